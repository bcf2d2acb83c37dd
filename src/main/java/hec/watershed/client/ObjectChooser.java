package hec.watershed.client;

import hec.watershed.model.Condition;

import java.awt.Dialog;
import java.awt.Frame;

import rma.swing.RmaJTable;

/**
 * ObjectChooser adds support for using the flag
 * <code>ObjectChooser.USES_CONFIGURATION</code>.
 * If an object uses a configuration, the flag <code>USES_CONFIGURATION</code>
 * should be used when calling the constructor for the object chooser.
 * The selected Watershed Configuration is then available
 * from <code>getConfiguration()</code>.
 */
public class ObjectChooser extends hec.clientapp.client.ObjectChooser {

  /**
   * Same bit value (2) as ManagerChooser.USES_CONFIGURATION, which NameDescriptionPanel tests as
   * 2L.
   */
  public static final long USES_CONFIGURATION = 1L << 1;

  public ObjectChooser(Frame f, boolean modal, int mode, long flags) {
    super(f, modal, mode, flags);
  }

  public ObjectChooser(Dialog d, boolean modal, int mode, long flags) {
    super(d, modal, mode, flags);
  }

  public ObjectChooser(Frame f, boolean modal) {
    super(f, modal);
  }

  public ObjectChooser(Dialog d, boolean modal) {
    super(d, modal);
  }

  /**
   * get the Configuration associated with the object if the
   * object uses the USES_CONFIGURATION flag
   * @return Condition
   */
  public Condition getConfiguration() {
    long flags = getFlags();
    // Only USES_CONFIGURATION is checked here; this class has no required variant.
    if ( (flags & hec.watershed.client.ObjectChooser.USES_CONFIGURATION) > 0) {
      return ( (NameDescriptionPanel) _namePanel).getConfiguration();
    }
    return null;
  }

  protected NameDescriptionPanel buildDescriptionPanel(long namepanelflags)
  {
    return new NameDescriptionPanel(namepanelflags);
  }

  protected long getNamePanelFlags() {
    long flags = super.getNamePanelFlags();
    // The combo bit (4) is added only in mode 3. In other modes the panel has no combo, and
    // getConfiguration returns null.
    if (getMode() == 3) {
      if ( (flags & hec.watershed.client.ObjectChooser.USES_CONFIGURATION) > 0)
      {
        flags = flags | 4L;
      }
    }
    return flags;
  }

  public void setVisible(boolean b) {
    int mode = getMode();
    RmaJTable idTable = getIdTable();
    if (b) {

      setLocation();
      // select first row by default for modes 0 and 4
      if ( (mode == 0 ||
            mode == 4) &&
          idTable.getRowCount() > 0) {
        // The row is selected before super.setVisible so that it is already in place when the
        // chooser appears.
        idTable.updateSelection(0, 0, false, false);
      }
    }
    super.setVisible(b);
  }
}
