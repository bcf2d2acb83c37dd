/*
 * Builds three conditions from three shared projects, puts them in a condition container, and
 * shows them in the configuration editor over a client frame in configuration mode. The container
 * is registered in the workspace's data-list container under the condition class name. The same
 * instance is handed to the editor, so both work on one list. The app, workspace and frame are
 * wired on the event thread before the editor opens non-modal.
 */
package hec.watershed.client;

import hec.client.ClientApp;
import hec.client.ClientFrame;
import hec.clientapp.client.ClientWorkspace;
import hec.watershed.model.Condition;
import hec.watershed.model.ConditionContainer;
import hec.watershed.model.Project;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The client host's part for the configuration editor: a workspace whose configuration list holds
 * the study's own configuration (all projects) and two others, the frame in configuration mode, and
 * the Configuration Editor on that list.
 */
public class ConfigurationEditorExample
{
    public static void main(String[] args)
    {
        // Two projects take true and the third false; the same Project instances are shared by the
        // conditions below.
        Project dam = new Project("Folsom Dam", true), levee = new Project("Natomas Levee", true);
        Project raise = new Project("Folsom Raise", false);
        Condition study = new Condition("Study", "all projects");
        // The study condition is the one given all three projects; the others hold two each.
        study.setStudyCondition(true);
        study.getProjects().add(dam);
        study.getProjects().add(levee);
        study.getProjects().add(raise);
        Condition existing = new Condition("Existing", "projects in place today");
        existing.getProjects().add(dam);
        existing.getProjects().add(levee);
        existing.setConditionDate("01Jan2026");
        Condition future = new Condition("Future", "with the dam raise");
        future.getProjects().add(dam);
        future.getProjects().add(raise);
        future.setConditionDate("01Jan2035");
        ConditionContainer conditions = new ConditionContainer();
        conditions.addNewObject(study);
        conditions.addNewObject(existing);
        conditions.addNewObject(future);

        SwingUtilities.invokeLater(() -> {
            ClientApp app = new ClientApp(null, false);
            // Workspace rooted at the current working directory.
            ClientWorkspace ws = new ClientWorkspace("American River", System.getProperty("user.dir"));
            ws.getDataListContainer().setDataList("hec.watershed.model.Condition", conditions);
            // The workspace is set on the app before the frame and its mode are created.
            app.setWorkspace(ws);
            ClientFrame frame = new ClientFrame("Watershed Setup");
            app.setFrame(frame);
            frame.setCurrentMode(new WatershedConfigMode());
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setSize(400, 120);
            frame.setVisible(true);

            ConditionEditor editor = new ConditionEditor(frame, false);
            // setConditionList comes before fillForm so the form is filled from these conditions.
            editor.setConditionList(conditions);
            editor.fillForm();
            editor.setVisible(true);
        });
    }
}
