// Stand-in for GeoTools' GridCoordinates2D (GeoTools is not served): one cell index.
package org.geotools.coverage.grid;

import java.awt.Point;

public class GridCoordinates2D extends Point
{
	public GridCoordinates2D(int x, int y)
	{
		super(x, y);
	}
}
