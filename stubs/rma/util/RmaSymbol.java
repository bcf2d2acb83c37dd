// Stand-in for the maker's rma.util.RmaSymbol (draws point symbols by type number).
package rma.util;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public class RmaSymbol
{
	/** Type numbers are indexes into this list. */
	public static final String[] SYMBOL_NAMES = { "Square", "Circle", "Triangle", "Diamond", "Plus", "Cross" };

	/**
	 * Draws the symbol of the given type centred at x, y, size pixels wide, filled with fillColor and
	 * outlined with lineColor. Unknown types draw a square.
	 */
	public static void draw(Graphics2D g, int x, int y, int type, Color lineColor, Color fillColor, int size)
	{
		int h = Math.max(size, 1) / 2;
		Shape shape;
		switch (type)
		{
			case 1:
				shape = new Ellipse2D.Double(x - h, y - h, 2 * h, 2 * h);
				break;
			case 2:
				shape = new Polygon(new int[] { x - h, x, x + h }, new int[] { y + h, y - h, y + h }, 3);
				break;
			case 3:
				shape = new Polygon(new int[] { x - h, x, x + h, x }, new int[] { y, y - h, y, y + h }, 4);
				break;
			case 4:
				g.setColor(lineColor);
				g.drawLine(x - h, y, x + h, y);
				g.drawLine(x, y - h, x, y + h);
				return;
			case 5:
				g.setColor(lineColor);
				g.drawLine(x - h, y - h, x + h, y + h);
				g.drawLine(x - h, y + h, x + h, y - h);
				return;
			default:
				shape = new Rectangle2D.Double(x - h, y - h, 2 * h, 2 * h);
		}
		if (fillColor != null)
		{
			g.setColor(fillColor);
			g.fill(shape);
		}
		if (lineColor != null)
		{
			g.setColor(lineColor);
			g.draw(shape);
		}
	}
}
