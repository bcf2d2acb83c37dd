/*
 * "Labels" tab that edits a feature layer's label settings in a glyph data record: the attribute
 * used as label text, the font, the position and the rotation. setData fills the attribute combo
 * from the map object's schema, leaving out the geometry attribute and putting a "<None>" entry
 * first, and then selects the record's current values. saveData writes the controls back into the
 * same record. The combo position and the record's field name are kept in step through that
 * leading "<None>" entry.
 */
package hec.map.gtfeature.ui;

import hec.map.MapLabelItem;
import hec.map.gtfeature.GtFeatureGlyphDataRecord;
import hec.map.gtfeature.GtFeatureMapObject;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.opengis.feature.type.AttributeDescriptor;

import rma.swing.FontChooserPanel;
import rma.swing.RmaInsets;
import rma.swing.RmaJComboBox;
import rma.swing.list.RmaListModel;
import rma.util.RMAUtil;

/**
 * Also used as the labels tab of the line-feature dialog.
 */
public class AiShapePointLabelsPanel extends AbstractAiShapeProperitesPanel {

    /**
     * constructor
     */
    public AiShapePointLabelsPanel() {
        buildControls();
    }
    /**
     * Holds the "<None>" string at index 0 followed by attribute descriptors, so a combo index i
     * greater than 0 refers to descriptor i-1.
     */
    JComboBox mFieldComboBox = null;
    RmaJComboBox mPositionComboBox = null;
    FontChooserPanel mFontChooserPanel = null;
    JSlider mRotationSlider = null;

    /**
     * Grid rows: the attribute chooser at row 0, the font chooser at row 1 taking all extra
     * height, and the placement box at row 2. The same constraints object is reused, so every
     * field is set again before each add.
     */
    private void buildControls() {
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel panel;

        // label features - field
        // ------------------
        //   
        //  label features using
        //  <dropdown>
        panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder("Label features using:"));
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = RmaInsets.INSETS5505;
        add(panel, gbc);

        mFieldComboBox = new RmaJComboBox();
        ((RmaJComboBox) mFieldComboBox).setModifiable(true);
        mFieldComboBox.setRenderer(new AttributeDescriptorRenderer());
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = RmaInsets.INSETS5555;
        panel.add(mFieldComboBox, gbc);


        // font chooser panel
        mFontChooserPanel = new FontChooserPanel(null);

        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = RmaInsets.INSETS5505;
        add(mFontChooserPanel, gbc);


        JPanel placemenPanel = new JPanel(new GridBagLayout());
        placemenPanel.setBorder(BorderFactory.createTitledBorder("Placement"));
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = RmaInsets.INSETS5555;
        add(placemenPanel, gbc);

        JLabel label;
        label = new JLabel("Position:");
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = RmaInsets.INSETS5505;
        placemenPanel.add(label, gbc);

        // The selected index is stored in the record as the label position, so the order of
        // MapLabelItem.POSITION_STRINGS defines the stored values.
        mPositionComboBox = new RmaJComboBox(MapLabelItem.POSITION_STRINGS);
        mPositionComboBox.setModifiable(true);
        mPositionComboBox.setSelectedIndex(0);
        label.setLabelFor(mPositionComboBox);

        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = RmaInsets.INSETS5505;
        placemenPanel.add(mPositionComboBox, gbc);


        // rotation 

        label = new JLabel("Rotation");
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = RmaInsets.INSETS5505;
        placemenPanel.add(label, gbc);

