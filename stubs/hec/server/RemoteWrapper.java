// Stand-in for the maker's hec.server.RemoteWrapper: carries a remote reference as a plain value.
package hec.server;

import java.io.Serializable;
import java.rmi.Remote;

public class RemoteWrapper implements Serializable
{
    protected Remote _remote;

    public RemoteWrapper(Remote remote)
    {
        _remote = remote;
    }

    public Remote getRemote()
    {
        return _remote;
    }
}
