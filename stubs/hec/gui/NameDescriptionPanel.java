// Stand-in for the maker's hec.gui.NameDescriptionPanel: name and description fields; the flags let subclasses add rows.
package hec.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class NameDescriptionPanel extends JPanel
{
    protected long _flags;
    protected JTextField _nameFld;
    protected JTextArea _descFld;

    public NameDescriptionPanel()
    {
        this(0L);
    }

    public NameDescriptionPanel(long flags)
    {
        super(new GridBagLayout());
        _flags = flags;
        buildControls();
    }

    /** Rows 0 (name) and 1 (description). */
    protected void buildControls()
    {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(5, 5, 0, 5);
        gbc.anchor = GridBagConstraints.WEST;
        add(new JLabel("Name:", JLabel.RIGHT), gbc);
        _nameFld = new JTextField(25);
        gbc.gridx = 1;
        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        add(_nameFld, gbc);
        gbc = new GridBagConstraints();
        gbc.insets = new Insets(5, 5, 0, 5);
        gbc.gridy = 1;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        add(new JLabel("Description:", JLabel.RIGHT), gbc);
        _descFld = new JTextArea(3, 25);
        _descFld.setLineWrap(true);
        gbc.gridx = 1;
        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        add(new JScrollPane(_descFld), gbc);
    }

    public String getObjectName()
    {
        return _nameFld.getText().trim();
    }
}
