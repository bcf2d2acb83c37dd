// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.operation.projection;

import org.geotools.parameter.DefaultParameterDescriptor;
import org.geotools.referencing.operation.MathTransformProvider;
import org.opengis.parameter.ParameterValueGroup;

/** The projection methods, registered in META-INF/services for FactoryRegistry.lookupProviders. */
public final class Providers {
    /**
     * These descriptors carry no unit or value range, whereas GeoTools declares projection
     * parameters in degrees or metres, with bounds such as ±180 for central_meridian and ±90 for
     * latitude_of_origin.
     */
    static final DefaultParameterDescriptor<Double> CENTRAL_MERIDIAN = MathTransformProvider.angle("central_meridian", 0.0, "longitude_of_center", "longitude_of_origin", "longitude_of_natural_origin");
    static final DefaultParameterDescriptor<Double> LATITUDE_OF_ORIGIN = MathTransformProvider.angle("latitude_of_origin", 0.0, "latitude_of_center", "latitude_of_natural_origin");
    static final DefaultParameterDescriptor<Double> POLE_LATITUDE = MathTransformProvider.angle("latitude_of_origin", 90.0, "latitude_of_natural_origin");
    static final DefaultParameterDescriptor<Double> STANDARD_PARALLEL_1 = MathTransformProvider.angle("standard_parallel_1", 0.0, "latitude_of_1st_standard_parallel");
    static final DefaultParameterDescriptor<Double> STANDARD_PARALLEL_2 = MathTransformProvider.angle("standard_parallel_2", 0.0, "latitude_of_2nd_standard_parallel");
    /**
     * scale_factor is built with angle() only so that it is not a length. GeoTools gives it a
     * dimensionless unit, while here the parser must exclude it by name from the degree
     * conversion.
     */
    static final DefaultParameterDescriptor<Double> SCALE_FACTOR = MathTransformProvider.angle("scale_factor", 1.0, "scale_factor_at_natural_origin");
    static final DefaultParameterDescriptor<Double> FALSE_EASTING = MathTransformProvider.length("false_easting", 0.0);
    static final DefaultParameterDescriptor<Double> FALSE_NORTHING = MathTransformProvider.length("false_northing", 0.0);

    private Providers() {
    }

    public static final class TransverseMercator extends MathTransformProvider {
        public TransverseMercator() {
            super("Transverse_Mercator", new String[]{"Transverse Mercator", "Gauss_Kruger"}, "+proj=tmerc",
                    CENTRAL_MERIDIAN, "lon_0", LATITUDE_OF_ORIGIN, "lat_0", SCALE_FACTOR, "k_0", FALSE_EASTING, "x_0", FALSE_NORTHING, "y_0");
        }
    }

    public static final class AlbersEqualArea extends MathTransformProvider {
        public AlbersEqualArea() {
            super("Albers_Conic_Equal_Area", new String[]{"Albers", "Albers Equal Area", "Albers_Equal_Area"}, "+proj=aea",
                    CENTRAL_MERIDIAN, "lon_0", LATITUDE_OF_ORIGIN, "lat_0", STANDARD_PARALLEL_1, "lat_1", STANDARD_PARALLEL_2, "lat_2",
                    FALSE_EASTING, "x_0", FALSE_NORTHING, "y_0");
        }
    }

    public static final class LambertConformal2SP extends MathTransformProvider {
        public LambertConformal2SP() {
            super("Lambert_Conformal_Conic_2SP", new String[]{"Lambert_Conformal_Conic", "Lambert Conic Conformal (2SP)"}, "+proj=lcc",
                    CENTRAL_MERIDIAN, "lon_0", LATITUDE_OF_ORIGIN, "lat_0", STANDARD_PARALLEL_1, "lat_1", STANDARD_PARALLEL_2, "lat_2",
                    FALSE_EASTING, "x_0", FALSE_NORTHING, "y_0");
        }
    }

    public static final class LambertConformal1SP extends MathTransformProvider {
        public LambertConformal1SP() {
            super("Lambert_Conformal_Conic_1SP", new String[]{"Lambert Conic Conformal (1SP)"}, "+proj=lcc",
                    CENTRAL_MERIDIAN, "lon_0", LATITUDE_OF_ORIGIN, "lat_0,lat_1", SCALE_FACTOR, "k_0", FALSE_EASTING, "x_0", FALSE_NORTHING, "y_0");
        }
    }

