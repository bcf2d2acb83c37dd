// Stand-in for the maker's rma.swing.RmaJDecimalField: a text field holding a decimal number.
package rma.swing;

import rma.util.RMAConst;

public class RmaJDecimalField extends RmaJTextField
{
	private static final long serialVersionUID = 1L;

	public RmaJDecimalField()
	{
		setColumns(8);
		setHorizontalAlignment(RIGHT);
	}

	public RmaJDecimalField(double value)
	{
		this();
		setValue(value);
	}

	/** Whole numbers are shown without a fraction. */
	public void setValue(double value)
	{
		setText(value == Math.rint(value) && Math.abs(value) < 1e15 ? Long.toString((long) value) : Double.toString(value));
	}

	/** The number, or RMAConst.UNDEF_DOUBLE when the text is blank or not a number. */
	public double getValue()
	{
		return getValueUndefined(RMAConst.UNDEF_DOUBLE);
	}

	/** The number, or undefined when the text is blank or not a number. */
	public double getValueUndefined(double undefined)
	{
		try
		{
			return Double.parseDouble(getText().trim());
		}
		catch (NumberFormatException ex)
		{
			return undefined;
		}
	}
}
