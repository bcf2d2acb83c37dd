// Stand-in for the maker's hec.gui.MoverDialog: moves items between an "available" and a "selected" list.
package hec.gui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class MoverDialog extends JDialog
{
    private final DefaultListModel<Object> _available = new DefaultListModel<>();
    private final DefaultListModel<Object> _selected = new DefaultListModel<>();
    private final JList<Object> _availableList = new JList<>(_available);
    private final JList<Object> _selectedList = new JList<>(_selected);
    private final JPanel _upDown = new JPanel(new GridLayout(2, 1));
    private boolean _canceled = true;

    public MoverDialog(JDialog parent, boolean modal, String title)
    {
        super(parent, title, modal);
        JPanel move = new JPanel(new GridLayout(4, 1));
        move.add(button("Add >", () -> move(_availableList, _available, _selected)));
        move.add(button("< Remove", () -> move(_selectedList, _selected, _available)));
        _upDown.add(button("Up", () -> shift(-1)));
        _upDown.add(button("Down", () -> shift(1)));
        move.add(_upDown);
        JPanel lists = new JPanel(new GridLayout(1, 3));
        lists.add(new JScrollPane(_availableList));
        lists.add(move);
        lists.add(new JScrollPane(_selectedList));
        JPanel cmd = new JPanel();
        cmd.add(button("OK", () -> close(false)));
        cmd.add(button("Cancel", () -> close(true)));
        getContentPane().add(lists, BorderLayout.CENTER);
        getContentPane().add(cmd, BorderLayout.SOUTH);
        setSize(400, 300);
        setLocationRelativeTo(parent);
    }

    private static JButton button(String text, Runnable r)
    {
        JButton b = new JButton(text);
        b.addActionListener(e -> r.run());
        return b;
    }

    private static void move(JList<Object> from, DefaultListModel<Object> src, DefaultListModel<Object> dst)
    {
        for (Object o : from.getSelectedValuesList())
        {
            src.removeElement(o);
            dst.addElement(o);
        }
    }

    private void shift(int by)
    {
        int i = _selectedList.getSelectedIndex();
        int j = i + by;
        if (i >= 0 && j >= 0 && j < _selected.size())
        {
            Object o = _selected.remove(i);
            _selected.add(j, o);
            _selectedList.setSelectedIndex(j);
        }
    }

    private void close(boolean canceled)
    {
        _canceled = canceled;
        setVisible(false);
    }

    public void setMoveUpDownVisible(boolean visible)
    {
        _upDown.setVisible(visible);
    }

    /** Fills the lists: the selected items in order, the other available items beside them. */
    public void setData(List available, List selected)
    {
        _available.clear();
        _selected.clear();
        for (Object o : selected)
        {
            _selected.addElement(o);
        }
        for (Object o : available)
        {
            if (!selected.contains(o))
            {
                _available.addElement(o);
            }
        }
    }

    public boolean isCanceled()
    {
        return _canceled;
    }

    public Vector getSelectedObjectsVector()
    {
        Vector v = new Vector();
        for (int i = 0; i < _selected.size(); i++)
        {
            v.add(_selected.get(i));
        }
        return v;
    }
}
