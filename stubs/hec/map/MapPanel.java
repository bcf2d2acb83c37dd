// Stand-in for the map host's map window: paints its glyphs with one MapScale and hands them mouse clicks.
package hec.map;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class MapPanel extends JComponent
{
    private final List<MapGlyph> _glyphs = new ArrayList<>();
    private final MapScale _scale = new MapScale();

    public MapPanel()
    {
        setBackground(Color.white);
        setOpaque(true);
        addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                LocalPt pt = new LocalPt(e.getX(), e.getY());
                for (MapGlyph glyph : getGlyphs())
                {
                    if (SwingUtilities.isRightMouseButton(e))
                    {
                        glyph.objectPopupMenu(pt, e.getModifiersEx());
                    }
                    else if (e.getClickCount() == 2)
                    {
                        glyph.objectDoubleClick(pt, e.getModifiersEx());
                    }
                    else
                    {
                        glyph.objectSelect(pt, e.getModifiersEx());
                    }
                }
            }
        });
    }

    public void addGlyph(MapGlyph glyph)
    {
        _glyphs.add(glyph);
        paintMap();
    }

    public void removeGlyph(MapGlyph glyph)
    {
        _glyphs.remove(glyph);
        paintMap();
    }

    public List<MapGlyph> getGlyphs()
    {
        return new ArrayList<>(_glyphs);
    }

    public MapScale scale()
    {
        return _scale;
    }

    public MapScale scale(MapGlyph glyph)
    {
        return _scale;
    }

    /** Shows the union of the glyphs' bounds. */
    public void zoomToExtent()
    {
        WorldRect all = new WorldRect();
        for (MapGlyph glyph : _glyphs)
        {
            WorldRect b = glyph.getBounds();
            if (b != null)
            {
                all.grow(new WorldPt(b.w, b.n));
                all.grow(new WorldPt(b.e, b.s));
            }
        }
        if (!_glyphs.isEmpty())
        {
            _scale.zoomIn(all);
        }
        paintMap();
    }

    public void paintMap()
    {
        repaint();
    }

    /** Waits until the paints queued so far on the event thread have run (returns at once on that thread). */
    public void waitforPaintComplete()
    {
        if (!SwingUtilities.isEventDispatchThread())
        {
            try
            {
                SwingUtilities.invokeAndWait(() -> {});
            }
            catch (Exception e)
            {
                Thread.currentThread().interrupt();
            }
        }
    }

    protected void paintComponent(Graphics g)
    {
        LocalRect view = _scale.getViewRect();
        if (view.l != 0 || view.t != 0 || view.r != getWidth() || view.b != getHeight())
        {
            _scale.setViewRect(new LocalRect(0, 0, getWidth(), getHeight()));
        }
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        for (MapGlyph glyph : getGlyphs())
        {
            glyph.draw(g, _scale);
            glyph.setRepaintNeeded(false);
        }
    }
}
