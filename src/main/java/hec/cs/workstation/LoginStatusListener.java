/*
 * Ties workstation lock notifications to the server login. On construction the listener subscribes
 * to server state changes and, while logged in, adds its one WorkstationStatusNotifier to the lock
 * hook. A change to LOGGED_IN registers the notifier, and any other new state unregisters it. The
 * _added flag keeps the same notifier from being added twice.
 */
package hec.cs.workstation;

import hec.serversuite.ServerSuiteListener;
import hec.serversuite.ServerSuiteStatus;
import hec.serversuite.ServerSuiteUtil;
import hec.serversuite.data.ServerLoginState;
import hec.workstation.WorkstationLockHook;

public class LoginStatusListener implements ServerSuiteListener {

    private WorkstationStatusNotifier _listener = new WorkstationStatusNotifier();
    private boolean _added = false; 
    
    public LoginStatusListener() {
        ServerSuiteUtil.addListener(this);
        // When already connected, meaning LOGGED_IN or ACL, the notifier is registered now instead
        // of waiting for a state change.
        if(ServerSuiteUtil.isConnected()){ addWorkstationStatusListener();}

    }

    private void addWorkstationStatusListener() {
        if(_added){return;}
        WorkstationLockHook.getInstance().addWorkstationLockListener(_listener);
        _added = true;
    }
    
    private void removeWorkstationStatusListener(){
        WorkstationLockHook.getInstance().removeWorkstationLockListener(_listener);
        _added = false;
    }
    
    @Override
    public void serverStateChanged(ServerSuiteStatus status) {
        if(status.getNewState() ==  ServerLoginState.LOGGED_IN){addWorkstationStatusListener();}
        else removeWorkstationStatusListener();

    }

}
