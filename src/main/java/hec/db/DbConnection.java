/*
 * Holds the settings needed to reach a database through a plugin: the plugin key, database URL,
 * user name, security login options, session office and key, and single-server mode. Only the
 * plugin key, URL and session office decide identity, and they are compared without regard to
 * case. ConnectionFactory uses instances as map keys for its cached factories, so two separately
 * built connections with the same three values share one factory. A class-wide default seeds each
 * new instance's assign-default-user-key flag.
 */
package hec.db;

import java.util.Objects;

public class DbConnection implements Cloneable
{
    public static final String DB_PLUGIN = "db.plugin";
    public static final String DB_RMI_DAEMON = "db-rmi-daemon";
    public static final String DB_RMI_CLIENT = "db-rmi-client";
    public static final String DB_ORACLE = "db-oracle";
    public static final String DB_RADAR = "db-radar";

    /**
     * Class-wide default that the _assignDefaultUserKey field initializer copies into each new
     * instance.
     */
    private static boolean _sAssignDefaultUserKey = false;
    private final String _pluginKey;
    private String _securityClassName;
    private boolean _showSecurityLogin;
    private boolean _alwaysShowSecurityLogin;
    private String _databaseUrl = null;
    private String _userName;

    private String _sessionOfficeId;
    private String _sessionKey;
    private boolean _singleServerMode;

    private boolean _assignDefaultUserKey = _sAssignDefaultUserKey;
    
    public DbConnection(final String pluginKey)
    {
        _pluginKey = pluginKey;
    }

    /**
     * Changes the default only for connections constructed after this call; existing instances
     * keep the value they copied.
     */
    public static void initDefaultUserKey(boolean bUserKey)
    {
        _sAssignDefaultUserKey = bUserKey;
    }

    public void setSingleServerMode(boolean singleServerMode)
    {

        _singleServerMode = singleServerMode;
    }

    public boolean isSingleServerMode()
    {
        return _singleServerMode;
    }

    /**
     * Compares the plugin key, database URL and session office id case-insensitively; the other
     * fields are ignored. For example, keys "db-oracle" and "DB-ORACLE" with the same URL and
     * office are equal. A null matches only another null.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        DbConnection that = (DbConnection) o;
        return (getPluginKey() != null && that.getPluginKey() != null ?
                getPluginKey().equalsIgnoreCase(that.getPluginKey()) : Objects.equals(getPluginKey(), that.getPluginKey()))
                && (getDatabaseUrl() != null && that.getDatabaseUrl() != null ?
                getDatabaseUrl().equalsIgnoreCase(that.getDatabaseUrl()) : Objects.equals(getDatabaseUrl(), that.getDatabaseUrl()))
                && (getSessionOfficeId() != null && that.getSessionOfficeId() != null ?
                getSessionOfficeId().equalsIgnoreCase(that.getSessionOfficeId()) : Objects.equals(getSessionOfficeId(), that.getSessionOfficeId()));
    }

    /**
     * Lowercases the same three fields that equals compares, so connections that are equal apart
     * from case hash alike. Changing the URL or session office changes the hash, so a connection
     * already used as a map key in ConnectionFactory is found under a different bucket afterwards.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(getPluginKey() == null ? 0 : getPluginKey().toLowerCase(),
                getDatabaseUrl() == null ? 0 : getDatabaseUrl().toLowerCase(),
                getSessionOfficeId() == null ? 0 : getSessionOfficeId().toLowerCase());
    }

    /**
     * Object.clone gives a shallow copy; every field is a String or a primitive, so the copy
     * shares only immutable values.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

    public void setDatabaseUrl(final String databaseUrl)
    {
        _databaseUrl = databaseUrl;
    }

    public String getDatabaseUrl()
    {
        return _databaseUrl;
    }

    public String getPluginKey()
    {
        return _pluginKey;
    }

    public void setSecurityClassName(final String securityClassName)
    {
        _securityClassName = securityClassName;
    }

    public String getSecurityClassName()
    {
        return _securityClassName;
    }

    public void setShowSecurityLogin(final boolean showSecurityLogin)
    {
        _showSecurityLogin = showSecurityLogin;
    }

    public boolean getShowSecurityLogin()
    {
        return _showSecurityLogin;
    }

    public void setAlwaysShowSecurityLogin(final boolean alwaysShowSecurityLogin)
    {
        _alwaysShowSecurityLogin = alwaysShowSecurityLogin;
    }

    public boolean getAlwaysShowSecurityLogin()
    {
        return _alwaysShowSecurityLogin;
    }

    public void setUserName(final String userName)
    {
        _userName = userName;
    }

    public String getUserName()
    {
        return _userName;
    }

    /**
     * Needs a non-empty plugin key and database URL; ConnectionFactory reads its cache only for
     * valid connections and throws on update or removal otherwise.
     */
    public boolean isValid()
    {
        return _pluginKey != null && _pluginKey.length() > 0
            && _databaseUrl != null && _databaseUrl.length() > 0;
    }

    /**
     * Sets whether a default user key is assigned.
     * 
     * @param assignDefaultUserKey True or false.
     */
    public void setAssignDefaultUserKey( boolean assignDefaultUserKey )
    {
        _assignDefaultUserKey = assignDefaultUserKey;
    }

    /**
     * Gets whether a default user key is assigned.
     * 
     * @return  True if a default user key is assigned.
     */
    public boolean getAssignDefaultUserKey( )
    {
        return _assignDefaultUserKey;
    }

    public String getSessionOfficeId()
    {
        return _sessionOfficeId;
    }

    public void setSessionOfficeId(String sessionOfficeId)
    {
        _sessionOfficeId = sessionOfficeId;
    }

    public final void setSessionKey(final String sessionKey)
    {
        _sessionKey = sessionKey;
    }

    public final String getSessionKey()
    {
        return _sessionKey;
    }
}
