/*
 * Forwards each non-null workstation status event to the login server's logMessage as its toString
 * text, and echoes it to standard output. With no login server the event is only printed. A
 * RemoteException is printed instead of being thrown, so the lock hook's caller never sees it.
 */
package hec.cs.workstation;

import hec.csinterface.RmiLogin;
import hec.serversuite.ServerSuiteUtil;
import hec.workstation.event.WorkstationStatusEvent;
import hec.workstation.event.WorkstationStatusListener;

import java.rmi.RemoteException;

/**
 * Sends a log message to LoginServer when the workstation status changes. 
 */
public class WorkstationStatusNotifier implements WorkstationStatusListener{
	@Override
	public void workstationStatusChanged(WorkstationStatusEvent event) {
		if(event==null)return;
        System.out.println("workstationStatusChanged:event="+event);
        RmiLogin ls = ServerSuiteUtil.getLoginServer();  
        if(ls != null){
			try{ls.logMessage(event.toString());}catch(RemoteException e){
				System.out.println("workstationStatusChanged:Error notifying LoginServer ot workstation locked status change "+e);
			}
        }
	}
}
