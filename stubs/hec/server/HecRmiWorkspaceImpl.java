// Stand-in for the remote workspace server's workspace that rests on a base workspace.
package hec.server;

import hec.rmi.csinterface.HecRmiWorkspace;
import hec.rmi.csinterface.RmiWorkspace;

import java.io.File;

public class HecRmiWorkspaceImpl extends RmiWorkspaceImpl implements HecRmiWorkspace
{
    protected RmiWorkspace _base;

    public HecRmiWorkspaceImpl(RmiAppImpl app, File dir, String type, String user)
    {
        super(app, dir, type, user);
    }

    public RmiWorkspace getBaseWorkspace() { return _base; }
    public void setBaseWorkspace(RmiWorkspace base) { _base = base; }
}
