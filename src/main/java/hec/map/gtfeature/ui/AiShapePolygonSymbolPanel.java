/*
 * Builds the polygon "Fill" tab, where the user picks one fill for all features or fills keyed on
 * attribute values, plus a checkbox that turns area filling on or off. The combo entries double as
 * CardLayout card names, so the listener shows a card straight from the selected text. setData
 * shows the card for the record's symbol draw type, loads the checkbox from the record's
 * draw-areas flag and passes the record to both sub-panels. saveData saves only the sub-panel that
 * matches the current choice, then writes the draw type and the fill flag back to the record kept
 * by setData.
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
import rma.swing.RmaJCheckBox;
import rma.swing.RmaJComboBox;
import rma.swing.list.RmaListModel;

public class AiShapePolygonSymbolPanel extends AbstractAiShapeProperitesPanel
{
	/**
	 * Creates a new instance of AiShapePolygonSymbolPanel
	 */
	public AiShapePolygonSymbolPanel()
	{
		buildControls();
	}
	
	RmaJComboBox mDrawingFeatureComboBox = null;
	RmaJCheckBox mFillPolygons = null;
	JPanel mPanelContainer = null;
	/**
	 * Held by the panel interface, so the concrete sub-panels must also be JPanels for the casts
	 * when they are added as cards.
	 */
	AiShapePropertiesPanel mUniqueSymbolPanel = null;
	AiShapePropertiesPanel mSingleSymbolPanel = null;
	/**
	 * These strings are both the combo items and the card names; they must stay identical in both
	 * uses.
	 */
	public static final String ONE_SYMBOL = "One Fill";
	public static final String UNIQUE_SYMBOL = "Attribute Values";
	
	/**
	 * 
	 * Method to build the fill panel controls
	 *
	 */
	
	private void buildControls()
	{
		setLayout(new GridBagLayout());
		GridBagConstraints cc = new GridBagConstraints(); // Common container
											// constraints (uses constraints
											// initializer)
		// drop down box to choose the drawing component panel to display
		// Draw Using
		JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createTitledBorder("Draw Features using:"));
		panel.setLayout(new GridBagLayout());
		cc.gridx = 0;
		cc.gridy = 0;
		cc.gridwidth = 1;
		cc.gridheight = 1;
		cc.weightx = 1.0;
		cc.weighty = 0.0;
		cc.anchor = GridBagConstraints.NORTHWEST;
		cc.fill = GridBagConstraints.HORIZONTAL;
		cc.insets = RmaInsets.INSETS5505;
		add(panel, cc);

		mDrawingFeatureComboBox = new RmaJComboBox();
		mDrawingFeatureComboBox.setModifiable(true);
		RmaListModel model = new RmaListModel(false, new String[] { ONE_SYMBOL, UNIQUE_SYMBOL });
		mDrawingFeatureComboBox.setModel(model);
		cc.gridx = 0;
		cc.gridy = 0;
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the combo fills the rest of its
		// row.
		cc.gridwidth = 0;
		cc.gridheight = 1;
		cc.weightx = 1.0;
		cc.weighty = 0.0;
		cc.anchor = GridBagConstraints.NORTHWEST;
		cc.fill = GridBagConstraints.HORIZONTAL;
		cc.insets = RmaInsets.INSETS0000;
		panel.add(mDrawingFeatureComboBox, cc);

		mFillPolygons = new RmaJCheckBox("Display Fill");
		cc.gridx = 0;
		cc.gridy = 1;
		cc.gridwidth = 1;
		cc.gridheight = 1;
		cc.weightx = 1.0;
		cc.weighty = 0.0;
		cc.anchor = GridBagConstraints.NORTHWEST;
		cc.fill = GridBagConstraints.HORIZONTAL;
		cc.insets = RmaInsets.INSETS0500;
		// The fill checkbox sits in row 1, between the chooser and the card area in row 2.
		add(mFillPolygons, cc);

		// panel container
		mPanelContainer = new JPanel(new CardLayout());
		cc.gridx = 0;
		cc.gridy = 2;
		cc.gridwidth = 1;
		cc.gridheight = 1;
		cc.weightx = 1.0;
		cc.weighty = 1.0;
		cc.anchor = GridBagConstraints.NORTHWEST;
		cc.fill = GridBagConstraints.BOTH;
		cc.insets = RmaInsets.INSETS5555;
		add(mPanelContainer, cc);

		mSingleSymbolPanel = new SinglePolygonSymbolPanel();
		mPanelContainer.add((JPanel)mSingleSymbolPanel, ONE_SYMBOL);
		mUniqueSymbolPanel = new UniquePolygonSymbolPanel();
		mPanelContainer.add((JPanel)mUniqueSymbolPanel, UNIQUE_SYMBOL);

		// default selection
		((CardLayout)mPanelContainer.getLayout()).show(mPanelContainer, UNIQUE_SYMBOL);
		// Selected before the listener is attached, so this default fires no card switch.
		mDrawingFeatureComboBox.setSelectedItem(UNIQUE_SYMBOL);
		mDrawingFeatureComboBox.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					Object obj = mDrawingFeatureComboBox.getSelectedItem();
					if (obj == null)
						return;
					((CardLayout)mPanelContainer.getLayout()).show(mPanelContainer, obj.toString());
				}
			});
	}

	/**
	 * return the tab title
	 */
	public String getTitle()
	{
    	return "Fill";
	}
	

	/**
	 * Updated only for a non-null record, so a later setData(null) keeps the earlier record for
	 * saveData.
	 */
	GtFeatureGlyphDataRecord mRecord = null;
	/**
	 * @see AiShapePropertiesPanel#setData(GtFeatureGlyphDataRecord, GtFeatureMapObject)
	 */
	public void setData(GtFeatureGlyphDataRecord dataRecord, GtFeatureMapObject aiShapeMap)
	{
		if (dataRecord != null)
		{
			mRecord = dataRecord;
			// A draw type of 0 selects "One Fill"; any other value selects "Attribute Values".
			String layoutType = (dataRecord.getSymbolDrawType() == 0)? ONE_SYMBOL : UNIQUE_SYMBOL;
			((CardLayout)mPanelContainer.getLayout()).show(mPanelContainer, layoutType);
			mDrawingFeatureComboBox.setSelectedItem(layoutType);
			
	    	
			int symbolDrawType = mRecord.getSymbolDrawType();
			if( symbolDrawType == 0 )
			{
				mDrawingFeatureComboBox.setSelectedItem("One Fill");
			}
			else
			{
				mDrawingFeatureComboBox.setSelectedItem("Attribute Values");
			}
			// The checkbox is loaded only when a record is given; otherwise it keeps its last
			// state.
			mFillPolygons.setSelected(mRecord.getDrawAreas());
		}
		
		// Both sub-panels receive the record even when it is null.
		mUniqueSymbolPanel.setData(dataRecord, aiShapeMap);
		mSingleSymbolPanel.setData(dataRecord, aiShapeMap);
	}
	
	/**
	 * save the selected fill panel, the symbol draw type and the fill setting
	 */
	public void saveData()
	{
		// A null selection is not ONE_SYMBOL, so it saves the attribute-values panel as type 1.
		Object layoutType = mDrawingFeatureComboBox.getSelectedItem();
		int type = 0;
		if (ONE_SYMBOL.equals(layoutType))
		{
			type = 0;
			mSingleSymbolPanel.saveData();
		}
		else
		{
			type = 1;
			mUniqueSymbolPanel.saveData();
		}
		// Without a record, neither the draw type nor the fill flag is stored.
		if (mRecord != null)
		{
			mRecord.setSymbolDrawType(type);
			mRecord.setDrawAreas(mFillPolygons.isSelected());
		}
	}
}
