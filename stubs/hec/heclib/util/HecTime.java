// Stand-in for the maker's hec.heclib.util.HecTime (the members called): a date and time to the minute.
package hec.heclib.util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

public class HecTime
{
    protected LocalDateTime _time = LocalDateTime.of(1900, 1, 1, 0, 0);

    public HecTime()
    {
    }

    public void setCurrent()
    {
        _time = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
    }

    /** Date in the given style (0: 17Dec2026, 1: 17 Dec 2026, 2: December 17, 2026, 3: 12/17/2026, 4: 17 December 2026), then the time. */
    public String dateAndTime(int style)
    {
        String[] patterns = {"ddMMMyyyy", "dd MMM yyyy", "MMMM d, yyyy", "MM/dd/yyyy", "d MMMM yyyy"};
        String pattern = patterns[Math.max(0, Math.min(style, patterns.length - 1))];
        return _time.format(DateTimeFormatter.ofPattern(pattern + ", HH:mm"));
    }
}
