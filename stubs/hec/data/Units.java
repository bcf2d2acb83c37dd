// Stand-in for the maker's hec.data.Units: the standard name of a unit written another way.
package hec.data;

import java.util.HashMap;
import java.util.Map;

public class Units
{
    static final Map<String, String> ALIASES = new HashMap<>();
    static
    {
        String[][] a = { { "cfs", "CFS" }, { "cms", "CMS" }, { "ft", "FT", "FEET" }, { "m", "M", "METERS" },
                { "in", "IN", "INCHES" }, { "mm", "MM" }, { "ac-ft", "ACRE-FT", "AC-FT" }, { "F", "DEG F" },
                { "C", "DEG C" }, { "mi", "MILES" }, { "km", "KM" } };
        for (String[] row : a)
        {
            for (String alias : row)
            {
                ALIASES.put(alias.toUpperCase(), row[0]);
            }
        }
    }

    /** The standard name of the unit, null when the alias is unknown. */
    public static String getUnitsForAlias(String alias)
    {
        return alias == null ? null : ALIASES.get(alias.trim().toUpperCase());
    }
}
