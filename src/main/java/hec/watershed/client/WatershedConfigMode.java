/*
 * Shows the workspace's configurations in a combo box in the north region of the mode and keeps
 * that list in step with the workspace. The constructor adds the combo to a left-aligned strip and
 * fills it once through updateConditionList. That method rebuilds the combo's model from the
 * workspace's Condition list and then restores the earlier selection. setSelectedCondition selects
 * an entry from outside. With no workspace or no Condition list, the combo gets an empty model.
 */
package hec.watershed.client;

import hec.client.ClientApp;
import hec.client.ClientMode;
import hec.watershed.model.Condition;
import hec.watershed.model.ConditionContainer;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The watershed configuration mode of the client: the workspace's configurations, one of them
 * selected.
 */
public class WatershedConfigMode extends ClientMode
{
    private JComboBox _conditionCombo = new JComboBox();

    public WatershedConfigMode()
    {
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(new JLabel("Configuration:"));
        top.add(_conditionCombo);
        add(top, BorderLayout.NORTH);
        updateConditionList();
    }

    /**
     * Reloads the configurations (all but the study's own) from the workspace, keeping the
     * selection when it is still there.
     */
    public void updateConditionList()
    {
        // Read before setModel, because a new DefaultComboBoxModel selects its own first entry;
        // the old choice is put back only if the very same object is in the new list.
        Object selected = _conditionCombo.getSelectedItem();
        Vector list = new Vector();
        ConditionContainer conditions = ClientApp.Workspace() == null ? null
            : (ConditionContainer)ClientApp.Workspace().getDataListContainer().getDataList("hec.watershed.model.Condition");
        if (conditions != null)
        {
            for (Object o : conditions.getObjects())
            {
                // Null entries and the study's own condition are left out of the choices.
                if (o != null && !((Condition)o).isStudyCondition())
                {
                    list.add(o);
                }
            }
        }
        _conditionCombo.setModel(new DefaultComboBoxModel(list));
        if (list.contains(selected))
        {
            _conditionCombo.setSelectedItem(selected);
        }
    }

    public void setSelectedCondition(Condition c)
    {
        _conditionCombo.setSelectedItem(c);
    }
}
