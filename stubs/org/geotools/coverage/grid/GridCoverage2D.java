// Stand-in for GeoTools' GridCoverage2D (GeoTools is not served): an image with its grid geometry and properties ("GC_NODATA").
package org.geotools.coverage.grid;

import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderContext;
import java.awt.image.renderable.RenderableImage;
import java.util.Collections;
import java.util.Map;
import java.util.Vector;

import javax.media.jai.PlanarImage;

import org.geotools.geometry.Envelope2D;
import org.opengis.referencing.crs.CoordinateReferenceSystem;

public class GridCoverage2D
{
	private final String mName;
	private final PlanarImage mImage;
	private final GridGeometry2D mGridGeometry;
	private final Map mProperties;

	public GridCoverage2D(CharSequence name, PlanarImage image, GridGeometry2D gridGeometry, Map properties)
	{
		mName = String.valueOf(name);
		mImage = image;
		mGridGeometry = gridGeometry;
		mProperties = properties == null ? Collections.emptyMap() : properties;
	}

	public String getName()
	{
		return mName;
	}

	public GridGeometry2D getGridGeometry()
	{
		return mGridGeometry;
	}

	public Envelope2D getEnvelope2D()
	{
		return mGridGeometry.getEnvelope2D();
	}

	public CoordinateReferenceSystem getCoordinateReferenceSystem()
	{
		return mGridGeometry.getCoordinateReferenceSystem();
	}

	public RenderedImage getRenderedImage()
	{
		return mImage;
	}

	public Object getProperty(Object key)
	{
		return mProperties.get(key);
	}

	public Map getProperties()
	{
		return mProperties;
	}

	/**
	 * A renderable view of the two given grid axes; the default rendering is the coverage image
	 * itself.
	 */
	public RenderableImage getRenderableImage(int xAxis, int yAxis)
	{
		// Every rendering here is the coverage image itself at its own size. The requested width,
		// height, render context and both axes are ignored, although the RenderableImage contract
		// asks for a rendering of the requested size, which GeoTools provides.
		return new RenderableImage()
		{
			public Vector<RenderableImage> getSources() { return null; }
			public Object getProperty(String name) { return mImage.getProperty(name); }
			public String[] getPropertyNames() { return null; }
			public boolean isDynamic() { return false; }
			public float getWidth() { return mImage.getWidth(); }
			public float getHeight() { return mImage.getHeight(); }
			public float getMinX() { return mImage.getMinX(); }
			public float getMinY() { return mImage.getMinY(); }
			public RenderedImage createScaledRendering(int w, int h, java.awt.RenderingHints hints) { return mImage; }
			public RenderedImage createDefaultRendering() { return mImage; }
			public RenderedImage createRendering(RenderContext renderContext) { return mImage; }
		};
	}

	public boolean dispose(boolean force)
	{
		mImage.dispose();
		return true;
	}
}
