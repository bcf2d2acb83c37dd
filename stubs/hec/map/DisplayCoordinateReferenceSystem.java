// Stand-in for the map host's display coordinate system setting (null: draw in the data's own system).
package hec.map;

import hec.map.crs.CoordinateReferenceSystem;

public class DisplayCoordinateReferenceSystem
{
    private static final DisplayCoordinateReferenceSystem DEFAULT = new DisplayCoordinateReferenceSystem();
    private CoordinateReferenceSystem _crs;

    public static DisplayCoordinateReferenceSystem getDefault()
    {
        return DEFAULT;
    }

    public CoordinateReferenceSystem getCoordinateRefereceSystem()
    {
        return _crs;
    }

    public void setCoordinateReferenceSystem(CoordinateReferenceSystem crs)
    {
        _crs = crs;
    }
}
