// Stand-in for GeoTools' AbstractGridFormat (GeoTools is not served): a raster format and its read parameter.
package org.geotools.coverage.grid.io;

import org.geotools.coverage.grid.GridGeometry2D;
import org.geotools.parameter.DefaultParameterDescriptor;
import org.opengis.parameter.ParameterDescriptor;

public abstract class AbstractGridFormat
{
	/** The window and resolution to read, as a grid geometry. */
	public static final ParameterDescriptor<GridGeometry2D> READ_GRIDGEOMETRY2D = new DefaultParameterDescriptor<GridGeometry2D>(
			"ReadGridGeometry2D", GridGeometry2D.class, null);

	public abstract boolean accepts(Object source);

	public abstract GridCoverage2DReader getReader(Object source);
}
