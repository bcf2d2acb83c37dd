/*
 * Client of the login server's HTTP API. logIn sends the application name, user id, password and
 * this client's version stamp as request headers to "<url>/login". It rejects a missing or
 * incompatible server version before looking at the status code, and turns the body into a
 * UserProfile with the HttpObjectSerializer found by lookup. The address that succeeded is kept in
 * _sopUrl, which logOut and isLoggedIn then use, sending the profile's user name and session key
 * as headers.
 */
package hec.serversuite.impl;

import hec.security.UserProfile;
import hec.serversuite.ClientAuthenticationException;
import hec.serversuite.CwmsLoginClient;
import hec.serversuite.HttpObjectSerializer;
import hec.serversuite.ServerSuiteUtil;
import hec.serversuite.data.HttpClientCredentials;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import rma.util.lookup.Lookups;

/**
 * Talks to the login server's HTTPS endpoint: /login with the HttpClientCredentials headers answers
 * the server's version stamp and the serialized profile; /logout and /session take the user name
 * and session key.
 */
public class HttpCwmsLoginClient implements CwmsLoginClient {

    private static final int TIMEOUT_MS = 10000;
    private final String _appName;
    /**
     * Set by the constructor and replaced by each successful logIn; while it is null, session
     * calls fail with "Not logged in".
     */
    private String _sopUrl;

    /**
     * sopUrl: the login server's address for the session calls; a card login has no logIn to set it.
     */
    public HttpCwmsLoginClient(String appName, String sopUrl) {
        _appName = appName;
        _sopUrl = sopUrl;
    }

    static HttpObjectSerializer getSerializer() {
        // Looked up at HttpObjectSerializer.LOOKUP_PATH; RemoteServerSuite also uses it to read
        // card credentials.
        return Lookups.forPath(HttpObjectSerializer.LOOKUP_PATH).lookup(HttpObjectSerializer.class);
    }

    @Override
    public UserProfile logIn(char[] userNameStr, char[] passwordStr, String sopURL) throws ClientAuthenticationException {
        HttpClientCredentials credentials = new HttpClientCredentials();
        credentials.setAppName(_appName);
        credentials.setUserId(new String(userNameStr));
        // A null password is sent as empty text.
        credentials.setPassword(passwordStr == null ? "" : new String(passwordStr));
        credentials.setVersionStamp(String.valueOf(ServerSuiteUtil.VERSION));
        try {
            HttpURLConnection con = open(sopURL + "/login");
            con.setRequestProperty(HttpClientCredentials.APP_NAME_HEADER, credentials.getAppName());
            con.setRequestProperty(HttpClientCredentials.USER_ID_HEADER, credentials.getUserId());
            con.setRequestProperty(HttpClientCredentials.PASSWORD_HEADER, credentials.getPassword());
            con.setRequestProperty(HttpClientCredentials.VERSION_STAMP_HEADER, credentials.getVersionStamp());
            int code = con.getResponseCode();
            String version = con.getHeaderField(HttpClientCredentials.VERSION_STAMP_HEADER);
            // The version is checked before the status, so a server of unknown or incompatible
            // version is rejected even when it answers 200.
            if (version == null || !CwmsLoginClient.versionIsCompatible(version)) {
                throw new ClientAuthenticationException("The login server version " + version + " is not compatible with this client");
            }
            if (code != HttpURLConnection.HTTP_OK) {
                throw new ClientAuthenticationException("Login refused for " + credentials.getUserId() + " (HTTP " + code + ")");
            }
            try (InputStream in = con.getInputStream()) {
                // The whole body is read as UTF-8 text and passed to the serializer, and the
                // result is cast to UserProfile.
                UserProfile profile = (UserProfile) getSerializer().deserializeObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                // Updated only after the profile has been read, so a failed login keeps the
                // previous address for session calls.
                _sopUrl = sopURL;
                return profile;
            }
        } catch (IOException | ClassNotFoundException e) {
            // Network and deserialization failures are reported as a ClientAuthenticationException
            // naming the URL that was tried.
            throw new ClientAuthenticationException("Unable to log in at " + sopURL + ": " + e.getMessage(), e);
        }
    }

    @Override
    public UserProfile logOut(UserProfile userProfile) throws ClientAuthenticationException {
        // The status code of the logout call is ignored; only a transport failure throws.
        sessionCall("/logout", userProfile);
        return userProfile;
    }

    @Override
    public boolean isLoggedIn(UserProfile userProfile) throws ClientAuthenticationException {
        // Any answer other than 200 counts as logged out.
        return sessionCall("/session", userProfile) == HttpURLConnection.HTTP_OK;
    }

    private int sessionCall(String path, UserProfile userProfile) throws ClientAuthenticationException {
        if (_sopUrl == null) {
            throw new ClientAuthenticationException("Not logged in");
        }
        HttpURLConnection con = null;
        try {
            con = open(_sopUrl + path);
            con.setRequestProperty("USER_NAME", userProfile.getUserName());
            con.setRequestProperty("SESSION_KEY", userProfile.getSessionKey());
            return con.getResponseCode();
        } catch (IOException e) {
            throw new ClientAuthenticationException("Unable to reach " + _sopUrl, e);
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }

    private static HttpURLConnection open(String url) throws IOException {
        // The connection is not made until a header or the response code is requested; both the
        // connect and read timeouts are 10 seconds.
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setConnectTimeout(TIMEOUT_MS);
        con.setReadTimeout(TIMEOUT_MS);
        return con;
    }
}
