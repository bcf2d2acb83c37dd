// Stand-in for the maker's rma.swing.FontChooserPanel (font family, style and size with a preview).
package rma.swing;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FontChooserPanel extends JPanel
{
	private static final String[] STYLES = { "Plain", "Bold", "Italic", "Bold Italic" };
	private static final Integer[] SIZES = { 6, 8, 9, 10, 11, 12, 14, 16, 18, 20, 24, 28, 36, 48, 72 };
	private final JComboBox _familyCombo;
	private final JComboBox _styleCombo = new JComboBox(STYLES);
	private final JComboBox _sizeCombo = new JComboBox(SIZES);
	private final JLabel _preview = new JLabel("AaBbYyZz 123", JLabel.CENTER);

	/** Starts with the given font, or with the default label font when it is null. */
	public FontChooserPanel(Font font)
	{
		super(new GridBagLayout());
		setBorder(BorderFactory.createTitledBorder("Font"));
		_familyCombo = new JComboBox(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
		_sizeCombo.setEditable(true);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = RmaInsets.INSETS5505;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		String[] labels = { "Name", "Style", "Size" };
		JComboBox[] combos = { _familyCombo, _styleCombo, _sizeCombo };
		for (int i = 0; i < combos.length; i++)
		{
			gbc.gridy = i;
			gbc.gridx = 0;
			gbc.weightx = 0;
			add(new JLabel(labels[i]), gbc);
			gbc.gridx = 1;
			gbc.weightx = 1;
			add(combos[i], gbc);
			combos[i].addActionListener(e -> _preview.setFont(getSelectedFont()));
		}
		gbc.gridy = 3;
		gbc.gridx = 0;
		gbc.gridwidth = 2;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = RmaInsets.INSETS5555;
		_preview.setBorder(BorderFactory.createEtchedBorder());
		add(_preview, gbc);
		setSelectedFont(font != null ? font : new Font("SansSerif", Font.PLAIN, 12));
	}

	public void setSelectedFont(Font font)
	{
		if (font == null)
		{
			return;
		}
		_familyCombo.setSelectedItem(font.getFamily());
		_styleCombo.setSelectedIndex(font.getStyle() & 3);
		_sizeCombo.setSelectedItem(font.getSize());
		_preview.setFont(font);
	}

	public Font getSelectedFont()
	{
		Object size = _sizeCombo.getSelectedItem();
		int pts = 12;
		try
		{
			pts = Integer.parseInt(String.valueOf(size).trim());
		}
		catch (NumberFormatException e)
		{
		}
		return new Font(String.valueOf(_familyCombo.getSelectedItem()), _styleCombo.getSelectedIndex(), pts);
	}
}
