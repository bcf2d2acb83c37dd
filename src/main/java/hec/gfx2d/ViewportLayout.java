package hec.gfx2d;

import java.util.ArrayList;
import java.util.List;

/**
 * The curves of one viewport.
 */
public class ViewportLayout
{
    protected List<G2dCurve> _curves = new ArrayList<>();

    /** Adds a curve with default line properties; only the one y axis is drawn. */
    public G2dCurve addCurve( String yAxis, G2dDataSet dataSet )
    {
        return addCurve( dataSet, new G2dLineProperties() );
    }

    public G2dCurve addCurve( G2dDataSet dataSet, G2dLineProperties properties )
    {
        G2dCurve curve = new G2dCurve( dataSet, properties );
        _curves.add( curve );
        return curve;
    }

    public List<G2dCurve> getCurves()
    {
        return _curves;
    }
}
