// Stand-in for GeoTools' InvalidGridGeometryException (GeoTools is not served).
package org.geotools.coverage.grid;

public class InvalidGridGeometryException extends IllegalStateException
{
	public InvalidGridGeometryException(String message)
	{
		super(message);
	}
}
