// Stand-in for the maker's rma.swing.RmaJList (a JList).
package rma.swing;

import javax.swing.JList;

public class RmaJList extends JList
{
	public RmaJList()
	{
		super();
	}
}
