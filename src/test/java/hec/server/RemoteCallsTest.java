/*
 * Exercises the RMI server end to end over a real registry. A server started once on a free port
 * is looked up to get an application stub. Workspaces, data lists and exported objects are then
 * checked to arrive as their generated stub classes. Values, nulls and declared exceptions must
 * survive the round trip. Later tests build a client application over the same stub to check
 * workspace call-backs and the workspace info file, whose folder lies under the shared temporary
 * root. The data-list factory is tested locally, with its console output captured.
 */
package hec.server;

import static org.junit.jupiter.api.Assertions.*;

import hec.client.ClientApp;
import hec.clientapp.client.WkspCallBack;
import hec.clientapp.server.RmiDataListFactory;
import hec.io.Identifier;
import hec.io.WatershedInfoFile;
import hec.lang.WorkspaceExistsException;
import hec.map.MapIdentifier;
import hec.model.ManagerProxy;
import hec.rmi.csinterface.HecRmiWorkspace;
import hec.rmi.csinterface.RmiApp;
import hec.rmi.csinterface.RmiDataList;
import hec.rmi.csinterface.RmiDataListContainer;
import hec.rmi.csinterface.RmiWorkspace;
import hec.supplemental.SupplementalRmiWorkspace;
import hec.supplemental.server.SupplementalRmiWorkspaceImpl_Stub;
import hec.watershed.WatershedRmiDataList;
import hec.watershed.server.WatershedRmiDataListImpl;
import hec.watershed.server.WatershedRmiDataListImpl_Stub;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RemoteCallsTest
{
    /**
     * Static so that one folder serves the server for the whole class; workspaces are created
     * beneath it, for example infows/WatershedInfo.md.
     */
    @TempDir
    static File root;
    static RmiAppImpl server;
    static RmiApp app;

    @BeforeAll
    static void start() throws Exception
    {
        // Binding port 0 lets the system choose a free port; the socket is closed so the server
        // can bind that port itself.
        int port;
        try (ServerSocket s = new ServerSocket(0))
        {
            port = s.getLocalPort();
        }
        server = RmiAppImpl.start(port, root);
        // The registry lookup returns the application's stub, which every test calls through.
        app = (RmiApp)LocateRegistry.getRegistry("127.0.0.1", port).lookup(RmiAppImpl.NAME);
    }

    @AfterAll
    static void stop()
    {
        server.stop();
    }

    /** Each stand-in object exports as its stub, and calls arrive unchanged (values, nulls, declared exceptions). */
    @Test
    void stubsCarryCalls() throws Exception
    {
        assertEquals(RmiAppImpl_Stub.class, app.getClass());
        // Pausing returns true and is reported back; the application is unpaused before the status
        // string is read, which then starts with "running".
        assertTrue(app.setPaused(true));
        assertTrue(app.isPaused());
        assertFalse(app.isAlive());
        app.setPaused(false);
        assertTrue(app.getStatusString(0).startsWith("running"));
        assertNull(app.getRmiWkspByPath("none"));

        // The type string picks the workspace kind and so the stub class returned; 2 is the unit
        // system, read back below.
        RmiWorkspace plain = app.newWorkspace("ann", new Identifier("plain"), "plain", 2, 0);
        HecRmiWorkspace hec = (HecRmiWorkspace)app.newWorkspace("ann", new Identifier("hecws"), "hec", 2, 0);
        SupplementalRmiWorkspace sup = (SupplementalRmiWorkspace)app.newWorkspace("ann", new Identifier("sup"), "supplemental", 2, 0);
        assertEquals(RmiWorkspaceImpl_Stub.class, plain.getClass());
        assertEquals(HecRmiWorkspaceImpl_Stub.class, hec.getClass());
        assertEquals(SupplementalRmiWorkspaceImpl_Stub.class, sup.getClass());
        // Reusing an identifier raises the declared WorkspaceExistsException on the client side.
        assertThrows(WorkspaceExistsException.class, () -> app.newWorkspace("ann", new Identifier("plain"), "plain", 2, 0));

        // All three kinds share the base workspace calls. The modified time 1234567890123 exceeds
        // the int range, which checks that a full long crosses the wire.
        for (RmiWorkspace w : Arrays.asList(plain, hec, sup))
        {
            w.setDescription("ann", "my study");
            assertEquals("my study", w.getDescription());
            assertEquals(2, w.getUnitSystem());
            assertTrue(w.setManagersModifiedTime("ann", new Identifier("a.mgr"), 1234567890123L));
            assertEquals(1234567890123L, w.getManagersModifiedTime(new Identifier("a.mgr")));
            assertNull(w.getCoordSys());
            assertThrows(IllegalArgumentException.class, () -> w.copyModelAltTo("ann", "a", "b", null, "x"));
        }
        hec.setBaseWorkspace(plain);
        // A stub passed in and read back equals the original, because remote object equality
        // compares the remote references.
        assertEquals(plain, hec.getBaseWorkspace());
        // Each call for the same key returns the next number, starting at 1.
        assertEquals(1, sup.getNextModelIndex("res"));
        assertEquals(2, sup.getNextModelIndex("res"));

        // Lists are looked up by model class name; this one comes back as the watershed list stub.
        RmiDataList list = plain.getDataList().getDataList("hec.watershed.model.Condition");
        assertEquals(WatershedRmiDataListImpl_Stub.class, list.getClass());
        long id = list.addNewObject("first", "ann");
        // The time taken after the first add is the cutoff, so asking for objects changed since
        // then returns only "second".
        long before = list.getLastModifiedTime();
        list.addNewObject("second", "ann");
        assertArrayEquals(new Object[] {"first", "second"}, list.getObjects());
        assertArrayEquals(new Object[] {"second"}, ((WatershedRmiDataList)list).getObjects(before));
        assertNull(list.getObject(id));
        assertTrue(list.removeObject(id, "ann"));

        // export turns local objects into their stubs; calls through the stubs reach the local
        // implementations.
        RmiDataList abs = (RmiDataList)RmiAppImpl.export(new AbstractRmiDataList(null, "m.A"));
        RmiDataList ascii = (RmiDataList)RmiAppImpl.export(new AsciiRmiDataListImpl(null, "m.B"));
        RmiDataList fixed = (RmiDataList)RmiAppImpl.export(new UnmodifiableRmiDataListImpl(null, "m.C"));
        assertEquals(AbstractRmiDataList_Stub.class, abs.getClass());
        assertEquals(AsciiRmiDataListImpl_Stub.class, ascii.getClass());
        assertEquals(UnmodifiableRmiDataListImpl_Stub.class, fixed.getClass());
        ascii.addNewObject("x", "ann");
        // The ascii list reports how many objects it removed: one.
        assertEquals(1, ascii.removeAll());
        assertEquals("m.A", abs.getDataListType());
        // The unmodifiable list refuses additions with -1 and stays empty.
        assertEquals(-1L, fixed.addNewObject("x", "ann"));
        assertEquals(0, fixed.getObjects().length);
    }

    /** The client's call-back object is reached through RmiWkspCallBackImpl_Stub until it is detached. */
    @Test
    void workspaceCallBacks() throws Exception
    {
        // Builds the client application over the remote app; ClientApp.app() returns it
        // afterwards.
        new ClientApp(app, true);
        RmiWorkspace wksp = ClientApp.app().openWorkspace("cbws", "plain").getRemote();
        List<String> seen = new ArrayList<>();
        // Records each call-back as a string so that the order of delivery can be compared.
        WkspCallBack client = new WkspCallBack()
        {
            public void dataChanged() { seen.add("data"); }
            public void managerChanged(int t, ManagerProxy m, String model) { seen.add("manager " + t + " " + model); }
            public void userChanged(String u, String type) { seen.add(u + " " + type); }
            public void mapAdded(MapIdentifier id) { seen.add("map+"); }
            public void mapRemoved(MapIdentifier id) { seen.add("map-"); }
        };
        RmiWkspCallBackImpl cb = new RmiWkspCallBackImpl(client);
        // The wrapper exports as RmiWkspCallBackImpl_Stub, and that stub is what the server holds
        // in order to call back.
        assertEquals(RmiWkspCallBackImpl_Stub.class, RemoteObject.toStub(cb).getClass());
        wksp.addCallBack((RmiWkspCallBackImpl_Stub)RemoteObject.toStub(cb));
        wksp.addUser("bob");
        wksp.addManager("ann", new ManagerProxy());
        wksp.removeManager("ann", new ManagerProxy());  // the server holds copies read off the wire
        assertTrue(wksp.addMap("ann", new MapIdentifier("maps/rivers.shp")));
        assertTrue(wksp.removeMap("ann", new MapIdentifier("maps/rivers.shp")));
        wksp.setMaps("ann", new java.util.Vector());
        // Traced in order: adding the user gives "bob added"; adding and removing a manager give
        // types 1 and 2 with model "plain"; then the map add and removal; setMaps reports a data
        // change.
        assertEquals(Arrays.asList("bob added", "manager 1 plain", "manager 2 plain", "map+", "map-", "data"), seen);
        // While a client is attached, the hash code reported is the client's.
        assertEquals(client.hashCode(), cb.getCBHashCode());

        cb.unreferenced();  // workspace open, server answers: the client keeps running
        // After the client is detached, events are no longer recorded (the count stays at 6), and
        // the reported hash code falls back to the wrapper's own.
        cb.removeCallbackInterface();
        wksp.addUser("carol");
        assertEquals(6, seen.size());
        assertEquals(cb.hashCode(), cb.getCBHashCode());
        // Forced unexport releases the wrapper from the RMI runtime so that it does not outlive
        // the test.
        RmiWkspCallBackImpl.unexportObject(cb, true);
    }

    /** The factory builds the watershed data list that exports as its stub; unknown or absent classes give null. */
    @Test
    void dataListFactory() throws Exception
    {
        RmiDataListContainer container = new RmiDataListContainerImpl(null);
        RmiDataList list = RmiDataListFactory.getDataList(container, "hec.watershed.model.Reservoir");
        // The factory returns the local implementation; only export turns it into a stub.
        assertEquals(WatershedRmiDataListImpl.class, list.getClass());
        assertEquals("hec.watershed.model.Reservoir", list.getDataListType());
        assertEquals(WatershedRmiDataListImpl_Stub.class, RmiAppImpl.export(list).getClass());

        // The factory prints to System.out for an unknown class, so output is captured (with
        // auto-flush) and restored in finally.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try
        {
            assertNull(RmiDataListFactory.getDataList(container, "no.such.Model"));
            // A null container also gives null.
            assertNull(RmiDataListFactory.getDataList(null, "hec.watershed.model.Reservoir"));
        }
        finally
        {
            System.setOut(out);
        }
        assertTrue(log.toString().contains("No DataList defined for object no.such.Model"));
    }

    /** The info file is created through the remote file manager in the workspace folder, then appended to. */
    @Test
    void watershedInfoFile() throws Exception
    {
        new ClientApp(app, true);
        // Before any workspace is open there is no info file name.
        assertNull(WatershedInfoFile.getWatershedInfoFilename());
        ClientApp.app().openWorkspace("infows", "plain");
        WatershedInfoFile info = new WatershedInfoFile();
        assertNotNull(info.getWatershedInfoIdentifier());
        // A record begins with a header line "# workspace | time | user | title | ", followed by a
        // new line and the text; the user shows as "unknown" here.
        String rec = info.addRecord("Saved", "saved the study");
        assertTrue(rec.contains("# infows | "), rec);
        assertTrue(rec.endsWith(" | unknown | Saved | " + System.lineSeparator() + "saved the study"), rec);
        // A null text gives an empty string.
        assertEquals("", info.addRecord("Saved", null));

        new WatershedInfoFile().getWatershedInfoIdentifier();  // opens, does not recreate
        // The file lives in the workspace folder under the server root, and its first record is
        // the creation entry.
        String text = Files.readString(new File(root, "infows/WatershedInfo.md").toPath());
        assertTrue(text.startsWith("# infows | "), text);
        assertTrue(text.contains("Created | " + System.lineSeparator() + "Watershed Info File Created"), text);
        assertTrue(text.endsWith("saved the study" + System.lineSeparator()), text);
    }
}
