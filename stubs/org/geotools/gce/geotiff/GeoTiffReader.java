// Stand-in for GeoTools' GeoTiffReader (GeoTools is not served): reads GeoTIFF files with the JDK ImageIO TIFF plugin.
package org.geotools.gce.geotiff;

import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.plugins.tiff.TIFFDirectory;
import javax.imageio.plugins.tiff.TIFFImageReadParam;
import javax.imageio.stream.ImageInputStream;
import javax.media.jai.PlanarImage;

import org.geotools.coverage.grid.GridCoverage2D;
import org.geotools.coverage.grid.GridEnvelope2D;
import org.geotools.coverage.grid.GridGeometry2D;
import org.geotools.coverage.grid.io.GridCoverage2DReader;
import org.geotools.coverage.grid.io.imageio.geotiff.GeoTiffIIOMetadataDecoder;
import org.geotools.data.DataSourceException;
import org.geotools.referencing.CRS;
import org.opengis.parameter.GeneralParameterValue;
import org.opengis.parameter.ParameterValue;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.crs.CoordinateReferenceSystem;

public class GeoTiffReader implements GridCoverage2DReader
{
	/** When "true", a sibling .prj file gives the CRS instead of the GeoKeys. */
	public static final String OVERRIDE_CRS_SWITCH = "org.geotools.gce.geotiff.override.crs";

	private final File mFile;
	private final GeoTiffIIOMetadataDecoder mMetadata;
	private final int mWidth;
	private final int mHeight;
	/** pixel corner to world */
	private final AffineTransform mCornerToWorld;
	private final CoordinateReferenceSystem mCrs;
	private final Map<String, Object> mProperties = new HashMap<>();

	public GeoTiffReader(Object input) throws DataSourceException
	{
		// Only a File is taken here; GeoTools' GeoTiffReader also reads from URLs, streams and
		// other input sources.
		if (!(input instanceof File))
		{
			throw new DataSourceException("Not a file: " + input);
		}
		mFile = (File) input;
		ImageReader reader = null;
		try (ImageInputStream in = ImageIO.createImageInputStream(mFile))
		{
			reader = openReader(in);
			// the GDAL tags 42112/42113 are only kept when unknown tags are read
			TIFFImageReadParam param = new TIFFImageReadParam();
			param.setReadUnknownTags(true);
			param.setSourceRegion(new Rectangle(0, 0, 1, 1));
			reader.read(0, param);
			mMetadata = new GeoTiffIIOMetadataDecoder(TIFFDirectory.createFromMetadata(reader.getImageMetadata(0)));
			mWidth = reader.getWidth(0);
			mHeight = reader.getHeight(0);
		}
		catch (IOException | RuntimeException e)
		{
			throw new DataSourceException("Unable to read GeoTIFF " + mFile + ": " + e.getMessage(), e);
		}
		finally
		{
			if (reader != null)
			{
				reader.dispose();
			}
		}
		mCornerToWorld = cornerToWorld();
		mCrs = readCrs();
		String noData = mMetadata.getAsciiTIFFTag("42113");
		if (noData != null)
		{
			try
			{
				mProperties.put("GC_NODATA", Double.valueOf(noData));
			}
			catch (NumberFormatException e)
			{
				// no usable no-data value
			}
		}
	}

	static ImageReader openReader(ImageInputStream in) throws IOException
	{
		Iterator<ImageReader> it = ImageIO.getImageReaders(in);
		if (!it.hasNext())
		{
			throw new IOException("No TIFF reader for the file");
		}
		ImageReader reader = it.next();
		reader.setInput(in, true, false);
		return reader;
	}

	/** From ModelTransformation, or tie point and pixel scale; PixelIsPoint shifts by half a cell. */
	private AffineTransform cornerToWorld()
	{
		AffineTransform tr;
		double[] m = mMetadata.getDoubles(34264);
		double[] scale = mMetadata.getDoubles(33550);
		double[] tie = mMetadata.getDoubles(33922);
		if (m != null && m.length >= 8)
		{
			tr = new AffineTransform(m[0], m[4], m[1], m[5], m[3], m[7]);
		}
		else if (scale != null && tie != null && tie.length >= 5)
		{
			tr = new AffineTransform(scale[0], 0, 0, -scale[1], tie[3] - tie[0] * scale[0], tie[4] + tie[1] * scale[1]);
		}
		else
		{
			tr = new AffineTransform();
		}
		if (Integer.valueOf(2).equals(mMetadata.getGeoKey(1025)))
		{
			tr.translate(-0.5, -0.5);
		}
		return tr;
	}

