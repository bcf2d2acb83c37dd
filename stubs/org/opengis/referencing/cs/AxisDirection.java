// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.referencing.cs;

import java.util.ArrayList;
import java.util.List;

public final class AxisDirection {
    private static final List<AxisDirection> VALUES = new ArrayList<AxisDirection>();
    public static final AxisDirection OTHER = new AxisDirection("OTHER");
    public static final AxisDirection NORTH = new AxisDirection("NORTH");
    public static final AxisDirection SOUTH = new AxisDirection("SOUTH");
    public static final AxisDirection EAST = new AxisDirection("EAST");
    public static final AxisDirection WEST = new AxisDirection("WEST");
    public static final AxisDirection UP = new AxisDirection("UP");
    public static final AxisDirection DOWN = new AxisDirection("DOWN");

    private final String _name;

    private AxisDirection(String name) {
        _name = name;
        VALUES.add(this);
    }

    public String name() {
        return _name;
    }

    /** The direction of the given WKT name, case-insensitive; null when unknown. */
    public static AxisDirection valueOf(String name) {
        for (AxisDirection d : VALUES) {
            if (d._name.equalsIgnoreCase(name)) {
                return d;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "AxisDirection[" + _name + "]";
    }
}
