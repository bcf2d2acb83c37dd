// Stand-in for the maker's rma.util.RMAUtil (marks the dialog holding a component as modified).
package rma.util;

import java.awt.Component;

import rma.swing.RmaJDialog;

public class RMAUtil
{
	public static void setParentModified(Component c)
	{
		for (Component p = c; p != null; p = p.getParent())
		{
			if (p instanceof RmaJDialog)
			{
				((RmaJDialog) p).setModified(true);
				return;
			}
		}
	}
}
