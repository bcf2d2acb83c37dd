// Stand-in for GeoTools' GridCoverage2DReader (GeoTools is not served).
package org.geotools.coverage.grid.io;

import java.io.IOException;

import org.geotools.coverage.grid.GridCoverage2D;
import org.opengis.parameter.GeneralParameterValue;

public interface GridCoverage2DReader
{
	/** Reads the coverage; a READ_GRIDGEOMETRY2D value asks for a window at a resolution. */
	GridCoverage2D read(GeneralParameterValue[] parameters) throws IOException;

	void dispose();
}
