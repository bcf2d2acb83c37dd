/*
 * Routes mouse events on a graphics edit component to the VerifyTimeSeriesGlyph objects in its
 * glyph vector. A button-1 press hands the press to each such glyph and makes the last one the
 * active glyph. A click makes the first one active through findGlyph and selects a point on it.
 * Drags move the point, and popup triggers open the glyph's edit menu. Release and drag do nothing
 * until a press or click has set the active glyph.
 */
package hec.dataui.tx.awt;

import hec.map.LocalPt;
import hec.gfx2d.G2dEditAdapter;
import hec.gfx2d.G2dEditComponent;
import hec.gfx2d.G2dGlyph;

import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JPanel;

public class ValidationEditAdapter extends G2dEditAdapter
{

	G2dEditComponent eComp = null;

	/**
	 * Active glyph shared by all handlers; null until mousePressed or findGlyph finds a
	 * VerifyTimeSeriesGlyph.
	 */
	VerifyTimeSeriesGlyph _glyph = null;

	Vector _editableGlyphs = new Vector();

	public ValidationEditAdapter(G2dEditComponent c, JPanel comp)
	{
		super(c, comp);
		eComp = c;
	}

	public void mouseClicked(MouseEvent e)
	{
		// mouse click in different position may change status of edit pane
		if (pressedButton1(e))
		{
			LocalPt pt = new LocalPt(e.getX(), e.getY());
			if (findGlyph(pt))
			{
				if (_glyph == null) { return; }

				int modifiers = e.getModifiers();
				_glyph.selectPt(pt, modifiers);
			}
		}
	}

	public void mouseReleased(MouseEvent e)
	{
		if (e.isPopupTrigger() || pressedButton3(e))
		{
			LocalPt pt = new LocalPt(e.getX(), e.getY());
			if (_glyph == null) { return; }
			
			_glyph.objectEditPopupMenu(pt, e.getModifiers());
		}
	}

	/**
	 * On button 1, passes the press to every VerifyTimeSeriesGlyph; a double
	 * click provides an estimate and moves the estimate line to the point.
	 */
	public void mousePressed(MouseEvent e)
	{
		if (pressedButton1(e))
		{
			LocalPt pt = new LocalPt(e.getX(), e.getY());

			if (eComp != null)
			{

				int modifiers = e.getModifiers();
				Vector glyphVec = eComp.getGlyphVector();
				int nglyphs = glyphVec.size();
				for (int i = 0; i < nglyphs; i++)
				{
					G2dGlyph g = (G2dGlyph) glyphVec.elementAt(i);
					if (g instanceof VerifyTimeSeriesGlyph)
					{
						((VerifyTimeSeriesGlyph) g).mousePressed(pt, modifiers);
						// With several VerifyTimeSeriesGlyphs, every one receives the press, but
						// the last one in the vector becomes active.
						_glyph = (VerifyTimeSeriesGlyph) g;
					}
				}
			}
			// On the second press of a double click, the estimate is made first, then the estimate
			// line is selected and moved to the pressed point.
			if (e.getClickCount() == 2)
			{
				if (_glyph == null) { return; }

				if (eComp != null)
				{
					_glyph.action_provideEstimate(); // estimate bad data before
					// selecting a line
					_glyph.selectEstimateLine();
					_glyph.movePt(pt);
				}
			}
		}
	}

	public void mouseDragged(MouseEvent e)
	{
		if (_glyph == null) { return; }

		if (pressedButton1(e))
		{
			LocalPt pt = new LocalPt(e.getX(), e.getY());
			if (eComp != null)
			{
				_glyph.movePt(pt);
			}
		}
	}

	public void mouseMoved(MouseEvent e)
	{
	}

	/**
	 * Rebuilds _editableGlyphs on each call; if the component holds no VerifyTimeSeriesGlyph, it
	 * returns false and leaves _glyph unchanged.
	 */
	boolean findGlyph(LocalPt pt)
	{
		if (eComp == null) { return false; }

		Vector glyphVec = eComp.getGlyphVector();
		int nglyphs = glyphVec.size();
		_editableGlyphs.removeAllElements();
		for (int i = 0; i < nglyphs; i++)
		{
			G2dGlyph g = (G2dGlyph) glyphVec.elementAt(i);
			if (g instanceof VerifyTimeSeriesGlyph)
			{
				_editableGlyphs.add(g);
			}
		}
		if (_editableGlyphs == null || _editableGlyphs.size() < 1) { return false; }
		nglyphs = _editableGlyphs.size();
		// use the first editable glyph
		_glyph = (VerifyTimeSeriesGlyph) _editableGlyphs.elementAt(0);
		return true;

	}

}
