// Stand-in for the maker's rma.swing.list.LineWidthRenderer (shows a line of the item's width).
package rma.swing.list;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JList;

public class LineWidthRenderer extends LinePatternRenderer
{
	public LineWidthRenderer(Color color)
	{
		super(color);
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus)
	{
		super.getListCellRendererComponent(list, null, index, isSelected, cellHasFocus);
		_width = value instanceof Number ? ((Number) value).floatValue() : 1f;
		return this;
	}
}