        mRotationSlider = new JSlider();
        // Fires on every value change, including the setValue made by setData.
        mRotationSlider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                RMAUtil.setParentModified(mRotationSlider);
            }
        });
        // Range 0 to 360 degrees, with labelled major ticks at 0, 90, 180, 270 and 360 and minor
        // ticks every 45.
        mRotationSlider.setMinimum(0);
        mRotationSlider.setMaximum(360);
        mRotationSlider.setMajorTickSpacing(90);
        mRotationSlider.setMinorTickSpacing(45);
        mRotationSlider.setPaintLabels(true);
        mRotationSlider.setPaintTicks(true);
        label.setLabelFor(mRotationSlider);

        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = RmaInsets.INSETS5005;
        placemenPanel.add(mRotationSlider, gbc);
    }

    @Override
    public String getTitle() {
        return "Labels";
    }
    
    GtFeatureGlyphDataRecord mGlyphDataRecord = null;
    private boolean mSchemaReadFailed = false;

    @Override
    public void setData(GtFeatureGlyphDataRecord dataRecord, GtFeatureMapObject gtfObj) {
        // fill the field combo box with the non-geometry attributes

        List<AttributeDescriptor> attributeDescriptors = Collections.emptyList();
        // Cleared for each load, so a failure from an earlier load does not carry over.
        mSchemaReadFailed = false;
        try {

            // Requires a non-null map object and uses the schema of its first type name. The
            // geometry descriptor is removed from a copy, which leaves the schema's own list
            // unchanged.
            attributeDescriptors = gtfObj.getSchema(gtfObj.getTypeNames()[0]).getAttributeDescriptors();
            List<AttributeDescriptor> temp = new ArrayList<AttributeDescriptor>(attributeDescriptors.size());
            temp.addAll(attributeDescriptors);
            temp.remove(gtfObj.getSchema(gtfObj.getTypeNames()[0]).getGeometryDescriptor());
            attributeDescriptors = temp;
        } catch (IOException ex) {
            Logger.getLogger(AiShapePointLabelsPanel.class.getName()).log(Level.SEVERE, null, ex);
            mSchemaReadFailed = true;
        }

        // For example, descriptors [NAME, AREA] give the entries ["<None>", NAME, AREA], and index
        // 2 selects AREA.
        List finalList = new ArrayList();
        finalList.add("<None>");
        finalList.addAll(attributeDescriptors);
        mFieldComboBox.setModel(new RmaListModel(false, finalList));
        mFieldComboBox.setSelectedIndex(0);

        // font
        mGlyphDataRecord = dataRecord;

        // Requires a non-null record, because it is read here without a check.
        Font labelFont = dataRecord.getLabelFont();
        mFontChooserPanel.setSelectedFont(labelFont);


        double rotation = dataRecord.getLabelRotation();
        // The rotation is cut to a whole number (45.7 becomes 45), and JSlider keeps the value
        // within 0 to 360.
        mRotationSlider.setValue((int) rotation);

        // position
        int selectedIndex = mGlyphDataRecord.getLabelPosition();
        // An out-of-range stored position leaves the combo at its previous selection.
        if (selectedIndex >= 0 && selectedIndex < mPositionComboBox.getItemCount()) {
            mPositionComboBox.setSelectedIndex(selectedIndex);
        }

        // field name
        String fieldName = mGlyphDataRecord.getLabelFieldName();
        int index = 0;
        // Descriptors are matched by local name, and the string entry "<None>" is skipped. A name
        // with no match, or an empty or null name, selects index 0.
        if (fieldName != null && !fieldName.isEmpty()) {
            ComboBoxModel model = mFieldComboBox.getModel();
            for (int i = 0; i < model.getSize(); i++) {
                Object object = model.getElementAt(i);
                if (object instanceof String) {
                } else {
                    AttributeDescriptor ad = (AttributeDescriptor) object;
                    if (fieldName.equals(ad.getLocalName())) {
                        index = i;
                        break;
                    }
                }
            }
        } else {
            index = 0; //(None)
        }
        mFieldComboBox.setSelectedIndex(index);


    }

    @Override
    public void saveData() {
        // Nothing is stored until setData has supplied a record.
        if (mGlyphDataRecord == null)
        {
            return;
        }
         // The int slider value is stored, so any fractional rotation read earlier is not kept.
         mGlyphDataRecord.setLabelRotation(mRotationSlider.getValue());

        // font
         mGlyphDataRecord.setLabelFont(mFontChooserPanel.getSelectedFont());

        // position
         mGlyphDataRecord.setLabelPosition(mPositionComboBox.getSelectedIndex());

        // field name
        int index = mFieldComboBox.getSelectedIndex() - 1;
        // After a failed schema read the combo lists no attributes, so saving from it would
        // otherwise erase the stored name.
        if (mSchemaReadFailed) {
            // The field list could not be read, so the stored field name is kept as it is.
        } else if (index < 0) {
             // An empty name is stored here, and setData maps it back to "<None>".
             mGlyphDataRecord.setLabelFieldName("");
        } else {
            AttributeDescriptor ad = (AttributeDescriptor) mFieldComboBox.getSelectedItem();
            mGlyphDataRecord.setLabelFieldName(ad.getLocalName());
        }
    }


   

}
