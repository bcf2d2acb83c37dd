// Stand-in for the maker's rma.util.contour.ColorContourRecord: a record holding a colour contour.
package rma.util.contour;

import rma.util.ColorContour;

public interface ColorContourRecord
{
	ColorContour getColorContour();
}
