package hec.map.crs.geotools.ui;

/**
 * Names shown by the coordinate system panel. UNITS is indexed by the GCTP unit code (0 radians,
 * 1 U.S. feet, 2 meters, 3 seconds of arc, 4 degrees of arc, 5 international feet); SYSTEMS holds
 * the card names in the order the system combo offers them; SPHERIOD_IDS is parallel to SPHERIODS.
 */
public interface CoordinateTransformConstants {

    public static final String[] UNITS = {"Radians", "U.S. Feet", "Meters", "Seconds of Arc", "Degrees of Arc", "International Feet"};

    public static final String[] SYSTEMS = {"X-Y", "Geographic", "Universal Transverse Mercator", "State Plane Coordinates",
        "Albers Equal-Area Conic", "Albers Equal-Area Conic (SHG)", "Lambert Conformal Conic", "Transverse Mercator",
        "Polar Stereographic (HRAP)", "Google/Bing Web Mercator", "Well Known Text"};

    public static final String[] SPHERIODS = {"Clarke 1866(NAD27)", "GRS 1980(NAD83)", "WGS 84", "WGS 72", "Sphere of Radius 6371200 Meters"};

    /** GCTP spheroid codes; the HRAP sphere has none there and takes 100. */
    public static final long[] SPHERIOD_IDS = {0L, 8L, 12L, 5L, 100L};
}
