// Stand-in for the map host's ElevationGlyphDataRecord: colours and hill shading of an elevation layer.
package hec.map;

import java.awt.Color;

import rma.util.ColorContour;
import rma.util.TwoColorColorContour;
import rma.util.contour.ColorContourRecord;

public class ElevationGlyphDataRecord extends GlyphDataRecord implements ColorContourRecord
{
	private ColorContour _colorContour;
	/** Compass direction the light comes from, degrees. */
	private double _aspectAngle = 315;
	private boolean _aspectEnabled = true;

	public ElevationGlyphDataRecord()
	{
		TwoColorColorContour cc = new TwoColorColorContour();
		cc.setMinColor(new Color(40, 120, 40));
		cc.setMaxColor(new Color(235, 220, 180));
		_colorContour = cc;
	}

	public ColorContour getColorContour()
	{
		return _colorContour;
	}

	public void setColorContour(ColorContour cc)
	{
		_colorContour = cc;
	}

	public double getAspectAngle()
	{
		return _aspectAngle;
	}

	public void setAspectAngle(double angle)
	{
		_aspectAngle = angle;
	}

	public boolean getAspectEnabled()
	{
		return _aspectEnabled;
	}

	public void setAspectEnabled(boolean enabled)
	{
		_aspectEnabled = enabled;
	}
}
