package hec.serversuite;

import hec.security.UserProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

/**
 *
 * CwmsLoginClient is used to communicate with the CWMS Authentication Server.
 */
public interface CwmsLoginClient {

    /**
     * Logs into the server using given user name and password.
     *
     * @param userNameStr Name of user
     * @param passwordStr Password to log in
     * @param sopURL service oriented architecture (CWMS) url
     * @return the user profile if the user authentication is approved
     * @throws ClientAuthenticationException CWMS login server exception
     */
    UserProfile logIn(char[] userNameStr,
            char[] passwordStr, String sopURL) throws ClientAuthenticationException;

    /**
     * Ends user session on the server.
     *
     * @param userProfile CWMS user profile bean
     * @return the user profile after logging off from the server
     * @throws ClientAuthenticationException CWMS login server exception
     */
    UserProfile logOut(UserProfile userProfile) throws ClientAuthenticationException;

    /**
     * Verifies if user is currently logged in.
     *
     * @param userProfile CWMS user profile bean
     * @return true, if the user is currently logged in; false otherwise
     * @throws ClientAuthenticationException CWMS login server exception
     */
    boolean isLoggedIn(UserProfile userProfile) throws ClientAuthenticationException;

    /**
     * Checks the version returned from the server against a regex taken from
     * the system property cwms.loginserver.version.regex, or from the bundled
     * resource file when the property is not set.
     *
     * @param remote - the "major.minor.patch" version from the server
     * @return true if the version is compatible
     * @throws IOException when reading the resource
     */
    public static boolean versionIsCompatible(String remote) throws IOException {
        // An empty property value is treated like an unset one, so the bundled resource is used in
        // both cases.
        String regex = System.getProperty("cwms.loginserver.version.regex", "");
        if (regex.isEmpty()) {
            try (InputStream resourceAsStream = Thread.currentThread().getContextClassLoader().
                    getResourceAsStream("hec/serversuite/cwms_loginserver_version_regex.txt")) {
                // If the resource is absent, regex stays empty. An empty pattern matches only an
                // empty version string.
                if (resourceAsStream != null) {
                    try (InputStreamReader inputStreamReader = new InputStreamReader(resourceAsStream)) {
                        try (BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
                            // Only the first line of the resource is used, and the whole line
                            // becomes the pattern.
                            regex = bufferedReader.readLine();
                        }
                    }
                }

            }
        }
        Pattern compile = Pattern.compile(regex);
        // matches() requires the entire version to match. For example, the pattern "1\\.2\\..*"
        // accepts "1.2.7" but rejects "11.2.7".
        return compile.matcher(remote).matches();
    }
}
