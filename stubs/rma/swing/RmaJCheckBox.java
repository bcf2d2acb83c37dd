// Stand-in for the maker's rma.swing.RmaJCheckBox (a JCheckBox).
package rma.swing;

import javax.swing.JCheckBox;

public class RmaJCheckBox extends JCheckBox
{
	public RmaJCheckBox(String text)
	{
		super(text);
	}
}
