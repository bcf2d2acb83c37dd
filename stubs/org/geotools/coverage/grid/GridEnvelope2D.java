// Stand-in for GeoTools' GridEnvelope2D (GeoTools is not served): a cell index rectangle.
package org.geotools.coverage.grid;

import java.awt.Rectangle;

import org.opengis.coverage.grid.GridEnvelope;

public class GridEnvelope2D extends Rectangle implements GridEnvelope
{
	public GridEnvelope2D(Rectangle r)
	{
		super(r);
	}

	public GridEnvelope2D(int x, int y, int width, int height)
	{
		super(x, y, width, height);
	}

	public int getLow(int dimension)
	{
		return dimension == 0 ? x : y;
	}

	public int getSpan(int dimension)
	{
		return dimension == 0 ? width : height;
	}
}
