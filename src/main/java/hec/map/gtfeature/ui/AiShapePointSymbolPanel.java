/*
 * Builds the point "Style" tab, where the user picks one style for all features or styles keyed on
 * attribute values, and a CardLayout shows the sub-panel for that choice. The combo entries double
 * as card names, so the listener shows a card straight from the selected text. setData turns the
 * record's symbol draw type into a choice, shows that card and passes the record to both
 * sub-panels. saveData saves only the sub-panel that matches the current choice and writes 0 or 1
 * back to the record kept by setData.
 */
package hec.map.gtfeature.ui;

import hec.map.gtfeature.GtFeatureGlyphDataRecord;
import hec.map.gtfeature.GtFeatureMapObject;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;

import rma.swing.RmaInsets;
import rma.swing.RmaJComboBox;
import rma.swing.list.RmaListModel;

public class AiShapePointSymbolPanel extends AbstractAiShapeProperitesPanel
{
	/**
	 * Creates a new instance of AiShapePointSymbolPanel
	 */
	public AiShapePointSymbolPanel()
	{
		// All controls exist once this returns, so setData and saveData can be called right after
		// construction.
		buildComponents();
	}
	
	RmaJComboBox mDrawingFeatureComboBox = null;
	JPanel mPanelContainer = null;
	UniqueSymbolPanel mUniqueSymbolPanel = null;
	SingleSymbolPanel mSingleSymbolPanel = null;
	/**
	 * These two strings are both the combo items and the CardLayout card names; changing one use
	 * without the other stops the card switch from finding its card.
	 */
	public static final String ONE_SYMBOL = "One Style";
	public static final String UNIQUE_SYMBOL = "Attribute Values";
	
	/**
	 * 
	 * Method to build the symbol panel controls
	 *
	 */
	
	private void buildComponents()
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
		// The titled chooser panel sits in row 0 and does not grow vertically, so the card area
		// below takes the extra height.
		add(panel, cc);

		mDrawingFeatureComboBox = new RmaJComboBox();
		mDrawingFeatureComboBox.setModifiable(true);
		RmaListModel model = new RmaListModel(false, new String[] { ONE_SYMBOL, UNIQUE_SYMBOL });
		mDrawingFeatureComboBox.setModel(model);
		cc.gridx = 0;
		cc.gridy = 0;
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the combo takes the rest of its row
		// inside the titled panel.
		cc.gridwidth = 0;
		cc.gridheight = 1;
		cc.weightx = 1.0;
		cc.weighty = 0.0;
		cc.anchor = GridBagConstraints.NORTHWEST;
		cc.fill = GridBagConstraints.HORIZONTAL;
		cc.insets = RmaInsets.INSETS0000;
		panel.add(mDrawingFeatureComboBox, cc);

		// panel container
		mPanelContainer = new JPanel(new CardLayout());
		cc.gridx = 0;
		cc.gridy = 1;
		cc.gridwidth = 1;
		cc.gridheight = 1;
		cc.weightx = 1.0;
		cc.weighty = 1.0;
		cc.anchor = GridBagConstraints.NORTHWEST;
		cc.fill = GridBagConstraints.BOTH;
		cc.insets = RmaInsets.INSETS5555;
		add(mPanelContainer, cc);

		mSingleSymbolPanel = new SingleSymbolPanel();
		mPanelContainer.add(mSingleSymbolPanel, ONE_SYMBOL);
		mUniqueSymbolPanel = new UniqueSymbolPanel();
		// Each sub-panel is registered under the same name as its combo entry.
		mPanelContainer.add(mUniqueSymbolPanel, UNIQUE_SYMBOL);

		// default selection
		((CardLayout)mPanelContainer.getLayout()).show(mPanelContainer, UNIQUE_SYMBOL);
		// The combo is set before the listener is attached, so this default selection fires no
		// card switch; the card is already shown on the line above.
		mDrawingFeatureComboBox.setSelectedItem(UNIQUE_SYMBOL);
		mDrawingFeatureComboBox.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					Object obj = mDrawingFeatureComboBox.getSelectedItem();
					// With nothing selected the listener returns and the current card stays
					// visible.
					if (obj == null)
						return;
					((CardLayout)mPanelContainer.getLayout()).show(mPanelContainer, obj.toString());
				}
			});
	}
	
	private void initComponents()
	{
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGap(0, 400, Short.MAX_VALUE)
			);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGap(0, 300, Short.MAX_VALUE)
			);
	}
    


	/**
	 * return the tab title
	 */
	public String getTitle()
	{
    	return "Style";
	}
	

	/**
	 * Set only when setData gets a non-null record, so a later call with null keeps the earlier
	 * record for saveData.
	 */
	GtFeatureGlyphDataRecord mRecord = null;
	/**
	 * 
	 * select the symbol draw type from the record and pass the record to the symbol panels
	 */
	public void setData(GtFeatureGlyphDataRecord record, GtFeatureMapObject aiShapeMap)
	{
		if (record != null)
		{
			mRecord = record;
			
			// A draw type of 0 gives "One Style"; 1 or any other value gives "Attribute Values".
			String layoutType = (record.getSymbolDrawType() == 0) ? ONE_SYMBOL : UNIQUE_SYMBOL;
			((CardLayout)mPanelContainer.getLayout()).show(mPanelContainer, layoutType);
			mDrawingFeatureComboBox.setSelectedItem(layoutType);
		} 
		
		// Both sub-panels get the record even when it is null, so each must handle a null record
		// itself.
		mUniqueSymbolPanel.setData(record, aiShapeMap);
		mSingleSymbolPanel.setData(record, aiShapeMap);
	}
	
	/**
	 * 
	 * save the selected symbol panel and the symbol draw type
	 */
	public void saveData()
	{
		// A null selection fails the equals check and falls to the attribute-values branch, saving
		// type 1.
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
		// Without a record the sub-panel still saves, but the draw type is not stored anywhere.
		if (mRecord != null)
		mRecord.setSymbolDrawType(type);
	}
	

	
	/**
	 * Shows the panel alone in a frame, with no record loaded, for a quick look at the layout.
	 */
	public static void main(String[] args)
	{
		
		JFrame dialog = new JFrame();
		dialog.getContentPane().add(new AiShapePointSymbolPanel(), BorderLayout.CENTER);
		dialog.setLocation(500,500);
		dialog.pack();
		dialog.setVisible(true);
	}
	
}
