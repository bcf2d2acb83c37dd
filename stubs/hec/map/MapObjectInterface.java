// Stand-in for the map host's map-data interface: what a glyph reads from its data source.
package hec.map;

import hec.map.crs.CoordinateReferenceSystem;

public interface MapObjectInterface
{
    String getName();

    WorldRect getExtent();

    CoordinateReferenceSystem getCoordinateReferenceSystem();
}
