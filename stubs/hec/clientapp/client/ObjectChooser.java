// Stand-in for the client application's object chooser (host): a table of objects to open, or a name for a new one.
package hec.clientapp.client;

import hec.gui.NameDescriptionPanel;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import hec.lang.NamedType;
import rma.swing.RmaJTable;

public class ObjectChooser extends JDialog
{
    public static final int OPEN = 0;
    public static final int NEW = 3;
    public static final int DELETE = 4;

    protected NameDescriptionPanel _namePanel;
    private int _mode;
    private long _flags;
    private RmaJTable _idTable = new RmaJTable(this);
    private DefaultTableModel _tableModel = new DefaultTableModel(new Object[] {"Name", "Description"}, 0)
    {
        public boolean isCellEditable(int row, int col)
        {
            return false;
        }
    };

    public ObjectChooser(Frame f, boolean modal, int mode, long flags)
    {
        super(f, modal);
        init(mode, flags);
    }

    public ObjectChooser(Dialog d, boolean modal, int mode, long flags)
    {
        super(d, modal);
        init(mode, flags);
    }

    public ObjectChooser(Frame f, boolean modal)
    {
        this(f, modal, OPEN, 0L);
    }

    public ObjectChooser(Dialog d, boolean modal)
    {
        this(d, modal, OPEN, 0L);
    }

    private void init(int mode, long flags)
    {
        _mode = mode;
        _flags = flags;
        _idTable.setModel(_tableModel);
        _idTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _namePanel = buildDescriptionPanel(getNamePanelFlags());
        JButton ok = new JButton("OK");
        ok.addActionListener(e -> setVisible(false));
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(e -> setVisible(false));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        if (mode == NEW)
        {
            getContentPane().add(_namePanel, BorderLayout.NORTH);
        }
        getContentPane().add(new JScrollPane(_idTable), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
    }

    protected NameDescriptionPanel buildDescriptionPanel(long namePanelFlags)
    {
        return new NameDescriptionPanel(namePanelFlags);
    }

    protected long getNamePanelFlags()
    {
        return _flags;
    }

    public long getFlags()
    {
        return _flags;
    }

    public int getMode()
    {
        return _mode;
    }

    public RmaJTable getIdTable()
    {
        return _idTable;
    }

    /** The objects to choose from (NamedTypes: name and description). */
    public void setObjects(List objects)
    {
        _tableModel.setRowCount(0);
        for (Object o : objects)
        {
            NamedType nt = (NamedType)o;
            _tableModel.addRow(new Object[] {nt.getName(), nt.getDescription()});
        }
    }

    public void setLocation()
    {
        setLocationRelativeTo(getOwner());
    }
}
