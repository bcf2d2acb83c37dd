package hec.serversuite;

import static org.junit.jupiter.api.Assertions.*;

import hec.cs.workstation.LoginStatusListener;
import hec.loginserver.LoginServerStandIn;
import hec.security.UserProfile;
import hec.serversuite.data.ClientServerInfo;
import hec.serversuite.data.LocalServerInfo;
import hec.serversuite.data.RemoteAuthenticationSource;
import hec.serversuite.data.ServerLoginState;
import hec.serversuite.impl.Base64ObjectSerializer;
import hec.serversuite.impl.RemoteServerSuite;
import hec.workstation.WorkstationLockHook;
import hec.workstation.event.WorkstationStatusEvent;

import java.io.IOException;
import java.io.InvalidClassException;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JLabel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RemoteLoginTest
{
    private static LoginServerStandIn _server;
    private static int _port;
    private static RemoteAuthenticationSource _source;

    /** A port whose neighbours below and above are free too. */
    private static int freePort() throws IOException
    {
        // Tries up to 20 system-chosen ports and binds the ports just below and above to check
        // that they are free; all three sockets are closed before the port is returned.
        for (int i = 0; i < 20; i++)
        {
            int port;
            try (ServerSocket s = new ServerSocket(0))
            {
                port = s.getLocalPort();
            }
            try (ServerSocket below = new ServerSocket(port - 1); ServerSocket above = new ServerSocket(port + 1))
            {
                return port;
            }
            catch (IOException e)
            {
                // try another
            }
        }
        throw new IOException("no free ports");
    }

    private static String pki(String name) throws Exception
    {
        // Resolves a key store on the test classpath to a file path, because the server and
        // properties take paths.
        return Paths.get(RemoteLoginTest.class.getResource("/hec/serversuite/pki/" + name).toURI()).toString();
    }

    @BeforeAll
    static void startServer() throws Exception
    {
        // The server accepts only "secret" for "alice"; both the password and card endpoints use
        // the same server key store, and card login trusts truststore.jks.
        _port = freePort();
        _server = new LoginServerStandIn(_port, Map.of("alice", "secret"), "1.4.2");
        _server.start(pki("server.p12"), "changeit".toCharArray());
        _server.startCardLogin(pki("server.p12"), "changeit".toCharArray(), pki("truststore.jks"));
        _source = new RemoteAuthenticationSource("Test", "127.0.0.1", _port);
    }

    @AfterAll
    static void stopServer()
    {
        // Logs "App" off in case a test left a session open.
        ServerSuiteUtil.logoff("App");
        _server.stop();
    }

    @Test
    void passwordLoginReachesTheLoginServerAndLockEventsFollowTheSession() throws Exception
    {
        new LoginStatusListener();
        ServerSuite suite = ServerSuiteUtil.getFactory().login("App", _source, false, false, false, "alice", "secret".toCharArray());
        assertEquals(ServerLoginState.LOGGED_IN, ServerSuiteUtil.getState());
        assertSame(suite, ServerSuiteUtil.getServerSuite());
        assertEquals("alice", ServerSuiteUtil.getUserProfile().getUserName());
        assertEquals(_port, ServerSuiteUtil.getServer().getPort());
        // The logged message is the first server message, so the lock event must be the second.
        ServerSuiteUtil.getLoginServer().logMessage("hello");
        WorkstationLockHook.getInstance().fireWorkstationStatusChanged(new WorkstationStatusEvent("locked"));
        assertEquals(2, _server.getMessages().size());
        assertEquals("WorkstationStatusEvent[locked]", _server.getMessages().get(1));
        // Check-ins arrive on their own schedule, so the test waits up to about 5 s for one.
        for (int i = 0; i < 100 && _server.getCheckIns().isEmpty(); i++)
        {
            Thread.sleep(50);
        }
        assertFalse(_server.getCheckIns().isEmpty());

        // After logoff, lock events no longer reach the server, so the count stays at 2.
        ServerSuiteUtil.logoff("App");
        assertEquals(ServerLoginState.LOGGED_OFF, suite.getState());
        assertNull(ServerSuiteUtil.getLoginServer());
        WorkstationLockHook.getInstance().fireWorkstationStatusChanged(new WorkstationStatusEvent("unlocked"));
        assertEquals(2, _server.getMessages().size());
    }

    @Test
    void wrongPasswordAndIncompatibleServerAreRefused() throws Exception
    {
        ServerSuiteFactory factory = ServerSuiteUtil.getFactory();
        // A refused login leaves no suite recorded for the source.
        assertThrows(ClientAuthenticationException.class, () -> factory.login("App", _source, false, false, false, "alice", "wrong".toCharArray()));
        assertNull(factory.getInstance(_source));
        // The property demands a 2.x.y version, so the server's 1.4.2 is refused; it is cleared in
        // finally.
        System.setProperty("cwms.loginserver.version.regex", "2\\.\\d+\\.\\d+");
        try
        {
            ClientAuthenticationException e = assertThrows(ClientAuthenticationException.class,
                () -> factory.login("App", _source, false, false, false, "alice", "secret".toCharArray()));
            assertTrue(e.getMessage().contains("1.4.2 is not compatible"));
        }
        finally
        {
            System.clearProperty("cwms.loginserver.version.regex");
        }
        // A version with only two parts is not compatible even without the property.
        assertFalse(CwmsLoginClient.versionIsCompatible("1.4"));
        Base64ObjectSerializer serializer = new Base64ObjectSerializer();  // a reply holds a profile only
        // Deserializing a list is rejected with InvalidClassException.
        assertThrows(InvalidClassException.class, () -> serializer.deserializeObject(serializer.serializeObject(new ArrayList<>())));
        assertNotEquals(ServerLoginState.LOGGED_IN, ServerSuiteUtil.getState());
    }

    @Test
    void loginDialogLogsInOrGoesLocalOnCancel() throws Exception
    {
        // The server is written as name//host:port/.
        ClientServerInfo server = new ClientServerInfo("Test//127.0.0.1:" + _port + "/");
        // login blocks while its dialog is open, so it runs on its own thread and this thread
        // drives the dialog.
        Thread login = new Thread(() -> ServerSuiteUtil.login("App", server));
        login.start();
        JDialog dialog = Dialogs.waitForDialog();
        Dialogs.type(dialog, 0, "alice");
        Dialogs.type(dialog, 1, "wrong");
        Dialogs.press(dialog, "OK");
        // After a wrong password the dialog stays open and shows the refusal in its fifth label.
        assertTrue(dialog.isShowing());
        assertTrue(Dialogs.find(dialog, JLabel.class, 4).getText().contains("Login refused"));
        // Cancelling falls back to the local state rather than failing.
        Dialogs.press(dialog, "Cancel");
        login.join(10000);
        assertEquals(ServerLoginState.LOCAL, ServerSuiteUtil.getState());
        ServerSuiteUtil.logoff("App");

        login = new Thread(() -> ServerSuiteUtil.login("App", server));
        login.start();
        dialog = Dialogs.waitForDialog();
        Dialogs.type(dialog, 0, "alice");
        Dialogs.type(dialog, 1, "secret");
        Dialogs.press(dialog, "OK");
        login.join(10000);
        assertEquals(ServerLoginState.LOGGED_IN, ServerSuiteUtil.getState());
        assertEquals("alice", ServerSuiteUtil.getUserProfile().getUserName());

        List<ServerSuiteStatus> events = new ArrayList<>();
        ServerSuiteListener listener = events::add;
        ServerSuiteUtil.addListener(listener);
        // Switching to the local server shows a dialog confirmed with OK; the listener's first
        // event reports the local state.
        login = new Thread(() -> ServerSuiteUtil.login("App", LocalServerInfo.getInstance(), null));
        login.start();
        Dialogs.press(Dialogs.waitForDialog(), "OK");
        login.join(10000);
        ServerSuiteUtil.removeListener(listener);
        assertEquals(ServerLoginState.LOCAL, events.get(0).getNewState());
        ServerSuiteUtil.login("App", server);  // still logged in there: no dialog, it is the active suite again
        assertEquals(ServerLoginState.LOGGED_IN, ServerSuiteUtil.getState());
        ServerSuiteUtil.logoff("App");
    }

    @Test
    void cardLoginNeedsACertificateFromTheAuthority() throws Exception
    {
        // Points card login at the test trust store and key-store password; the key store is then
        // switched per case and cleared in finally.
        System.setProperty("javax.net.ssl.cwms.trustStore", pki("truststore.jks"));
        System.setProperty("hec.security.cac.keyStorePassword", "changeit");
        try
        {
            System.setProperty("hec.security.cac.keyStore", pki("alice.p12"));
            // On success the credential is a Base64-serialized user profile, which deserializes to
            // alice.
            String credential = ServerSuiteUtil.getCACUserProfile(_source.getServerInfo());
            assertEquals("alice", ((UserProfile) new Base64ObjectSerializer().deserializeObject(credential)).getUserName());
            RemoteServerSuite suite = new RemoteServerSuite(_source);
            suite.login("App");
            suite.updateStatus();  // the session check reaches the login server
            assertEquals(ServerLoginState.LOGGED_IN, suite.getState());
            suite.logoff();

            System.setProperty("hec.security.cac.keyStore", pki("stranger.p12"));
            // A certificate the trust store does not accept gives no profile.
            assertNull(ServerSuiteUtil.getCACUserProfile(_source.getServerInfo()));

            System.clearProperty("hec.security.cac.keyStore");
            // Without a key store there is also no profile.
            assertNull(ServerSuiteUtil.getCACUserProfile(_source.getServerInfo()));
        }
        finally
        {
            System.clearProperty("hec.security.cac.keyStore");
            System.clearProperty("javax.net.ssl.cwms.trustStore");
        }
    }
}
