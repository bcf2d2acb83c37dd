/*
 * A drawing attribute set registered under a fixed name that offers no property dialog class and
 * no icon for any non-empty attribute name, deferring to the parent only for null or empty names.
 */
package hec.map.geotiff;

import hec.map.ModelDrawingAttributeSet;

import javax.swing.Icon;

public class GeoTiffMapAttributeSet extends ModelDrawingAttributeSet
{
	public static final String NAME = "GeoTiffMapAttributeSet";
	private GeoTiffMapGlyph _glyph;

	public GeoTiffMapAttributeSet()
	{
		setName(NAME);
	}

	public String getDrawPropDialogClassname()
	{
		return null;
	}

	@Override
	public Icon getIcon(String attributeName)
	{
		if (attributeName != null && attributeName.length() >= 1)
		{
			return null;
		}
		return super.getIcon(attributeName);
	}

	public void setGlyph(GeoTiffMapGlyph glyph)
	{
		_glyph = glyph;
	}


}
