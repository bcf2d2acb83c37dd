/*
 * Edits a polygon glyph record's default fill color, fill style number and transparency.
 * buildControls lays out a color combo and a style combo whose FillPatternRenderer follows the
 * chosen color. It also adds a Transparency panel whose slider echoes its value into a read-only
 * text field. setData loads the record into these controls and saveData writes them back; the
 * slider holds the transparency, and the record stores alpha as 100 minus that value.
 */
package hec.map.gtfeature.ui;

import hec.map.gtfeature.GtFeatureGlyphDataRecord;
import hec.map.gtfeature.GtFeatureMapObject;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import rma.swing.RmaInsets;
import rma.swing.RmaJColorComboBox;
import rma.swing.RmaJComboBox;
import rma.swing.list.FillPatternRenderer;
import rma.swing.list.LinePatternRenderer;
import rma.util.RMAUtil;

public class SinglePolygonSymbolPanel extends AbstractAiShapeProperitesPanel {

    public static final float[] SOLID_LINE = new float[]{50.0f};

    public SinglePolygonSymbolPanel() {
        super();
        buildControls();
    }

    RmaJComboBox mStyleComboBox = null;
    RmaJColorComboBox mColorComboBox = null;

    LinePatternRenderer mBorderLinePatternRenderer = new LinePatternRenderer(Color.blue);
    FillPatternRenderer mFillPatternRenderer = new FillPatternRenderer();

    private void buildControls() {
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        JLabel label = new JLabel("Color");

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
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
        // Only the fill renderer follows the color; the style combo is repainted to redraw its
        // preview swatches.
        mColorComboBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                Color c = mColorComboBox.getSelectedColor();

                if (c != null) {
                    mFillPatternRenderer.setColor(c);
                    mStyleComboBox.repaint();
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
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = RmaInsets.INSETS5500;
        gbc.ipady = 0;
        add(label, gbc);

        mStyleComboBox = new RmaJComboBox();
        mStyleComboBox.setModifiable(true);
        // Fill style numbers as Integer, listed in this order; setData selects one by
        // Integer.equals on the record's value.
        ComboBoxModel comboModel = new DefaultComboBoxModel(new Object[]{
            new Integer(0),
            new Integer(1),
            new Integer(2),
            new Integer(4),
            new Integer(3),
            new Integer(5),
            new Integer(6)
        });
        mStyleComboBox.setModel(comboModel);
        mStyleComboBox.setModifiable(true);
        mFillPatternRenderer.setColor(Color.blue);
        mStyleComboBox.setRenderer(mFillPatternRenderer);
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = RmaInsets.INSETS5505;
        gbc.ipady = 5;
        add(mStyleComboBox, gbc);
        
        // The transparency panel spans both columns and takes the extra height through weighty 1,
        // which keeps the rows above it at the top.
        JPanel sizePanel = new JPanel();
        sizePanel.setBorder(new TitledBorder("Transparency"));
        sizePanel.setLayout(new GridBagLayout());

        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.gridwidth = 2;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = RmaInsets.INSETS5555;

        add(sizePanel, gbc);
        
        mAlphaTxt = new JTextField();
        mAlphaTxt.setEditable(false);

        // Local copies that the anonymous listener below reads in place of the fields.
        JTextField tempAlphaTxt = mAlphaTxt;

        // A fresh constraint object, since sizePanel has its own grid and must not inherit the
        // outer panel's settings.
        gbc = new GridBagConstraints();

        gbc.gridx = 1;
        gbc.gridy = 0;

        // Adds 20 pixels to the text field's minimum width within the panel.
        gbc.ipadx = 20;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        sizePanel.add(mAlphaTxt, gbc);

        // A horizontal slider (orientation 0) with range 5..40 and value 10; the range is reset to
        // 0..100 below, and 10 stays the value until setData runs.
        mAlphaSlider = new JSlider(0, 5, 40, 10);


        gbc = new GridBagConstraints();

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.insets = new Insets(0, 0, 0, 5);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        sizePanel.add(mAlphaSlider, gbc);
        JSlider tempSlider = mAlphaSlider;

        mAlphaSlider.setMinimum(0);
        mAlphaSlider.setMaximum(100);
        // On each move this calls RMAUtil.setParentModified on the slider and echoes the value, so
        // 30 shows as "30".
        mAlphaSlider.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {

                RMAUtil.setParentModified(tempSlider);

                tempAlphaTxt.setText("" + tempSlider.getValue());
            }
        });


    }

    @Override
    public String getTitle() {
        return "";
    }

    GtFeatureGlyphDataRecord mDataRecord = null;

    JTextField mAlphaTxt = null;
    JSlider mAlphaSlider;


    @Override
    public void setData(GtFeatureGlyphDataRecord dataRecord, GtFeatureMapObject aiShapeMap) {
        mDataRecord = dataRecord;

        // With no record the controls keep their current values and saveData does nothing.
        if (mDataRecord == null) {
            return;
        }

        int fillStyle = mDataRecord.getFillStyle();
        mStyleComboBox.setSelectedItem(new Integer(fillStyle));

        Color fillColor = mDataRecord.getDefaultColor();

        // A record without a color shows blue, matching the initial selection.
        if (fillColor == null) {
            fillColor = Color.BLUE;
        }
        // The renderer is set here directly, so the previews show the loaded color.
        mFillPatternRenderer.setColor(fillColor);

        mColorComboBox.setSelectedColor(fillColor);
        
        double alpha = mDataRecord.getAlpha();
        // Converts alpha to transparency. For alpha 70 the text reads "30.0" from double
        // arithmetic and the slider gets 30; a fractional result such as 27.5 is truncated to 27
        // for the slider.
        mAlphaTxt.setText("" + (100 - alpha));
        mAlphaSlider.setValue((int) (100 - alpha));
        
    }

    @Override
    public void saveData() {

        if (mDataRecord == null) {
            return;
        }

        Color fillColor = mColorComboBox.getSelectedColor();
        mDataRecord.setDefaultColor(fillColor);
        // Saving always switches the record to draw with this default color.
        mDataRecord.setDrawUsingDefaultColor(true);

        // The selected item is one of the Integer items, unboxed to its fill style number.
        int fillStyle = (Integer) mStyleComboBox.getSelectedItem();
        mDataRecord.setFillStyle(fillStyle);

        double transparency = mAlphaSlider.getValue();
        // Converts back to alpha: a slider value of 30 saves alpha 70.
        mDataRecord.setAlpha(100 - transparency);

    }
}
