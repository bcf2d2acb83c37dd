// Stand-in for the maker's rma.swing.RmaJIntegerField: a text field holding a whole number.
package rma.swing;

public class RmaJIntegerField extends RmaJTextField
{
	private static final long serialVersionUID = 1L;

	public RmaJIntegerField()
	{
		setColumns(5);
		setHorizontalAlignment(RIGHT);
	}

	public void setValue(int value)
	{
		setText(Integer.toString(value));
	}

	/** The number, or Integer.MIN_VALUE when the text is blank or not a whole number. */
	public int getValue()
	{
		return getValueUndefined(Integer.MIN_VALUE);
	}

	public int getValueUndefined(int undefined)
	{
		try
		{
			return Integer.parseInt(getText().trim());
		}
		catch (NumberFormatException ex)
		{
			return undefined;
		}
	}
}
