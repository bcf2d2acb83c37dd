// Stand-in for the maker's I/O utilities (only the members called).
package rma.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class RMAIO
{
    private RMAIO()
    {
    }

    /**
     * The properties in the resource version.properties beside the class, or null if there is none.
     */
    public static Properties getAppVersionProperties(Class<?> clazz)
    {
        try (InputStream in = clazz.getResourceAsStream("version.properties"))
        {
            if (in == null)
            {
                return null;
            }
            Properties properties = new Properties();
            properties.load(in);
            return properties;
        }
        catch (IOException e)
        {
            return null;
        }
    }
}
