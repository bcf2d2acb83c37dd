// Stand-in for GeoTools' GridFormatFinder (GeoTools is not served): knows the GeoTIFF format only.
package org.geotools.coverage.grid.io;

import org.geotools.gce.geotiff.GeoTiffFormat;

public final class GridFormatFinder
{
	private GridFormatFinder()
	{
	}

	/** The format that reads the source, or null. */
	public static AbstractGridFormat findFormat(Object source)
	{
		GeoTiffFormat f = new GeoTiffFormat();
		return f.accepts(source) ? f : null;
	}
}
