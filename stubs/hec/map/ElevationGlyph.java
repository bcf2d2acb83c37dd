// Stand-in for the map host's ElevationGlyph: a glyph that draws elevations and answers them at screen points.
package hec.map;

import java.awt.Graphics;

public interface ElevationGlyph
{
	double getMaximumElevation();

	double getMinimumElevation();

	float getElevationAt(int x, int y);

	double getNoDataValue();

	void drawElevationStats(Graphics g, LocalRegion region);
}
