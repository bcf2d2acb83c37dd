// Stand-in for the map host's layer list, which holds one JLayerSelection per glyph.
package hec.map;

public interface JLayerSelectionParent
{
    void nodeChanged(JLayerSelection selection);
}
