// Stand-in for GeoAPI's GridEnvelope (no matching GeoAPI is served): the valid cell index range of a grid.
package org.opengis.coverage.grid;

public interface GridEnvelope
{
	int getLow(int dimension);

	int getSpan(int dimension);
}
