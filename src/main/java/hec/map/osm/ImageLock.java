package hec.map.osm;

/**
 * The lock held while a tile layer's image is written or painted.
 */
public final class ImageLock
{
	public static final Object IMAGE_LOCK = new Object();

	private ImageLock()
	{
	}
}
