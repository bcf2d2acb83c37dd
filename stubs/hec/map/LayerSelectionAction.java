// Stand-in for the map host's popup action bound to one layer entry.
package hec.map;

import javax.swing.Action;

public interface LayerSelectionAction extends Action
{
    void setJLayerSelection(JLayerSelection selection);

    LayerSelectionAction clone();
}
