// Stand-in for GeoTools' Hints (GeoTools is not served).
package org.geotools.factory;

import java.awt.RenderingHints;
import java.util.HashMap;

public class Hints extends RenderingHints
{
	public static final Key LENIENT_DATUM_SHIFT = new Key(Boolean.class);

	public Hints()
	{
		super(new HashMap<RenderingHints.Key, Object>());
	}

	public Hints(RenderingHints.Key key, Object value)
	{
		super(key, value);
	}

	public static class Key extends RenderingHints.Key
	{
		private static int sCount = 0;
		private final Class<?> mType;

		public Key(Class<?> type)
		{
			super(next());
			mType = type;
		}

		private static synchronized int next()
		{
			return sCount++;
		}

		public boolean isCompatibleValue(Object value)
		{
			return mType.isInstance(value);
		}
	}
}
