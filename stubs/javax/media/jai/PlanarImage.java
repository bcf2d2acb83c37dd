// Stand-in for JAI's PlanarImage (JAI is not served): a tiled RenderedImage whose tiles are full tile size.
package javax.media.jai;

import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.awt.image.SampleModel;
import java.awt.image.WritableRaster;
import java.util.Vector;

public abstract class PlanarImage implements RenderedImage
{
	protected int minX, minY, width, height;
	protected int tileGridXOffset, tileGridYOffset, tileWidth, tileHeight;
	protected SampleModel sampleModel;
	protected ColorModel colorModel;

	protected PlanarImage()
	{
	}

	protected void setLayout(int minX, int minY, int width, int height, int tileWidth, int tileHeight, SampleModel sm, ColorModel cm)
	{
		this.minX = minX;
		this.minY = minY;
		this.width = width;
		this.height = height;
		this.tileGridXOffset = minX;
		this.tileGridYOffset = minY;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
		this.sampleModel = sm.createCompatibleSampleModel(tileWidth, tileHeight);
		this.colorModel = cm;
	}

	/** Wraps any rendered image; a PlanarImage is returned as it is. */
	public static PlanarImage wrapRenderedImage(final RenderedImage im)
	{
		if (im instanceof PlanarImage)
		{
			return (PlanarImage) im;
		}
		// A null image gets past the instanceof test and fails with a NullPointerException at
		// im.getMinX() below, whereas JAI throws IllegalArgumentException. This wrapper also
		// answers Image.UndefinedProperty for every property instead of forwarding to the wrapped
		// image as JAI's adapter does.
		PlanarImage p = new PlanarImage()
		{
			public Raster getTile(int tx, int ty)
			{
				return im.getTile(tx, ty);
			}
		};
		p.setLayout(im.getMinX(), im.getMinY(), im.getWidth(), im.getHeight(), im.getTileWidth(), im.getTileHeight(),
				im.getSampleModel(), im.getColorModel());
		p.tileGridXOffset = im.getTileGridXOffset();
		p.tileGridYOffset = im.getTileGridYOffset();
		return p;
	}

	public int XToTileX(int x)
	{
		return Math.floorDiv(x - tileGridXOffset, tileWidth);
	}

	public int YToTileY(int y)
	{
		return Math.floorDiv(y - tileGridYOffset, tileHeight);
	}

	public abstract Raster getTile(int tileX, int tileY);

	/** Raster of the whole region; parts outside the image stay zero. */
	public Raster getData(Rectangle region)
	{
		Rectangle b = getBounds();
		if (region == null)
		{
			region = b;
		}
		else if (!region.intersects(b))
		{
			throw new IllegalArgumentException("Region does not intersect the image: " + region);
		}
		WritableRaster out = Raster.createWritableRaster(sampleModel.createCompatibleSampleModel(region.width, region.height),
				new Point(region.x, region.y));
		copyData(out);
		return out;
	}

	public Raster getData()
	{
		return getData(null);
	}

	public WritableRaster copyData(WritableRaster raster)
	{
		if (raster == null)
		{
			raster = Raster.createWritableRaster(sampleModel.createCompatibleSampleModel(width, height), new Point(minX, minY));
		}
		Rectangle r = raster.getBounds().intersection(getBounds());
		if (r.isEmpty())
		{
			return raster;
		}
		for (int ty = YToTileY(r.y); ty <= YToTileY(r.y + r.height - 1); ty++)
		{
			for (int tx = XToTileX(r.x); tx <= XToTileX(r.x + r.width - 1); tx++)
			{
				Raster tile = getTile(tx, ty);
				Rectangle part = tile.getBounds().intersection(r);
				if (!part.isEmpty())
				{
					raster.setRect(tile.createChild(part.x, part.y, part.width, part.height, part.x, part.y, null));
				}
			}
		}
		return raster;
	}

	public Rectangle getBounds()
	{
		return new Rectangle(minX, minY, width, height);
	}

	/** Releases what the image holds (open files); the image is not used afterwards. */
	public void dispose()
	{
	}

	public Vector<RenderedImage> getSources() { return null; }
	public Object getProperty(String name) { return Image.UndefinedProperty; }
	public String[] getPropertyNames() { return null; }
	public ColorModel getColorModel() { return colorModel; }
	public SampleModel getSampleModel() { return sampleModel; }
	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public int getMinX() { return minX; }
	public int getMinY() { return minY; }
	public int getNumXTiles() { return XToTileX(minX + width - 1) - XToTileX(minX) + 1; }
	public int getNumYTiles() { return YToTileY(minY + height - 1) - YToTileY(minY) + 1; }
	public int getMinTileX() { return XToTileX(minX); }
	public int getMinTileY() { return YToTileY(minY); }
	public int getTileWidth() { return tileWidth; }
	public int getTileHeight() { return tileHeight; }
	public int getTileGridXOffset() { return tileGridXOffset; }
	public int getTileGridYOffset() { return tileGridYOffset; }
}
