// Part of the GeoTiffReader stand-in: the tiles of a TIFF file, read when asked for (full tile size, as JAI gives them).
package org.geotools.gce.geotiff;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.media.jai.PlanarImage;

class TiffTileImage extends PlanarImage
{
	private final ImageInputStream mInput;
	private final ImageReader mReader;
	private final Map<Point, Raster> mTiles = new LinkedHashMap<Point, Raster>(16, 0.75f, true)
	{
		protected boolean removeEldestEntry(Map.Entry<Point, Raster> eldest)
		{
			return size() > 64;
		}
	};

	TiffTileImage(File file) throws IOException
	{
		mInput = ImageIO.createImageInputStream(file);
		mReader = GeoTiffReader.openReader(mInput);
		ImageReadParam param = mReader.getDefaultReadParam();
		param.setSourceRegion(new Rectangle(0, 0, 1, 1));
		BufferedImage probe = mReader.read(0, param);
		setLayout(0, 0, mReader.getWidth(0), mReader.getHeight(0), mReader.getTileWidth(0), mReader.getTileHeight(0),
				probe.getSampleModel(), probe.getColorModel());
	}

	public synchronized Raster getTile(int tx, int ty)
	{
		Point key = new Point(tx, ty);
		Raster tile = mTiles.get(key);
		if (tile == null)
		{
			WritableRaster full = Raster.createWritableRaster(sampleModel, new Point(tx * tileWidth, ty * tileHeight));
			Rectangle part = full.getBounds().intersection(getBounds());
			ImageReadParam param = mReader.getDefaultReadParam();
			param.setSourceRegion(part);
			try
			{
				full.setRect(part.x, part.y, mReader.read(0, param).getRaster());
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
			tile = full;
			mTiles.put(key, tile);
		}
		return tile;
	}

	public synchronized void dispose()
	{
		mTiles.clear();
		mReader.dispose();
		try
		{
			mInput.close();
		}
		catch (IOException e)
		{
			// already closed
		}
	}
}
