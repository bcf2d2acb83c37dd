// Stand-in for the map library's CRS editor call-back (hec.map.crs.ui).
package hec.map.crs.ui;

import hec.map.crs.CoordinateReferenceSystem;

public interface DialogListener {
    /** Called when the editor is closed with OK, with the system chosen (null for none). */
    void coordinateSystemChosen(CoordinateReferenceSystem crs);
}
