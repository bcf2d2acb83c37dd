// Stand-in for GeoAPI's OperationNotFoundException (no matching GeoAPI is served).
package org.opengis.coverage.processing;

public class OperationNotFoundException extends IllegalArgumentException
{
	public OperationNotFoundException(String message)
	{
		super(message);
	}
}
