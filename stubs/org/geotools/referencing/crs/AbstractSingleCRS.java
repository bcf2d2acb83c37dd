// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.crs;

import java.util.Map;

import org.geotools.referencing.AbstractIdentifiedObject;
import org.opengis.referencing.crs.SingleCRS;
import org.opengis.referencing.cs.CoordinateSystem;
import org.opengis.referencing.datum.Datum;

public abstract class AbstractSingleCRS extends AbstractIdentifiedObject implements SingleCRS {
    protected final Datum _datum;
    protected final CoordinateSystem _cs;

    protected AbstractSingleCRS(Map<String, ?> properties, Datum datum, CoordinateSystem cs) {
        super(properties);
        _datum = datum;
        _cs = cs;
    }

    @Override
    public Datum getDatum() {
        return _datum;
    }

    @Override
    public CoordinateSystem getCoordinateSystem() {
        return _cs;
    }

    protected Child axes() {
        return new Child(_cs.toWKT());
    }
}
