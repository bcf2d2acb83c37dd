// Stand-in for the client application shell (host): the running application, its app server and open workspace.
package hec.client;

import hec.clientapp.client.ClientWorkspace;
import hec.io.Identifier;
import hec.lang.UserId;
import hec.rmi.csinterface.RmiApp;
import hec.rmi.csinterface.RmiWorkspace;
import hec.server.RemoteWrapper;

import java.rmi.RemoteException;

import javax.swing.JOptionPane;

public class ClientApp
{
    protected static ClientApp _app;
    protected RmiApp _appServer;
    protected ClientWorkspace _workspace;
    protected boolean _commandLine;
    protected ClientFrame _frame;
    protected String _appType = "";

    public ClientApp(RmiApp appServer, boolean commandLine)
    {
        _appServer = appServer;
        _commandLine = commandLine;
        _app = this;
    }

    public static ClientApp app()
    {
        return _app;
    }

    public static ClientWorkspace Workspace()
    {
        return _app == null ? null : _app._workspace;
    }

    public static ClientFrame frame()
    {
        return _app == null ? null : _app._frame;
    }

    public void setFrame(ClientFrame frame)
    {
        _frame = frame;
    }

    /** The kind of application running (e.g. "fda"). */
    public String getAppType()
    {
        return _appType;
    }

    /** Makes a workspace held by the client alone the current one. */
    public void setWorkspace(ClientWorkspace workspace)
    {
        _workspace = workspace;
    }

    public RmiApp getAppServer()
    {
        return _appServer;
    }

    public boolean isCommandLine()
    {
        return _commandLine;
    }

    public void postError(String msg, String title)
    {
        if (_commandLine)
        {
            System.err.println(title + ": " + msg);
        }
        else
        {
            JOptionPane.showMessageDialog(_frame, msg, title, JOptionPane.ERROR_MESSAGE);
        }
    }

    /** The app server's file manager, wrapped; null when the server cannot be reached. */
    public RemoteWrapper getFileManager()
    {
        try
        {
            return new RemoteWrapper(_appServer.getFileManager());
        }
        catch (RemoteException e)
        {
            return null;
        }
    }

    /** Opens (or creates) the workspace at path on the app server and makes it the current one. */
    public ClientWorkspace openWorkspace(String path, String type) throws RemoteException
    {
        RmiWorkspace wksp = _appServer.openWorkspace(UserId.getUserId(), new Identifier(path), type, null);
        _workspace = wksp == null ? null : new ClientWorkspace(wksp);
        return _workspace;
    }
}
