// Stand-in for the native file library's settings calls (zset/zquery), kept in memory.
package hec.heclib.util;

import java.util.HashMap;
import java.util.Map;

public final class Heclib
{
    private static final Map<String, Object[]> SETTINGS = new HashMap<>();

    static
    {
        SETTINGS.put("ALLV", new Object[] {"", 7});
        SETTINGS.put("VERS", new Object[] {"7-IU", 0});
        SETTINGS.put("DATE", new Object[] {"17 December 2026", 0});
    }

    private Heclib()
    {
    }

    public static synchronized void zset(String parameter, String alpha, int number)
    {
        SETTINGS.put(parameter.toUpperCase(), new Object[] {alpha, number});
    }

    /**
     * Answers the alpha value in the container and the number in number[0]; an unknown parameter
     * gives "" and 0.
     */
    public static synchronized void zquery(String parameter, stringContainer alpha, int[] number)
    {
        Object[] value = SETTINGS.getOrDefault(parameter.toUpperCase(), new Object[] {"", 0});
        alpha.string = (String) value[0];
        number[0] = (Integer) value[1];
    }
}
