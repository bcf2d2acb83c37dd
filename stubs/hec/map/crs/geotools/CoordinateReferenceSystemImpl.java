// Stand-in for the map library's GeoTools-backed CRS (hec.map.crs.geotools).
package hec.map.crs.geotools;

import hec.map.crs.CoordinateReferenceSystem;

public class CoordinateReferenceSystemImpl implements CoordinateReferenceSystem {
    private final org.opengis.referencing.crs.CoordinateReferenceSystem _crs;

    public CoordinateReferenceSystemImpl(org.opengis.referencing.crs.CoordinateReferenceSystem crs) {
        _crs = crs;
    }

    public org.opengis.referencing.crs.CoordinateReferenceSystem getOriginalCrs() {
        return _crs;
    }

    @Override
    public String toWKT() {
        return _crs.toWKT();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CoordinateReferenceSystem && toWKT().equals(((CoordinateReferenceSystem) o).toWKT());
    }

    @Override
    public int hashCode() {
        return toWKT().hashCode();
    }

    @Override
    public String toString() {
        return toWKT();
    }
}
