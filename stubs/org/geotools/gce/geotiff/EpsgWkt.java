// Part of the GeoTiffReader stand-in: WKT for the EPSG codes GeoTIFF files commonly name (geographic, UTM, web Mercator).
package org.geotools.gce.geotiff;

final class EpsgWkt
{
	private static final String WGS84 = "GEOGCS[\"WGS 84\",DATUM[\"WGS_1984\",SPHEROID[\"WGS 84\",6378137,298.257223563]],"
			+ "PRIMEM[\"Greenwich\",0],UNIT[\"degree\",0.0174532925199433],AUTHORITY[\"EPSG\",\"4326\"]]";
	private static final String NAD83 = "GEOGCS[\"NAD83\",DATUM[\"North_American_Datum_1983\",SPHEROID[\"GRS 1980\",6378137,298.257222101]],"
			+ "PRIMEM[\"Greenwich\",0],UNIT[\"degree\",0.0174532925199433],AUTHORITY[\"EPSG\",\"4269\"]]";

	private EpsgWkt()
	{
	}

	/** WKT of the code, or null when it is not one of these. */
	static String wkt(int code)
	{
		if (code == 4326)
		{
			return WGS84;
		}
		if (code == 4269)
		{
			return NAD83;
		}
		if (code == 3857)
		{
			return projected("WGS 84 / Pseudo-Mercator", WGS84, "Mercator_1SP", 0, 0, 1, 0, code);
		}
		if (code > 32600 && code <= 32660 || code > 32700 && code <= 32760)
		{
			int zone = code % 100;
			boolean south = code > 32700;
			return projected("WGS 84 / UTM zone " + zone + (south ? "S" : "N"), WGS84, "Transverse_Mercator", zone * 6 - 183, 0,
					0.9996, south ? 10000000 : 0, code);
		}
		if (code > 26900 && code <= 26923)
		{
			int zone = code % 100;
			return projected("NAD83 / UTM zone " + zone + "N", NAD83, "Transverse_Mercator", zone * 6 - 183, 0, 0.9996, 0, code);
		}
		// Any other code gives null here, where the GeoTools GeoTIFF reader looks the code up in
		// its full EPSG database.
		return null;
	}

	private static String projected(String name, String geogcs, String method, double lon0, double lat0, double k, double fn, int code)
	{
		double fe = "Transverse_Mercator".equals(method) ? 500000 : 0;
		return "PROJCS[\"" + name + "\"," + geogcs + ",PROJECTION[\"" + method + "\"],PARAMETER[\"latitude_of_origin\"," + lat0
				+ "],PARAMETER[\"central_meridian\"," + lon0 + "],PARAMETER[\"scale_factor\"," + k + "],PARAMETER[\"false_easting\","
				+ fe + "],PARAMETER[\"false_northing\"," + fn + "],UNIT[\"metre\",1],AXIS[\"Easting\",EAST],AXIS[\"Northing\",NORTH],"
				+ "AUTHORITY[\"EPSG\",\"" + code + "\"]]";
	}
}
