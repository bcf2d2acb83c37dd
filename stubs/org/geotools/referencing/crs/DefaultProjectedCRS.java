// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.crs;

import java.util.Map;

import org.geotools.parameter.Parameter;
import org.geotools.referencing.operation.DefiningConversion;
import org.opengis.parameter.GeneralParameterValue;
import org.opengis.referencing.crs.GeographicCRS;
import org.opengis.referencing.crs.ProjectedCRS;
import org.opengis.referencing.cs.CartesianCS;
import org.opengis.referencing.datum.GeodeticDatum;
import org.opengis.referencing.operation.Conversion;

public class DefaultProjectedCRS extends AbstractSingleCRS implements ProjectedCRS {
    private final GeographicCRS _base;
    private final Conversion _conversion;

    /**
     * Unlike GeoTools, no base-to-projected MathTransform is built or checked here. The conversion
     * is only stored, and CRS.findMathTransform passes whole systems to proj4j.
     */
    public DefaultProjectedCRS(Map<String, ?> properties, GeographicCRS base, Conversion conversion, CartesianCS cs) {
        super(properties, base.getDatum(), cs);
        _base = base;
        _conversion = conversion;
    }

    @Override
    public GeodeticDatum getDatum() {
        return (GeodeticDatum) _datum;
    }

    @Override
    public CartesianCS getCoordinateSystem() {
        return (CartesianCS) _cs;
    }

    @Override
    public Conversion getConversionFromBase() {
        return _conversion;
    }

    /**
     * Parameters are written with lengths in the linear unit of this CRS; the semi-axes are left
     * out, they come from the datum's ellipsoid.
     */
    @Override
    protected String formatWKT() {
        Object[] parts = new Object[4 + _conversion.getParameterValues().values().size()];
        int n = 0;
        parts[n++] = new Child(_base.toWKT());
        parts[n++] = new Child("PROJECTION[\"" + DefiningConversion.methodName(_conversion) + "\"]");
        double toMetre = toStandard(_cs.getAxis(0).getUnit());
        for (GeneralParameterValue v : _conversion.getParameterValues().values()) {
            Parameter<?> p = (Parameter<?>) v;
            if (p.getName().startsWith("semi_")) {
                continue;
            }
            double value = p.doubleValue();
            if (p.getDescriptor().isLength()) {
                value /= toMetre;
            }
            parts[n++] = new Child("PARAMETER[\"" + p.getName() + "\", " + number(value) + "]");
        }
        parts[n++] = new Child(unitWKT(_cs.getAxis(0).getUnit()));
        parts[n++] = axes();
        return element("PROJCS", parts);
    }
}
