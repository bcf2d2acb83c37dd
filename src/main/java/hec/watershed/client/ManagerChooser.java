/*
 * Extends the shared chooser dialog so that objects can be tied to a Condition, called a
 * configuration. When the dialog builds its components, it reads the Condition list from the
 * client workspace and passes it to the name panel's configuration combo. The USES_CONFIGURATION
 * and REQUIRES_CONFIGURATION bits then control three things: whether getConfiguration returns a
 * selection, whether the dialog may open when no configurations exist, and whether New may proceed
 * with nothing selected. Every cast of _namePanel relies on buildDescriptionPanel producing this
 * package's NameDescriptionPanel.
 */
package hec.watershed.client;

import hec.client.ClientApp;
import hec.clientapp.client.ClientWorkspace;
import hec.watershed.model.Condition;
import hec.watershed.model.ConditionContainer;
import hec.watershed.model.StudyDataList;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class ManagerChooser extends hec.clientapp.client.ManagerChooser
{

  /**
   * Bit value 2, the same bit the NameDescriptionPanel tests to show its configuration label.
   */
  public static final long USES_CONFIGURATION = 1L << 1;
  /**
   * Bit value 8, which is stricter than USES_CONFIGURATION and blocks both opening and New when no
   * configuration is available.
   */
  public static final long REQUIRES_CONFIGURATION = 1L << 3;

  public ManagerChooser(Dialog d, boolean modal, int mode, long flags)
  {
    super(d, modal, mode, flags);
  }

  public ManagerChooser(Window w, boolean modal, int mode, long flags)
  {
    super(w, modal, mode, flags);
  }

  public ManagerChooser(Frame f, boolean modal)
  {
    super(f, modal);
  }

  protected void buildDefaultComponents(int mode)
  {
    super.buildDefaultComponents(mode);

    // get list of Configuration objects
    ClientWorkspace wksp = ClientApp.Workspace();
    StudyDataList sdl = (StudyDataList)
      wksp.getDataListContainer().getDataList("hec.watershed.model.Study");
    if (sdl != null) {
      sdl.getOpenStudy();
    } else
      System.out.println("ManagerChooser.buildDefaultComponents: Failed to find StudyDataList");

    // If the Condition list is not found, the combo is left unpopulated, so getConfigurationList
    // returns nothing and a REQUIRES_CONFIGURATION chooser will refuse to open.
    ConditionContainer conditionList = (ConditionContainer)
      wksp.getDataListContainer().getDataList("hec.watershed.model.Condition");
    if (conditionList != null) {
      Object[] objs = conditionList.getObjects();
      ( (NameDescriptionPanel)this._namePanel).setConfigurationList(objs);
    }
  }

  /**
   * get the Configuration associated with the object if the
   * object uses configurations
   * @return Condition
   */
  public Condition getConfiguration()
  {
    long flags = getFlags();
    // Testing with > 0 works because both bits are small positive values, so any set bit gives a
    // positive result.
    if ( (flags & USES_CONFIGURATION) > 0 || (flags & REQUIRES_CONFIGURATION) > 0) {
      return ( (NameDescriptionPanel) _namePanel).getConfiguration();
    }
    return null;
  }

  protected NameDescriptionPanel buildDescriptionPanel(long namepanelflags) {
    return new NameDescriptionPanel(namepanelflags);
  }

  public void setVisible(boolean b)
  {
    long flags = getFlags();
    JLabel labelType = getLabelType();
    // Returning early leaves the dialog hidden, so a required configuration cannot be skipped by
    // opening the chooser. The list's blank first entry is not a configuration.
    if (b && (flags & REQUIRES_CONFIGURATION) == REQUIRES_CONFIGURATION
        && (((NameDescriptionPanel) _namePanel).getConfigurationList().size() <= 1) )
    {
      JOptionPane.showMessageDialog(this, "There are no Configurations. " +
                                    labelType.getText() +
                                    " Requires that a Configuration be selected.\n" +
                                    "Please create one.",
                                    "Warning",
                                    JOptionPane.WARNING_MESSAGE);
      return;
    }
    super.setVisible(b);
  }

  protected void buttonNew_Action(ActionEvent event)
  {
    long flags = getFlags();
    // For example, flags = 2 with the blank entry selected shows the yes/no prompt. Only NO_OPTION
    // returns, so YES or closing the prompt (CLOSED_OPTION) still creates the object.
    if ( ( (flags & USES_CONFIGURATION) > 0 || (flags & REQUIRES_CONFIGURATION) == REQUIRES_CONFIGURATION) &&
        ( ( (NameDescriptionPanel) _namePanel).getConfiguration() == null)) {

      // A required configuration gives only a warning with no way to continue, so New never
      // proceeds without one.
      if ( (flags & REQUIRES_CONFIGURATION) == REQUIRES_CONFIGURATION) {
        JOptionPane.showMessageDialog(this,
        "You have not selected a configuration.  If there are no configurations to choose from\n"
        +
        "press the \"Cancel\" button and create one.",
        "Warning",
        JOptionPane.WARNING_MESSAGE);
        return;
      }

      int option = JOptionPane.showConfirmDialog(this,
        "You have not selected a configuration.  If there are no configurations to choose from\n"
        +
        "press the \"Cancel\" button and create one. \n\nWould you like to continue without a configuration?",
        "Warning",
        JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
      if (option == JOptionPane.NO_OPTION) {
        return;
      }
    }
    super.buttonNew_Action(event);
  }

  protected long getNamePanelFlags()
  {
    long flags = super.getNamePanelFlags();

    // if use configuration or require configuration flag
    // set create_configuration flag
    if ( (flags & USES_CONFIGURATION) > 0 || (flags & REQUIRES_CONFIGURATION) > 0) {
      // Bit 4 is what makes NameDescriptionPanel build its configuration combo, so without it
      // setConfigurationList and getConfiguration would find no combo.
      flags = flags | 4L;
    }

    return flags;
  }

}
