// Stand-in for the maker's rma.swing.RmaJDialog (a JDialog with a modified flag and a default height).
package rma.swing;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JDialog;

public class RmaJDialog extends JDialog
{
	private boolean _modified;
	private int _defaultHeight;

	public RmaJDialog(Frame parent, boolean modal)
	{
		super(parent, modal);
	}

	public RmaJDialog(Dialog parent, boolean modal)
	{
		super(parent, modal);
	}

	public void setModified(boolean modified)
	{
		_modified = modified;
	}

	public boolean isModified()
	{
		return _modified;
	}

	public void setDefaultHeight(int height)
	{
		_defaultHeight = height;
	}
}
