// Stand-in for GeoTools' GeoTiffIIOMetadataDecoder (GeoTools is not served): TIFF and GeoKey fields of a GeoTIFF.
package org.geotools.coverage.grid.io.imageio.geotiff;

import java.util.HashMap;
import java.util.Map;

import javax.imageio.plugins.tiff.TIFFDirectory;
import javax.imageio.plugins.tiff.TIFFField;
import javax.imageio.plugins.tiff.TIFFTag;

public class GeoTiffIIOMetadataDecoder
{
	private final TIFFDirectory mDir;
	private final Map<Integer, Object> mGeoKeys = new HashMap<>();

	public GeoTiffIIOMetadataDecoder(TIFFDirectory dir)
	{
		mDir = dir;
		TIFFField keys = dir.getTIFFField(34735);
		if (keys == null)
		{
			return;
		}
		TIFFField doubles = dir.getTIFFField(34736);
		TIFFField ascii = dir.getTIFFField(34737);
		// header: version, revision, minor, count; then id, location, count, value per key
		for (int i = 1, n = keys.getAsInt(3); i <= n && 4 * i + 3 < keys.getCount(); i++)
		{
			int id = keys.getAsInt(4 * i);
			int loc = keys.getAsInt(4 * i + 1);
			int count = keys.getAsInt(4 * i + 2);
			int off = keys.getAsInt(4 * i + 3);
			if (loc == 0)
			{
				mGeoKeys.put(id, off);
			}
			else if (loc == 34736 && doubles != null)
			{
				mGeoKeys.put(id, doubles.getAsDouble(off));
			}
			else if (loc == 34737 && ascii != null)
			{
				String s = ascii.getAsString(0);
				mGeoKeys.put(id, s.substring(off, Math.min(s.length(), off + count)).replace("|", ""));
			}
		}
	}

	/** The value of an ASCII tag given by number, e.g. "42113", or null. */
	public String getAsciiTIFFTag(String tag)
	{
		TIFFField f = mDir.getTIFFField(Integer.parseInt(tag));
		if (f == null || f.getType() != TIFFTag.TIFF_ASCII)
		{
			return null;
		}
		String s = f.getAsString(0);
		return s == null ? null : s.trim();
	}

	public double[] getDoubles(int tag)
	{
		TIFFField f = mDir.getTIFFField(tag);
		if (f == null)
		{
			return null;
		}
		double[] d = new double[f.getCount()];
		for (int i = 0; i < d.length; i++)
		{
			d[i] = f.getAsDouble(i);
		}
		return d;
	}

	/** A GeoKey value (Integer, Double or String), or null. */
	public Object getGeoKey(int key)
	{
		return mGeoKeys.get(key);
	}
}
