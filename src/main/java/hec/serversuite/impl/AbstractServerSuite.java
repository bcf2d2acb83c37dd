/*
 * Base for server suites that keeps the login state in a field and owns one client check-in
 * service. Subclasses change the state through setLoginState and test it with isAuthenticated.
 * startClientCheckInService must run before stopClientCheckInService has anything to stop. Status
 * changes go to the factory held by ServerSuiteUtil, not to listeners kept here.
 */
package hec.serversuite.impl;

import hec.client2.ClientCheckInService;
import hec.client2.LoginUtil;
import hec.csinterface.ClientCheckInServer;
import hec.serversuite.ServerSuite;
import hec.serversuite.ServerSuiteStatus;
import hec.serversuite.ServerSuiteUtil;
import hec.serversuite.data.ServerLoginState;

public abstract class AbstractServerSuite implements ServerSuite {

    private ServerLoginState _status = ServerLoginState.LOGGED_OFF;
    private ClientCheckInService _clientCheckInService;

    protected final void notifyStatusChanged(ServerSuiteStatus serverStatus) {
        ServerSuiteUtil.getFactory().notifyStatusChanged(serverStatus);
    }

    @Override
    public final void setLoginState(ServerLoginState loginState) {
        _status = loginState;
    }

    @Override
    public final ServerLoginState getState() {
        return _status;
    }

    /**
     * Both LOGGED_IN and ACL count as authenticated; any other state, including the initial
     * LOGGED_OFF, does not.
     */
    protected boolean isAuthenticated() { 
        return (getState() == ServerLoginState.LOGGED_IN
                || getState() == ServerLoginState.ACL);
    }

    /**
     * Each call overwrites the field with the service returned for the given server, and that
     * service is the one a later stop call reaches.
     */
    protected final void startClientCheckInService(ClientCheckInServer server) {
        _clientCheckInService = LoginUtil.getClientCheckInService(server);
        _clientCheckInService.startCheckInService();
    }

    protected final void stopClientCheckInService() {
        if (_clientCheckInService != null) {
            _clientCheckInService.stopCheckInService();
        }
    }
}
