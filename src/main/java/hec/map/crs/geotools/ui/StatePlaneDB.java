/*
 * Loads the zone table once per process from a classpath resource and builds GeoTools projected
 * systems from it. Lines are split on semicolons and kept by zone number in file order. A zone
 * lookup turns its line into a GRS 1980 datum at Greenwich, a 2D geographic base, a Transverse
 * Mercator or two-parallel Lambert conversion, and an east/north metre axis pair. getZoneNumber
 * goes the other way, from EPSG code to zone.
 */
package hec.map.crs.geotools.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.measure.unit.NonSI;
import javax.measure.unit.SI;

import org.geotools.referencing.NamedIdentifier;
import org.geotools.referencing.ReferencingFactoryFinder;
import org.geotools.referencing.cs.DefaultEllipsoidalCS;
import org.geotools.referencing.datum.DefaultEllipsoid;
import org.geotools.referencing.operation.DefiningConversion;
import org.opengis.parameter.ParameterValueGroup;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.IdentifiedObject;
import org.opengis.referencing.NoSuchAuthorityCodeException;
import org.opengis.referencing.crs.CRSFactory;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.crs.GeographicCRS;
import org.opengis.referencing.cs.AxisDirection;
import org.opengis.referencing.cs.CSFactory;
import org.opengis.referencing.datum.DatumFactory;
import org.opengis.referencing.datum.GeodeticDatum;

/**
 * The NAD83 State Plane zones (metres), read from StatePlaneZones.txt beside this class. Each line
 * holds the zone number, its EPSG code, its name, the projection (TM: origin latitude, central
 * meridian, scale factor, false easting, false northing; LCC: first and second standard parallel,
 * origin latitude, central meridian, false easting, false northing).
 */
public class StatePlaneDB {

    private static StatePlaneDB _default;
    private final Map<Integer, String[]> _zones = new LinkedHashMap<Integer, String[]>();

    public static synchronized StatePlaneDB getDefault() throws IOException {
        // Lazy and synchronized, so concurrent first calls read the file once; if reading throws,
        // nothing is stored and the next call tries again.
        if (_default == null) {
            _default = new StatePlaneDB();
        }
        return _default;
    }

    private StatePlaneDB() throws IOException {
        // Looked up relative to this class's package, so the file must ship beside the class.
        InputStream in = StatePlaneDB.class.getResourceAsStream("StatePlaneZones.txt");
        if (in == null) {
            throw new IOException("StatePlaneZones.txt not found");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines and lines starting with # after trimming are skipped.
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split(";");
                // A repeated zone number replaces the earlier line but keeps its place in the
                // order; a non-numeric first field throws NumberFormatException out of the
                // constructor.
                _zones.put(Integer.valueOf(fields[0].trim()), fields);
            }
        }
    }

    /**
     * The projected system of a zone, named "State Plane Coordinates" and identified by the zone's
     * EPSG code.
     */
    public CoordinateReferenceSystem getCoordrinateReferencySystem(String zone) throws FactoryException {
        String[] fields;
        try {
            // Padding around the zone is ignored; a non-numeric zone ends in the same error as an
            // unknown one, and a null zone throws NullPointerException from trim.
            fields = _zones.get(Integer.valueOf(zone.trim()));
        } catch (NumberFormatException ex) {
            fields = null;
        }
        if (fields == null) {
            throw new NoSuchAuthorityCodeException("No State Plane zone " + zone);
        }
        DatumFactory datumFactory = ReferencingFactoryFinder.getDatumFactory(null);
        CSFactory csFactory = ReferencingFactoryFinder.getCSFactory(null);
        CRSFactory crsFactory = ReferencingFactoryFinder.getCRSFactory(null);
        GeodeticDatum datum = datumFactory.createGeodeticDatum(Collections.singletonMap("name", "GRS 1980(NAD83)"), DefaultEllipsoid.GRS80,
                datumFactory.createPrimeMeridian(Collections.singletonMap("name", "Greenwich"), 0.0, NonSI.DEGREE_ANGLE));
        GeographicCRS base = crsFactory.createGeographicCRS(Collections.singletonMap("name", "GEOCS"), datum, DefaultEllipsoidalCS.GEODETIC_2D);

        // Any projection field other than TM is read as Lambert Conformal Conic with two standard
        // parallels.
        boolean tm = fields[3].trim().equals("TM");
        ParameterValueGroup parameters = ReferencingFactoryFinder.getMathTransformFactory(null).getDefaultParameters(tm ? "Transverse_Mercator" : "Lambert_Conformal_Conic_2SP");
        String[] names = tm ? new String[]{"latitude_of_origin", "central_meridian", "scale_factor", "false_easting", "false_northing"}
                : new String[]{"standard_parallel_1", "standard_parallel_2", "latitude_of_origin", "central_meridian", "false_easting", "false_northing"};
        // Values are read from field 4 on, in the order of names: a TM line fills fields 4 to 8
        // and an LCC line fields 4 to 9; a missing or non-numeric field throws.
        for (int i = 0; i < names.length; i++) {
            parameters.parameter(names[i]).setValue(Double.parseDouble(fields[4 + i].trim()));
        }
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put(IdentifiedObject.NAME_KEY, "State Plane Coordinates");
        // The EPSG code in field 1 identifies the system, and the zone name in field 2 names its
        // conversion.
        properties.put(IdentifiedObject.IDENTIFIERS_KEY, new NamedIdentifier("EPSG", fields[1].trim()));
        return crsFactory.createProjectedCRS(properties, base, new DefiningConversion(fields[2].trim(), parameters),
                csFactory.createCartesianCS(Collections.singletonMap("name", "State Plane Coordinates"),
                        csFactory.createCoordinateSystemAxis(Collections.singletonMap("name", "X"), "X", AxisDirection.EAST, SI.METER),
                        csFactory.createCoordinateSystemAxis(Collections.singletonMap("name", "Y"), "Y", AxisDirection.NORTH, SI.METER)));
    }

    /** The zone number of an EPSG code. */
    public int getZoneNumber(String epsgCode) throws FactoryException {
        // Codes are compared after trimming; the first zone in file order with that code wins, and
        // no match gives NoSuchAuthorityCodeException.
        for (Map.Entry<Integer, String[]> e : _zones.entrySet()) {
            if (e.getValue()[1].trim().equals(epsgCode.trim())) {
                return e.getKey();
            }
        }
        throw new NoSuchAuthorityCodeException("No State Plane zone for EPSG:" + epsgCode);
    }
}
