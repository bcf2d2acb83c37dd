package hec.map.osm;

import org.openstreetmap.gui.jmapviewer.interfaces.TileLoaderListener;
import org.openstreetmap.gui.jmapviewer.interfaces.TileSource;

/**
 * One tile wanted from a tile source, and who to tell when it has been loaded.
 */
public class OsmTileRequest
{
	private final TileSource mTileSource;
	private final int mX;
	private final int mY;
	private final int mZoom;
	private final TileLoaderListener mListener;

	public OsmTileRequest(TileSource tileSource, int x, int y, int zoom, TileLoaderListener listener)
	{
		mTileSource = tileSource;
		mX = x;
		mY = y;
		mZoom = zoom;
		mListener = listener;
	}

	public TileSource getTileSource()
	{
		return mTileSource;
	}

	public int getX()
	{
		return mX;
	}

	public int getY()
	{
		return mY;
	}

	public int getZoom()
	{
		return mZoom;
	}

	public TileLoaderListener getListener()
	{
		return mListener;
	}
}
