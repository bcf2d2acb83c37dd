// Stand-in for the maker's rma.swing.RmaJTable (a JTable with an optional right-button popup menu).
package rma.swing;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.JTable;

/** The owner is the component that holds the table. */
public class RmaJTable extends JTable
{
	private boolean _popupEnabled;
	private JPopupMenu _popupMenu;

	public RmaJTable(Component owner)
	{
		addMouseListener(new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent e)
			{
				showPopup(e);
			}

			@Override
			public void mouseReleased(MouseEvent e)
			{
				showPopup(e);
			}
		});
	}

	public void setPopupMenuEnabled(boolean enabled)
	{
		_popupEnabled = enabled;
	}

	public void setPopupMenu(JPopupMenu popupMenu)
	{
		_popupMenu = popupMenu;
	}

	private void showPopup(MouseEvent e)
	{
		if (_popupEnabled && _popupMenu != null && e.isPopupTrigger())
		{
			_popupMenu.show(this, e.getX(), e.getY());
		}
	}

	public void updateSelection(int row, int col, boolean toggle, boolean extend)
	{
		changeSelection(row, col, toggle, extend);
	}
}
