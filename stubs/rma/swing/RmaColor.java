// Stand-in for the maker's rma.swing.RmaColor (the named colour list and colour <-> text conversion).
package rma.swing;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Colours are written as "r,g,b" (",a" added when not opaque); a name from the colour list is read
 * too.
 */
public class RmaColor
{
	private static final String[] NAMES = { "Black", "Blue", "Red", "Green", "Yellow", "Magenta", "Cyan", "Orange",
			"Pink", "Dark Gray", "Gray", "Light Gray", "White", "Brown", "Purple", "Dark Green", "Navy" };
	private static final List<Color> COLORS = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(
			Color.black, Color.blue, Color.red, new Color(0, 160, 0), Color.yellow, Color.magenta, Color.cyan,
			Color.orange, Color.pink, Color.darkGray, Color.gray, Color.lightGray, Color.white,
			new Color(139, 69, 19), new Color(128, 0, 128), new Color(0, 100, 0), new Color(0, 0, 128))));

	public static List getColorList()
	{
		return COLORS;
	}

	/** The list name of a colour, or null when it is not in the list. */
	public static String getColorName(Color c)
	{
		int idx = COLORS.indexOf(c);
		return idx < 0 ? null : NAMES[idx];
	}

	public static String color2String(Color c)
	{
		if (c == null)
		{
			return "";
		}
		String s = c.getRed() + "," + c.getGreen() + "," + c.getBlue();
		return c.getAlpha() == 255 ? s : s + "," + c.getAlpha();
	}

	/** Returns null for empty or unreadable text. */
	public static Color parseColorString(String s)
	{
		if (s == null || s.trim().isEmpty())
		{
			return null;
		}
		s = s.trim();
		for (int i = 0; i < NAMES.length; i++)
		{
			if (NAMES[i].equalsIgnoreCase(s))
			{
				return COLORS.get(i);
			}
		}
		String[] parts = s.split(",");
		try
		{
			if (parts.length == 3 || parts.length == 4)
			{
				int a = parts.length == 4 ? Integer.parseInt(parts[3].trim()) : 255;
				return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
						Integer.parseInt(parts[2].trim()), a);
			}
			return new Color(Integer.parseInt(s), true);
		}
		catch (IllegalArgumentException e)
		{
			return null;
		}
	}
}
