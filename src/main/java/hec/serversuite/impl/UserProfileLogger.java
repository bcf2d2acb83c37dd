/*
 * Writes login and logout records for one user profile, formatting its last login time in the
 * display time zone from ServiceLookup, or the JVM default when that service gives none. Logout
 * records also append how long has passed between that last login and a database time the caller
 * supplies. When the profile has no last login time, the login record says "None" and the logout
 * record "N/A".
 */
package hec.serversuite.impl;

import hec.security.UserProfile;
import hec.serversuite.logging.LoginInfo;
import hec.serversuite.logging.LogoutInfo;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Optional;
import java.util.TimeZone;
import java.util.logging.Logger;

import rma.services.ServiceLookup;

public final class UserProfileLogger {
    private final static Logger LOGGER =  Logger.getLogger(UserProfileLogger.class.getName());
    /**
     * Read on every log call for the user name and last login time; it is used without a null
     * check.
     */
    private final UserProfile _userProfile;
  
    public UserProfileLogger(UserProfile userProfile) {
        _userProfile = userProfile;
    }

    public void logLogin(String loginServerUrl, String dbiServerUrl) {
        String lastLogin = "None";
        final Optional<ZonedDateTime> lastLoginTimeOpt = _userProfile.getLastLoginTime();
        
        if (lastLoginTimeOpt.isPresent()) {
           lastLogin = convertToDisplay(lastLoginTimeOpt.get());
        }
        LoginInfo loginInfo = new LoginInfo(_userProfile.getUserName(), loginServerUrl,
                dbiServerUrl, lastLogin);
        loginInfo.logIt();
    }

    /**
     * Converts the given ZonedDateTime into the display time zone.
     * If no display time zone is set, the system default time zone is used.
     * @param dateTime the date time to convert
     * @return a textual version of the given dateTime in the display time zone or system default if not set
     */
    private String convertToDisplay(final ZonedDateTime dateTime) {
        // Keeps the same instant and shifts only the offset; the text is ZonedDateTime.toString,
        // ISO-8601 with offset and zone id.
        return dateTime.withZoneSameInstant(getDisplayTimeZone()).toString();
    }

    public void logLogout(final ZonedDateTime currentDatabaseTime, final String loginServerUrl, final String dbiUrl) {
        LogoutInfo logoutInfo;
        final Optional<ZonedDateTime> lastLoginTimeOpt = _userProfile.getLastLoginTime();
        if (lastLoginTimeOpt.isPresent()) {
            final ZonedDateTime lastLoginTime = lastLoginTimeOpt.get();
            final String durationStr = buildLoggedInDurationString(lastLoginTime, currentDatabaseTime);
            final String localTime = convertToDisplay(lastLoginTime);
            // The duration is appended directly after the time, giving text shaped like "<time>
            // (1d 02:03:04)".
            final String lastLoginText = localTime + durationStr;
            logoutInfo = new LogoutInfo(_userProfile.getUserName(), loginServerUrl, dbiUrl, lastLoginText);
        } else {
            logoutInfo = new LogoutInfo(_userProfile.getUserName(), loginServerUrl, dbiUrl, "N/A");
        }
        logoutInfo.logIt();
    }

    private ZoneId getDisplayTimeZone() {
        // Only a null zone from the service triggers the fallback; the service itself is used as
        // returned.
        TimeZone timeZone = ServiceLookup.getTimeZoneDisplayService().getTimeZone();
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        return timeZone.toZoneId();
    }

    /**
     * Each unit is measured after subtracting the larger ones, so hours stay 0-23 and minutes and
     * seconds 0-59. Example: 1 day 2 h 3 min 4 s apart gives days 1, hours 2, minutes 3, seconds 4
     * and " (1d 02:03:04)". If dbTime is before lastLoginTime the parts come out negative.
     */
    private String buildLoggedInDurationString(final ZonedDateTime lastLoginTime, final ZonedDateTime dbTime) {
        final long days = ChronoUnit.DAYS.between(lastLoginTime, dbTime);
        final long hours = ChronoUnit.HOURS.between(lastLoginTime, dbTime.minusDays(days));
        final long minutes = ChronoUnit.MINUTES.between(lastLoginTime, dbTime.minusDays(days).minusHours(hours));
        final long seconds = ChronoUnit.SECONDS.between(lastLoginTime, dbTime.minusDays(days).minusHours(hours).minusMinutes(minutes));
        return String.format(" (%dd %02d:%02d:%02d)", days, hours, minutes, seconds);
    }
}
