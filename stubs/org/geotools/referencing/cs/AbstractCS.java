// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.cs;

import java.util.Map;

import org.geotools.referencing.AbstractIdentifiedObject;
import org.opengis.referencing.cs.AxisDirection;
import org.opengis.referencing.cs.CoordinateSystem;
import org.opengis.referencing.cs.CoordinateSystemAxis;

public abstract class AbstractCS extends AbstractIdentifiedObject implements CoordinateSystem {
    private final CoordinateSystemAxis[] _axes;

    protected AbstractCS(Map<String, ?> properties, CoordinateSystemAxis... axes) {
        super(properties);
        _axes = axes;
    }

    @Override
    public CoordinateSystemAxis getAxis(int dimension) {
        return _axes[dimension];
    }

    /** True when the first axis points north or south (y before x). */
    public boolean isSwapped() {
        AxisDirection d = _axes.length > 0 && _axes[0] != null ? _axes[0].getDirection() : null;
        return d == AxisDirection.NORTH || d == AxisDirection.SOUTH;
    }

    /** The CS has no element of its own in WKT 1: the owning CRS writes the axes. */
    @Override
    protected String formatWKT() {
        StringBuilder sb = new StringBuilder();
        for (CoordinateSystemAxis axis : _axes) {
            sb.append(sb.length() > 0 ? ",\n" : "").append(axis != null ? axis.toWKT() : "");
        }
        return sb.toString();
    }
}
