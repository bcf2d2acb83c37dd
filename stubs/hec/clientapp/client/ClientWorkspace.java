// Stand-in for the client application's workspace (host): name, folder and data lists of the open workspace.
package hec.clientapp.client;

import hec.rmi.csinterface.RmiWorkspace;

import java.rmi.RemoteException;

public class ClientWorkspace
{
    protected RmiWorkspace _remote;
    protected String _name;
    protected String _path;
    protected DataListContainer _dataLists = new DataListContainer();

    /** The client side of a workspace on the app server. */
    public ClientWorkspace(RmiWorkspace remote) throws RemoteException
    {
        this(remote.getName(), remote.getWorkspacePath());
        _remote = remote;
    }

    /** A workspace the client holds alone. */
    public ClientWorkspace(String name, String path)
    {
        _name = name;
        _path = path;
    }

    public RmiWorkspace getRemote()
    {
        return _remote;
    }

    public String getName()
    {
        return _name;
    }

    public String getTitleName()
    {
        return _name;
    }

    public String getWorkspacePath()
    {
        return _path;
    }

    public DataListContainer getDataListContainer()
    {
        return _dataLists;
    }
}
