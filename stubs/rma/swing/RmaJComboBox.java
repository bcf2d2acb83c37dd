// Stand-in for the maker's rma.swing.RmaJComboBox (a JComboBox that marks its dialog modified on change).
package rma.swing;

import javax.swing.JComboBox;

import rma.swing.list.RmaListModel;
import rma.util.RMAUtil;

public class RmaJComboBox extends JComboBox
{
	private boolean _modifiable;
	private boolean _modified;

	public RmaJComboBox()
	{
		super(new RmaListModel(false));
		addActionListener(e -> {
			if (_modifiable)
			{
				_modified = true;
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

	public RmaJComboBox(javax.swing.ComboBoxModel model)
	{
		this();
		setModel(model);
	}

	public void setModifiable(boolean modifiable)
	{
		_modifiable = modifiable;
	}

	public void setModified(boolean modified)
	{
		_modified = modified;
	}
}
