/*
 * "Style" tab that switches between two line-symbol editors: one style for every feature, or
 * styles chosen by attribute values. A combo box picks the mode, and a CardLayout container shows
 * the matching sub-panel, because the combo entries are also the card names. setData loads the
 * record's draw type into both the combo and the card, and passes the record to both sub-panels.
 * saveData asks only the visible mode's sub-panel to save, then stores the mode as draw type 0 or
 * 1.
 */
package hec.map.gtfeature.ui;

import hec.map.gtfeature.GtFeatureGlyphDataRecord;
import hec.map.gtfeature.GtFeatureMapObject;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import rma.swing.RmaInsets;
import rma.swing.RmaJComboBox;
import rma.swing.list.RmaListModel;

public class AiShapeLineSymbolPanel extends AbstractAiShapeProperitesPanel {
    
        /**
         * Used both as combo entries and as CardLayout card names, so the listener can show a card
         * straight from the selected item's text; the two must stay identical.
         */
        public static final String ONE_SYMBOL = "One Style";
        public static final String UNIQUE_SYMBOL = "Attribute Values";
        RmaJComboBox mDrawingFeatureComboBox = null;
        JPanel mPanelContainer = null;
        /**
         * Both sub-panels are cast to JPanel when added, so they must be JPanels.
         */
        AiShapePropertiesPanel mSingleSymbolPanel = null;
        AiShapePropertiesPanel mUniqueSymbolPanel = null;

    public AiShapeLineSymbolPanel() {
        buildComponents();
    }

    public void buildComponents() {
        setLayout(new GridBagLayout());
        
        JPanel panel;
        GridBagConstraints gbc = new GridBagConstraints();

        // panel - selection drop down
        {
            gbc = new GridBagConstraints();
            panel = new JPanel();
            panel.setBorder(BorderFactory.createTitledBorder("Draw Features using:"));
            panel.setLayout(new GridBagLayout());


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

            mDrawingFeatureComboBox = new RmaJComboBox();
            mDrawingFeatureComboBox.setModifiable(true);
            RmaListModel model = new RmaListModel(false, new String[]{ONE_SYMBOL, UNIQUE_SYMBOL});
            mDrawingFeatureComboBox.setModel(model);
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.gridheight = 1;
            gbc.weightx = 1;
            gbc.weighty = 0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = RmaInsets.INSETS0000;
            panel.add(mDrawingFeatureComboBox, gbc);
        }

        
        // panel - card container for the symbol panels
        {
            gbc = new GridBagConstraints();
            // Cards are keyed by the ONE_SYMBOL and UNIQUE_SYMBOL strings.
            mPanelContainer = new JPanel(new CardLayout());



            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.insets = RmaInsets.INSETS5555;
            this.add(mPanelContainer, gbc);

            mSingleSymbolPanel = new SingleLineSymbolPanel();
            mPanelContainer.add((JPanel) mSingleSymbolPanel, ONE_SYMBOL);

            mUniqueSymbolPanel = new UniqueLineSymbolPanel();
            mPanelContainer.add((JPanel) mUniqueSymbolPanel, UNIQUE_SYMBOL);

            // show one
            ((CardLayout) mPanelContainer.getLayout()).show(mPanelContainer,UNIQUE_SYMBOL);

            // initialize selection state

            mDrawingFeatureComboBox.setSelectedItem(UNIQUE_SYMBOL);
            // The listener is added after the initial setSelectedItem, so that first selection
            // does not fire it; later selections show the card whose name equals the item's text,
            // and a null selection changes nothing.
            mDrawingFeatureComboBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Object obj = mDrawingFeatureComboBox.getSelectedItem();
                    if (obj == null) {
                        return;
                    }
                    ((CardLayout) mPanelContainer.getLayout()).show(mPanelContainer, obj.toString());
                }
            });

        }
    }

    /**
     * Only the sub-panel for the selected mode saves; the other sub-panel's edits are dropped. Any
     * selection other than ONE_SYMBOL, including null, counts as unique, so "Attribute Values"
     * gives draw type 1 and "One Style" gives 0.
     */
    public void saveData() {
        //get the selected item
        if (mGlyphDataRecord == null)
        {
            // Without a record from setData, neither sub-panel saves and the draw type is not
            // touched.
            return;
        }
        
        Object layoutType = mDrawingFeatureComboBox.getSelectedItem();
        
        // save panel
        int type = 0;
        if (ONE_SYMBOL.equals(layoutType)) {
            type =  0;
            mSingleSymbolPanel.saveData();
        } else {
            type =  1;
            mUniqueSymbolPanel.saveData();
        }

        if (mGlyphDataRecord != null)
        {
            mGlyphDataRecord.setSymbolDrawType(type);
        }        
    }

    public String getTitle() {
        return "Style";
    }
    
    GtFeatureGlyphDataRecord mGlyphDataRecord = null;
    
    @Override
    public void setData(GtFeatureGlyphDataRecord dataRecord, GtFeatureMapObject gtfObj) {
        mGlyphDataRecord = dataRecord;
        String layoutType;
        if (mGlyphDataRecord != null)
        {
            mGlyphDataRecord = dataRecord;
            if (mGlyphDataRecord.getSymbolDrawType() == 0)
            {
                layoutType = ONE_SYMBOL;
            }
            else
            {
                layoutType = UNIQUE_SYMBOL;
            }
            ((CardLayout) mPanelContainer.getLayout()).show(mPanelContainer, layoutType);
            // This selection also fires the combo listener, which shows the same card that was
            // just shown.
            mDrawingFeatureComboBox.setSelectedItem(layoutType);

        }
        
        // Both sub-panels get the record, even when it is null, so either mode holds current data
        // if the user switches before saving.
        mUniqueSymbolPanel.setData(mGlyphDataRecord, gtfObj);
        mSingleSymbolPanel.setData(mGlyphDataRecord, gtfObj);
        
    }
}
