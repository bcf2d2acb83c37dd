/*
 * Draws a GeoTIFF elevation raster on a map panel by rendering it in the background and blitting
 * the cached result. draw runs on the painting thread and decides whether the cached image is
 * stale. The image is stale when there is no image, the data record is new, or the world view has
 * changed. If it is stale, draw stops any running PaintImageThread and starts a new one. That
 * thread clips the layer to the view, fetches and reprojects a grid coverage, colours each cell
 * with a colour contour and optional hillshade, then publishes the image together with its world
 * extent and asks the panel to repaint. mBufferedImage and mPreviousImageWorldRect are shared
 * between the two threads and are only written together while holding the glyph's monitor, which
 * draw also holds. Elevation queries are delegated to the map object.
 */
package hec.map.geotiff;

import hec.map.DisplayCoordinateReferenceSystem;
import hec.map.ElevationGlyph;
import hec.map.ElevationGlyphDataRecord;
import hec.map.GlyphDataRecord;
import hec.map.LayerSelectionFactory;
import hec.map.LocalPt;
import hec.map.LocalRect;
import hec.map.LocalRegion;
import hec.map.MapGlyph;
import hec.map.MapPanel;
import hec.map.MapScale;
import hec.map.ModelDrawingAttributeSetFactory;
import hec.map.WorldPt;
import hec.map.WorldRect;
import hec.map.crs.CRSException;
import hec.map.crs.geotools.CoordinateReferenceSystemImpl;
import hec.map.crs.geotools.TransformImpl;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.media.jai.PlanarImage;

import org.geotools.coverage.grid.GridCoverage2D;
import org.geotools.coverage.grid.GridEnvelope2D;
import org.geotools.coverage.grid.InvalidGridGeometryException;
import org.geotools.coverage.processing.CoverageProcessor;
import org.geotools.factory.Hints;
import org.geotools.geometry.Envelope2D;
import org.geotools.referencing.CRS;
import org.geotools.resources.image.ImageUtilities;
import org.opengis.coverage.processing.Operation;
import org.opengis.coverage.processing.OperationNotFoundException;
import org.opengis.parameter.InvalidParameterValueException;
import org.opengis.parameter.ParameterNotFoundException;
import org.opengis.parameter.ParameterValueGroup;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.operation.MathTransform;
import org.opengis.referencing.operation.TransformException;

import rma.util.ColorContour;
import rma.util.WaterDepthColorContour;

