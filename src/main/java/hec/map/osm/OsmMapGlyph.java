/*
 * Paints a tile layer beneath the other map content. Each draw checks whether the cached image
 * still matches the view's world rect and pixel size. If it does not, draw stops the previous
 * TileDrawingThread, allocates a blank image and submits a new drawing job to a single daemon
 * thread, then paints whatever the image holds so far. That job writes the image and draw reads
 * it, both under ImageLock.IMAGE_LOCK. propertyChange repaints the map when the current job
 * reports a drawn tile, and close stops the job and the executor.
 */
package hec.map.osm;

import hec.map.LocalRect;
import hec.map.MapGlyph;
import hec.map.MapObject;
import hec.map.MapPanel;
import hec.map.MapScale;
import hec.map.WorldRect;

import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.openstreetmap.gui.jmapviewer.interfaces.TileSource;
import org.openstreetmap.gui.jmapviewer.tilesources.TemplatedTMSTileSource;
import org.openstreetmap.gui.jmapviewer.tilesources.TileSourceInfo;

/**
 * Web-map tiles under the map: for each new view a TileDrawingThread mosaics the tiles into an
 * image of the view's size, which draw() paints.
 */
public class OsmMapGlyph extends MapGlyph implements PropertyChangeListener
{
	/** The tile source: a URL template with {z}/{x}/{y}, or a local folder holding {z}/{x}/{y}.png. */
	public static final String TILES_PROPERTY = "hec.map.osm.tiles";

	/**
	 * Null when no tile setting was given, and draw then paints nothing.
	 */
	private final TileSource mTileSource;
	/**
	 * A single daemon thread, so jobs run one after another and the thread does not keep the JVM
	 * alive.
	 */
	private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(r ->
	{
		Thread t = new Thread(r, "OsmMapGlyph-TileDrawing");
		t.setDaemon(true);
		return t;
	});
	private BufferedImage mImage;
	private WorldRect mImageWorldRect;
	private TileDrawingThread mTileDrawingThread;

	public OsmMapGlyph(MapPanel mapPanel)
	{
		// Reads the tile source from the TILES_PROPERTY system property.
		this(mapPanel, createTileSource(System.getProperty(TILES_PROPERTY)));
	}

	public OsmMapGlyph(MapPanel mapPanel, TileSource tileSource)
	{
		super(mapPanel, new MapObject());
		mTileSource = tileSource;
		setName("Map Tiles");
	}

	/** The tile source a setting names, or null when it names none. */
	public static TileSource createTileSource(String setting)
	{
		if (setting == null || setting.isEmpty())
		{
			return null;
		}
		// A setting containing "{" is used as a URL template. A folder path becomes its file: URI
		// followed by {z}/{x}/{y}.png.
		String url = setting.contains("{") ? setting : new File(setting).toURI() + "{z}/{x}/{y}.png";
		return new TemplatedTMSTileSource(new TileSourceInfo("Map Tiles", url, "local"));
	}

	public TileSource getTileSource()
	{
		return mTileSource;
	}

	@Override
	public void draw(Graphics g, MapScale scl)
	{
		if (mTileSource == null)
		{
			return;
		}
		LocalRect view = scl.getViewRect();
		// A view with no width or height, such as one not yet laid out, draws nothing.
		if (view.width() <= 0 || view.height() <= 0)
		{
			return;
		}
		synchronized (ImageLock.IMAGE_LOCK)
		{
			// A pan, a zoom or a resize changes one of these values and causes a new image.
			if (mImage == null || !scl.getWorldRect().equals(mImageWorldRect) || mImage.getWidth() != view.width()
					|| mImage.getHeight() != view.height())
			{
				if (mTileDrawingThread != null)
				{
					// Stops the old job so it does not keep writing into an image that is no
					// longer shown.
					mTileDrawingThread.stop();
				}
				mImage = new BufferedImage(view.width(), view.height(), BufferedImage.TYPE_INT_ARGB);
				mImageWorldRect = new WorldRect(scl.getWorldRect());
				mTileDrawingThread = new TileDrawingThread(mImage, this, scl, mTileSource, OsmMapTileCache.getDefault().getTileCache());
				mExecutor.submit((Runnable) mTileDrawingThread);
			}
			// The image is painted at once, possibly still partly blank, and later repaints fill
			// it in.
			g.drawImage(mImage, view.l, view.t, null);
		}
	}

	/** A drawn tile image repaints the map. */
	@Override
	public void propertyChange(PropertyChangeEvent evt)
	{
		// Comparing the event's source with the current job ignores reports from stopped, older
		// jobs.
		if (TileDrawingThread.TILE_IMAGE_DRAWN.equals(evt.getPropertyName()) && evt.getSource() == mTileDrawingThread
				&& getMapPanel() != null)
		{
			// Repaints on the event thread, since the event arrives from a drawing thread.
			EventQueue.invokeLater(() -> getMapPanel().paintMap());
		}
	}

	@Override
	public void close()
	{
		if (mTileDrawingThread != null)
		{
			mTileDrawingThread.stop();
		}
		// shutdownNow interrupts a running job and drops any queued ones.
		mExecutor.shutdownNow();
		super.close();
	}
}
