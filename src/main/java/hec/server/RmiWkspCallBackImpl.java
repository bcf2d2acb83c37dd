/*
 * Client-side RMI callback object through which the server reports data, manager, user and map
 * changes. Each call is passed on to a WkspCallBack that is held only through a weak reference.
 * Once that target has been collected, or removeCallbackInterface has cleared the reference,
 * incoming calls return without doing anything. When RMI reports that no client holds a reference
 * any more, unreferenced checks whether the workspace and the application server are still there
 * and ends the process if either is gone.
 */
package hec.server;

import hec.client.ClientApp;
import hec.clientapp.client.WkspCallBack;
import hec.model.ManagerProxy;
import hec.rmi.csinterface.RmiApp;
import hec.rmi.csinterface.RmiWkspCallBack;
import hec.csinterface.RmiFileCallBack;
import hec.map.MapIdentifier;
import hec.server.PortableRmiObject;

import java.lang.ref.WeakReference;
import java.rmi.RemoteException;
import java.rmi.server.Unreferenced;
import java.util.Date;

import javax.swing.SwingUtilities;

/**
* RmiWkspCallBackImpl, the implementation of the RmiWkspCallBack
* interface. Calls are forwarded to a weakly referenced WkspCallBack.
*/
public class RmiWkspCallBackImpl extends PortableRmiObject implements RmiWkspCallBack, Unreferenced
{
    /**
     * Volatile so that a clear made by removeCallbackInterface on one RMI thread is seen by
     * others; null means detached. The weak reference lets the target be garbage collected even
     * while the server still holds this object.
     */
    protected volatile WeakReference _callMeBackRef;
    
    public RmiWkspCallBackImpl(WkspCallBack callMeBack) throws RemoteException
    {
        _callMeBackRef = new WeakReference(callMeBack);
    }

    public void dataChanged() throws RemoteException
    {
        // Null here covers both a detached reference and a target already collected; either way
        // the notification is dropped.
        WkspCallBack callMeBack = getCallBack();
        
        if ( callMeBack == null )
        {
            return;
        }
            
        if (callMeBack != null)
        {
            callMeBack.dataChanged();
        }
    }

    public void managerChanged(int changeType, ManagerProxy mgrS, String model) throws RemoteException
    {
        WkspCallBack callMeBack = getCallBack();
        
        if ( callMeBack == null )
        {
            return;
        }
        if (callMeBack != null)
        {
            callMeBack.managerChanged(changeType, mgrS, model);
        }
    }
    
    public void userChanged(String user, String type) throws RemoteException
    {
        WkspCallBack callMeBack = getCallBack();
        
        if ( callMeBack == null )
        {
            return;
        }
        if (callMeBack != null)
        {
           callMeBack.userChanged(user, type);
        }
    }

    public void mapAdded(MapIdentifier mapId) throws RemoteException
    {
        WkspCallBack callMeBack = getCallBack();
        
        if ( callMeBack == null )
        {
            return;
        }
        if (callMeBack != null)
        {
           callMeBack.mapAdded(mapId);
        }
    }
    
    public void mapRemoved(MapIdentifier mapId) throws RemoteException
    {
        WkspCallBack callMeBack = getCallBack();
        
        if ( callMeBack == null )
        {
            return;
        }
        if (callMeBack != null)
        {
           callMeBack.mapRemoved(mapId);
        }
    }
    
    public void removeCallbackInterface() throws RemoteException
    {
        _callMeBackRef = null;
    }

    /**
     * When the target is gone, this object's own hashCode is returned, so the caller still gets a
     * value rather than an error.
     */
    public int getCBHashCode() throws RemoteException
    {
        WkspCallBack callMeBack = getCallBack();
        
        if ( callMeBack == null )
        {
            return hashCode();
        }        
        
        return callMeBack.hashCode();
    }

    /**
     * Overloads equals for RmiFileCallBack rather than overriding Object.equals. Two callbacks
     * match when cb's reported hash equals this target's hashCode, fetched through a remote call
     * that can throw RemoteException. It is false once this target is gone.
     */
    public boolean equals(RmiFileCallBack cb) throws RemoteException
    {
        WkspCallBack callMeBack = getCallBack();
        
        if ( callMeBack == null )
        {
            return false;
        }
        
        return cb.getCBHashCode() == callMeBack.hashCode();
    }
    
    /**
     * This method is called by RMI when the client no longer 
     * references this object. This can happen if a client dies,
     * the client does a System.exit, or this object was never
     * unexported. So this is our safety net.
     * @see java.rmi.server.Unreferenced#unreferenced()
     */
    
    public void unreferenced()
    {
        // The process exits with 1 when there is no workspace and with 2 when the server does not
        // answer. Otherwise nothing changes and the client keeps running.
        System.out.println("unreferenced called:"+new Date());    
        Runnable run = new Runnable()
        {
            public void run()
            {
                // If the client crashed before it could create the
                // Workspace, there is nothing to check and we can
                // just do a System.exit(1).
                
                ClientApp.app();
                // With no workspace there is nothing to keep, so the process ends at once with
                // status 1.
                if ( ClientApp.Workspace() == null)
                {
                    System.out.println("unreferenced: No watershed. Exiting application");
                    System.exit(1);
                }
                
                RmiApp rmiApp = ClientApp.app().getAppServer();
                try
                {
                    // The status call serves only as a liveness probe; its result is ignored, and
                    // any exception counts as an unreachable server.
                    rmiApp.getStatusString(0);
                }
                catch (Exception e)
                {
                    // could not reach server
            
                    System.out.println("unreferenced: caught exception on getting status from Server "+e);    
                    System.out.println("unreferenced: no Application Server. Shutting down");
                    ClientApp.app().postError("Application Server appears to be down.  Shutting down.", "Communications Error");
                    // The error is posted before exiting with status 2.
                    System.exit(2);    
                }
            }
        };
       
        /**
         * Running this on the EDT avoids locking up the RMI
         * thread.
         */
        if ( ClientApp.app().isCommandLine() == false )
        {
            // In GUI mode the check is queued on the Swing event thread and this method returns at
            // once. The exit then happens later on that thread.
            SwingUtilities.invokeLater( run);
        }
        else
        {
            // In command-line mode there is no event thread, so the check runs on the calling RMI
            // thread.
            run.run();
        }
    }
    
    public WkspCallBack getCallBack()
    {
        // Reading the volatile field once into a local keeps a concurrent clear from turning it
        // null between the check and the get.
        WeakReference ref = _callMeBackRef;
        if ( ref == null )
        {
            return null;
        }
       
        return (WkspCallBack)ref.get();
    }
    
}
