package hec.map.gtfeature.ui;

import hec.map.gtfeature.GtFeatureGlyphDataRecord;
import hec.map.gtfeature.GtFeatureMapObject;

/**
 * Contract for each properties tab. setData loads a record and saveData writes the user's settings
 * back to it.
 */
public interface AiShapePropertiesPanel
{
	/**
	 * get the title to display for the panel
	 * @return the panel title
	 */
	public abstract String getTitle();
	
	/**
	 * attach this panel to the file record data
	 * @param fileRecord
	 */
	public abstract void setData(GtFeatureGlyphDataRecord fileRecord, GtFeatureMapObject aiShapeMap);
	
	/**
	 * save this panels user settings to the file record data
	 */
	public abstract void saveData();
	
}
