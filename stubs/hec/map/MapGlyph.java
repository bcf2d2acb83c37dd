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

    public WorldRect getBounds()
    {
        return _map.getExtent();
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
}