public class GeoTiffMapGlyph
	extends MapGlyph
	implements ElevationGlyph
{

	/**
	 * Last completed rendering, replaced only by a render thread that was not stopped; read by
	 * draw under the same lock.
	 */
	private BufferedImage mBufferedImage;
	/**
	 * World extent covered by mBufferedImage, published together with it so draw maps the image
	 * onto the right screen area.
	 */
	private WorldRect mPreviousImageWorldRect;

	/**
	 * Starts true so the first draw launches a render; also set by a new data record, a missing
	 * image or a changed view.
	 */
	private boolean isDirty = true;
	/**
	 * View the latest render was started for, written by the render thread and compared in draw
	 * against the current view.
	 */
	private Object mPreviousWorldRect;

	public GeoTiffMapGlyph(MapPanel mapPanel, GeoTiffMapObject map)
	{
		super(mapPanel, map);

		if (map.getMapIdentifier() != null)
		{
			map.getMapIdentifier().setMapShown(true); // always default to map shown
		}
	}

	@Override
	public void setDataRecord(GlyphDataRecord rec)
	{
		// A new record can change colours or shading, so the next draw re-renders.
		super.setDataRecord(rec);
		isDirty = true;
	}

	@Override
	public void close()
	{
		super.close();
	}

	/**
	 * returns a GeoTools CRS object from a hec.map CRS.
	 * @param crs the CRS to convert
	 * @return the GeoTools CRS, or null if it could not be created
	 */
	private CoordinateReferenceSystem toGtCrs(hec.map.crs.CoordinateReferenceSystem crs)
	{
		CoordinateReferenceSystem gtCrs = null;

		// A GeoTools-backed CRS already wraps the original GeoTools object; any other
		// implementation is round-tripped through its WKT.
		if (crs instanceof CoordinateReferenceSystemImpl)
		{
			gtCrs = ((CoordinateReferenceSystemImpl) crs).getOriginalCrs();
		}
		else if (crs != null)
		{
			try
			{
				gtCrs = CRS.parseWKT(crs.toWKT());
			}
			catch (FactoryException ex)
			{
				Logger.getLogger(GeoTiffMapGlyph.class.getName()).log(Level.SEVERE, null, ex);
				gtCrs = null;
			}

		}
		return gtCrs;
	}

	static
	{
			// Registers the selection panel class and the attribute set class by name with their
			// factories when this class is first loaded.
			LayerSelectionFactory.addMapping(GeoTiffMapGlyph.class.getName(), GeoTiffMapGlyphSelection.class.getName());
			ModelDrawingAttributeSetFactory.addMapping(GeoTiffMapAttributeSet.NAME, GeoTiffMapAttributeSet.class.getName());
	}

	/**
	 * Render thread for the most recent request; replaced whenever draw finds the image stale.
	 */
	PaintImageThread _paintImgThread = null;

	public synchronized void draw(Graphics g, MapScale scl)
	{
		GeoTiffMapObject mgr = (GeoTiffMapObject) getMap();
		WorldRect worldRect = scl.getWorldRect();
		LocalRect localRect = scl.getViewRect();
		LocalRect mgrLBounds = scl.wr2lr(getBounds());
		// When the layer is off screen nothing happens, not even a new render.
		if (!localRect.intersects(mgrLBounds))
		{
			return;
		}
		// With no image yet, a render still running is let finish rather than started again.
		if (mBufferedImage == null && (_paintImgThread == null || !_paintImgThread.isAlive()))
		{
			isDirty = true;
		}

		// Any pan or zoom gives a world rect not equal to the last one, which forces a new render.
		if ((mPreviousWorldRect == null) || !scl.getWorldRect().equals(mPreviousWorldRect))
		{
			isDirty = true;
		}

		if (isDirty)
		{
			if (_paintImgThread != null)
			{
				// The old thread checks this flag for every cell and again before publishing, so
				// its partial work is never shown.
				_paintImgThread.setStopped(true);
			}
			
			_paintImgThread = new PaintImageThread((GeoTiffMapObject) getMap(), new MapScale(scl));
			_paintImgThread.start();
		}

		// Until the first render finishes nothing is drawn; afterwards the last image is drawn at
		// its own world extent, even if the view has moved since.
		if ((mBufferedImage != null) && ((mPreviousImageWorldRect != null)))
		{
			int areaWidth = mBufferedImage.getWidth();
			int areaHeight = mBufferedImage.getHeight();


			WorldRect mwr = mPreviousImageWorldRect;
			WorldRect iwr = mwr;
			
			if (_paintOk)
			{
				// Because iwr equals mwr the source rectangle is the whole image: e.g. a 400x300
				// image over w=0, e=200, s=0, n=150 gives xscl=2, yscl=2, so sx1=sy1=0, sx2=400,
				// sy2=300.
				double xscl = (double) areaWidth / (mwr.e - mwr.w);
				double yscl = (double) areaHeight / (mwr.n - mwr.s);

				LocalRect ilr = scl.wr2lr(iwr);

				// Destination corners are the image's extent in current screen pixels, so the
				// image is stretched to the present scale.
				int dx1 = ilr.l;
				int dy1 = ilr.t;
				int dx2 = ilr.r;
				int dy2 = ilr.b;
				int sx1 = (int) (xscl * (iwr.w - mwr.w));
				int sy1 = (int) (yscl * (mwr.n - iwr.n));
				int sx2 = (int) (xscl * (iwr.e - mwr.w));
				int sy2 = (int) (yscl * (mwr.n - iwr.s));

				if (g instanceof Graphics2D)
				{
					Graphics2D g2 = (Graphics2D) g;
					Composite oldac = g2.getComposite();
					// SRC_OVER at full opacity still honours each pixel's alpha, so transparent
					// no-data cells show the layers beneath.
					AlphaComposite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.f);
					g2.setComposite(ac);
					g2.drawImage(this.mBufferedImage, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, null);
					if (oldac != null)
					{
						g2.setComposite(oldac);
					}
				}
			}

		}
		isDirty = false;
	}

	/**
	 * Renders one view in the background; each instance is used once and abandoned by setting
	 * _stopped.
	 */
	private class PaintImageThread extends Thread
	{

		private final MapScale scl;
		private final GeoTiffMapObject mapObject;
		/**
		 * Volatile so a stop requested from the painting thread is seen inside the cell loop.
		 */
		volatile boolean _stopped = false;

		public PaintImageThread(GeoTiffMapObject mapObject, MapScale scl)
		{
			setName("GeoTiffMapGlyph-Draw-Thread");
			this.mapObject = mapObject;
			this.scl = scl;
		}

		public void setStopped(boolean stopped)
		{
			_stopped = stopped;
		}

		@Override
		public void run()
		{
			paintImage();
		}

		private void paintImage()
		{
			GeoTiffMapObject mgr = mapObject;
			WorldRect viewRect = scl.getWorldRect();
			LocalRect localRect = scl.getViewRect();
			WorldRect mgrBounds = new WorldRect(getBounds());
			LocalRect mgrLBounds = scl.wr2lr(mgrBounds);

			// don't draw raster outside of view
			if (mgrLBounds.l < 0)
			{
				mgrLBounds.l = 0;
			}
			if (mgrLBounds.t < 0)
			{
				mgrLBounds.t = 0;
			}
			if (mgrLBounds.b > localRect.b)
			{
				mgrLBounds.b = localRect.b;
			}
			if (mgrLBounds.r > localRect.r)
			{
				mgrLBounds.r = localRect.r;
			}

			// don't draw raster outside of view
			if (mgrBounds.n > viewRect.n)
			{
				mgrBounds.n = viewRect.n;
			}
			if (mgrBounds.w < viewRect.w)
			{
				mgrBounds.w = viewRect.w;
			}
			if (mgrBounds.e > viewRect.e)
			{
				mgrBounds.e = viewRect.e;
			}
			if (mgrBounds.s < viewRect.s)
			{
				mgrBounds.s = viewRect.s;
			}

			// get the two CRSs once
			hec.map.crs.CoordinateReferenceSystem tsrcCrs = mgr.getCoordinateReferenceSystem();
			hec.map.crs.CoordinateReferenceSystem tviewCrs = DisplayCoordinateReferenceSystem.getDefault().getCoordinateRefereceSystem();
			String viewSystemWKT = tviewCrs != null ? tviewCrs.toWKT() : "";
			GeoTiffMapGlyph.this.toGtCrs(tsrcCrs);

			CoordinateReferenceSystem viewCrs = null;
			// An empty view WKT or one naming a local coordinate system leaves viewCrs null for
			// the envelope built below.
			if (!viewSystemWKT.isEmpty() && !viewSystemWKT.toLowerCase().contains("local_cs"))
			{
				viewCrs = GeoTiffMapGlyph.this.toGtCrs(tviewCrs);
			}

			// Recorded before rendering so a draw during this render does not see the same view as
			// changed.
			mPreviousWorldRect = scl.getWorldRect();

			GridCoverage2D coverage = null;
			try
			{
				// The clipped view bounds are converted to the source CRS, and the clipped pixel
				// width and height are passed as the requested grid size.
				WorldRect transformRect = transformRect(mgrBounds, tviewCrs, tsrcCrs);
				coverage = mgr.getGridCoverage(new Rectangle(mgrLBounds.width(), mgrLBounds.height()), transformRect.getRectangle2D(), getMap().getCoordinateReferenceSystem());

			}
			catch (IOException ex)
			{
				Logger.getLogger(GeoTiffMapGlyph.class.getName()).log(Level.SEVERE, null, ex);
				return;
			}
			catch (InvalidGridGeometryException ex)
			{
				// Only logged; coverage is still null here, so the check below ends the render.
				Logger.getLogger(GeoTiffMapGlyph.class.getName()).log(Level.SEVERE, null, ex);
			}

			// check if coverage came back null
			if (coverage == null)
			{
				return;
			}

			RenderedImage rImage = null;
			GridCoverage2D resample = null;
			try
			{
				// reproject to the view CRS, then shade from here
				resample = coverage;
				// Resample reprojects into the display CRS, and the lenient datum shift hint lets
				// it proceed without an exact datum transformation; the cast requires the
				// GeoTools-backed display CRS implementation.
				if (tviewCrs != null)
				{
					CoordinateReferenceSystem srcCRS = coverage.getCoordinateReferenceSystem();
					CoverageProcessor processor = CoverageProcessor.getInstance();
					Operation ops = processor.getOperation("Resample");
					ParameterValueGroup parameters = ops.getParameters();

					parameters.parameter("Source").setValue(coverage);
					parameters.parameter("CoordinateReferenceSystem").setValue(((CoordinateReferenceSystemImpl) tviewCrs).getOriginalCrs());

					final Hints hints = new Hints(Hints.LENIENT_DATUM_SHIFT, Boolean.TRUE);

					resample = (GridCoverage2D) processor.doOperation(parameters, hints);
				}

				// The default contour spans the map's own value range; a contour carried by an
				// elevation data record replaces it.
				ColorContour cc = new WaterDepthColorContour();

				cc.setMaxValue(mgr.getMaxValue());
				cc.setMinValue(mgr.getMinValue());
				GlyphDataRecord dataRecord = getDataRecord();
				if (dataRecord instanceof ElevationGlyphDataRecord && ((ElevationGlyphDataRecord) dataRecord).getColorContour() != null)
				{
					cc = ((ElevationGlyphDataRecord) dataRecord).getColorContour();
				}
				Color noDataColor = new Color(0, 0, 0, 0);
				int[] values = new int[4];
				// Cell spacing is taken as 1 in both directions for the slope vectors.
				double mapResX = 1;
				double mapResY = 1;
				// The clipped world bounds become a grid window clamped to the coverage's range,
				// e.g. x=-5, width=100 against range x=0, width=80 gives x=0, width=80, so getData
				// reads no cell outside the image.
				GridEnvelope2D worldToGrid = resample.getGridGeometry().worldToGrid(new Envelope2D(viewCrs, mgrBounds.getRectangle2D()));
				GridEnvelope2D gridRange2D = resample.getGridGeometry().getGridRange2D();
				worldToGrid.x = Math.max(worldToGrid.x, gridRange2D.x);
				worldToGrid.y = Math.max(worldToGrid.y, gridRange2D.y);
				worldToGrid.width = Math.min(worldToGrid.width, gridRange2D.x + gridRange2D.width - worldToGrid.x);
				worldToGrid.height = Math.min(worldToGrid.height, gridRange2D.y + gridRange2D.height - worldToGrid.y);
				// Axes 0 and 1 of the coverage become image x and y.
				rImage = resample.getRenderableImage(0, 1).createDefaultRendering();
				// Pixels of data are addressed by grid coordinates x, y, while the output raster
				// uses zero-based rasterx, rastery.
				Raster data = rImage.getData(worldToGrid);
				// Filled here and shown only when complete, so a superseded render never replaces
				// a newer image.
				BufferedImage image = new BufferedImage(
						data.getWidth(),
						data.getHeight(),
						BufferedImage.TYPE_4BYTE_ABGR);
				WritableRaster raster = image.getRaster();

				// Shading settings are read from the record cast to ElevationGlyphDataRecord. For
				// example, aa=90 gives theta=0, a light vector pointing east, and aa=0 gives
				// theta=pi/2, pointing north.
				double aa = ((ElevationGlyphDataRecord) dataRecord).getAspectAngle();
				// aspect angle is north up, but the trig functions use 0 = east and 90 = north, so rotate by -90
				double theta = -1 * Math.PI / 180 * (aa - 90);
				// make a vector pointing  up(north) and right(east)
				double cosTheta = Math.cos(theta);
				double sinTheta = Math.sin(theta);
				double sinPhi = 0.5;
				// Normalizing gives, for theta=0, the light vector (0.894, 0, 0.447), tilted
				// upward by the 0.5 vertical part.
				double aaMag = Math.sqrt(cosTheta * cosTheta + sinTheta * sinTheta + sinPhi * sinPhi);
				// normalize the arbitrary aspect vector
				cosTheta = cosTheta / aaMag;
				sinTheta = sinTheta / aaMag;
				sinPhi = sinPhi / aaMag;
				double vec0[] = new double[3];
				double vec1[] = new double[3];
				double cross[] = new double[3];
				// Stays 1.0 for every cell when aspect shading is off.
				double lafc = 1.0;

				boolean onOff = ((ElevationGlyphDataRecord) dataRecord).getAspectEnabled();

				float fdata[] = new float[data.getNumBands()];
				float neighborData[] = new float[data.getNumBands()];

				for (int x = worldToGrid.x, rasterx = 0; x < worldToGrid.x + worldToGrid.width; x++, rasterx++)
				{
					for (int y = worldToGrid.y, rastery = 0; y < worldToGrid.y + worldToGrid.height; y++, rastery++)
					{
						// Returning here still runs the finally block's disposal but skips the
						// repaint request.
						if (_stopped)
						{
							return;
						}
						// get this and data from N,S,E,W
						data.getPixel(x, y, fdata);
						if (onOff)
						{
							float eleS;
							float eleE;
							float eleW;
							float eleN;

							// A neighbour outside the window falls back to the cell's own value,
							// giving a one-sided difference at the edges.
							int newY = y - 1;
							if (newY < worldToGrid.y)
							{
								eleN = fdata[0];
							}
							else
							{
								data.getPixel(x, y - 1, neighborData);
								eleN = neighborData[0];
							}

							int newX = x + 1;
							// The east edge is found by modulo: with window x=10, width=20 the end
							// is 30, so x=29 gives 30 % 30 = 0 and uses the cell itself.
							if (newX % (worldToGrid.x + worldToGrid.width) == 0)
							{
								eleE = fdata[0];
							}
							else
							{
								data.getPixel(x + 1, y, neighborData);
								eleE = neighborData[0];
							}

							newY = y + 1;
							if (newY >= worldToGrid.y + worldToGrid.height)
							{
								eleS = fdata[0];
							}
							else
							{
								data.getPixel(x, y + 1, neighborData);
								eleS = neighborData[0];
							}

							int newX2 = x - 1;
							if (newX2 < worldToGrid.x)
							{
								eleW = fdata[0];
							}
							else
							{
								data.getPixel(x - 1, y, neighborData);
								eleW = neighborData[0];
							}

							// Central differences over two cells with the elevation step
							// multiplied by 10. The cross product of the east and north tangents
							// is the surface normal; flat ground gives (0, 0, 4), dot 0.447 and
							// lafc about 0.754.
							vec0[0] = 2 * mapResX;
							vec0[1] = 0;
							vec0[2] = (eleE - eleW) * 10;
							vec1[0] = 0;
							vec1[1] = 2 * mapResY;
							vec1[2] = (eleN - eleS) * 10;

							cross[0] = vec0[1] * vec1[2] - vec0[2] * vec1[1];
							cross[1] = vec0[2] * vec1[0] - vec0[0] * vec1[2];
							cross[2] = vec0[0] * vec1[1] - vec0[1] * vec1[0];
							// cos of angle between the surface normal and the arbitrary aspect vector
							double nMag = Math.sqrt(cross[0] * cross[0] + cross[1] * cross[1] + cross[2] * cross[2]);
							double dot = 1.0;
							if (nMag != 0.0)
							{
								dot = (cosTheta * cross[0] + sinTheta * cross[1] + sinPhi * cross[2]) / nMag;
							}

							if (cross[2] < 0)
							{ // change direction to face upward
								dot = dot * -1;
							}
							// shift the -1 to 1 range into roughly 0.11 to 1
							lafc = ((dot + 1.25) / 2.25);
						}

						Color c;
						// Cells equal to the map's undefined value are drawn fully transparent.
						if (fdata[0] == mgr.getUndefinedValue())
						{
							c = noDataColor;
						}
						else
						{
							c = cc.getColor(fdata[0], lafc);
						}
						int argb = c.getRGB();
						// The ARGB int is split into red, green, blue, alpha order, the band order
						// setPixel uses on a 4-byte ABGR raster.
						values[3] = (argb >> 24) & 0xFF;
						values[0] = (argb >> 16) & 0xFF;
						values[1] = (argb >> 8) & 0xFF;
						values[2] = argb & 0xFF;
						raster.setPixel(rasterx, rastery, values);

					}
				}
				// Image and extent are set together under the glyph lock, so draw never pairs one
				// render's image with another's extent.
				synchronized (GeoTiffMapGlyph.this)
				{
					if (!_stopped)
					{
						mBufferedImage = image;
						mPreviousImageWorldRect = mgrBounds;
					}
				}
			}
			catch (InvalidGridGeometryException | OperationNotFoundException | InvalidParameterValueException | ParameterNotFoundException | TransformException ex)
			{
				Logger.getLogger(GeoTiffMapGlyph.class.getName()).log(Level.SEVERE, null, ex);
			}
			finally
			{
				// Runs on every exit from the try, releasing the JAI chains behind the rendered
				// image and both coverages.
				if (rImage != null)
				{
					ImageUtilities.disposePlanarImageChain((PlanarImage) rImage);
				}
				if (resample != null)
				{
					resample.dispose(true);
				}
				if (coverage != null)
				{
					ImageUtilities.disposePlanarImageChain((PlanarImage) coverage.getRenderedImage());
					coverage.dispose(true);
				}
			}

			if(!_stopped)
			{
				// Queued on the event thread; the repaint calls draw again, which now finds the
				// new image.
				EventQueue.invokeLater(() -> getMapPanel().paintMap());
			}
		}
	}
	
	/**
	 * Transforms a WorldRect with the mathTransform
	 * @param bounds the rectangle to transform
	 * @param mt the transform to apply
	 * @return Transformed WorldRect, or bounds if the transform fails
	 */
	protected WorldRect transformRect(WorldRect bounds, MathTransform mt)
	{
		double transformXPts[] = new double[4];
		double transformYPts[] = new double[4];
		double outputtransformXPts[] = new double[4];
		double outputtransformYPts[] = new double[4];

		// All four corners are transformed because a reprojected rectangle can rotate or bend; the
		// returned rect is grown to hold each transformed corner.
		transformXPts[0] = bounds.e;
		transformYPts[0] = bounds.n;
		transformXPts[1] = bounds.w;
		transformYPts[1] = bounds.n;
		transformXPts[2] = bounds.w;
		transformYPts[2] = bounds.s;
		transformXPts[3] = bounds.e;
		transformYPts[3] = bounds.s;

		TransformImpl mti = new TransformImpl(mt, null, null);
		try
		{
			mti.transform(transformXPts, transformYPts, 0, outputtransformXPts, outputtransformYPts, 0, 4);
		}
		catch (CRSException ex)
		{
			Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
			return bounds;
		}

		WorldRect wr = new WorldRect();
		WorldPt pt = new WorldPt();

		pt.e = outputtransformXPts[0];
		pt.n = outputtransformYPts[0];
		wr.grow(pt);

		pt.e = outputtransformXPts[1];
		pt.n = outputtransformYPts[1];
		wr.grow(pt);

		pt.e = outputtransformXPts[2];
		pt.n = outputtransformYPts[2];
		wr.grow(pt);

		pt.e = outputtransformXPts[3];
		pt.n = outputtransformYPts[3];
		wr.grow(pt);

		return wr;
	}

	public double getMaximumElevation()
	{
		GeoTiffMapObject mgr = (GeoTiffMapObject) getMap();
		return mgr.getMaximumElevation();
	}

	public double getMinimumElevation()
	{
		GeoTiffMapObject mgr = (GeoTiffMapObject) getMap();
		return mgr.getMinimumElevation();
	}

	/**
	 * Screen pixel to world point through the panel's scale for this glyph; without a panel or map
	 * the no-data value is returned.
	 */
	public float getElevationAt(int ix, int iy)
	{
		if (_mapPanel != null && _map != null)
		{
			WorldPt wpt = _mapPanel.scale(this).lp2wp(new LocalPt(ix, iy));
			GeoTiffMapObject mgr = (GeoTiffMapObject) getMap();
			return mgr.getElevation(wpt);
		}
		return (float) getNoDataValue();
	}

	public double getNoDataValue()
	{
		GeoTiffMapObject mgr = (GeoTiffMapObject) getMap();
		return mgr.getUndefinedValue();
	}

	public void drawElevationStats(Graphics g, LocalRegion region)
	{
	}

	public GlyphDataRecord getDefaultDataRecord()
	{
		// A fresh elevation record whose contour range is fitted to the map's minimum and maximum
		// elevation.
		ElevationGlyphDataRecord rec = new ElevationGlyphDataRecord();
		ColorContour colorContour = rec.getColorContour();
		colorContour.setMinValue(getMinimumElevation());
		colorContour.setMaxValue(getMaximumElevation());
		return rec;

	}
}
