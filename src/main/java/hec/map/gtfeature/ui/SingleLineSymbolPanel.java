/*
 * Edits the default color, dash pattern and width of a line glyph record. buildControls lays out
 * three label/combo rows, and a color change recolors both list renderers so the style and weight
 * previews match. setData copies the record into the combos and saveData writes them back. On both
 * sides SOLID_LINE stands for a null line style, so a record round-trips unchanged; saveData also
 * turns on drawing with the default color.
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
import rma.swing.RmaJColorComboBox;
import rma.swing.RmaJComboBox;
import rma.swing.list.LinePatternRenderer;
import rma.swing.list.LineWidthRenderer;
import rma.util.RmaDrawConst;

public class SingleLineSymbolPanel extends AbstractAiShapeProperitesPanel {

    public SingleLineSymbolPanel() {
        super();
        buildControls();
    }
    /**
     * Offered as the first style item, matched by identity in saveData and saved to the record as
     * null.
     */
    public static final float[] SOLID_LINE = new float[]{50.0f};
    RmaJColorComboBox mColorComboBox;
    RmaJComboBox mStyleComboBox;
    RmaJComboBox mWeightComboBox;
    /**
     * Both renderers start blue to match the initial color selection, and the color listener keeps
     * them in step.
     */
    LineWidthRenderer mLineWidthRenderer = new LineWidthRenderer(Color.blue);
    LinePatternRenderer mLinePatternRenderer = new LinePatternRenderer(Color.blue);

    private void buildControls() {
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        JLabel label = new JLabel("Color");

        // The same gbc is reused for every add, so any field not set again carries over from the
        // previous component.
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = RmaInsets.INSETS5500;
        add(label, gbc);

        mColorComboBox = new RmaJColorComboBox();
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = RmaInsets.INSETS5505;
        gbc.ipady = 5;
        add(mColorComboBox, gbc);
        mColorComboBox.setSelectedColor(Color.blue);
        mColorComboBox.setModifiable(true);
        // The renderers hold their own color, so both combos are repainted to redraw their
        // previews in the new color; a null selection leaves them as they were.
        mColorComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                Color c = mColorComboBox.getSelectedColor();

                if (c != null) {
                    mLinePatternRenderer.setColor(c);
                    mLineWidthRenderer.setColor(c);
                    mStyleComboBox.repaint();
                    mWeightComboBox.repaint();
                }

            }
        });

        label = new JLabel("Style");
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = RmaInsets.INSETS5500;
        add(label, gbc);

        mStyleComboBox = new RmaJComboBox();
        mStyleComboBox.setModifiable(true);
        // The items are float dash arrays: setData matches them by content and saveData by
        // reference.
        ComboBoxModel comboModel = new DefaultComboBoxModel(
                new Object[]{SOLID_LINE, RmaDrawConst.DASH_STYLE_PATTERN, RmaDrawConst.DOT_STYLE_PATTERN, RmaDrawConst.DASHDOT_STYLE_PATTERN, RmaDrawConst.DASHDOTDOT_STYLE_PATTERN});
        mStyleComboBox.setModel(comboModel);
        mStyleComboBox.setRenderer(mLinePatternRenderer);
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = RmaInsets.INSETS5505;
        gbc.ipady = 0;
        add(mStyleComboBox, gbc);

        label = new JLabel("Weight");
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        // weighty 1 on the last row takes up the extra height, which keeps the rows at the top of
        // the panel.
        gbc.weighty = 1;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = RmaInsets.INSETS5550;
        add(label, gbc);

        mWeightComboBox = new RmaJComboBox();
        mWeightComboBox.setModifiable(true);
        // Widths 1 to 10 as Float, so setData can select one by Float.equals on the record's
        // width.
        comboModel = new DefaultComboBoxModel(new Object[]{
            new Float(1.0f),
            new Float(2.0f),
            new Float(3.0f),
            new Float(4.0f),
            new Float(5.0f),
            new Float(6.0f),
            new Float(7.0f),
            new Float(8.0f),
            new Float(9.0f),
            new Float(10.0f)
        });
        mWeightComboBox.setModel(comboModel);
        mWeightComboBox.setRenderer(mLineWidthRenderer);
        gbc.gridx = 1;
        gbc.gridy = 2;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = RmaInsets.INSETS5505;
        gbc.ipady = 0;
        add(mWeightComboBox, gbc);

    }

    @Override
    public String getTitle() {
        return "";
    }
    GtFeatureGlyphDataRecord mGlyphDataRecord = null;

    @Override
    public void setData(GtFeatureGlyphDataRecord dataRecord, GtFeatureMapObject aiShapeMap) {

        mGlyphDataRecord = dataRecord;

        // With no record the combos keep their selections and saveData does nothing.
        if (mGlyphDataRecord == null) {
            return;
        }

        // Set line style
        float[] lineStyle = mGlyphDataRecord.getBorderLineStyle();
        // float arrays lack value equality, so the model is scanned with Arrays.equals; a style
        // that matches no item leaves the selection unchanged.
        if (lineStyle != null) {
            ComboBoxModel propertiesModel = mStyleComboBox.getModel();
            for (int i = 0; i < propertiesModel.getSize(); i++) {
                float[] properties = (float[]) propertiesModel.getElementAt(i);
                if (Arrays.equals(lineStyle, properties)) {
                    mStyleComboBox.setSelectedIndex(i);
                    break;
                }
            }
        } else {
            // A null style means solid; the model holds this exact instance, so the selection
            // finds it.
            mStyleComboBox.setSelectedItem(SOLID_LINE);
        }

        // Set line width
        Float width = new Float(mGlyphDataRecord.getBorderWidth());
        // For example, a border width of 3 becomes Float 3.0, which equals the third item.
        mWeightComboBox.setSelectedItem(width);

        Color c = mGlyphDataRecord.getDefaultColor();
        if (c == null) {
            // With no default color, the first entry of the color combo is selected.
            mColorComboBox.setSelectedIndex(0);
        } else {
            mColorComboBox.setSelectedColor(c);
        }
    }

    @Override
    public void saveData() {

        if (mGlyphDataRecord == null) {
            return;
        }

        Color c = mColorComboBox.getSelectedColor();
        mGlyphDataRecord.setDefaultColor(c);
        // Saving always switches the record to draw with this default color.
        mGlyphDataRecord.setDrawUsingDefaultColor(true);

        // Save the border width
        Float fillStyle = (Float) mWeightComboBox.getSelectedItem();
        // The width is saved as an int; the offered items are whole numbers, so intValue loses
        // nothing for them.
        mGlyphDataRecord.setBorderWidth(fillStyle.intValue());

        // Save the border line style
        float[] lineStyle = (float[]) mStyleComboBox.getSelectedItem();
        // The selected item is the model's own array, so == identifies the solid choice, which is
        // saved as null.
        if (lineStyle == SOLID_LINE) {
            lineStyle = null;
        }
        mGlyphDataRecord.setBorderLineStyle(lineStyle);
    }
}
