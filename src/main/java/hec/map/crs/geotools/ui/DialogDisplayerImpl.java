/*
 * Opens a coordinate-system editor dialog, picking its constructor by the parent's type, then
 * applying an optional title and showing it.
 */
package hec.map.crs.geotools.ui;

import hec.map.crs.CoordinateReferenceSystem;
import hec.map.crs.ui.DialogDisplayer;
import hec.map.crs.ui.DialogListener;

import java.awt.Component;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

/**
 * the dialog display for geotools implementation
 * 
 *
 */
public class DialogDisplayerImpl extends DialogDisplayer{
	
	public void showEditor(Component parent, String title,boolean modal, CoordinateReferenceSystem editingSystem, DialogListener dl, Map<String, String> userMap) {
		CoordinateTransformDialog dlg = null;
		// A JDialog parent is passed as the dialog owner; any other component uses the component
		// constructor.
		if(parent instanceof javax.swing.JDialog) {
			dlg = new CoordinateTransformDialog((JDialog) parent, modal, editingSystem,  JFileChooser.OPEN_DIALOG,dl);
		} else {
			dlg = new CoordinateTransformDialog(parent, modal, editingSystem,JFileChooser.OPEN_DIALOG,dl);
		}
		// A null title keeps the dialog's default title.
		if(title != null)
			dlg.setTitle(title);
		
		// When modal is true, this call blocks until the dialog closes.
		dlg.setVisible(true);
	}
}
