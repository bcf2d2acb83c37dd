// Stand-in for the map host's base glyph: draws one map layer in a MapPanel and answers mouse picks.
package hec.map;

import hec.lang.NamedType;

import java.awt.Graphics;

public abstract class MapGlyph extends NamedType
{
    protected MapPanel _mapPanel;
    protected MapObjectInterface _map;
    protected boolean _paintOk = true;
    protected GlyphDataRecord _dataRecord;
    private boolean _repaintNeeded = true;

    public MapGlyph(MapPanel panel, MapObjectInterface map)
    {
        _mapPanel = panel;
        _map = map;
    }

    public abstract void draw(Graphics g, MapScale scl);

    public MapObjectInterface getMap()
    {
        return _map;
    }

    public MapPanel getMapPanel()
    {
        return _mapPanel;
    }

    /** The map's extent in the display coordinate system (as it is when either system is unknown). */
    public WorldRect getBounds()
    {
        return transformRect(_map.getExtent(), _map.getCoordinateReferenceSystem(),
                DisplayCoordinateReferenceSystem.getDefault().getCoordinateRefereceSystem());
    }

    public String getName()
    {
        return _name != null ? _name : _map.getName();
    }

    /** The glyph's record, made from getDefaultDataRecord on first use. */
    public GlyphDataRecord getDataRecord()
    {
        if (_dataRecord == null)
        {
            _dataRecord = getDefaultDataRecord();
        }
        return _dataRecord;
    }

    public void setDataRecord(GlyphDataRecord rec)
    {
        _dataRecord = rec;
        setRepaintNeeded(true);
    }

    public GlyphDataRecord getDefaultDataRecord()
    {
        return new GlyphDataRecord();
    }

    public void setRepaintNeeded(boolean b)
    {
        _repaintNeeded = b;
    }

    public boolean isRepaintNeeded()
    {
        return _repaintNeeded;
    }

    /** A click on the map; returns what was picked, or null. */
    public NamedType objectSelect(LocalPt pt, int modifiers)
    {
        return null;
    }

    public boolean objectDoubleClick(LocalPt pt, int modifiers)
    {
        return false;
    }

    public boolean objectPopupMenu(LocalPt pt, int modifiers)
    {
        return false;
    }

    public void close()
    {
    }

    /**
     * The bounding box of the rectangle's corners carried from one coordinate system to the other;
     * the rectangle itself when a system is missing, both are the same, or no transform is found.
     */
    public WorldRect transformRect(WorldRect bounds, hec.map.crs.CoordinateReferenceSystem fromCrs, hec.map.crs.CoordinateReferenceSystem toCrs)
    {
        if (bounds == null || fromCrs == null || toCrs == null || fromCrs.equals(toCrs))
        {
            return bounds;
        }
        double[] x = {bounds.e, bounds.w, bounds.w, bounds.e};
        double[] y = {bounds.n, bounds.n, bounds.s, bounds.s};
        try
        {
            hec.map.crs.CRS.getDefault().findTransform(fromCrs, toCrs, true).transform(x, y, 0, x, y, 0, 4);
        }
        catch (hec.map.crs.CRSException e)
        {
            return bounds;
        }
        WorldRect wr = new WorldRect();
        for (int i = 0; i < 4; i++)
        {
            wr.grow(new WorldPt(x[i], y[i]));
        }
        return wr;
    }
}
