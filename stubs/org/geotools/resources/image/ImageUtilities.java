// Stand-in for GeoTools' ImageUtilities (GeoTools is not served): releases a planar image.
package org.geotools.resources.image;

import javax.media.jai.PlanarImage;

public final class ImageUtilities
{
	private ImageUtilities()
	{
	}

	public static void disposePlanarImageChain(PlanarImage image)
	{
		if (image != null)
		{
			image.dispose();
		}
	}
}
