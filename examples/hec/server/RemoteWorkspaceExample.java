/*
 * Starts the app server on the given port with a workspace root, then plays the client in the same
 * process. It looks the server up through the RMI registry on the loopback address, opens a
 * workspace and registers a call-back. It then adds a user and a map, writes an info record and
 * adds two objects to a data list. Each step goes through remote stubs, whose printed class names
 * show what answered. The server is stopped in finally whichever step fails.
 */
package hec.server;

import hec.client.ClientApp;
import hec.clientapp.client.WkspCallBack;
import hec.io.WatershedInfoFile;
import hec.map.MapIdentifier;
import hec.model.ManagerProxy;
import hec.rmi.csinterface.RmiApp;
import hec.rmi.csinterface.RmiDataList;
import hec.rmi.csinterface.RmiWorkspace;

import java.io.File;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RemoteObject;
import java.util.Arrays;

/**
 * Starts the stand-in app server (registry on 127.0.0.1), then acts as the client: opens a workspace,
 * listens to it, writes its info file and fills a watershed data list, all through the rmic stubs.
 * Arguments: [port (default 1099)] [workspace root folder (default ./workspaces)].
 */
public class RemoteWorkspaceExample
{
    public static void main(String[] args) throws Exception
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 1099;
        // Made absolute so the server gets a full path whatever directory it later resolves
        // against.
        File root = new File(args.length > 1 ? args[1] : "workspaces").getAbsoluteFile();
        RmiAppImpl server = RmiAppImpl.start(port, root);
        try
        {
            RmiApp app = (RmiApp)LocateRegistry.getRegistry("127.0.0.1", port).lookup(RmiAppImpl.NAME);
            System.out.println("app server stub: " + app.getClass().getName() + ", status: " + app.getStatusString(0));

            // The next line reaches this app through ClientApp.app().
            new ClientApp(app, true);
            RmiWorkspace wksp = ClientApp.app().openWorkspace("example", "hec").getRemote();
            System.out.println("workspace stub: " + wksp.getClass().getName() + " at " + wksp.getWorkspacePath());

            WkspCallBack listener = new WkspCallBack()
            {
                public void dataChanged() { System.out.println("call-back: data changed"); }
                public void managerChanged(int type, ManagerProxy mgr, String model) { System.out.println("call-back: manager change " + type); }
                public void userChanged(String user, String type) { System.out.println("call-back: user " + user + " " + type); }
                public void mapAdded(MapIdentifier id) { System.out.println("call-back: map added"); }
                public void mapRemoved(MapIdentifier id) { System.out.println("call-back: map removed"); }
            };
            // The call-back object forwards to the listener, and the workspace receives its stub,
            // so the server calls back over RMI.
            RmiWkspCallBackImpl cb = new RmiWkspCallBackImpl(listener);
            wksp.addCallBack((hec.rmi.csinterface.RmiWkspCallBack)RemoteObject.toStub(cb));
            System.out.println("call-back stub: " + RemoteObject.toStub(cb).getClass().getName());
            wksp.addUser("guest");
            // Adding a user and a map after the call-back is registered gives it something to
            // report.
            wksp.addMap("guest", new MapIdentifier());

            WatershedInfoFile info = new WatershedInfoFile();
            info.getWatershedInfoIdentifier();
            info.addRecord("Opened", "opened by the example");
            System.out.println("info file: " + WatershedInfoFile.getWatershedInfoFilename());

            // The data list is looked up by the condition class name, the same key the
            // configuration example uses for its condition list.
            RmiDataList conditions = wksp.getDataList().getDataList("hec.watershed.model.Condition");
            conditions.addNewObject("Existing", "guest");
            conditions.addNewObject("Future", "guest");
            System.out.println("data list stub: " + conditions.getClass().getName() + " " + Arrays.toString(conditions.getObjects()));
            // Forced unexport (true) releases the call-back's export even with calls in progress,
            // so it does not keep the JVM running after main returns.
            RmiWkspCallBackImpl.unexportObject(cb, true);
        }
        finally
        {
            // Runs on success or failure, so the registry and server do not outlive the example.
            server.stop();
        }
    }
}
