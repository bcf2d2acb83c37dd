/*
 * Drives ConditionEditor through its commands against a ClientFrame whose current mode is a
 * WatershedConfigMode. Every command that opens a NameDialog, option pane or MoverDialog gets a
 * queued handler from script, in the order the dialogs appear. The fixtures are rebuilt for each
 * test: a study condition holding three projects and Alpha holding one, both in the workspace's
 * Condition list. The checks cover which form values each command applies, which projects a new
 * configuration gets, and that deleting needs an explicit Yes.
 */
package hec.watershed.client;

import static hec.client.Dialogs.*;
import static org.junit.jupiter.api.Assertions.*;

import hec.client.ClientApp;
import hec.client.ClientFrame;
import hec.clientapp.client.ClientWorkspace;
import hec.gui.MoverDialog;
import hec.gui.NameDialog;
import hec.watershed.model.Condition;
import hec.watershed.model.ConditionContainer;
import hec.watershed.model.Project;
import hec.watershed.model.StudyDataList;

import java.util.Arrays;
import java.util.function.Consumer;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConditionEditorTest
{
    ConditionContainer conditions = new ConditionContainer();
    /**
     * The boolean decides which projects a new configuration inherits: p2, built with false, is
     * never copied.
     */
    Project p1 = new Project("Dam A", true), p2 = new Project("Dam B", false), p3 = new Project("Levee C", true);
    Condition study = new Condition("Study", ""), alpha = new Condition("Alpha", "base");
    ClientFrame frame = new ClientFrame("test");
    /**
     * Assigned in workspace() after the app and workspace exist, so the mode is made with them in
     * place.
     */
    WatershedConfigMode mode;

    @BeforeEach
    void workspace()
    {
        study.setStudyCondition(true);
        study.getProjects().addAll(Arrays.asList(p1, p2, p3));
        alpha.getProjects().add(p1);
        conditions.addNewObject(study);
        conditions.addNewObject(alpha);
        ClientApp app = new ClientApp(null, false);
        app.setFrame(frame);
        ClientWorkspace ws = new ClientWorkspace("Basin", "/tmp/basin");
        ws.getDataListContainer().setDataList("hec.watershed.model.Condition", conditions);
        ws.getDataListContainer().setDataList("hec.watershed.model.Study", new StudyDataList("Basin study"));
        app.setWorkspace(ws);
        mode = new WatershedConfigMode();
        frame.setCurrentMode(mode);
    }

    @AfterEach
    void close()
    {
        frame.dispose();
    }

    /**
     * Returns a handler that types the name into a NameDialog and presses OK.
     */
    static Consumer<JDialog> name(String name)
    {
        return d -> {
            ((NameDialog)d).setName(name);
            click(d, "OK");
        };
    }

    /** New (unique name), save as, rename, project list, notes, base date, delete (confirmed) on the list. */
    @Test
    void configurationEditor() throws Exception
    {
        ConditionEditor editor = new ConditionEditor(frame, false);
        // Opening with no condition list is refused with a message, answered OK here.
        script(option(), choose(null, JOptionPane.OK_OPTION));
        editor.setVisible(true);  // refused without a list
        assertFalse(editor.isVisible());

        editor.setConditionList(conditions);
        editor.fillForm();
        assertSame(alpha, editor.getSelectedCondition());
        // The study's own condition is left out, so only Alpha is in the combo.
        assertEquals(1, editor.getSelectorPanel().getComboBox().getItemCount());  // the study's own is left out

        // ALPHA clashes with Alpha regardless of case, so a message (OK) follows and the name is
        // asked again, this time Beta.
        script(of(NameDialog.class), name("ALPHA"), option(), choose(null, JOptionPane.OK_OPTION),
            of(NameDialog.class), name("Beta"));
        editor.newCondition();
        Condition beta = editor.getSelectedCondition();
        assertEquals("Beta", beta.getName());
        // The new configuration takes the study's projects built with true, p1 and p3.
        assertEquals(Arrays.asList(p1, p3), beta.getProjects());  // the study's existing projects
        assertTrue(Arrays.asList(conditions.getObjects()).contains(beta));

        ((ConditionSelectorPanel)editor.getSelectorPanel()).setConditionDate("05May2021");
        // Saving applies the panel's date to beta and makes beta the selection in the mode's
        // combo.
        assertTrue(editor.saveForm());
        assertEquals("05May2021", beta.getConditionDate());
        assertSame(beta, find(mode, JComboBox.class).getSelectedItem());

        ((ConditionSelectorPanel)editor.getSelectorPanel()).setConditionDate("06Jun2022");  // not applied
        script(of(NameDialog.class), name("alpha"), option(), choose(null, JOptionPane.OK_OPTION),
            of(NameDialog.class), name("Gamma"));
        // Save As copies the unsaved form too: gamma is a new object with beta's projects and the
        // 06Jun2022 date.
        editor.saveConditionAs();
        Condition gamma = editor.getSelectedCondition();
        assertEquals("Gamma", gamma.getName());
        assertNotSame(beta, gamma);
        assertEquals(beta.getProjects(), gamma.getProjects());
        assertEquals("06Jun2022", gamma.getConditionDate());

        long id = gamma.getId();
        ((ConditionSelectorPanel)editor.getSelectorPanel()).setConditionDate("07Jul2023");
        script(of(NameDialog.class), name("Delta"));
        // Renaming keeps the same object and id and also applies the pending date.
        editor.renameCondition();
        assertEquals("Delta", gamma.getName());
        assertEquals(id, gamma.getId());
        assertEquals("07Jul2023", gamma.getConditionDate());

        script(of(MoverDialog.class), act(d -> {
            // ">>" moves every project across, so gamma ends up with all three.
            click(d, ">>");
            click(d, "OK");
        }));
        editor.selectProject();
        assertEquals(3, gamma.getProjects().size());

        script(option(), act(d -> {
            find(d, JTextArea.class).setText("raise the levee");
            choose(null, JOptionPane.OK_OPTION).accept(d);
        }));
        editor.getJMenuBar().getMenu(1).getItem(0).doClick();  // Edit > Project Notes
        assertEquals("raise the levee", gamma.getNotes());

        // CLOSED_OPTION is treated like No: gamma stays in the list.
        script(option(), choose(null, JOptionPane.CLOSED_OPTION));
        editor.deleteCondition();  // closing the question is no confirmation
        assertTrue(Arrays.asList(conditions.getObjects()).contains(gamma));
        script(option(), choose(null, JOptionPane.YES_OPTION));
        editor.deleteCondition();
        assertFalse(Arrays.asList(conditions.getObjects()).contains(gamma));
        // Alpha and Beta remain after gamma is deleted.
        assertEquals(2, editor.getSelectorPanel().getComboBox().getItemCount());
        editor.setEditable(false);
        // Read-only disables the third item of the first menu.
        assertFalse(editor.getJMenuBar().getMenu(0).getItem(2).isEnabled(), "Rename As... on a read-only configuration");
        editor.dispose();
    }
}
