package hec.dataui.tx.awt;

import hec.gfx2d.G2dEditComponent;
import hec.gfx2d.G2dGlyph;
import hec.io.TimeSeriesContainer;
import hec.map.LocalPt;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.InputEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import rma.util.RMAConst;

/**
 * The glyph of a time series under verification: points are selected, moved and replaced by
 * estimates on the plot, changing the container's values.
 */
public class VerifyTimeSeriesGlyph extends G2dGlyph
{
	protected TimeSeriesContainer _tsc;
	/** Selected points, first to last index; -1 when none. */
	protected int _selStart = -1;
	protected int _selEnd = -1;
	/** Points last given estimates; -1 when none. */
	protected int _estStart = -1;
	protected int _estEnd = -1;
	protected boolean _estimateLineSelected;
	protected JPopupMenu _popupMenu;

	public VerifyTimeSeriesGlyph(TimeSeriesContainer tsc)
	{
		_tsc = tsc;
	}

	public boolean isTimeSeries()
	{
		return true;
	}

	double x(int i)
	{
		return _tsc.getTimes().element(i).getMinutes();
	}

	/** Index of the plotted point nearest the pixel. */
	int nearestPoint(LocalPt pt)
	{
		int best = -1;
		double bestD = Double.MAX_VALUE;
		for (int i = 0; i < _tsc.numberValues; i++)
		{
			double dx = _comp.xToPixel(x(i)) - pt.x;
			double dy = RMAConst.isValidValue(_tsc.values[i]) ? _comp.yToPixel(_tsc.values[i]) - pt.y : 0;
			double d = dx * dx + dy * dy;
			if (d < bestD)
			{
				bestD = d;
				best = i;
			}
		}
		return best;
	}

	/** Selects the point nearest pt; with shift, extends the selection to it. */
	public void selectPt(LocalPt pt, int modifiers)
	{
		int i = nearestPoint(pt);
		if (i < 0) { return; }
		if ((modifiers & InputEvent.SHIFT_MASK) != 0 && _selStart >= 0)
		{
			_selStart = Math.min(_selStart, i);
			_selEnd = Math.max(_selEnd, i);
		}
		else
		{
			_selStart = _selEnd = i;
		}
		_estimateLineSelected = false;
		_comp.repaint();
	}

	/** A press on a selected point keeps the selection for a drag; elsewhere it selects. */
	public void mousePressed(LocalPt pt, int modifiers)
	{
		int i = nearestPoint(pt);
		if (i < _selStart || i > _selEnd)
		{
			selectPt(pt, modifiers);
		}
	}

	/** Replaces the selected values by a straight line between the valid values beside them. */
	public void action_provideEstimate()
	{
		if (_selStart < 0) { return; }
		int before = _selStart - 1, after = _selEnd + 1;
		while (before >= 0 && !RMAConst.isValidValue(_tsc.values[before])) before--;
		while (after < _tsc.numberValues && !RMAConst.isValidValue(_tsc.values[after])) after++;
		if (before < 0 && after >= _tsc.numberValues) { return; }
		double v0 = before >= 0 ? _tsc.values[before] : _tsc.values[after];
		double v1 = after < _tsc.numberValues ? _tsc.values[after] : v0;
		double x0 = before >= 0 ? x(before) : x(_selStart), x1 = after < _tsc.numberValues ? x(after) : x(_selEnd);
		for (int i = _selStart; i <= _selEnd; i++)
		{
			_tsc.values[i] = x1 == x0 ? v0 : v0 + (v1 - v0) * (x(i) - x0) / (x1 - x0);
		}
		_estStart = _selStart;
		_estEnd = _selEnd;
		_comp.repaint();
	}

	/** Selects the points of the last estimate, to be moved as one line. */
	public void selectEstimateLine()
	{
		if (_estStart < 0) { return; }
		_selStart = _estStart;
		_selEnd = _estEnd;
		_estimateLineSelected = true;
	}

	/**
	 * Moves the selection to the pixel's value: a single point takes it; several points (the
	 * estimate line) are shifted together so the one nearest in time takes it.
	 */
	public void movePt(LocalPt pt)
	{
		if (_selStart < 0) { return; }
		double y = _comp.pixelToY(pt.y);
		int anchor = _selStart;
		for (int i = _selStart; i <= _selEnd; i++)
		{
			if (Math.abs(_comp.xToPixel(x(i)) - pt.x) < Math.abs(_comp.xToPixel(x(anchor)) - pt.x)) anchor = i;
		}
		double delta = RMAConst.isValidValue(_tsc.values[anchor]) ? y - _tsc.values[anchor] : 0;
		for (int i = _selStart; i <= _selEnd; i++)
		{
			_tsc.values[i] = _selStart == _selEnd || !RMAConst.isValidValue(_tsc.values[i]) ? y : _tsc.values[i] + delta;
		}
		_comp.repaint();
	}

	/** Shows the edit menu at pt. */
	public void objectEditPopupMenu(LocalPt pt, int modifiers)
	{
		_popupMenu = new JPopupMenu();
		JMenuItem estimate = new JMenuItem("Provide Estimate");
		estimate.setEnabled(_selStart >= 0);
		estimate.addActionListener(e -> action_provideEstimate());
		_popupMenu.add(estimate);
		_popupMenu.show(_comp, pt.x, pt.y);
	}

	public double[] getBounds()
	{
		double[] b = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
		for (int i = 0; i < _tsc.numberValues; i++)
		{
			if (!RMAConst.isValidValue(_tsc.values[i])) continue;
			b[0] = Math.min(b[0], x(i));
			b[1] = Math.max(b[1], x(i));
			b[2] = Math.min(b[2], _tsc.values[i]);
			b[3] = Math.max(b[3], _tsc.values[i]);
		}
		return b[0] > b[1] ? null : b;
	}

	public void draw(Graphics2D g, G2dEditComponent comp)
	{
		g.setStroke(new BasicStroke(1.5f));
		int px = 0, py = 0;
		boolean have = false;
		for (int i = 0; i < _tsc.numberValues; i++)
		{
			if (!RMAConst.isValidValue(_tsc.values[i]))
			{
				have = false;
				continue;
			}
			int x = comp.xToPixel(x(i)), y = comp.yToPixel(_tsc.values[i]);
			g.setColor(Color.blue);
			if (have) g.drawLine(px, py, x, y);
			g.fillRect(x - 2, y - 2, 5, 5);
			if (i >= _selStart && i <= _selEnd)
			{
				g.setColor(_estimateLineSelected ? Color.magenta : Color.red);
				g.drawRect(x - 4, y - 4, 8, 8);
			}
			px = x;
			py = y;
			have = true;
		}
	}
}
