// Stand-in for the map library's coordinate reference system type (hec.map.crs).
package hec.map.crs;

public interface CoordinateReferenceSystem {
    String toWKT();
}
