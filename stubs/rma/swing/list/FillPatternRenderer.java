// Stand-in for the maker's rma.swing.list.FillPatternRenderer (shows an Integer fill code as a swatch).
package rma.swing.list;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

import rma.util.FillPatternFactory;

public class FillPatternRenderer extends JPanel implements ListCellRenderer
{
	private Color _color = Color.black;
	private int _style;

	public FillPatternRenderer()
	{
		setPreferredSize(new Dimension(80, 18));
	}

	public void setColor(Color color)
	{
		_color = color;
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus)
	{
		_style = value instanceof Number ? ((Number) value).intValue() : 0;
		setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
		return this;
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setPaint(FillPatternFactory.createFillPattern(_style, _color));
		g2.fillRect(4, 3, getWidth() - 8, getHeight() - 6);
		g2.setColor(Color.black);
		g2.drawRect(4, 3, getWidth() - 9, getHeight() - 7);
		g2.dispose();
	}
}
