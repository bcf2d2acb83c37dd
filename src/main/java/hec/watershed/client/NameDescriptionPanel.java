/*
 * Adds a configuration row to the name and description panel, placed at grid row 3 below the
 * parent's controls. buildControls creates the label when flag bit 2 or 4 is set, and creates the
 * combo only when bit 4 is set. setConfigurationList fills the combo with the non-study Conditions
 * after a blank first entry. getConfiguration returns the selection only when it is a Condition,
 * so the blank entry reads as no configuration.
 */
package hec.watershed.client;

import hec.watershed.model.Condition;

import java.awt.GridBagConstraints;
import java.util.Vector;

import javax.swing.JLabel;

import rma.swing.RmaInsets;
import rma.swing.RmaJComboBox;
import rma.swing.list.RmaListModel;

public class NameDescriptionPanel extends hec.gui.NameDescriptionPanel
{

  private JLabel _configurationLabel;
  private RmaJComboBox _configurationCombo;

  public NameDescriptionPanel()
  {
  }

  public NameDescriptionPanel(long flags) {
    super(flags);
  }

  protected void buildControls()
  {
    super.buildControls();

    // configuration UI controls
    if ( (_flags & 2L) > 0 || (_flags & 4L) > 0) {

      // configuration label
      _configurationLabel = new JLabel("Configuration:", JLabel.RIGHT);
      _configurationLabel.setDisplayedMnemonic('c');
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = 0;
      gbc.gridy = 3;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.NONE;
      gbc.insets = RmaInsets.insets(5, 5, 0, 0);

      add(_configurationLabel, gbc);
    }

    // Calling setLabelFor below is safe because bit 4 also satisfied the label test above, so
    // _configurationLabel already exists.
    if ( (_flags & 4L) > 0) {
      // configuration combo
      _configurationCombo = new RmaJComboBox();
      _configurationLabel.setLabelFor(_configurationCombo);
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = 1;
      gbc.gridy = 3;
      gbc.gridwidth = 2;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.insets = RmaInsets.insets(5, 5, 0, 5);
      gbc.weightx = 1.0;

      add(_configurationCombo, gbc);
    }
  }

  public void setConfigurationList(Object[] objs)
  {
    // With no combo, meaning bit 4 is not set, the call does nothing.
    if (_configurationCombo != null) {
      Vector list = new Vector(objs.length);
      for(int i=0; i<objs.length; ++i) {
        if (objs[i] != null) {
          Condition c = (Condition)objs[i];
          // Study conditions are left out. For example, given [c1, null, studyCond], the model
          // becomes ["", c1], which has size 2.
          if (!c.isStudyCondition()) {
            list.add(c);
          }
        }
      }
      // The blank entry at index 0 makes the default selection no configuration, and it is why
      // callers treat a list of size 1 as empty.
      list.add(0, "");
      _configurationCombo.setModel(new RmaListModel(true, list));
      if (_configurationCombo.getItemCount() > 0) {
        _configurationCombo.setSelectedIndex(0 );
      }
    }
  }

  public Vector getConfigurationList()
  {
    if (_configurationCombo == null) {
      // An empty vector reads as having no configurations to ManagerChooser's size <= 1 check.
      return new Vector();
    }
    // The clone is a shallow copy, so changes the caller makes to the returned Vector do not alter
    // the combo's model.
    return (Vector)( (RmaListModel)_configurationCombo.getModel()).getVector().clone();
  }

  public Condition getConfiguration()
  {
    // The blank string entry fails the instanceof test, so selecting it returns null.
    if (_configurationCombo != null &&
      _configurationCombo.getItemCount() >= 1 &&
      _configurationCombo.getSelectedItem() instanceof Condition) {

      return (Condition)_configurationCombo.getSelectedItem();
    }
    return null;
  }

}
