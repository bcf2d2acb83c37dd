package hec.serversuite.data;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.Preferences;
import java.util.stream.Collectors;

import rma.net.HostNameIPChecker;
import rma.util.lookup.Lookup;

/**
 * Utility class to perform common util functions like
 * loading and persisting login server data in user preferences.
 *
 */
public final class CwmsLoginUtil {

    /**
     * This node is the current store. The node below is read only as a fallback for values not yet
     * written here.
     */
    private static final Preferences PREFERENCE_NODE = Preferences.userRoot().node("mil/army/usace/hec/cwms/login");
    private static final Preferences OLD_PREFERENCE_NODE = Preferences
            .userRoot().node("hec/login");

    private static final Logger LOGGER = Logger.getLogger(CwmsLoginUtil.class.getName());
    /**
     * This flag is held in memory only and starts false, so the local source is offered only after
     * setLocalLoginAllowed(true).
     */
    private static boolean LOCAL_LOGIN_ALLOWED = false;

    private CwmsLoginUtil() {
        throw new AssertionError("Utility class");
    }

    /**
     * @return the legacy java preference node for login data
     */
    public static Preferences getOldPreferenceNode() {
        return OLD_PREFERENCE_NODE;
    }

    public static Preferences getPreferenceNode() {
        return PREFERENCE_NODE;
    }

    public static boolean isRmiWithoutCacSupported() {
        // Boolean.getBoolean reads the system property and is true only when it equals "true",
        // ignoring case.
        return Boolean.getBoolean("Login.hasPassword");
    }

    public static boolean isLocalLoginAllowed() {
        return LOCAL_LOGIN_ALLOWED;
    }

    public static void setLocalLoginAllowed(boolean localLoginAllowed) {
        LOCAL_LOGIN_ALLOWED = localLoginAllowed;
    }

    /**
     * Returns the list of servers from all authentication source providers.
     *
     * @return the list of servers from the preferences.
     */
    public static List<CwmsAuthenticationSource> buildPreferenceServers() {
        // Results from every provider are joined in lookup order, and duplicates across providers
        // are kept.
        return Lookup.getDefault().lookupAll(CwmsAuthenticationSourceProvider.class).stream()
                .map(CwmsAuthenticationSourceProvider::getCwmsAuthenticationSources)
                .flatMap(Collection::stream).collect(Collectors.toList());
    }

    /**
     * Returns the name of the last login server
     *
     * @return name (displayName) of the last login serverInfo
     */
    public static String getLastLoginServer() {
        String retval = PREFERENCE_NODE.get("client_last_server", null);
        // This fallback applies only while the new key has never been written.
        if (retval == null) {
            retval = getOldLastLoginServerName();
        }
        return retval;
    }

    private static String getOldLastLoginServerName() {
        // An absent old key gives an empty string to ClientServerInfo.
        return new ClientServerInfo(OLD_PREFERENCE_NODE.get("client.LastServer", "")).getDisplayName();
    }

    /**
     * Saves the last login server data to preferences for future
     * retrieval
     *
     * @param server CwmsAuthenticationSource
     */
    public static void setLastLoginServer(CwmsAuthenticationSource server) {
        // The display name is stored, not the URL, so the server is found again by name.
        PREFERENCE_NODE.put("client_last_server", server.getDisplayName());
    }

    /**
     * Returns the name of the last user to login to CWMS server
     *
     * @return last user's name
     */
    public static String getLastUser() {
        String retval = PREFERENCE_NODE.get("client_last_user", null);
        if (retval == null) {
            retval = getOldLastUser();
        }
        return retval;
    }

    private static String getOldLastUser() {
        // The old node itself holds the value ServerSuiteUtil.setLastUser stored.
        String userName = System.getProperty("user.name", "");
        // With no stored value, this falls back to the operating system login name.
        return OLD_PREFERENCE_NODE.get("client.LastLoginUser", userName);
    }

    /**
     * Remembers the last user logged in for a future retrieval/reference
     *
     * @param user last user's name
     */
    public static void setLastUser(String user) {
        PREFERENCE_NODE.put("client_last_user", user);
    }

    /**
     * Remember a list of servers for future use.
     *
     * @param serverList a list of authentication sources
     */
    public static void setLastLoginServerUrls(List<CwmsAuthenticationSource> serverList) {
        // Every provider receives the whole list and saves it in its own way.
        Lookup.getDefault().lookupAll(CwmsAuthenticationSourceProvider.class)
                .forEach(s -> s.saveCwmsAuthenticationSources(serverList));
    }

    /**
     * Returns true if both sources are null, or if both server urls
     * have the same host and port.
     *
     * @param first  authentication source
     * @param second authentication source
     */
    public static boolean matches(CwmsAuthenticationSource first, CwmsAuthenticationSource second) {
        boolean retval = false;
        // When exactly one source is null, the result is false.
        if (first == null && second == null) {
            retval = true;
        } else if (first != null && second != null) {
            try {
                String firstUrlString = first.getServerInfo().getUrl();
                if (firstUrlString.startsWith("//")) {
                    firstUrlString = "http://" + firstUrlString.substring(2);
                }
                String secondUrlString = second.getServerInfo().getUrl();
                if (secondUrlString.startsWith("//")) {
                    secondUrlString = "http://" + secondUrlString.substring(2);
                }
                URL firstUrl = new URL(firstUrlString);
                URL secondUrl = new URL(secondUrlString);
                // hostnames may differ yet still represent the same ip address
                boolean hostsMatch = HostNameIPChecker.areHostsSame(firstUrl.getHost(), secondUrl.getHost());
                boolean portsMatch = firstUrl.getPort() == secondUrl.getPort();
                retval = hostsMatch && portsMatch;
            } catch (MalformedURLException e) {
                // A URL that cannot be parsed leaves the result false.
                LOGGER.log(Level.FINE, "Watershed server url is invalid", e);
            }
        }
        return retval;
    }

    public static CwmsAuthenticationSource fromXml(String xml) {
        // This is the result for empty XML or for XML that no serializer recognizes.
        CwmsAuthenticationSource retval = LocalAuthenticationSource.getInstance();
        if (!xml.isEmpty()) {
            // search for the right implementation
            Optional<Optional> first =
                    Lookup.getDefault().lookupAll(CwmsAuthenticationSourceSerializer.class).stream()
                            .map(c -> c.fromXml(xml))
                            .filter(Optional::isPresent).findFirst();
            // if there's a match then unwrap the converted object
            if (first.isPresent()) {
                Optional optional = first.get();
                // The filter above already ensures this is present. The check only guards the raw
                // cast.
                if (optional.isPresent()) {
                    retval = (CwmsAuthenticationSource) optional.get();
                }
            }
        }
        return retval;
    }
}
