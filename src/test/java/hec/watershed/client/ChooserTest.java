/*
 * Checks how ManagerChooser and ObjectChooser treat the Configuration combo. A workspace holding a
 * study condition and Alpha is made current through a new ClientApp, and the workspace's Condition
 * list is swapped between cases. Each expected dialog is answered by a handler queued with script
 * before the action that shows it. REQUIRES_CONFIGURATION refuses to open with no configurations
 * and refuses New without a selection. USES_CONFIGURATION asks before going on without one.
 */
package hec.watershed.client;

import static hec.client.Dialogs.*;
import static org.junit.jupiter.api.Assertions.*;

import hec.client.ClientApp;
import hec.clientapp.client.ClientWorkspace;
import hec.watershed.model.Condition;
import hec.watershed.model.ConditionContainer;
import hec.watershed.model.StudyDataList;

import java.awt.Window;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

class ChooserTest
{
    /** The Configuration combo; required refuses open and create without one; used asks. */
    @Test
    void configurationRules() throws Exception
    {
        // The study condition is flagged, and the combo leaves it out, so the list is only "" and
        // Alpha.
        Condition study = new Condition("Study", ""), alpha = new Condition("Alpha", "");
        study.setStudyCondition(true);
        ConditionContainer conditions = new ConditionContainer();
        conditions.addNewObject(study);
        conditions.addNewObject(alpha);
        ClientWorkspace ws = new ClientWorkspace("Basin", "/tmp/basin");
        ws.getDataListContainer().setDataList("hec.watershed.model.Study", new StudyDataList("Basin study"));
        // The ClientApp constructor makes this instance current, and the choosers built below read
        // the workspace set on it.
        new ClientApp(null, false).setWorkspace(ws);

        ConditionContainer onlyStudy = new ConditionContainer();
        onlyStudy.addNewObject(study);
        ws.getDataListContainer().setDataList("hec.watershed.model.Condition", onlyStudy);
        // With only the study condition, the combo would hold just the blank entry.
        ManagerChooser none = new ManagerChooser((Window)null, false, 3, ManagerChooser.REQUIRES_CONFIGURATION);
        Object[] warning = {null};
        // Keeps the warning's message, then answers OK so the refused setVisible returns.
        script(option(), act(d -> { warning[0] = find(d, JOptionPane.class).getMessage(); choose(null, JOptionPane.OK_OPTION).accept(d); }));
        none.setVisible(true);  // only the blank entry in the list
        assertFalse(none.isVisible());
        assertTrue(String.valueOf(warning[0]).startsWith("There are no Configurations."), String.valueOf(warning[0]));

        ws.getDataListContainer().setDataList("hec.watershed.model.Condition", conditions);
        ManagerChooser required = new ManagerChooser((Window)null, false, 3, ManagerChooser.REQUIRES_CONFIGURATION);
        JComboBox combo = find(required, JComboBox.class);
        assertEquals(Arrays.asList("", alpha), find(required, NameDescriptionPanel.class).getConfigurationList());
        find(required, javax.swing.JTextField.class).setText("Plan 1");
        script(option(), choose(null, JOptionPane.OK_OPTION));
        click(required, "New");
        // New with the blank entry selected is refused, the message is answered OK, and the
        // chooser stays canceled.
        assertTrue(required.isCanceled());  // refused: none selected
        combo.setSelectedItem(alpha);
        click(required, "New");
        assertFalse(required.isCanceled());
        assertSame(alpha, required.getConfiguration());
        // Once at least one configuration exists, setVisible opens the dialog.
        required.setVisible(true);  // one configuration: it opens
        assertTrue(required.isVisible());
        required.dispose();

        ManagerChooser used = new ManagerChooser((Window)null, false, 3, ManagerChooser.USES_CONFIGURATION);
        find(used, javax.swing.JTextField.class).setText("Plan 2");
        // USES_CONFIGURATION asks whether to go on without a configuration: No keeps the chooser
        // canceled, and Yes goes ahead with a null configuration.
        script(option(), choose(null, JOptionPane.NO_OPTION));
        click(used, "New");
        assertTrue(used.isCanceled());
        script(option(), choose(null, JOptionPane.YES_OPTION));
        click(used, "New");
        assertFalse(used.isCanceled());
        assertNull(used.getConfiguration());

        ObjectChooser open = new ObjectChooser((java.awt.Frame)null, false, 0, ObjectChooser.USES_CONFIGURATION);
        // Built with 0 the ObjectChooser has no combo box, and built with 3 it has one.
        assertNull(find(open, JComboBox.class));
        open.setObjects(Arrays.asList(alpha));
        open.setVisible(true);
        // Showing the chooser selects the first row of the id table.
        assertEquals(0, open.getIdTable().getSelectedRow());
        open.dispose();
        assertNotNull(find(new ObjectChooser((java.awt.Frame)null, false, 3, ObjectChooser.USES_CONFIGURATION), JComboBox.class));
    }
}
