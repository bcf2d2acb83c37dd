/*
 * Checks two pieces of the server suite. One test parses a user name and password from a cookie
 * string. The other checks the wording of the login and logout records sent to the suite's logger,
 * including the session length and a missing last-login time.
 */
package hec.serversuite;

import static org.junit.jupiter.api.Assertions.*;

import hec.security.UserProfile;
import hec.serversuite.data.HttpCookieCredentials;
import hec.serversuite.impl.UserProfileLogger;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

class CredentialsAndRecordsTest
{
    @Test
    void cookieCredentials()
    {
        // The value must start with "UserCredential=". It is split at the first colon only, so
        // "pa:ss" survives as the password, and a string without the prefix gives a null user
        // name.
        HttpCookieCredentials credentials = new HttpCookieCredentials("UserCredential=alice:secret");
        assertEquals("alice", credentials.getUserName());
        assertEquals("secret", credentials.getPassword());
        assertNull(new HttpCookieCredentials("alice").getUserName());
        assertNull(new HttpCookieCredentials("alice:secret").getUserName());
        assertEquals("pa:ss", new HttpCookieCredentials("UserCredential=alice:pa:ss").getPassword());
    }

    @Test
    void loginAndLogoutRecords()
    {
        List<String> records = new ArrayList<>();
        Handler handler = new Handler()
        {
            @Override
            public void publish(LogRecord record)
            {
                records.add(record.getMessage());
            }

            @Override
            public void flush()
            {
            }

            @Override
            public void close()
            {
            }
        };
        // Captures the messages of the named logger; the handler is removed in finally so that
        // other tests are unaffected.
        Logger.getLogger("hec.serversuite.logging").addHandler(handler);
        // Fixes the zone used to print times, so that the expected strings show Z[UTC].
        System.setProperty("display.timezone", "UTC");
        try
        {
            ZonedDateTime last = ZonedDateTime.of(2026, 12, 1, 8, 0, 0, 0, ZoneId.of("UTC"));
            UserProfileLogger logger = new UserProfileLogger(new UserProfile("alice", "k", last));
            logger.logLogin("http://127.0.0.1:2001", "dbi");
            // Logging out one day, 3 hours, 5 minutes and 9 seconds after the last login prints
            // the session length as "(1d 03:05:09)".
            logger.logLogout(last.plusDays(1).plusHours(3).plusMinutes(5).plusSeconds(9), "http://127.0.0.1:2001", "dbi");
            // A profile without a last-login time prints "N/A" and no length.
            new UserProfileLogger(new UserProfile("bob", "k", null)).logLogout(last, "http://127.0.0.1:2001", "dbi");
        }
        finally
        {
            Logger.getLogger("hec.serversuite.logging").removeHandler(handler);
            System.clearProperty("display.timezone");
        }
        assertEquals("Login: user alice, login server http://127.0.0.1:2001, DBI server dbi, last login 2026-12-01T08:00Z[UTC]", records.get(0));
        assertEquals("Logout: user alice, login server http://127.0.0.1:2001, DBI server dbi, logged in 2026-12-01T08:00Z[UTC] (1d 03:05:09)", records.get(1));
        assertEquals("Logout: user bob, login server http://127.0.0.1:2001, DBI server dbi, logged in N/A", records.get(2));
    }
}
