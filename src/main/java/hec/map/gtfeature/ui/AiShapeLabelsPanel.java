/*
 * A "Labels" tab holding only a font chooser that fills the whole panel. Its setData and saveData
 * have empty bodies, so the record is neither read into the chooser nor written from it.
 */
package hec.map.gtfeature.ui;

import hec.map.gtfeature.GtFeatureGlyphDataRecord;
import hec.map.gtfeature.GtFeatureMapObject;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import rma.swing.FontChooserPanel;
import rma.swing.RmaInsets;

public class AiShapeLabelsPanel extends AbstractAiShapeProperitesPanel {

    FontChooserPanel mFontPanel;

    public AiShapeLabelsPanel() {
        buildControls();
    }

    /**
     * A single grid cell with weight 1 in both directions and fill BOTH lets the chooser take all
     * the space the tab is given.
     */
    private void buildControls() {
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        mFontPanel = new FontChooserPanel(null);
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = RmaInsets.INSETS0000;
        add(mFontPanel, gbc);

    }

    @Override
    public String getTitle() {
        return "Labels";
    }
    
    @Override
    public void setData(GtFeatureGlyphDataRecord dataRecord, GtFeatureMapObject gtfObj) {

    }
    
    @Override
    public void saveData() {
        
    }



}
