/*
 * Builds the layer-list entry for a GeoTIFF glyph with a colour-scale panel and an options menu.
 * refresh keeps that scale in step with the glyph's data record. The options dialog is created
 * once, reused, and given _copyOfData rather than the glyph's own record. Records set through this
 * panel are forwarded to the glyph, which re-renders on its next draw.
 */
package hec.map.geotiff;

import hec.map.ElevationGlyphDataRecord;
import hec.map.ElevationGlyphOptionJDlg;
import hec.map.GlyphDataRecord;
import hec.map.JLayerSelection;
import hec.map.JLayerSelectionParent;
import hec.map.MapGlyph;
import hec.map.MapPanel;

import java.awt.BorderLayout;

import javax.swing.JFrame;

import rma.util.contour.ColorContourJPanel;
import rma.util.contour.ColorContourRecord;

public class GeoTiffMapGlyphSelection extends JLayerSelection
{
	ElevationGlyphOptionJDlg _dialog = null;
	ColorContourJPanel _ccPanel=null;
	public GeoTiffMapGlyphSelection(JLayerSelectionParent parent, JFrame parentFrame, MapPanel mapPanel, MapGlyph glyph)
	{
		super(parent, parentFrame, mapPanel, glyph);
		_ccPanel = new ColorContourJPanel();
		_extraPanel.add(_ccPanel, BorderLayout.WEST);
		_extraPanel.revalidate();
		addOptionsPopupMenu();
		// refresh is final, so this call always runs this class's version; _ccPanel is created
		// first because refresh skips the scale when it is null.
		refresh();		
	}

  public boolean isMovableInList()
  {
    return true;
  }	

  public boolean hasOptionDialog()
  {
    return true;
  }
	@Override
	public final void refresh()
	{
		super.refresh();
		if (_ccPanel!=null)
		{
			_ccPanel.setDataRecord((ColorContourRecord) (Object) _glyph.getDataRecord());
			_ccPanel.paintScale();
		}
	}

	@Override
	public void setDataRecord(GlyphDataRecord data)
	{
		super.setDataRecord(data);
		_glyph.setDataRecord(data);
	}

	public void showOptionDialog()
	{
		if (_glyph.getDataRecord() != null)
		{
			// Only a GeoTiffMapGlyph can be passed to the elevation options dialog.
			if (!(_glyph instanceof GeoTiffMapGlyph))
			{
				return;
			}

			if (_dialog == null)
			{
				_dialog = new ElevationGlyphOptionJDlg(_parentFrame, false, _mapPanel, (GeoTiffMapGlyph)_glyph, (ElevationGlyphDataRecord) _copyOfData, this);
			}
			else
			{
				// A reused dialog is given the current copy of the data so edits start from the
				// latest values.
				_dialog.setGlyphDataRecord((ElevationGlyphDataRecord) _copyOfData);
			}
			_dialog.setVisible(true);

		}
		refresh();
	}

	public void closeOptionDialog()
	{
	}
}
