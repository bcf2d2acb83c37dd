/*
 * Shows a geometry as Well-Known Text in a wrapped, vertically scrolling text area above a command
 * button panel, and closes itself when that panel reports action id 256. The constructor builds
 * the controls, then attaches the listener, then fills the text, and finally centres the dialog on
 * its parent.
 */
package hec.map.gtfeature;

import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.io.WKTWriter;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import rma.swing.ButtonCmdPanel;
import rma.swing.ButtonCmdPanelListener;
import rma.swing.RmaInsets;
import rma.swing.RmaJDialog;

/**
 * Displays geo information for shape.
 *
 *
 */
public class GeometryGeoInfoDialog extends RmaJDialog {
  
  private Geometry _shape;

  private JTextArea _wktArea;
  private ButtonCmdPanel _cmdPanel;
  private GtFeatureGlyph _glyph;
  private JLabel _nameLabel;

  /**
   * Creates a new instance of GeometryGeoInfoDialog
   */
  public GeometryGeoInfoDialog(JDialog parent, Geometry shape, GtFeatureGlyph glyph) {
    super(parent, false);
    _shape = shape;
    _glyph = glyph;
    
    // This order matters: addListeners and fillForm use _cmdPanel and _wktArea, which exist only
    // after buildControls.
    buildControls();
    addListeners();
    fillForm();

    setLocationRelativeTo(getParent());
  }

  private void buildControls() {

    setTitle("Shape Geo Information");
    getContentPane().setLayout(new GridBagLayout());

    _nameLabel = new JLabel();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1.;
    gbc.weighty = 0.;
    gbc.anchor = gbc.NORTHWEST;
    gbc.fill = gbc.HORIZONTAL;
    gbc.insets = RmaInsets.INSETS5505;
    getContentPane().add(_nameLabel, gbc);

    _wktArea = new JTextArea();
    _wktArea.setWrapStyleWord(true);
    _wktArea.setLineWrap(true);
    JScrollPane jScrollPane = new JScrollPane(_wktArea);
    // With horizontal scrolling off and line wrap on, long WKT wraps at word boundaries to the
    // area's width instead of scrolling sideways.
    jScrollPane.setHorizontalScrollBarPolicy(jScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    jScrollPane.setVerticalScrollBarPolicy(jScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 1.;
    gbc.weighty = 1.;
    gbc.anchor = gbc.NORTHWEST;
    gbc.fill = gbc.BOTH;
    gbc.insets = RmaInsets.INSETS5505;
    getContentPane().add(jScrollPane, gbc);

    // The 256 passed here is the id the listener's switch checks; the two must stay equal for the
    // panel's button to close the dialog.
    _cmdPanel = new ButtonCmdPanel(256);
    gbc.gridx = 0;
    // Row 10 only places the panel below row 1; the empty rows between take no space.
    gbc.gridy = 10;
    gbc.weightx = 1.;
    gbc.weighty = 0.;
    gbc.anchor = gbc.SOUTHWEST;
    gbc.fill = gbc.HORIZONTAL;
    gbc.insets = RmaInsets.INSETS5505;
    getContentPane().add(_cmdPanel, gbc);

  }

  private void addListeners() {

    _cmdPanel.addCmdPanelListener(new ButtonCmdPanelListener() {

      public void buttonCmdActionPerformed(java.awt.event.ActionEvent e) {
        switch (e.getID()) {
          case 256:
            setVisible(false);
            dispose();
            break;

          default:
        }
      }
    });
  }

  private void fillForm() {

    // A null geometry shows an empty text area.
    _wktArea.setText(_shape != null ? new WKTWriter().write(_shape) : "");	 
  }
}
