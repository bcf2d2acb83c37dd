package hec.gfx2d;

import java.util.ArrayList;
import java.util.List;

/**
 * What a plot shows: its viewports, top to bottom.
 */
public class PlotLayout
{
    protected List<ViewportLayout> _viewports = new ArrayList<>();

    public ViewportLayout addViewport()
    {
        ViewportLayout vl = new ViewportLayout();
        _viewports.add( vl );
        return vl;
    }

    public List<ViewportLayout> getViewports()
    {
        return _viewports;
    }
}
