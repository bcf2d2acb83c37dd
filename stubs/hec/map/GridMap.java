// Stand-in for the map host's GridMap: a raster layer's value range, no-data value and cell size.
package hec.map;

public interface GridMap
{
	double getMaximumElevation();

	double getMinimumElevation();

	double getNoDataValue();

	boolean supportsNoDataValue();

	/** The cell size as a rectangle (0, cellHeight, cellWidth, 0). */
	WorldRect getGridCellSize();
}