    public static final class Mercator1SP extends MathTransformProvider {
        public Mercator1SP() {
            super("Mercator_1SP", new String[]{"Mercator (variant A)"}, "+proj=merc",
                    CENTRAL_MERIDIAN, "lon_0", LATITUDE_OF_ORIGIN, null, SCALE_FACTOR, "k_0", FALSE_EASTING, "x_0", FALSE_NORTHING, "y_0");
        }
    }

    public static final class Mercator2SP extends MathTransformProvider {
        public Mercator2SP() {
            super("Mercator_2SP", new String[]{"Mercator", "Mercator (variant B)"}, "+proj=merc",
                    STANDARD_PARALLEL_1, "lat_ts", CENTRAL_MERIDIAN, "lon_0", FALSE_EASTING, "x_0", FALSE_NORTHING, "y_0");
        }
    }

    /** Web Mercator (EPSG:3857): spherical formulas on the semi-major axis. */
    public static final class PseudoMercator extends MathTransformProvider {
        public PseudoMercator() {
            super("Popular_Visualisation_Pseudo_Mercator", new String[]{"Mercator_Auxiliary_Sphere", "Popular Visualisation Pseudo Mercator"}, "+proj=merc",
                    LATITUDE_OF_ORIGIN, null, CENTRAL_MERIDIAN, "lon_0", SCALE_FACTOR, "k_0", FALSE_EASTING, "x_0", FALSE_NORTHING, "y_0");
        }

        @Override
        public boolean isSpherical() {
            return true;
        }
    }

    public static final class PolarStereographic extends MathTransformProvider {
        public PolarStereographic() {
            super("Polar_Stereographic", new String[]{"Polar Stereographic (variant A)"}, "+proj=stere",
                    CENTRAL_MERIDIAN, "lon_0", POLE_LATITUDE, "lat_0", SCALE_FACTOR, "k_0", FALSE_EASTING, "x_0", FALSE_NORTHING, "y_0");
        }
    }

    /** Polar stereographic given by its latitude of true scale; the pole is on its side. */
    public static class PolarStereographicB extends MathTransformProvider {
        public PolarStereographicB() {
            this("Polar Stereographic (variant B)", new String[]{"Polar_Stereographic_Variant_B"}, 90.0);
        }

        protected PolarStereographicB(String name, String[] aliases, double trueScale) {
            super(name, aliases, "+proj=stere", CENTRAL_MERIDIAN, "lon_0",
                    MathTransformProvider.angle("standard_parallel_1", trueScale, "latitude_of_standard_parallel"), "lat_ts",
                    FALSE_EASTING, "x_0", FALSE_NORTHING, "y_0");
        }

        @Override
        public String toProj4(ParameterValueGroup values) {
            double lat = values.parameter("standard_parallel_1").doubleValue();
            return super.toProj4(values) + " +lat_0=" + (lat < 0 ? -90 : 90);
        }
    }

    public static final class StereographicNorthPole extends PolarStereographicB {
        public StereographicNorthPole() {
            super("Stereographic_North_Pole", new String[0], 90.0);
        }
    }

    public static final class StereographicSouthPole extends PolarStereographicB {
        public StereographicSouthPole() {
            super("Stereographic_South_Pole", new String[0], -90.0);
        }
    }

    public static final class ObliqueStereographic extends MathTransformProvider {
        public ObliqueStereographic() {
            super("Oblique_Stereographic", new String[]{"Double_Stereographic"}, "+proj=sterea",
                    CENTRAL_MERIDIAN, "lon_0", LATITUDE_OF_ORIGIN, "lat_0", SCALE_FACTOR, "k_0", FALSE_EASTING, "x_0", FALSE_NORTHING, "y_0");
        }
    }

    public static final class LambertAzimuthalEqualArea extends MathTransformProvider {
        public LambertAzimuthalEqualArea() {
            super("Lambert_Azimuthal_Equal_Area", new String[]{"Lambert Azimuthal Equal Area"}, "+proj=laea",
                    CENTRAL_MERIDIAN, "lon_0", LATITUDE_OF_ORIGIN, "lat_0", FALSE_EASTING, "x_0", FALSE_NORTHING, "y_0");
        }
    }

    public static final class EquidistantCylindrical extends MathTransformProvider {
        public EquidistantCylindrical() {
            super("Equidistant_Cylindrical", new String[]{"Plate_Carree", "Equirectangular"}, "+proj=eqc",
                    STANDARD_PARALLEL_1, "lat_ts", CENTRAL_MERIDIAN, "lon_0", FALSE_EASTING, "x_0", FALSE_NORTHING, "y_0");
        }
    }
}
