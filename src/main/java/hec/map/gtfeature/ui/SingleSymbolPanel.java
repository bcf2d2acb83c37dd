/*
 * Edits the single colour, symbol index and point size of a glyph data record. setData copies the
 * record's values into three combo boxes and keeps the record. saveData writes the boxes back into
 * that same record, so setData must be called first or saveData does nothing. The symbol box holds
 * indexes into RmaSymbol.SYMBOL_NAMES, and the inner renderer draws each one in the colour
 * currently picked in the colour box.
 */
package hec.map.gtfeature.ui;

import hec.map.gtfeature.GtFeatureGlyphDataRecord;
import hec.map.gtfeature.GtFeatureMapObject;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

import rma.swing.RmaInsets;
import rma.swing.RmaJColorComboBox;
import rma.swing.RmaJComboBox;
import rma.util.RmaSymbol;

/**
 * "One Style" card of the point style tab: one colour, symbol and size for every feature.
 */
public class SingleSymbolPanel extends AbstractSymbolSubPanel
{
	RmaJColorComboBox mColorComboBox;
	RmaJComboBox mSymbolComboBox;
	RmaJComboBox mSizeComboBox;
	/**
	 * The record being edited. It is null until setData is given one, and while it is null both
	 * setData and saveData return early.
	 */
	GtFeatureGlyphDataRecord mRecord = null;

	public SingleSymbolPanel()
	{
		super();
		buildControls();
	}

	private void buildControls()
	{
		mColorComboBox = new RmaJColorComboBox();
		mColorComboBox.setModifiable(true);
		// The symbol previews use the selected colour, so a colour change repaints the symbol box.
		mColorComboBox.addActionListener(e -> mSymbolComboBox.repaint());
		// The items are the indexes 0 to SYMBOL_NAMES.length - 1, so an item's position equals the
		// symbol index stored in the record.
		Integer[] symbols = new Integer[RmaSymbol.SYMBOL_NAMES.length];
		for (int i = 0; i < symbols.length; i++)
		{
			symbols[i] = i;
		}
		mSymbolComboBox = new RmaJComboBox(symbols);
		mSymbolComboBox.setModifiable(true);
		mSymbolComboBox.setRenderer(new SymbolRenderer());
		mSizeComboBox = new RmaJComboBox(new Integer[] { 3, 4, 5, 6, 8, 10, 12, 14, 16, 20 });
		mSizeComboBox.setModifiable(true);
		// The size box is editable so the user can type a size that is not in the list; saveData
		// parses whatever text is selected.
		mSizeComboBox.setEditable(true);
		// These are the defaults shown until setData loads a record: blue and size 5.
		mColorComboBox.setSelectedColor(Color.blue);
		mSizeComboBox.setSelectedItem(5);

		String[] labels = { "Color", "Symbol", "Size" };
		Component[] fields = { mColorComboBox, mSymbolComboBox, mSizeComboBox };
		GridBagConstraints gbc = new GridBagConstraints();
		for (int i = 0; i < fields.length; i++)
		{
			gbc.gridy = i;
			gbc.gridx = 0;
			gbc.weightx = 0;
			// Only the last row takes extra vertical space, which keeps all rows pressed to the
			// top of the panel.
			gbc.weighty = (i == fields.length - 1) ? 1 : 0;
			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.NONE;
			gbc.insets = RmaInsets.INSETS5500;
			add(new JLabel(labels[i]), gbc);
			gbc.gridx = 1;
			gbc.weightx = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = RmaInsets.INSETS5505;
			add(fields[i], gbc);
		}
	}

	@Override
	public void setData(GtFeatureGlyphDataRecord record, GtFeatureMapObject aiShapeMap)
	{
		mRecord = record;
		if (mRecord == null)
		{
			return;
		}
		mColorComboBox.setSelectedColor(mRecord.getDefaultColor());
		int symbol = mRecord.getSymbolIndex();
		// A stored index outside the list leaves the current selection as it is instead of
		// throwing.
		if (symbol >= 0 && symbol < mSymbolComboBox.getItemCount())
		{
			mSymbolComboBox.setSelectedIndex(symbol);
		}
		mSizeComboBox.setSelectedItem(mRecord.getPointSize());
	}

	@Override
	public void saveData()
	{
		if (mRecord == null)
		{
			return;
		}
		mRecord.setDefaultColor(mColorComboBox.getSelectedColor());
		// Marks the record to draw every feature in this one colour.
		mRecord.setDrawUsingDefaultColor(true);
		mRecord.setSymbolIndex(mSymbolComboBox.getSelectedIndex());
		Object size = mSizeComboBox.getSelectedItem();
		try
		{
			// Text such as " 7 " becomes 7. Text such as "abc" throws, and the catch below leaves
			// the record's earlier size unchanged.
			mRecord.setPointSize(Integer.parseInt(String.valueOf(size).trim()));
		}
		catch (NumberFormatException e)
		{
			// an unreadable size keeps the stored one
		}
	}

	/**
	 * Shows each symbol type drawn in the selected colour, with its name.
	 */
	class SymbolRenderer extends JPanel implements ListCellRenderer
	{
		/**
		 * The symbol index of the cell being rendered. It is set on each render call and read by
		 * paintComponent.
		 */
		int mType;

		SymbolRenderer()
		{
			setPreferredSize(new Dimension(100, 18));
		}

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
				boolean cellHasFocus)
		{
			// A value that is not an Integer is drawn as symbol 0.
			mType = value instanceof Integer ? (Integer) value : 0;
			setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
			// The index is clamped into the name array's range, so -1 shows the first name. The
			// tooltip also holds the name that paintComponent draws.
			setToolTipText(RmaSymbol.SYMBOL_NAMES[Math.max(0, Math.min(mType, RmaSymbol.SYMBOL_NAMES.length - 1))]);
			return this;
		}

		@Override
		protected void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			Color c = mColorComboBox.getSelectedColor();
			// The symbol is drawn at x 12 and the cell's vertical middle with size 10, with the
			// selected colour passed for both colour arguments.
			RmaSymbol.draw((Graphics2D) g, 12, getHeight() / 2, mType, c, c, 10);
			g.setColor(Color.black);
			// The name starts at x 26 so it clears the symbol, and the +5 lowers its baseline
			// toward the symbol's middle.
			g.drawString(getToolTipText(), 26, getHeight() / 2 + 5);
		}
	}
}
