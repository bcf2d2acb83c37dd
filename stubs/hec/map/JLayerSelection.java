// Stand-in for the map host's layer-list entry of one glyph: visibility box, name, extra panel and popup menu.
package hec.map;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.StringReader;
import java.io.StringWriter;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

public class JLayerSelection extends JPanel
{
    protected JLayerSelectionParent _parent;
    protected JFrame _parentFrame;
    protected MapPanel _mapPanel;
    protected MapGlyph _glyph;
    /** The copy of the glyph's record that option dialogs edit; setDataRecord hands it back. */
    protected GlyphDataRecord _copyOfData;
    protected JPanel _extraPanel = new JPanel(new BorderLayout());
    protected JPopupMenu _popupMenu;
    private final JCheckBox _shown = new JCheckBox();

    public JLayerSelection(JLayerSelectionParent parent, JFrame parentFrame, MapPanel mapPanel, MapGlyph glyph)
    {
        super(new BorderLayout());
        _parent = parent;
        _parentFrame = parentFrame;
        _mapPanel = mapPanel;
        _glyph = glyph;
        _shown.setSelected(true);
        _shown.addActionListener(e -> {
            if (_shown.isSelected())
            {
                _mapPanel.addGlyph(_glyph);
            }
            else
            {
                _mapPanel.removeGlyph(_glyph);
            }
        });
        add(_shown, BorderLayout.NORTH);
        add(_extraPanel, BorderLayout.CENTER);
        refresh();
    }

    public MapGlyph getGlyph()
    {
        return _glyph;
    }

    public void refresh()
    {
        _shown.setText(_glyph.getName());
        _copyOfData = copy(_glyph.getDataRecord());
    }

    /** An independent copy when the record can be saved as XML, else the record itself. */
    private static GlyphDataRecord copy(GlyphDataRecord rec)
    {
        if (!(rec instanceof GlyphDataRecordSerializable))
        {
            return rec;
        }
        try
        {
            StringWriter sw = new StringWriter();
            BufferedWriter bw = new BufferedWriter(sw);
            ((GlyphDataRecordSerializable) rec).serialize(bw);
            bw.flush();
            GlyphDataRecord copy = rec.getClass().getConstructor().newInstance();
            ((GlyphDataRecordSerializable) copy).deserialize(new BufferedReader(new StringReader(sw.toString())));
            return copy;
        }
        catch (Exception e)
        {
            return rec;
        }
    }

    public void setDataRecord(GlyphDataRecord data)
    {
        _glyph.setDataRecord(data);
        _copyOfData = copy(data);
        _mapPanel.paintMap();
    }

    /** Builds the popup menu (addActionsToPopup) and shows it on a right click. */
    public void addOptionsPopupMenu()
    {
        _popupMenu = new JPopupMenu();
        addActionsToPopup(_popupMenu);
        MouseAdapter ma = new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                if (e.isPopupTrigger())
                {
                    _popupMenu.show(e.getComponent(), e.getX(), e.getY());
                }
            }

            public void mouseReleased(MouseEvent e)
            {
                mousePressed(e);
            }
        };
        addMouseListener(ma);
        _shown.addMouseListener(ma);
    }

    protected void addActionsToPopup(JPopupMenu popupMenu)
    {
        if (hasOptionDialog())
        {
            popupMenu.add(new AbstractAction("Properties...")
            {
                public void actionPerformed(ActionEvent e)
                {
                    showOptionDialog();
                }
            });
        }
    }

    protected boolean allowScaleAdjustment()
    {
        return true;
    }

    public boolean isMovableInList()
    {
        return true;
    }

    public boolean hasOptionDialog()
    {
        return false;
    }

    public void showOptionDialog()
    {
    }

    public void closeOptionDialog()
    {
    }
}
