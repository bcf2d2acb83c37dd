package hec.serversuite;

import hec.serversuite.data.ServerLoginState;

/**
 * A change of the active suite or of its login state.
 */
public class ServerSuiteStatus
{
    private final ServerSuite _serverSuite;
    private final ServerLoginState _oldState;
    private final ServerLoginState _newState;

    public ServerSuiteStatus(ServerSuite serverSuite, ServerLoginState oldState, ServerLoginState newState)
    {
        _serverSuite = serverSuite;
        _oldState = oldState;
        _newState = newState;
    }

    public ServerSuite getServerSuite()
    {
        return _serverSuite;
    }

    public ServerLoginState getOldState()
    {
        return _oldState;
    }

    public ServerLoginState getNewState()
    {
        return _newState;
    }
}
