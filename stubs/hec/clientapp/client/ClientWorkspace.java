// Stand-in for the client application's workspace (host): the client side of a remote workspace.
package hec.clientapp.client;

import hec.rmi.csinterface.RmiWorkspace;

import java.rmi.RemoteException;

public class ClientWorkspace
{
    protected RmiWorkspace _remote;

    public ClientWorkspace(RmiWorkspace remote)
    {
        _remote = remote;
    }

    public RmiWorkspace getRemote()
    {
        return _remote;
    }

    public String getName()
    {
        try
        {
            return _remote.getName();
        }
        catch (RemoteException e)
        {
            return null;
        }
    }

    public String getWorkspacePath()
    {
        try
        {
            return _remote.getWorkspacePath();
        }
        catch (RemoteException e)
        {
            return null;
        }
    }
}
