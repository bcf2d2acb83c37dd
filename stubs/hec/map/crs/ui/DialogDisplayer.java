// Stand-in for the map library's CRS editor launcher (hec.map.crs.ui).
package hec.map.crs.ui;

import hec.map.crs.CoordinateReferenceSystem;

import java.awt.Component;
import java.util.Map;

public abstract class DialogDisplayer {
    /** Opens the editor on editingSystem; the listener gets the system chosen. */
    public abstract void showEditor(Component parent, String title, boolean modal, CoordinateReferenceSystem editingSystem, DialogListener dl, Map<String, String> userMap);
}
