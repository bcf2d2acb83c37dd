package hec.serversuite.data;

import java.util.Collections;
import java.util.Map;

public final class LocalAuthenticationSource extends CwmsAuthenticationSource {

    /**
     * A lookup that modules can use to find a representation of this object
     * without a dependency on the Server Suite.
     */
    public static final String LOOKUP_PATH = "cwms/login/local";
    /**
     * The constructor is private and the instance is created eagerly, so getInstance is the only
     * way to get this source.
     */
    private static final LocalAuthenticationSource INSTANCE = new LocalAuthenticationSource();

    private LocalAuthenticationSource() {
        // Marks a source that works without any network connection. It supports neither
        // username/password nor CAC, reports UNKNOWN status with an empty message, and lists no
        // servers.
        super("Local", "No network connection to CWMS");
    }

    public static LocalAuthenticationSource getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isUsernamePasswordSupported() {
    return false;
}

    @Override
    public boolean isCacSupported() {
        return false;
    }

    @Override
    public String getUsernamePlaceholder() {
        // The placeholder is the display name of the local server info, not a prompt for a user
        // name.
        return LocalServerInfo.getInstance().getDisplayName();
    }

    @Override
    public String getLookup() {
        return LOOKUP_PATH;
    }

    @Override
    public ServerInfo getServerInfo() {
        return LocalServerInfo.getInstance();
    }

    @Override
    public CwmsServersStatus testServerStatus() {
        return new CwmsServersStatus(CwmsServersStatus.CwmsServersOnline.UNKNOWN, "");
    }

    @Override
    public String toSerializeString() {
        // The serialized string is just the display name, so the inherited equals and hashCode
        // compare "Local".
        return getDisplayName();
    }

    @Override
    public Map<String, ClientServerInfo> lookupServers() {
        return Collections.emptyMap();
    }
}