	private CoordinateReferenceSystem readCrs()
	{
		try
		{
			String path = mFile.getPath();
			File prj = new File(path.substring(0, path.lastIndexOf('.') < 0 ? path.length() : path.lastIndexOf('.')) + ".prj");
			if (Boolean.parseBoolean(System.getProperty(OVERRIDE_CRS_SWITCH)) && prj.isFile())
			{
				return CRS.parseWKT(new String(Files.readAllBytes(prj.toPath()), StandardCharsets.UTF_8).trim());
			}
			Object code = mMetadata.getGeoKey(3072);
			if (code == null)
			{
				code = mMetadata.getGeoKey(2048);
			}
			String wkt = code instanceof Integer ? EpsgWkt.wkt((Integer) code) : null;
			return wkt == null ? null : CRS.parseWKT(wkt);
		}
		catch (IOException | FactoryException e)
		{
			// The CRS is null when no key holds an integer code, the lookup gives no WKT or
			// parsing fails, whereas GeoTools' reader falls back to its default CRS.
			return null;
		}
	}

	public GeoTiffIIOMetadataDecoder getMetadata()
	{
		return mMetadata;
	}

	public CoordinateReferenceSystem getCoordinateReferenceSystem()
	{
		return mCrs;
	}

	/**
	 * Null parameters read the whole file (tiles are read when used). A READ_GRIDGEOMETRY2D value
	 * reads the part of the file inside its envelope, subsampled to about its resolution; null when
	 * the envelope misses the file.
	 */
	public GridCoverage2D read(GeneralParameterValue[] parameters) throws IOException
	{
		GridGeometry2D request = null;
		if (parameters != null)
		{
			for (GeneralParameterValue p : parameters)
			{
				// Only a GridGeometry2D value is used here; other read parameters that GeoTools
				// honours, such as the overview policy or band selection, are ignored.
				if (p instanceof ParameterValue && ((ParameterValue) p).getValue() instanceof GridGeometry2D)
				{
					request = (GridGeometry2D) ((ParameterValue) p).getValue();
				}
			}
		}
		if (request == null)
		{
			AffineTransform center = new AffineTransform(mCornerToWorld);
			center.translate(0.5, 0.5);
			return new GridCoverage2D(mFile.getName(), new TiffTileImage(mFile),
					new GridGeometry2D(new GridEnvelope2D(0, 0, mWidth, mHeight), center, mCrs), mProperties);
		}
		Rectangle2D want = request.getEnvelope2D();
		Rectangle window;
		try
		{
			window = mCornerToWorld.createInverse().createTransformedShape(want).getBounds2D().getBounds()
					.intersection(new Rectangle(0, 0, mWidth, mHeight));
		}
		catch (java.awt.geom.NoninvertibleTransformException e)
		{
			throw new DataSourceException(e.getMessage(), e);
		}
		if (window.isEmpty())
		{
			return null;
		}
		GridEnvelope2D range = request.getGridRange2D();
		int ssx = Math.max(1, (int) (want.getWidth() / range.width / Math.hypot(mCornerToWorld.getScaleX(), mCornerToWorld.getShearY())));
		int ssy = Math.max(1, (int) (want.getHeight() / range.height / Math.hypot(mCornerToWorld.getScaleY(), mCornerToWorld.getShearX())));
		BufferedImage img;
		try (ImageInputStream in = ImageIO.createImageInputStream(mFile))
		{
			ImageReader reader = openReader(in);
			TIFFImageReadParam param = new TIFFImageReadParam();
			param.setSourceRegion(window);
			param.setSourceSubsampling(ssx, ssy, 0, 0);
			img = reader.read(0, param);
			reader.dispose();
		}
		AffineTransform center = new AffineTransform(mCornerToWorld);
		center.translate(window.x, window.y);
		center.scale(ssx, ssy);
		center.translate(0.5, 0.5);
		return new GridCoverage2D(mFile.getName(), PlanarImage.wrapRenderedImage(img),
				new GridGeometry2D(new GridEnvelope2D(0, 0, img.getWidth(), img.getHeight()), center, mCrs), mProperties);
	}

	/**
	 * Empty here, since this reader keeps no stream open between calls; GeoTools' reader closes
	 * its input in dispose.
	 */
	public void dispose()
	{
	}
}
