// Stand-in for the maker's rma.util.ColorContour (maps a value range onto colours).
package rma.util;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public abstract class ColorContour
{
	protected double _minValue = 0;
	protected double _maxValue = 1;
	protected final PropertyChangeSupport _pcs = new PropertyChangeSupport(this);

	/** The colour of a value; values outside the range take the end colours. */
	public abstract Color getColor(double value);

	public void setMinValue(double value)
	{
		double old = _minValue;
		_minValue = value;
		_pcs.firePropertyChange("MinValue", old, value);
	}

	public void setMaxValue(double value)
	{
		double old = _maxValue;
		_maxValue = value;
		_pcs.firePropertyChange("MaxValue", old, value);
	}

	/** The colour of a value darkened by a shade factor from 0 (black) to 1 (unchanged). */
	public Color getColor(float value, double shade)
	{
		Color c = getColor((double) value);
		double f = Math.max(0, Math.min(1, shade));
		return new Color((int) (c.getRed() * f), (int) (c.getGreen() * f), (int) (c.getBlue() * f), c.getAlpha());
	}

	public double getMinValue()
	{
		return _minValue;
	}

	public double getMaxValue()
	{
		return _maxValue;
	}

	/** The value's place in the range, 0 to 1 (0 when the range is empty). */
	protected double fraction(double value)
	{
		double span = _maxValue - _minValue;
		if (!(span > 0))
		{
			return 0;
		}
		return Math.max(0, Math.min(1, (value - _minValue) / span));
	}

	public void addPropertyChangeListener(PropertyChangeListener l)
	{
		_pcs.addPropertyChangeListener(l);
	}

	public void removePropertyChangeSupport(PropertyChangeListener l)
	{
		_pcs.removePropertyChangeListener(l);
	}
}
