/*
 * Lays out a selector combo, a name field, a description area and four navigation buttons in a
 * GridBagLayout, with labels in column 0 and fields in column 1. The buttons move the combo's
 * selection, and every combo action calls updateNavPanel, so the enabled buttons follow the index.
 * Name and description are set and read by callers; the panel does not fill them from the selected
 * item itself.
 */
package hec.client;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import rma.swing.RmaJTextArea;
import rma.swing.RmaJTextField;
import rma.swing.list.RmaListModel;

/**
 * Picks one object of a list and shows its name and description. Grid rows 0-3 hold the selector
 * combo, the name, the description and the navigation buttons; subclasses add rows below.
 */
public class SelectorPanel extends JPanel
{
	/**
	 * Built in buildControls, which the constructor calls; an override must still create every
	 * field before the constructor returns, or later calls hit null.
	 */
	protected JComboBox m_comboBox;
	protected RmaJTextField m_nameFld;
	protected RmaJTextArea m_descFld;
	protected JPanel m_navPanel;
	protected JButton m_firstBtn, m_prevBtn, m_nextBtn, m_lastBtn;

	public SelectorPanel()
	{
		super(new GridBagLayout());
		buildControls();
	}

	protected void buildControls()
	{
		m_comboBox = new JComboBox(new RmaListModel(true));
		// Each combo action refreshes the nav buttons, including selections made by the buttons
		// themselves.
		m_comboBox.addActionListener(e -> updateNavPanel());
		addRow(0, "Select:", m_comboBox, GridBagConstraints.HORIZONTAL);
		m_nameFld = new RmaJTextField();
		addRow(1, "Name:", m_nameFld, GridBagConstraints.HORIZONTAL);
		m_descFld = new RmaJTextArea(2, 20);
		m_descFld.setLineWrap(true);
		m_descFld.setWrapStyleWord(true);
		addRow(2, "Description:", new JScrollPane(m_descFld), GridBagConstraints.BOTH);

		// The nav panel must exist before navButton runs, since each button adds itself to it.
		m_navPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
		m_firstBtn = navButton("|<", 0);
		m_prevBtn = navButton("<", -1);
		m_nextBtn = navButton(">", 1);
		// Integer.MAX_VALUE marks the last item and 0 the first; -1 and 1 step from the current
		// selection.
		m_lastBtn = navButton(">|", Integer.MAX_VALUE);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 3;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 0, 0);
		// The nav panel has no label: it sits in column 1, row 3, under the fields.
		add(m_navPanel, gbc);
	}

	/**
	 * Puts a right-aligned label in column 0 and the field in column 1 up to the row's end;
	 * weightx 1 gives the field the spare width, and fill says whether it stretches one way or
	 * both (BOTH for the description).
	 */
	private void addRow(int row, String text, java.awt.Component field, int fill)
	{
		JLabel label = new JLabel(text, SwingConstants.RIGHT);
		label.setLabelFor(field);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridy = row;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 0, 0);
		add(label, gbc);
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = row;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = fill;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets(5, 5, 0, 5);
		add(field, gbc);
	}

	/** step 0: first, MAX_VALUE: last, else relative. */
	private JButton navButton(String text, int step)
	{
		JButton b = new JButton(text);
		b.addActionListener(e -> {
			int n = m_comboBox.getItemCount();
			// Target index: step 0 gives 0, MAX_VALUE gives n - 1, others add to the selection;
			// e.g. "<" at index 0 gives -1, and ">" with nothing selected (-1) gives 0.
			int i = step == 0 ? 0 : step == Integer.MAX_VALUE ? n - 1 : m_comboBox.getSelectedIndex() + step;
			// Out-of-range targets are ignored, so an empty combo (n = 0, where "last" gives -1)
			// changes nothing.
			if (i >= 0 && i < n)
			{
				m_comboBox.setSelectedIndex(i);
			}
		});
		m_navPanel.add(b);
		return b;
	}

	public JComboBox getComboBox()
	{
		return m_comboBox;
	}

	public Object getSelectedItem()
	{
		return m_comboBox.getSelectedItem();
	}

	public void setSelectedItem(Object item)
	{
		m_comboBox.setSelectedItem(item);
	}

	public void setSelectedIndex(int index)
	{
		m_comboBox.setSelectedIndex(index);
	}

	/** Enables the navigation buttons that lead somewhere from the selected index. */
	public void updateNavPanel()
	{
		// With nothing selected (i = -1) all four buttons are disabled; with 3 items and i = 2
		// only first and previous are enabled.
		int i = m_comboBox.getSelectedIndex(), n = m_comboBox.getItemCount();
		m_firstBtn.setEnabled(i > 0);
		m_prevBtn.setEnabled(i > 0);
		m_nextBtn.setEnabled(i >= 0 && i < n - 1);
		m_lastBtn.setEnabled(i >= 0 && i < n - 1);
	}

	public void setNavPanelVisible(boolean visible)
	{
		m_navPanel.setVisible(visible);
	}

	public String getNameText()
	{
		return m_nameFld.getText();
	}

	public String getDescriptionText()
	{
		return m_descFld.getText();
	}

	public void setNameAndDescription(String name, String description)
	{
		// Null name or description is shown as an empty field.
		m_nameFld.setText(name == null ? "" : name);
		m_descFld.setText(description == null ? "" : description);
	}

	public void setEditable(boolean editable)
	{
		// Only the two text fields change; the combo and buttons stay as they are.
		m_nameFld.setEditable(editable);
		m_descFld.setEditable(editable);
	}
}
