package hec.serversuite;

import hec.serversuite.data.ServerLoginState;

/**
 * A change of the active suite or of its login state.
 */
public class ServerSuiteStatus
{
    private final ServerLoginState _newState;

    public ServerSuiteStatus(ServerSuite serverSuite, ServerLoginState oldState, ServerLoginState newState)
    {
        _newState = newState;
    }

    public ServerLoginState getNewState()
    {
        return _newState;
    }
}
