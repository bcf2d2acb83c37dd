// Stand-in for the maker's heclib HecTime: a date and time kept as minutes from 31 Dec 1899 00:00.
package hec.heclib.util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

public class HecTime
{
    static final LocalDateTime BASE = LocalDateTime.of( 1899, 12, 31, 0, 0 );

    /** Minutes from the base date; a long, so years far from 1900 do not wrap. */
    protected long _minutes;

    public HecTime()
    {
    }

    public HecTime( int granularity )
    {
    }

    public HecTime( HecTime t )
    {
        _minutes = t._minutes;
    }

    public void setYearMonthDay( int year, int month, int day, int minutesOfDay )
    {
        _minutes = ChronoUnit.MINUTES.between( BASE, LocalDateTime.of( year, month, day, 0, 0 ) ) + minutesOfDay;
    }

    public void setCurrent()
    {
        _minutes = ChronoUnit.MINUTES.between( BASE, LocalDateTime.now() );
    }

    public void setMinutes( int minutes )
    {
        _minutes = minutes;
    }

    public void addMinutes( int minutes )
    {
        _minutes += minutes;
    }

    public void increment( int count, int intervalMinutes )
    {
        _minutes += (long)count * intervalMinutes;
    }

    /** Minutes from the base date, as the int the DSS arrays hold. */
    public int value()
    {
        return (int)_minutes;
    }

    /** Minutes from the base date, unwrapped. */
    public long getMinutes()
    {
        return _minutes;
    }

    public LocalDateTime getLocalDateTime()
    {
        return BASE.plusMinutes( _minutes );
    }

    /** Date and time as "d MMMM yyyy, HH:mm" (every style). */
    public String dateAndTime( int style )
    {
        return getLocalDateTime().format( DateTimeFormatter.ofPattern( "d MMMM uuuu, HH:mm", Locale.US ) );
    }

    public String toString()
    {
        return dateAndTime( 4 );
    }
}
