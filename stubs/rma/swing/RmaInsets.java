// Stand-in for the maker's rma.swing.RmaInsets (shared Insets constants; digits are top, left, bottom, right).
package rma.swing;

import java.awt.Insets;

public class RmaInsets
{
	public static final Insets INSETS0000 = insets(0, 0, 0, 0);
	public static final Insets INSETS0500 = insets(0, 5, 0, 0);
	public static final Insets INSETS5005 = insets(5, 0, 0, 5);
	public static final Insets INSETS5500 = insets(5, 5, 0, 0);
	public static final Insets INSETS5505 = insets(5, 5, 0, 5);
	public static final Insets INSETS5550 = insets(5, 5, 5, 0);
	public static final Insets INSETS5555 = insets(5, 5, 5, 5);

	public static Insets insets(int top, int left, int bottom, int right)
	{
		return new Insets(top, left, bottom, right);
	}
}
