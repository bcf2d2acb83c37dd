/*
 * Opens a modal or modeless editor for a coordinate system: the system is converted to GeoTools
 * form and loaded into a CoordinateTransformPanel whose mode follows the file dialog type. OK
 * reads the panel's system back, closes the dialog and passes that system, wrapped, to the
 * listener. Cancel or closing the window disposes it without telling the listener.
 */
package hec.map.crs.geotools.ui;

import hec.map.crs.geotools.CoordinateReferenceSystemImpl;
import hec.map.crs.ui.DialogListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.opengis.referencing.FactoryException;
import org.opengis.referencing.crs.CoordinateReferenceSystem;

/**
 * The coordinate system editor: a CoordinateTransformPanel showing the editing system, with OK and
 * Cancel. OK hands the system built by the panel to the DialogListener.
 */
public class CoordinateTransformDialog extends JDialog {

    protected CoordinateTransformPanel _panel;
    protected DialogListener _listener;

    public CoordinateTransformDialog(JDialog parent, boolean modal, hec.map.crs.CoordinateReferenceSystem editingSystem, int dialogType, DialogListener listener) {
        super(parent, modal);
        buildControls(editingSystem, dialogType, listener);
        setLocationRelativeTo(parent);
    }

    public CoordinateTransformDialog(Component parent, boolean modal, hec.map.crs.CoordinateReferenceSystem editingSystem, int dialogType, DialogListener listener) {
        // A Window parent is used as owner, any other component gives its window ancestor, and
        // null gives no owner; true asks for the default modality, which blocks the application,
        // and false for a modeless dialog.
        super(parent instanceof Window ? (Window) parent : parent != null ? SwingUtilities.getWindowAncestor(parent) : null,
                modal ? DEFAULT_MODALITY_TYPE : ModalityType.MODELESS);
        buildControls(editingSystem, dialogType, listener);
        // Called after buildControls, so the packed size is known when centering on the parent.
        setLocationRelativeTo(parent);
    }

    /**
     * An open dialog edits the input (map) system and a save dialog the output (grid) one.
     */
    private void buildControls(hec.map.crs.CoordinateReferenceSystem editingSystem, int dialogType, DialogListener listener) {
        _listener = listener;
        setTitle("Coordinate System");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Only OPEN_DIALOG selects input mode; save and any other type give output.
        _panel = new CoordinateTransformPanel(dialogType == JFileChooser.OPEN_DIALOG ? CoordinateTransformPanel.INPUT : CoordinateTransformPanel.OUTPUT);
        getContentPane().add(_panel, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton ok = new JButton("OK");
        ok.addActionListener(e -> okAction());
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(e -> dispose());
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
        try {
            _panel.setCoordinateInfo(hec.map.crs.CRS.toGeoTools(editingSystem));
        } catch (FactoryException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Coordinate System", JOptionPane.ERROR_MESSAGE);
            // When conversion fails, the error is shown and the panel is loaded with null, so the
            // dialog still opens.
            _panel.setCoordinateInfo(null);
        }
        // Loading the system is not counted as a user edit.
        _panel.setModified(false);
        pack();
    }

    /** Builds the system from the panel; an error is shown and the dialog stays open. */
    protected void okAction() {
        CoordinateReferenceSystem crs;
        try {
            crs = _panel.getCoordinateInfo();
        } catch (CoordinateTransformException ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Coordinate System", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // The dialog is disposed before the listener runs; a null system from the panel is passed
        // on as null rather than wrapped.
        dispose();
        if (_listener != null) {
            _listener.coordinateSystemChosen(crs != null ? new CoordinateReferenceSystemImpl(crs) : null);
        }
    }
}
