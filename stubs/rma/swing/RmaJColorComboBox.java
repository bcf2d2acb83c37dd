// Stand-in for the maker's rma.swing.RmaJColorComboBox (a combo of colour swatches from RmaColor's list).
package rma.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;

public class RmaJColorComboBox extends RmaJComboBox
{
	public RmaJColorComboBox()
	{
		super();
		setModel(new DefaultComboBoxModel(RmaColor.getColorList().toArray()));
		setRenderer(new DefaultListCellRenderer()
		{
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
					boolean cellHasFocus)
			{
				Color c = (Color) value;
				String name = c == null ? "" : RmaColor.getColorName(c);
				JLabel l = (JLabel) super.getListCellRendererComponent(list, name == null ? RmaColor.color2String(c)
						: name, index, isSelected, cellHasFocus);
				l.setIcon(c == null ? null : new Swatch(c));
				return l;
			}
		});
	}

	/** Selects the colour, adding it to the list when it is not there; null leaves the selection. */
	public void setSelectedColor(Color c)
	{
		if (c == null)
		{
			return;
		}
		if (((DefaultComboBoxModel) getModel()).getIndexOf(c) < 0)
		{
			addItem(c);
		}
		setSelectedItem(c);
	}

	public Color getSelectedColor()
	{
		return (Color) getSelectedItem();
	}

	private static class Swatch implements Icon
	{
		private final Color _color;

		Swatch(Color c)
		{
			_color = c;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y)
		{
			g.setColor(_color);
			g.fillRect(x, y, 30, 12);
			g.setColor(Color.black);
			g.drawRect(x, y, 29, 11);
		}

		@Override
		public int getIconWidth()
		{
			return 30;
		}

		@Override
		public int getIconHeight()
		{
			return 12;
		}
	}
}
