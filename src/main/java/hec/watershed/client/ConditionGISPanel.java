/*
 * Editor tab listing the projects of the Condition it is filled with. Any other object, a null, or
 * a Condition without projects gives an empty list. The tab edits nothing, so saving always
 * succeeds.
 */
package hec.watershed.client;

import hec.gui.AbstractEditorPanel;
import hec.watershed.model.Condition;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * The GIS tab of the configuration editor: the projects of the configuration drawn on the map.
 */
public class ConditionGISPanel extends AbstractEditorPanel
{
    private JList _projectList = new JList();

    public ConditionGISPanel()
    {
        super();
        setName("GIS");
        setLayout(new BorderLayout());
        add(new JLabel("Projects on the map:"), BorderLayout.NORTH);
        add(new JScrollPane(_projectList), BorderLayout.CENTER);
    }

    public void fillPanel(Object obj)
    {
        Condition c = obj instanceof Condition ? (Condition)obj : null;
        _projectList.setListData(c == null || c.getProjects() == null ? new Object[0] : c.getProjects().toArray());
    }

    public boolean savePanel()
    {
        // The tab is read-only, so there is nothing to write back.
        return true;
    }
}
