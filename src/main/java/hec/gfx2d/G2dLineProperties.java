package hec.gfx2d;

import java.awt.Color;

/**
 * How a curve is drawn.
 */
public class G2dLineProperties
{
    public Color _lineColor = Color.blue;
    public float _lineWidth = 1.0f;
    public boolean _drawPoints = false;
    /** Fill of bars; null leaves them unfilled. */
    public Color _fillColor;

    public void setLineColor( Color c )
    {
        _lineColor = c;
    }

    public void setFillColor( Color c )
    {
        _fillColor = c;
    }
}
