package hec.serversuite;

import hec.cs.workstation.LoginStatusListener;
import hec.serversuite.data.ClientServerInfo;

/**
 * The client application's part of a login: asks for a login to the server host:port (arguments,
 * default 127.0.0.1 2001) through the login dialog, prints the session, then logs off.
 */
public class LoginExample
{
    public static void main(String[] args) throws Exception
    {
        String host = args.length > 0 ? args[0] : "127.0.0.1";
        String port = args.length > 1 ? args[1] : "2001";
        new LoginStatusListener();
        ServerSuiteUtil.login("LoginExample", new ClientServerInfo("Login server//" + host + ":" + port + "/"), null);
        System.out.println("State: " + ServerSuiteUtil.getState());
        if (ServerSuiteUtil.isConnected())
        {
            System.out.println("User: " + ServerSuiteUtil.getUserProfile().getUserName());
            ServerSuiteUtil.getLoginServer().logMessage("LoginExample was here");
        }
        ServerSuite suite = ServerSuiteUtil.getServerSuite();
        ServerSuiteUtil.logoff("LoginExample");
        System.out.println("State after logoff: " + (suite == null ? ServerSuiteUtil.getState() : suite.getState()));
        System.exit(0);
    }
}
