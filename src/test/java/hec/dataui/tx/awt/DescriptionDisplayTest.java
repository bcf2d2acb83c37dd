/*
 * Tests DescriptionDisplay's edit panel against an in-memory H2 database filled with parameter and
 * location catalogs. The panel is built, edited and saved on the event thread through onEdt. When
 * a step posts a modal option dialog, answer runs a watcher thread that reads the dialog's message
 * and presses the given option, which lets the blocked event-thread call return. One test edits
 * each part of a description, including an interval change that clashes with the offset, and then
 * saves. The other shows that a blank part is refused with a message and the description stays as
 * it was.
 */
package hec.dataui.tx.awt;

import static org.junit.jupiter.api.Assertions.*;

import hec.data.IntervalOffset;
import hec.data.tx.DescriptionTx;
import hec.db.ConnectionFactory;
import hec.db.DataAccessFactory;
import hec.db.DbConnection;
import hec.db.cwms.DataAccessKey;

import java.awt.Window;

import javax.swing.ComboBoxModel;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DescriptionDisplayTest
{
    private static DataAccessFactory _factory;

    @BeforeAll
    static void database() throws Exception
    {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes,
        // so the rows committed below are still there for the panel's own connections.
        DbConnection c = new DbConnection("db-dbi");
        c.setDatabaseUrl("jdbc:h2:mem:w6;DB_CLOSE_DELAY=-1");
        c.setSessionOfficeId("SWT");
        _factory = ConnectionFactory.newInstance(c);
        _factory.connect();
        try (DataAccessKey key = _factory.getDataAccessKey("test"))
        {
            DescriptionDisplayExample.insert(key, "INSERT INTO base_parameter VALUES (?)", "Flow", "Elev");
            // Sub-parameter rows give office, base parameter, sub-parameter and description; NWD's
            // Elev-Other belongs to another office, and so does the base location ZZZ on the next
            // line.
            DescriptionDisplayExample.insert(key, "INSERT INTO sub_parameter VALUES (?, ?, ?, ?)", "SWT", "Flow", "In", "Inflow",
                "SWT", "Elev", "Pool", "Pool", "NWD", "Elev", "Other", "other office");
            DescriptionDisplayExample.insert(key, "INSERT INTO base_location VALUES (?, ?)", "SWT", "ABC", "SWT", "KEYS", "NWD", "ZZZ");
            DescriptionDisplayExample.insert(key, "INSERT INTO sub_location VALUES (?, ?, ?)", "SWT", "ABC", "X");
            key.getConnection().commit();
        }
    }

    interface Action
    {
        void run() throws Exception;
    }

    /**
     * Runs a on the event thread and waits. A checked exception is wrapped in RuntimeException,
     * and invokeAndWait hands it back as an InvocationTargetException, so the test fails.
     */
    private static void onEdt(Action a) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                a.run();
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        });
    }

    /** Runs the action on the EDT, answers the option dialog it posts, and returns its message. */
    private static String answer(Action action, int option) throws Exception
    {
        // A one-slot array, so the watcher lambda can publish the message; a non-null value also
        // ends its loop.
        String[] message = new String[1];
        Thread t = new Thread(() -> {
            // Up to 200 polls at 50 ms, about ten seconds, which fits inside the 11-second join
            // below.
            for (int i = 0; i < 200 && message[0] == null; i++)
            {
                for (Window w : Window.getWindows())
                {
                    if (w instanceof JDialog && w.isShowing())
                    {
                        // Relies on the option pane being the first child of the content pane, as
                        // it is in a dialog made by JOptionPane.
                        JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                        message[0] = String.valueOf(pane.getMessage());
                        // Posted to the event thread, which is pumping the modal dialog's events,
                        // so the dialog closes and the blocked action returns.
                        SwingUtilities.invokeLater(() -> pane.setValue(option));
                    }
                }
                try
                {
                    Thread.sleep(50);
                }
                catch (InterruptedException e)
                {
                    return;
                }
            }
        });
        t.start();
        // The watcher must already be running, because this call does not return until the dialog
        // is answered.
        onEdt(action);
        t.join(11000);
        // Null when no dialog showed within the wait.
        return message[0];
    }

    private static DescriptionDisplay panel() throws Exception
    {
        DescriptionDisplay[] d = new DescriptionDisplay[1];
        onEdt(() -> {
            d[0] = new DescriptionDisplay(_factory, DescriptionDisplay.EDIT_MODE);
            // Starts from SWT's description ABC.Flow.Inst.1Hour.0.raw, so location ABC, parameter
            // Flow and interval 1Hour are preselected.
            d[0].setDescription(new DescriptionTx("SWT", "ABC.Flow.Inst.1Hour.0.raw"));
            d[0].fillPanel();
        });
        return d[0];
    }

    /**
     * Joins the model's entries, each followed by '|'; a leading '|' therefore shows an empty
     * first entry.
     */
    private static String items(ComboBoxModel m)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < m.getSize(); i++)
        {
            sb.append(m.getElementAt(i)).append('|');
        }
        return sb.toString();
    }

    @Test
    void editAndSaveDescriptionFromCatalogs() throws Exception
    {
        DescriptionDisplay d = panel();
        // Only SWT's catalog entries are offered, so NWD's ZZZ and Elev-Other never appear; the
        // sub-parameters follow the chosen parameter Flow.
        assertEquals("|ABC|KEYS|", items(d._jComboBoxLocation.getModel()));
        assertEquals("|X|", items(d._jComboBoxSubLocation.getModel()));
        assertEquals("|In|", items(d._jComboBoxSubParameter.getModel()));
        onEdt(() -> {
            d._jComboBoxParameter.setSelectedItem("Elev");
            d._jComboBoxSubLocation.setSelectedItem("X");
            d._intervalOffsetEditor.setIntervalOffset(1800, 3600);
        });
        // Choosing Elev refills the sub-parameters with SWT's only Elev entry, Pool.
        assertEquals("|Pool|", items(d._jComboBoxSubParameter.getModel()));

        // An offset that no longer fits the new interval: "No" restores the interval, "Yes" resets the offset.
        String question = answer(() -> d._jComboBoxInterval.setSelectedItem("15Minutes"), JOptionPane.NO_OPTION);
        assertTrue(question.endsWith("Set the offset to UNDEFINED?"), question);
        // "No" puts the interval back to 1Hour and keeps the offset at 1800.
        assertEquals("1Hour", d._jComboBoxInterval.getSelectedItem());
        assertEquals(1800, d._intervalOffsetEditor.getOffset());
        answer(() -> d._jComboBoxInterval.setSelectedItem("15Minutes"), JOptionPane.YES_OPTION);
        assertEquals(IntervalOffset.UNDEFINED, d._intervalOffsetEditor.getOffset());

        boolean[] saved = new boolean[1];
        onEdt(() -> {
            d._jComboBoxSubParameter.setSelectedItem("Pool");
            saved[0] = d.savePanel(false);
        });
        assertTrue(saved[0]);
        DescriptionTx desc = d.getCurrentDescription();
        // Location and sub-location are joined with '-', and so are parameter and sub-parameter,
        // in the saved text.
        assertEquals("ABC-X.Elev-Pool.Inst.15Minutes.0.raw", desc.toString());
        assertEquals("SWT", desc.getOfficeId());
        assertEquals("Read-Write", desc.getUserPrivilege());
    }

    @Test
    void blankPartIsRefusedWithMessage() throws Exception
    {
        DescriptionDisplay d = panel();
        onEdt(() -> d._jTextFieldVersion.setText(" "));
        Boolean[] saved = new Boolean[1];
        // The version field holds only a space, which counts as undefined; the refusal dialog is
        // closed with OK and savePanel reports false.
        String message = answer(() -> saved[0] = d.savePanel(), JOptionPane.OK_OPTION);
        assertEquals("All of the time series description components must be defined.", message);
        assertFalse(saved[0]);
        // The refused edit leaves the current description at its original text.
        assertEquals("ABC.Flow.Inst.1Hour.0.raw", d.getCurrentDescription().toString());
    }
}
