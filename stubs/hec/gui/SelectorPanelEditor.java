// Stand-in for the maker's hec.gui.SelectorPanelEditor: an editor dialog over a list of named objects, one selected at a time.
package hec.gui;

import hec.client.SelectorPanel;
import hec.lang.NamedType;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import rma.swing.list.RmaListModel;

public class SelectorPanelEditor extends JDialog
{
    protected SelectorPanel selectorPanel;
    /** The object the form shows. */
    protected NamedType _selectedItem;
    private JTabbedPane _tabs = new JTabbedPane();
    private Vector _panels = new Vector();
    private boolean _modified;
    private boolean _filling;
    private Dimension _defaultSize;

    public SelectorPanelEditor(Frame parent, boolean modal, SelectorPanel panel)
    {
        super(parent, modal);
        selectorPanel = panel;
        selectorPanel.getComboBox().addItemListener(e -> {
            if (_filling)
            {
                return;
            }
            // the form still shows the old object when it is deselected: keep its edits
            if (e.getStateChange() == ItemEvent.DESELECTED && e.getItem() == _selectedItem)
            {
                saveForm();
                if (selectorPanel.getSelectedItem() == null)
                {
                    fillForm((NamedType)null);
                }
            }
            else if (e.getStateChange() == ItemEvent.SELECTED && e.getItem() instanceof NamedType)
            {
                fillForm((NamedType)e.getItem());
            }
        });
        JButton ok = new JButton("OK");
        ok.addActionListener(e -> {
            if (saveForm())
            {
                setVisible(false);
            }
        });
        JButton apply = new JButton("Apply");
        apply.addActionListener(e -> saveForm());
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(e -> setVisible(false));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(apply);
        buttons.add(cancel);
        getContentPane().add(selectorPanel, BorderLayout.NORTH);
        getContentPane().add(_tabs, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                SelectorPanelEditor.this.windowClosing();
                setVisible(false);
            }
        });
    }

    public SelectorPanel getSelectorPanel()
    {
        return selectorPanel;
    }

    public void setDefaultSize(int width, int height)
    {
        _defaultSize = new Dimension(width, height);
    }

    /** At its default size, centred on its owner. */
    public void setLocation()
    {
        if (_defaultSize != null)
        {
            setSize(_defaultSize);
        }
        setLocationRelativeTo(getOwner());
    }

    /** A tab named after the panel; editor panels are filled and saved with the form. */
    public void addPanel(JPanel panel)
    {
        _tabs.addTab(panel.getName(), panel);
        if (panel instanceof AbstractEditorPanel && !_panels.contains(panel))
        {
            _panels.add(panel);
        }
    }

    public JTabbedPane getTabbedPane()
    {
        return _tabs;
    }

    public void setNavPanelVisible(boolean visible)
    {
        selectorPanel.setNavPanelVisible(visible);
    }

    public boolean isModified()
    {
        return _modified;
    }

    public void setModified(boolean modified)
    {
        _modified = modified;
    }

    /** The list to choose from; nothing is selected until asked. */
    public void setSelectionList(Vector list)
    {
        _filling = true;
        selectorPanel.getComboBox().setModel(new RmaListModel(true, list));
        selectorPanel.getComboBox().setSelectedIndex(-1);
        _filling = false;
        fillForm((NamedType)null);
    }

    /** Writes the name, the description and the editor panels to the shown object. */
    public boolean saveForm()
    {
        if (_selectedItem == null)
        {
            return true;
        }
        String name = selectorPanel.getNameText().trim();
        if (name.isEmpty())
        {
            JOptionPane.showMessageDialog(this, "Enter a name.", "Name", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        _selectedItem.setName(name);
        _selectedItem.setDescription(selectorPanel.getDescriptionText());
        for (Object p : _panels)
        {
            ((AbstractEditorPanel)p).savePanel();
        }
        _modified = false;
        selectorPanel.getComboBox().repaint();
        return true;
    }

    /** Shows the object (null: none) in the form and the editor panels. */
    public void fillForm(NamedType nt)
    {
        _selectedItem = nt;
        selectorPanel.setNameAndDescription(nt == null ? "" : nt.getName(), nt == null ? "" : nt.getDescription());
        for (Object p : _panels)
        {
            ((AbstractEditorPanel)p).fillPanel(nt);
        }
        selectorPanel.updateNavPanel();
    }

    public void setEditable(boolean editable)
    {
        selectorPanel.setEditable(editable);
        for (Object p : _panels)
        {
            ((AbstractEditorPanel)p).setEnabled(editable);
        }
    }

    /** Offers to save unsaved changes. */
    public void windowClosing()
    {
        if (_modified && JOptionPane.showConfirmDialog(this, "Save changes?", getTitle(), JOptionPane.YES_NO_OPTION)
            == JOptionPane.YES_OPTION)
        {
            saveForm();
        }
    }
}
