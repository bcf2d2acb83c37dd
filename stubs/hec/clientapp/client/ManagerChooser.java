// Stand-in for the client application's manager chooser (host): names a new manager (model object) of one type.
package hec.clientapp.client;

import hec.gui.NameDescriptionPanel;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ManagerChooser extends JDialog
{
    public static final int OPEN = 0;
    public static final int NEW = 3;

    protected NameDescriptionPanel _namePanel;
    private int _mode;
    private long _flags;
    private JLabel _labelType = new JLabel("Manager");
    private boolean _canceled = true;

    public ManagerChooser(Dialog d, boolean modal, int mode, long flags)
    {
        super(d, modal);
        init(mode, flags);
    }

    public ManagerChooser(Window w, boolean modal, int mode, long flags)
    {
        super(w, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        init(mode, flags);
    }

    public ManagerChooser(Frame f, boolean modal)
    {
        super(f, modal);
        init(NEW, 0L);
    }

    private void init(int mode, long flags)
    {
        _mode = mode;
        _flags = flags;
        buildDefaultComponents(mode);
        pack();
    }

    /** The type label, the name panel and the buttons. */
    protected void buildDefaultComponents(int mode)
    {
        _namePanel = buildDescriptionPanel(getNamePanelFlags());
        JButton create = new JButton("New");
        create.addActionListener(e -> buttonNew_Action(e));
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(e -> setVisible(false));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(create);
        buttons.add(cancel);
        _labelType.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 5));
        getContentPane().add(_labelType, BorderLayout.NORTH);
        getContentPane().add(_namePanel, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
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

    /** Names the kind of manager chosen (e.g. "Alternative"). */
    public JLabel getLabelType()
    {
        return _labelType;
    }

    /** Accepts the typed name; a name is needed. */
    protected void buttonNew_Action(ActionEvent event)
    {
        if (_namePanel.getObjectName().isEmpty())
        {
            JOptionPane.showMessageDialog(this, "Enter a name.", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        _canceled = false;
        setVisible(false);
    }

    public boolean isCanceled()
    {
        return _canceled;
    }
}
