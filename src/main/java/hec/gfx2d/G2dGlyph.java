package hec.gfx2d;

import java.awt.Graphics2D;

/**
 * Something drawn in the data space of a G2dEditComponent.
 */
public abstract class G2dGlyph
{
    /** The component showing this glyph, set when it is added. */
    protected G2dEditComponent _comp;

    public abstract void draw( Graphics2D g, G2dEditComponent comp );

    /** {xmin, xmax, ymin, ymax} of the glyph's data, or null when it has none. */
    public abstract double[] getBounds();

    /** True when x is time in minutes. */
    public boolean isTimeSeries()
    {
        return false;
    }
}
