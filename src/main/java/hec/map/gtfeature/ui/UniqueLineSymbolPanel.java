package hec.map.gtfeature.ui;

/**
 * "Attribute Values" card of the line style tab; lines are coloured by field value as points are.
 */
public class UniqueLineSymbolPanel extends UniqueSymbolPanel
{
}
