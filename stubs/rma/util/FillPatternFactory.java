// Stand-in for the maker's rma.util.FillPatternFactory (hatch paints for the fill codes of RmaDrawConst).
package rma.util;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;

public class FillPatternFactory
{
	private static final int SIZE = 8;

	/**
	 * 0 solid, 1 horizontal, 2 vertical, 3 cross, 4 diagonal up, 5 diagonal down, 6 diagonal cross;
	 * other codes are solid.
	 */
	public static Paint createFillPattern(int style, Color color)
	{
		if (style <= 0 || style > 6 || color == null)
		{
			return color;
		}
		BufferedImage img = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setColor(color);
		int m = SIZE / 2;
		if (style == 1 || style == 3)
		{
			g.drawLine(0, m, SIZE - 1, m);
		}
		if (style == 2 || style == 3)
		{
			g.drawLine(m, 0, m, SIZE - 1);
		}
		if (style == 4 || style == 6)
		{
			g.drawLine(0, SIZE - 1, SIZE - 1, 0);
		}
		if (style == 5 || style == 6)
		{
			g.drawLine(0, 0, SIZE - 1, SIZE - 1);
		}
		g.dispose();
		return new TexturePaint(img, new Rectangle(0, 0, SIZE, SIZE));
	}
}
