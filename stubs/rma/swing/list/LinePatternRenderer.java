// Stand-in for the maker's rma.swing.list.LinePatternRenderer (shows a float[] dash pattern as a line).
package rma.swing.list;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

public class LinePatternRenderer extends JPanel implements ListCellRenderer
{
	protected Color _color;
	protected float[] _pattern;
	protected float _width = 2f;

	public LinePatternRenderer(Color color)
	{
		_color = color;
		setPreferredSize(new Dimension(80, 16));
	}

	public void setColor(Color color)
	{
		_color = color;
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
			boolean cellHasFocus)
	{
		_pattern = value instanceof float[] ? (float[]) value : null;
		setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
		return this;
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setColor(_color);
		// A one-value pattern (the dialogs' solid marker) is drawn solid.
		float[] dash = _pattern != null && _pattern.length > 1 ? _pattern : null;
		g2.setStroke(new BasicStroke(_width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, dash, 0));
		int y = getHeight() / 2;
		g2.drawLine(4, y, getWidth() - 4, y);
		g2.dispose();
	}
}
