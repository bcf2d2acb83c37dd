// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.datum;

import java.util.Collections;
import java.util.Map;

import org.geotools.referencing.AbstractIdentifiedObject;
import org.opengis.referencing.datum.Ellipsoid;
import org.opengis.referencing.datum.GeodeticDatum;
import org.opengis.referencing.datum.PrimeMeridian;

public class DefaultGeodeticDatum extends AbstractIdentifiedObject implements GeodeticDatum {
    public static final DefaultGeodeticDatum WGS84 = new DefaultGeodeticDatum(Collections.singletonMap(NAME_KEY, "WGS84"), DefaultEllipsoid.WGS84, DefaultPrimeMeridian.GREENWICH);

    private final Ellipsoid _ellipsoid;
    private final PrimeMeridian _primeMeridian;
    private double[] _toWgs84;

    public DefaultGeodeticDatum(Map<String, ?> properties, Ellipsoid ellipsoid, PrimeMeridian primeMeridian) {
        super(properties);
        _ellipsoid = ellipsoid;
        _primeMeridian = primeMeridian;
    }

    @Override
    public Ellipsoid getEllipsoid() {
        return _ellipsoid;
    }

    @Override
    public PrimeMeridian getPrimeMeridian() {
        return _primeMeridian;
    }

    /** The Bursa-Wolf parameters to WGS84 (3 or 7 values), or null. */
    public double[] getToWGS84() {
        return _toWgs84;
    }

    /**
     * The array is stored as given, not copied or checked for length. GeoTools has no such setter
     * and takes Bursa-Wolf parameters through the constructor's properties.
     */
    public void setToWGS84(double[] toWgs84) {
        _toWgs84 = toWgs84;
    }

    @Override
    protected String formatWKT() {
        String towgs = null;
        if (_toWgs84 != null) {
            StringBuilder sb = new StringBuilder("TOWGS84[");
            for (int i = 0; i < _toWgs84.length; i++) {
                sb.append(i > 0 ? ", " : "").append(number(_toWgs84[i]));
            }
            towgs = sb.append(']').toString();
        }
        return element("DATUM", _ellipsoid != null ? new Child(_ellipsoid.toWKT()) : null, towgs);
    }
}
