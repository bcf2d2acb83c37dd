// Stand-in for the maker's rma.swing.list.RmaListModel (a combo/list model, optionally kept sorted by text).
package rma.swing.list;

import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

public class RmaListModel extends DefaultComboBoxModel
{
	private final boolean _sorted;

	public RmaListModel(boolean sorted)
	{
		super();
		_sorted = sorted;
	}

	public RmaListModel(boolean sorted, List items)
	{
		this(sorted);
		for (Object item : items)
		{
			addElement(item);
		}
	}

	public RmaListModel(boolean sorted, Object[] items)
	{
		this(sorted);
		for (Object item : items)
		{
			addElement(item);
		}
	}

	@Override
	public void addElement(Object item)
	{
		if (!_sorted)
		{
			super.addElement(item);
			return;
		}
		int i = 0;
		while (i < getSize() && String.valueOf(getElementAt(i)).compareToIgnoreCase(String.valueOf(item)) <= 0)
		{
			i++;
		}
		insertElementAt(item, i);
		if (getSelectedItem() == null)
		{
			setSelectedItem(item);
		}
	}

	public int size()
	{
		return getSize();
	}

	public Vector getVector()
	{
		Vector v = new Vector(getSize());
		for (int i = 0; i < getSize(); i++)
		{
			v.add(getElementAt(i));
		}
		return v;
	}
}
