// Stand-in for the map host's label item: the label positions, indexed as the glyphs place them.
package hec.map;

public class MapLabelItem
{
    public static final String[] POSITION_STRINGS = {"Right", "Upper Right", "Above", "Upper Left", "Left",
            "Lower Left", "Below", "Lower Right"};
}
