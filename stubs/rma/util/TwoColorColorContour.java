// Stand-in for the maker's rma.util.TwoColorColorContour (a straight ramp between two colours).
package rma.util;

import java.awt.Color;

public class TwoColorColorContour extends ColorContour
{
	private Color _minColor = Color.blue;
	private Color _maxColor = Color.red;

	public void setMinColor(Color c)
	{
		Color old = _minColor;
		_minColor = c;
		_pcs.firePropertyChange("MinColor", old, c);
	}

	public void setMaxColor(Color c)
	{
		Color old = _maxColor;
		_maxColor = c;
		_pcs.firePropertyChange("MaxColor", old, c);
	}

	@Override
	public Color getColor(double value)
	{
		double f = fraction(value);
		return new Color(mix(_minColor.getRed(), _maxColor.getRed(), f), mix(_minColor.getGreen(),
				_maxColor.getGreen(), f), mix(_minColor.getBlue(), _maxColor.getBlue(), f));
	}

	private static int mix(int a, int b, double f)
	{
		return (int) Math.round(a + (b - a) * f);
	}
}
