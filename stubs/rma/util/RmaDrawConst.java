// Stand-in for the maker's rma.util.RmaDrawConst (dash patterns and fill pattern codes).
package rma.util;

public class RmaDrawConst
{
	public static final float[] SOLID_STYLE_PATTERN = null;
	public static final float[] DASH_STYLE_PATTERN = { 10f, 5f };
	public static final float[] DOT_STYLE_PATTERN = { 2f, 4f };
	public static final float[] DASHDOT_STYLE_PATTERN = { 10f, 4f, 2f, 4f };
	public static final float[] DASHDOTDOT_STYLE_PATTERN = { 10f, 4f, 2f, 4f, 2f, 4f };

	/** Fill codes 0-6, index = code (see FillPatternFactory). */
	static final String[] FILL_PATTERN_NAMES = { "Solid", "Horizontal", "Vertical", "Cross", "Diagonal Up",
			"Diagonal Down", "Diagonal Cross" };

	public static String lookupFillPatternName(int code)
	{
		return code >= 0 && code < FILL_PATTERN_NAMES.length ? FILL_PATTERN_NAMES[code] : FILL_PATTERN_NAMES[0];
	}

	/** The code of a fill pattern name; unknown names give 0 (solid). */
	public static int lookupFillPattern(String name)
	{
		for (int i = 0; i < FILL_PATTERN_NAMES.length; i++)
		{
			if (FILL_PATTERN_NAMES[i].equalsIgnoreCase(name == null ? "" : name.trim()))
			{
				return i;
			}
		}
		return 0;
	}
}
