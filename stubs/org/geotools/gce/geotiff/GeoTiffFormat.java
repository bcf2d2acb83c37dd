// Stand-in for GeoTools' GeoTiffFormat (GeoTools is not served).
package org.geotools.gce.geotiff;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.geotools.coverage.grid.io.AbstractGridFormat;
import org.geotools.coverage.grid.io.GridCoverage2DReader;

public class GeoTiffFormat extends AbstractGridFormat
{
	/** A readable file that the TIFF reader recognises. */
	public boolean accepts(Object source)
	{
		// Only an existing File is accepted here, while GeoTools' GeoTiffFormat also accepts other
		// sources such as URLs.
		if (!(source instanceof File) || !((File) source).isFile())
		{
			return false;
		}
		try (ImageInputStream in = ImageIO.createImageInputStream(source))
		{
			Iterator<ImageReader> it = ImageIO.getImageReaders(in);
			return it.hasNext() && it.next().getFormatName().toLowerCase().startsWith("tif");
		}
		catch (IOException e)
		{
			return false;
		}
	}

	public GridCoverage2DReader getReader(Object source)
	{
		try
		{
			return new GeoTiffReader(source);
		}
		catch (IOException e)
		{
			return null;
		}
	}
}
