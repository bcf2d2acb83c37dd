package hec.map.osm;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openstreetmap.gui.jmapviewer.MemoryTileCache;
import org.openstreetmap.gui.jmapviewer.Tile;
import org.openstreetmap.gui.jmapviewer.interfaces.TileCache;
import org.openstreetmap.gui.jmapviewer.interfaces.TileLoaderListener;

/**
 * The tiles of all tile layers: held in memory once loaded, loaded from their source's URL (a
 * file: template names a local {z}/{x}/{y}.png folder) on a small pool of threads.
 */
public class OsmMapTileCache
{
	private static final Logger logger = Logger.getLogger(OsmMapTileCache.class.getName());
	private static final OsmMapTileCache DEFAULT = new OsmMapTileCache();

	private final TileCache mCache = new MemoryTileCache();
	private final ExecutorService mLoader = Executors.newFixedThreadPool(2, r ->
	{
		Thread t = new Thread(r, "OsmMapTileCache-Loader");
		t.setDaemon(true);
		return t;
	});
	private final Map<TileLoaderListener, List<Future<?>>> mPending = new HashMap<>();

	public static OsmMapTileCache getDefault()
	{
		return DEFAULT;
	}

	public TileCache getTileCache()
	{
		return mCache;
	}

	/**
	 * Returns, in request order, the tiles already loaded and null for the others. Those are loaded
	 * in the background, and each request's listener is told when its tile arrives.
	 */
	public Collection<Tile> loadTile(List<OsmTileRequest> requests)
	{
		List<Tile> tiles = new ArrayList<>();
		for (OsmTileRequest r : requests)
		{
			Tile tile;
			synchronized (mCache)
			{
				tile = mCache.getTile(r.getTileSource(), r.getX(), r.getY(), r.getZoom());
			}
			if (tile != null && tile.isLoaded())
			{
				tiles.add(tile);
			}
			else
			{
				tiles.add(null);
				submit(r);
			}
		}
		return tiles;
	}

	private synchronized void submit(OsmTileRequest r)
	{
		List<Future<?>> pending = mPending.computeIfAbsent(r.getListener(), k -> new ArrayList<>());
		pending.removeIf(Future::isDone);
		pending.add(mLoader.submit(() -> load(r)));
	}

	private void load(OsmTileRequest r)
	{
		Tile tile = new Tile(r.getTileSource(), r.getX(), r.getY(), r.getZoom());
		boolean ok = false;
		try (InputStream in = new URL(r.getTileSource().getTileUrl(r.getZoom(), r.getX(), r.getY())).openStream())
		{
			tile.loadImage(in);
			tile.setLoaded(true);
			synchronized (mCache)
			{
				mCache.addTile(tile);
			}
			ok = true;
		}
		catch (IOException ex)
		{
			tile.setError(ex);
			logger.log(Level.FINE, "Tile not loaded: " + tile, ex);
		}
		if (r.getListener() != null)
		{
			r.getListener().tileLoadingFinished(tile, ok);
		}
	}

	/** Drops the loads not yet started for this listener. */
	public synchronized void stop(TileLoaderListener listener)
	{
		List<Future<?>> pending = mPending.remove(listener);
		if (pending != null)
		{
			for (Future<?> f : pending)
			{
				f.cancel(false);
			}
		}
	}
}
