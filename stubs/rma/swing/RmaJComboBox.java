// Stand-in for the maker's rma.swing.RmaJComboBox (a JComboBox that marks its dialog modified on change).
package rma.swing;

import javax.swing.JComboBox;

import rma.util.RMAUtil;

public class RmaJComboBox extends JComboBox
{
	private boolean _modifiable;

	public RmaJComboBox()
	{
		super();
		addActionListener(e -> {
			if (_modifiable)
			{
				RMAUtil.setParentModified(this);
			}
		});
	}

	public RmaJComboBox(Object[] items)
	{
		this();
		for (Object item : items)
		{
			addItem(item);
		}
	}

	public void setModifiable(boolean modifiable)
	{
		_modifiable = modifiable;
	}
}
