// Stand-in for the maker's hec.appInterface.AppDaddy: static access to the running client application (host).
package hec.appInterface;

import hec.client.ClientApp;
import hec.client.ClientFrame;
import hec.clientapp.client.ClientWorkspace;

public class AppDaddy
{
    public static ClientApp getApp()
    {
        return ClientApp.app();
    }

    public static ClientWorkspace getWorkspace()
    {
        return ClientApp.Workspace();
    }

    public static ClientFrame getFrame()
    {
        return ClientApp.frame();
    }
}
