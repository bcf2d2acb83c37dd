// Stand-in for the maker's rma.util.RMAIO (the members called): small file, text and version helpers.
package rma.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class RMAIO
{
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
