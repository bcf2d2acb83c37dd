// Stand-in for the maker's rma.util.RMAIO (lenient number parsing, error messages, file, text and version helpers).
package rma.util;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.swing.JOptionPane;

public class RMAIO
{
	/** Returns Integer.MIN_VALUE for unreadable text. */
	public static int parseInt(String s)
	{
		return parseInt(s, Integer.MIN_VALUE);
	}

	public static int parseInt(String s, int defaultValue)
	{
		try
		{
			return Integer.parseInt(s.trim());
		}
		catch (RuntimeException e)
		{
			try
			{
				return (int) Double.parseDouble(s.trim());
			}
			catch (RuntimeException e2)
			{
				return defaultValue;
			}
		}
	}

	public static double parseDouble(String s, double defaultValue)
	{
		try
		{
			return Double.parseDouble(s.trim());
		}
		catch (RuntimeException e)
		{
			return defaultValue;
		}
	}

	public static float parseFloat(String s, float defaultValue)
	{
		try
		{
			return Float.parseFloat(s.trim());
		}
		catch (RuntimeException e)
		{
			return defaultValue;
		}
	}

	/** Returns the undefined marker for unreadable text. */
	public static float parseFloat(String s)
	{
		try
		{
			return Float.parseFloat(s.trim());
		}
		catch (RuntimeException e)
		{
			return -Float.MAX_VALUE;
		}
	}

	public static void postError(Component parent, String msg, String title)
	{
		JOptionPane.showMessageDialog(parent, msg, title, JOptionPane.ERROR_MESSAGE);
	}

	public static void postError(Component parent, String msg)
	{
		JOptionPane.showMessageDialog(parent, msg, "Error", JOptionPane.ERROR_MESSAGE);
	}

	/** Asks a yes/no question; 0 is yes, 1 is no (-1 when the dialog is closed). */
	public static int postYesNoWarning(Component parent, String msg)
	{
		return JOptionPane.showConfirmDialog(parent, msg, "Warning", JOptionPane.YES_NO_OPTION,
			JOptionPane.WARNING_MESSAGE);
	}

	/** The version properties ("version.properties" beside the class); null when there are none. */
	public static Properties getAppVersionProperties(Class<?> cls)
	{
		try (InputStream in = cls.getResourceAsStream("version.properties"))
		{
			if (in == null)
			{
				return null;
			}
			Properties props = new Properties();
			props.load(in);
			return props;
		}
		catch (IOException e)
		{
			return null;
		}
	}

	public static String removeChar(String s, char c)
	{
		return s.replace(String.valueOf(c), "");
	}

	public static String concatPath(String dir, String name)
	{
		return new File(dir, name).getPath();
	}
}
