// Stand-in for the map host's base map data source (one layer file).
package hec.map;

import hec.appInterface.FileOpener;
import hec.map.crs.CoordinateReferenceSystem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MapObject implements MapObjectInterface
{
    protected MapIdentifier _mapId;
    protected FileOpener _fileOpener;
    protected CoordinateReferenceSystem mCoordinateReferencySystem;
    private WorldRect _extent;

    public MapObject()
    {
        this(new MapIdentifier());
    }

    public MapObject(MapIdentifier id)
    {
        _mapId = id;
    }

    public MapObject(String path)
    {
        this(new MapIdentifier(path));
    }

    public MapIdentifier getMapIdentifier()
    {
        return _mapId;
    }

    /** The file name without its extension. */
    public String getName()
    {
        String path = _mapId == null ? null : _mapId.getPath();
        if (path == null)
        {
            return null;
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public WorldRect getExtent()
    {
        return _extent;
    }

    public void setExtent(WorldRect extent)
    {
        _extent = extent;
    }

    public CoordinateReferenceSystem getCoordinateReferenceSystem()
    {
        return mCoordinateReferencySystem;
    }

    public void load() throws IOException
    {
    }

    public void unload()
    {
    }

    public List getFilenames()
    {
        List list = new ArrayList();
        if (_mapId != null && _mapId.getPath() != null)
        {
            list.add(_mapId.getPath());
        }
        return list;
    }

    public String toString()
    {
        return getName();
    }
}
