// Stand-in for the maker's hec.gui.MoverDialog: moves objects between an available and a selected list.
package hec.gui;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class MoverDialog extends JDialog
{
    private DefaultListModel _available = new DefaultListModel();
    private DefaultListModel _selected = new DefaultListModel();
    private JList _availableList = new JList(_available);
    private JList _selectedList = new JList(_selected);
    private JLabel _availableLabel = new JLabel("Available");
    private JLabel _selectedLabel = new JLabel("Selected");
    private JLabel _descLabel = new JLabel("Move the objects to keep into the selected list.");
    private JPanel _topPanel = new JPanel(new BorderLayout());
    private JPanel _upDownPanel = new JPanel(new GridLayout(2, 1, 0, 5));
    private boolean _canceled = true;

    public MoverDialog(Dialog parent, boolean modal, String title)
    {
        super(parent, title, modal);
        JPanel moveButtons = new JPanel();
        moveButtons.setLayout(new BoxLayout(moveButtons, BoxLayout.Y_AXIS));
        moveButtons.add(button(">", () -> move(_availableList, _available, _selected, false)));
        moveButtons.add(button(">>", () -> move(_availableList, _available, _selected, true)));
        moveButtons.add(button("<", () -> move(_selectedList, _selected, _available, false)));
        moveButtons.add(button("<<", () -> move(_selectedList, _selected, _available, true)));
        _upDownPanel.add(button("Up", () -> shift(-1)));
        _upDownPanel.add(button("Down", () -> shift(1)));

        JPanel lists = new JPanel(new BorderLayout(5, 5));
        lists.add(column(_availableLabel, _availableList), BorderLayout.WEST);
        JPanel center = new JPanel(new java.awt.GridBagLayout());
        center.add(moveButtons);
        lists.add(center, BorderLayout.CENTER);
        JPanel right = new JPanel(new BorderLayout(5, 5));
        right.add(column(_selectedLabel, _selectedList), BorderLayout.CENTER);
        JPanel upDown = new JPanel(new BorderLayout());
        upDown.add(_upDownPanel, BorderLayout.NORTH);
        right.add(upDown, BorderLayout.EAST);
        lists.add(right, BorderLayout.EAST);
        lists.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        JPanel north = new JPanel(new BorderLayout());
        north.add(_topPanel, BorderLayout.CENTER);
        north.add(_descLabel, BorderLayout.SOUTH);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(button("OK", () -> { _canceled = false; setVisible(false); }));
        buttons.add(button("Cancel", () -> setVisible(false)));
        getContentPane().add(north, BorderLayout.NORTH);
        getContentPane().add(lists, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
    }

    private static JButton button(String text, Runnable action)
    {
        JButton b = new JButton(text);
        b.setAlignmentX(CENTER_ALIGNMENT);
        b.addActionListener(e -> action.run());
        return b;
    }

    private static JPanel column(JLabel label, JList list)
    {
        JPanel p = new JPanel(new BorderLayout());
        p.add(label, BorderLayout.NORTH);
        JScrollPane sp = new JScrollPane(list);
        sp.setPreferredSize(new java.awt.Dimension(160, 160));
        p.add(sp, BorderLayout.CENTER);
        return p;
    }

    private void move(JList from, DefaultListModel fromModel, DefaultListModel toModel, boolean all)
    {
        List items = all ? java.util.Collections.list(fromModel.elements()) : from.getSelectedValuesList();
        for (Object o : items)
        {
            fromModel.removeElement(o);
            toModel.addElement(o);
        }
    }

    private void shift(int by)
    {
        int i = _selectedList.getSelectedIndex();
        if (i < 0 || i + by < 0 || i + by >= _selected.size())
        {
            return;
        }
        Object o = _selected.remove(i);
        _selected.add(i + by, o);
        _selectedList.setSelectedIndex(i + by);
    }

    /** Packed size is the least size the dialog takes. */
    public void pack()
    {
        setMinimumSize(null);
        super.pack();
        setMinimumSize(getSize());
    }

    public void setVisible(boolean b)
    {
        if (b)
        {
            _canceled = true;
        }
        if (b && !isMinimumSizeSet())
        {
            pack();  // never packed by its caller: open at the size of its contents
        }
        super.setVisible(b);
    }

    public void setDescVisible(boolean visible)
    {
        _descLabel.setVisible(visible);
    }

    public void addTopPanel(JPanel panel)
    {
        _topPanel.add(panel, BorderLayout.CENTER);
    }

    public void setMoveUpDownVisible(boolean visible)
    {
        _upDownPanel.setVisible(visible);
    }

    /** The selected objects, and the available ones not selected. */
    public void setData(List available, List selected)
    {
        _available.clear();
        _selected.clear();
        if (selected != null)
        {
            for (Object o : selected)
            {
                _selected.addElement(o);
            }
        }
        if (available != null)
        {
            for (Object o : available)
            {
                if (!_selected.contains(o))
                {
                    _available.addElement(o);
                }
            }
        }
    }

    public void setAvailableListLabel(String label)
    {
        _availableLabel.setText(label);
    }

    public void setSelectedListLabel(String label)
    {
        _selectedLabel.setText(label);
    }

    public boolean isCanceled()
    {
        return _canceled;
    }

    public Vector getSelectedObjectsVector()
    {
        return new Vector(java.util.Collections.list(_selected.elements()));
    }
}
