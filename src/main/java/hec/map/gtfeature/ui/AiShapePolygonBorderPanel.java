/*
 * Builds the polygon "Border" tab: a display checkbox and combos for line color, dash pattern and
 * line weight, and copies these between the controls and a glyph record. The color combo's
 * listener recolors the two renderers shared by the pattern and weight combos, so their previews
 * draw in the chosen color. setData stores the record and loads each control from it; saveData
 * writes each control back to that record and does nothing if no record was set. A solid line is
 * SOLID_LINE inside the combo but null in the record, and both methods convert between the two.
 */
package hec.map.gtfeature.ui;

import hec.map.gtfeature.GtFeatureGlyphDataRecord;
import hec.map.gtfeature.GtFeatureMapObject;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;

import rma.swing.RmaInsets;
import rma.swing.RmaJCheckBox;
import rma.swing.RmaJColorComboBox;
import rma.swing.RmaJComboBox;
import rma.swing.list.LinePatternRenderer;
import rma.swing.list.LineWidthRenderer;
import rma.util.RmaDrawConst;

public class AiShapePolygonBorderPanel extends AbstractAiShapeProperitesPanel
{
	/**
	 * Single-entry dash array that stands for a solid line in the style combo; saveData finds it
	 * by reference, so the combo must hold this exact instance.
	 */
	public static final float[] SOLID_LINE = { 50.f };
	/**
	 * Created as a field initializer, so it already exists when the constructor calls
	 * buildControls.
	 */
	LinePatternRenderer mBorderLinePatternRenderer = new LinePatternRenderer(Color.blue);

