/*
 * Holds a user's name, session key and last login time as values the constructor sets once and
 * that are never changed afterwards. Implements Serializable, so a profile can be serialized along
 * with its fields.
 */
package hec.security;

import java.io.Serializable;
import java.time.ZonedDateTime;
import java.util.Optional;

/**
 * The logged-in user as the login server describes it.
 */
public class UserProfile implements Serializable
{
    private static final long serialVersionUID = 1L;
    private final String _userName;
    private final String _sessionKey;
    /**
     * May be null, and the getter wraps it in an Optional.
     */
    private final ZonedDateTime _lastLoginTime;

    public UserProfile(String userName, String sessionKey, ZonedDateTime lastLoginTime)
    {
        _userName = userName;
        _sessionKey = sessionKey;
        _lastLoginTime = lastLoginTime;
    }

    public String getUserName()
    {
        return _userName;
    }

    public String getSessionKey()
    {
        return _sessionKey;
    }

    public Optional<ZonedDateTime> getLastLoginTime()
    {
        // Empty when no login time was given.
        return Optional.ofNullable(_lastLoginTime);
    }
}
