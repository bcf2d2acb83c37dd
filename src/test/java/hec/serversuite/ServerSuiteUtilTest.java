/*
 * Checks ServerSuiteUtil's login state and the servers and users it remembers. The offline test
 * drives the real login dialog from a second thread, then checks that logging off clears the suite
 * and leaves the state FAILED. The preference test removes keys from CwmsLoginUtil's node, so that
 * the values read back must come from what ServerSuiteUtil stored. It also checks that later
 * writes through CwmsLoginUtil do not reach ServerSuiteUtil.
 */
package hec.serversuite;

import static org.junit.jupiter.api.Assertions.*;

import hec.serversuite.data.ClientServerInfo;
import hec.serversuite.data.CwmsLoginUtil;
import hec.serversuite.data.LocalAuthenticationSource;
import hec.serversuite.data.LocalServerInfo;
import hec.serversuite.data.ServerInfo;
import hec.serversuite.data.ServerLoginState;
import hec.serversuite.impl.LocalServerSuite;

import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;

import org.junit.jupiter.api.Test;

class ServerSuiteUtilTest
{
    @Test
    void workOfflineThroughTheDialogAndLogOff() throws Exception
    {
        // login does not return while its dialog is open, so it runs on its own thread and the
        // test thread finds the dialog and presses Cancel, which chooses working offline.
        Thread login = new Thread(() -> ServerSuiteUtil.login("App", LocalServerInfo.getInstance(), null));
        login.start();
        JDialog dialog = Dialogs.waitForDialog();
        Dialogs.press(dialog, "Cancel");
        // The ten-second limit keeps a stuck login from hanging the run; the asserts still run
        // afterwards and fail if the state never changed.
        login.join(10000);
        assertEquals(ServerLoginState.LOCAL, ServerSuiteUtil.getState());
        assertTrue(ServerSuiteUtil.getServerSuite() instanceof LocalServerSuite);
        assertSame(LocalServerInfo.getInstance(), ServerSuiteUtil.getServer());
        assertFalse(ServerSuiteUtil.isConnected());
        ServerSuiteUtil.logoff("App");
        assertNull(ServerSuiteUtil.getServerSuite());
        // After logging off, the state is FAILED rather than back to LOCAL.
        assertEquals(ServerLoginState.FAILED, ServerSuiteUtil.getState());
    }

    @Test
    void remembersUsersAndServersWithTheOldNodeAsFallback()
    {
        ServerSuiteUtil.setLastUser("alice");
        // With CwmsLoginUtil's own key removed, its getter falls back to the user that
        // ServerSuiteUtil saved.
        CwmsLoginUtil.getPreferenceNode().remove("client_last_user");
        assertEquals("alice", CwmsLoginUtil.getLastUser());
        CwmsLoginUtil.setLastUser("bob");
        assertEquals("bob", CwmsLoginUtil.getLastUser());
        // The write goes to CwmsLoginUtil's key only, so ServerSuiteUtil still reports alice.
        assertEquals("alice", ServerSuiteUtil.getLastUser());

        ServerInfo main = new ClientServerInfo("Main//h1:1099/");
        ServerSuiteUtil.setLastLoginServerUrl(main);
        assertEquals("Main//h1:1099/", ServerSuiteUtil.getLastLoginServerUrl());
        CwmsLoginUtil.getPreferenceNode().remove("client_last_server");
        // The fallback keeps only the display-name part of the saved URL: "Main//h1:1099/" gives
        // "Main".
        assertEquals("Main", CwmsLoginUtil.getLastLoginServer());
        CwmsLoginUtil.setLastLoginServer(LocalAuthenticationSource.getInstance());
        assertEquals("Local", CwmsLoginUtil.getLastLoginServer());

        ServerSuiteUtil.setLastLoginServerUrls(Arrays.asList(main, LocalServerInfo.getInstance(), new ClientServerInfo("B//h2:x/")));
        assertEquals(3, ServerSuiteUtil.getLastLoginServerUrls().length);
        List<ServerInfo> preferred = ServerSuiteUtil.getPreferredServerInfoList();
        // Of the three saved entries, only Main comes back; the local entry and B, whose port is
        // the text x, are not in the list.
        assertEquals(1, preferred.size());
        assertEquals("Main h1 1099", preferred.get(0).getDisplayName() + " " + preferred.get(0).getHost() + " " + preferred.get(0).getPort());
    }
}