	/** Creates a new instance of AiShapePolygonBorderPanel */
	public AiShapePolygonBorderPanel()
	{
		buildControls();
	}
	
	
	private void buildControls()
	{
		setLayout(new GridBagLayout());
		GridBagConstraints cc = new GridBagConstraints();	// Common container constraints (uses constraints initializer)

		// Checkbox to display the border
		mDisplayBorder = new RmaJCheckBox("Display Border");
        cc.gridx = 0;
        cc.gridy = 0;
		// The checkbox spans both the label and combo columns.
		cc.gridwidth = 2;
		cc.gridheight = 1;
        cc.weightx = 1.0;
        cc.weighty = 0.0;
        cc.anchor = GridBagConstraints.NORTHWEST;
		cc.fill = GridBagConstraints.NONE;
        cc.insets = RmaInsets.INSETS5505;
		cc.ipady = 0;
        this.add(mDisplayBorder, cc);


		// Dropdown box for color selection of line
		JLabel label = new JLabel("Color");
        cc.gridx = 0;
        cc.gridy = 1;
		cc.gridwidth = 1;
		cc.gridheight = 1;
        // Labels get no horizontal weight, so all extra width goes to the combo column.
        cc.weightx = 0.0;
        cc.weighty = 0.0;
        cc.anchor = GridBagConstraints.NORTHWEST;
		cc.fill = GridBagConstraints.NONE;
		cc.insets = RmaInsets.INSETS5500;
		cc.ipady = 0;
        this.add(label, cc);
	
		mBorderColorComboBox = new RmaJColorComboBox();
		cc.gridx = 1;
		cc.gridy = 1;
		cc.gridwidth = 1;
		cc.gridheight = 1;
		cc.weightx = 1.0;
		cc.weighty = 0.0;
		cc.anchor = GridBagConstraints.NORTHWEST;
		cc.fill = GridBagConstraints.HORIZONTAL;
		cc.insets = RmaInsets.INSETS5505;
		cc.ipady = 5;
		add(mBorderColorComboBox, cc);
		// Starts blue to match the initial color of both renderers; it is set before the listener
		// is added, so no recolor event fires here.
		mBorderColorComboBox.setSelectedColor(Color.blue);
		mBorderColorComboBox.setModifiable(true);
		mBorderColorComboBox.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					Color c = mBorderColorComboBox.getSelectedColor();
					if (c != null)
					{
						mBorderLinePatternRenderer.setColor(c);
						mLineWidthRenderer.setColor(c);
						// The renderers change color without the combos knowing, so they are
						// repainted to redraw their previews.
						mBorderStyleComboBox.repaint();
						mBorderWeightComboBox.repaint();
					}
				}
			});

		// line style
		label = new JLabel("Style");
		cc.gridx = 0;
		cc.gridy = 2;
		cc.gridwidth = 1;
		cc.gridheight = 1;
		cc.weightx = 0.0;
		cc.weighty = 0.0;
		cc.anchor = GridBagConstraints.NORTHWEST;
		cc.fill = GridBagConstraints.NONE;
		cc.insets = RmaInsets.INSETS5500;
		cc.ipady = 0;
		add(label, cc);
		
		mBorderStyleComboBox = new RmaJComboBox();
		mBorderStyleComboBox.setModifiable(true);
		// Items are float dash arrays; setData matches them by content and saveData matches
		// SOLID_LINE by identity.
		DefaultComboBoxModel comboModel1 = new DefaultComboBoxModel(new Object[] {
			SOLID_LINE, RmaDrawConst.DASH_STYLE_PATTERN, RmaDrawConst.DOT_STYLE_PATTERN,
			RmaDrawConst.DASHDOT_STYLE_PATTERN, RmaDrawConst.DASHDOTDOT_STYLE_PATTERN });
		mBorderStyleComboBox.setModel(comboModel1);
		mBorderStyleComboBox.setRenderer(mBorderLinePatternRenderer);
		cc.gridx = 1;
		cc.gridy = 2;
		cc.gridwidth = 1;
		cc.gridheight = 1;
		cc.weightx = 1.0;
		cc.weighty = 0.0;
		cc.anchor = GridBagConstraints.NORTHWEST;
		cc.fill = GridBagConstraints.HORIZONTAL;
		cc.insets = RmaInsets.INSETS5505;
		cc.ipady = 0;
		add(mBorderStyleComboBox, cc);
		
		
	// line width
		label = new JLabel("Weight");
		cc.gridx = 0;
		cc.gridy = 3;
		cc.gridwidth = 1;
		cc.gridheight = 1;
		cc.weightx = 0.0;
		// Weight 1.0 on the last row takes up the extra height, which keeps the rows above packed
		// at the top.
		cc.weighty = 1.0;
		cc.anchor = GridBagConstraints.NORTHWEST;
		cc.fill = GridBagConstraints.NONE;
		cc.insets = RmaInsets.INSETS5500;
		cc.ipady = 0;
		add(label, cc);

		mBorderWeightComboBox = new RmaJComboBox();
		mBorderWeightComboBox.setModifiable(true);
		// Weights 1 to 10 are stored as Float so that setData can select one by equals on a Float
		// made from the record's width.
		DefaultComboBoxModel comboModel2 = new DefaultComboBoxModel(new Object[] {
			new Float(1.f), new Float(2.f), new Float(3.f), new Float(4.f), new Float(5.f), new Float(6.f), new Float(7.f), new Float(8.f), new Float(9.f), new Float(10.f) });
		mBorderWeightComboBox.setModel(comboModel2);
		mBorderWeightComboBox.setRenderer(mLineWidthRenderer);
		cc.gridx = 1;
		cc.gridy = 3;
		cc.gridwidth = 1;
		cc.gridheight = 1;
		cc.weightx = 1.0;
		cc.weighty = 1.0;
		cc.anchor = GridBagConstraints.NORTHWEST;
		cc.fill = GridBagConstraints.HORIZONTAL;
		cc.insets = RmaInsets.INSETS5505;
		cc.ipady = 0;
		add(mBorderWeightComboBox, cc);
	}

	
	/**
	 * @see AiShapePropertiesPanel#getTitle
	 */
	public String getTitle()
	{
    	return "Border";
	}
	
	GtFeatureGlyphDataRecord mGlyphRecord = null;
	/**
	 * @param dataRecord
	 */
	public void setData(GtFeatureGlyphDataRecord dataRecord, GtFeatureMapObject aiShapeMap)
	{
		mGlyphRecord = dataRecord;
		// With a null record the controls keep their previous values, and saveData stops early.
		if (mGlyphRecord == null)
			return;
		
		mDisplayBorder.setSelected(mGlyphRecord.isBorderDisplayed());
		float[] lineStyle = mGlyphRecord.getBorderLineStyle();
		if (lineStyle != null)
		{
			ComboBoxModel propertiesModel = mBorderStyleComboBox.getModel();
			// Linear search by array content, because the record's array need not be the same
			// instance as the model entry; if nothing matches, the current selection stays.
			for (int i = 0; i < propertiesModel.getSize(); ++i)
			{
				if (Arrays.equals(lineStyle, (float[])propertiesModel.getElementAt(i)))
				{
					mBorderStyleComboBox.setSelectedIndex(i);
					break;
				}
			}
		}
		else
		{
			// A null style in the record means solid.
			mBorderStyleComboBox.setSelectedItem(SOLID_LINE);
		}
		
		Color borderColor = mGlyphRecord.getBorderLineColor();
		mBorderColorComboBox.setSelectedColor(borderColor);
		
		// For example, a width of 3 becomes Float 3.0, which equals the third model entry and
		// selects it.
		Float width = new Float(mGlyphRecord.getBorderWidth());
		mBorderWeightComboBox.setSelectedItem(width);
	}
	
	public void saveData()
	{
		if (mGlyphRecord == null)
			return;

		mGlyphRecord.setDisplayBorder(mDisplayBorder.isSelected());
		// The cast relies on the model holding only float arrays.
		float[] lineStyle = (float[])mBorderStyleComboBox.getSelectedItem();
		// Reference comparison works because the selected item is the same SOLID_LINE instance
		// that was put in the model.
		if (lineStyle == SOLID_LINE)
			lineStyle = null;
		mGlyphRecord.setBorderLineStyle(lineStyle);
		
		Color borderColor = mBorderColorComboBox.getSelectedColor();
		mGlyphRecord.setBorderLineColor(borderColor);
	    	    		
		// intValue truncates, but every entry is a whole number, so 4.0f is stored as 4.
		int width = ((Float)mBorderWeightComboBox.getSelectedItem()).intValue();
		mGlyphRecord.setBorderWidth(width);
	}
	
	/**
	 * Declared after the method that uses it, but field initializers run before the constructor
	 * body, so buildControls gets a renderer that is not null.
	 */
	LineWidthRenderer mLineWidthRenderer = new LineWidthRenderer(Color.blue);
    private RmaJColorComboBox mBorderColorComboBox;
	private RmaJComboBox mBorderStyleComboBox;
	private RmaJComboBox mBorderWeightComboBox;
	private RmaJCheckBox mDisplayBorder;
}
