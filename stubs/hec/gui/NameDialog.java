// Stand-in for the maker's hec.gui.NameDialog: asks a name and a description; names already used are refused.
package hec.gui;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class NameDialog extends JDialog
{
    private JLabel _nameLabel = new JLabel("Name:");
    private JTextField _nameFld = new JTextField(25);
    private JTextArea _descFld = new JTextArea(3, 25);
    private Vector _existingNames;
    private boolean _canceled = true;

    public NameDialog(Dialog owner, boolean modal)
    {
        this(owner, "Name", modal);
    }

    public NameDialog(Dialog owner, String title, boolean modal)
    {
        super(owner, title, modal);
        JPanel fields = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(5, 5, 0, 5);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        fields.add(_nameLabel, gbc);
        gbc.gridx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        fields.add(_nameFld, gbc);
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        fields.add(new JLabel("Description:"), gbc);
        gbc.gridx = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        _descFld.setLineWrap(true);
        _descFld.setWrapStyleWord(true);
        fields.add(new JScrollPane(_descFld), gbc);

        JButton ok = new JButton("OK");
        ok.addActionListener(e -> ok());
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(e -> setVisible(false));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
        pack();
    }

    private void ok()
    {
        String name = _nameFld.getText().trim();
        if (_existingNames != null)
        {
            for (Object used : _existingNames)
            {
                if (name.equalsIgnoreCase(String.valueOf(used)))
                {
                    JOptionPane.showMessageDialog(this, name + " is already used, enter a unique name.", "Name Conflict",
                        JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }
        }
        _canceled = false;
        setVisible(false);
    }

    public void setVisible(boolean b)
    {
        if (b)
        {
            _canceled = true;
        }
        super.setVisible(b);
    }

    public void setNameLabel(String label)
    {
        _nameLabel.setText(label);
    }

    public void setLocation()
    {
        setLocationRelativeTo(getOwner());
    }

    public boolean isCanceled()
    {
        return _canceled;
    }

    /** The name typed (not the component's name). */
    public String getName()
    {
        return _nameFld == null ? super.getName() : _nameFld.getText();
    }

    public void setName(String name)
    {
        if (_nameFld == null)
        {
            super.setName(name);
            return;
        }
        _nameFld.setText(name);
    }

    public String getDescription()
    {
        return _descFld.getText();
    }

    public void setDescription(String description)
    {
        _descFld.setText(description == null ? "" : description);
    }

    /** Names the dialog refuses (case ignored). */
    public void setExistingNames(Vector names)
    {
        _existingNames = names;
    }
}
