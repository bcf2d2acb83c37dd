// Stand-in for the maker's rma.util.contour.ColorContourJPanel: the colour scale of a record's contour.
package rma.util.contour;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

import rma.util.ColorContour;

public class ColorContourJPanel extends JPanel
{
	private ColorContourRecord _record;

	public ColorContourJPanel()
	{
		setPreferredSize(new Dimension(90, 60));
		setOpaque(false);
	}

	public void setDataRecord(ColorContourRecord record)
	{
		_record = record;
	}

	public void paintScale()
	{
		repaint();
	}

	/** A vertical ramp, maximum at the top, with the two end values beside it. */
	@Override
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		ColorContour cc = _record == null ? null : _record.getColorContour();
		if (cc == null)
		{
			return;
		}
		int h = getHeight() - 4;
		double min = cc.getMinValue();
		double max = cc.getMaxValue();
		for (int y = 0; y < h; y++)
		{
			g.setColor(cc.getColor(max - (max - min) * y / Math.max(1, h - 1)));
			g.drawLine(2, 2 + y, 16, 2 + y);
		}
		g.setColor(Color.black);
		g.setFont(getFont().deriveFont(Font.PLAIN, 10f));
		g.drawString(String.format("%.1f", max), 20, 12);
		g.drawString(String.format("%.1f", min), 20, h);
	}
}
