// Stand-in for GeoTools' DataSourceException (GeoTools is not served).
package org.geotools.data;

import java.io.IOException;

public class DataSourceException extends IOException
{
	public DataSourceException(String message)
	{
		super(message);
	}

	public DataSourceException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
