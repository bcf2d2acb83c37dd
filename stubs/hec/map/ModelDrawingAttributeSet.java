// Stand-in for the map host's ModelDrawingAttributeSet: a named set of drawing attributes of a layer.
package hec.map;

import hec.lang.NamedType;

import javax.swing.Icon;

public class ModelDrawingAttributeSet extends NamedType
{
	/** The icon of an attribute; none here. */
	public Icon getIcon(String attributeName)
	{
		return null;
	}

	public String getDrawPropDialogClassname()
	{
		return null;
	}
}
