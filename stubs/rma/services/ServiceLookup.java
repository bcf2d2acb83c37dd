// Stand-in for the maker's display service lookup: the display time zone (setting -Ddisplay.timezone).
package rma.services;

import java.util.TimeZone;

public final class ServiceLookup
{
    private ServiceLookup()
    {
    }

    public static TimeZoneDisplayService getTimeZoneDisplayService()
    {
        return () -> {
            String id = System.getProperty("display.timezone");
            return id == null ? null : TimeZone.getTimeZone(id);
        };
    }

    public interface TimeZoneDisplayService
    {
        TimeZone getTimeZone();
    }
}
