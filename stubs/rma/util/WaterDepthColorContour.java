// Stand-in for the maker's rma.util.WaterDepthColorContour: light to dark blue over the value range.
package rma.util;

import java.awt.Color;

public class WaterDepthColorContour extends ColorContour
{
	@Override
	public Color getColor(double value)
	{
		double f = fraction(value);
		return new Color((int) Math.round(190 * (1 - f)), (int) Math.round(230 - 190 * f), (int) Math.round(255 - 115 * f));
	}
}
