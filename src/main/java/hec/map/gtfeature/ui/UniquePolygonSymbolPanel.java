package hec.map.gtfeature.ui;

/**
 * "Attribute Values" card of the fill tab; polygons are filled by field value as points are coloured.
 */
public class UniquePolygonSymbolPanel extends UniqueSymbolPanel
{
}
