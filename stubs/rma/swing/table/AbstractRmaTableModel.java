// Stand-in for the maker's rma.swing.table.AbstractRmaTableModel (a table model with named columns).
package rma.swing.table;

import javax.swing.table.AbstractTableModel;

public abstract class AbstractRmaTableModel extends AbstractTableModel
{
	protected String[] m_columnNames = new String[0];

	@Override
	public int getColumnCount()
	{
		return m_columnNames.length;
	}

	@Override
	public String getColumnName(int column)
	{
		return m_columnNames[column];
	}
}
