package hec.rss.gvdl.util;

import hec.rss.model.GVDataSet;
import hec.rss.model.RssAlt;
import hec.rss.model.RssSystem;
import hec.rss.model.globalvariable.AltExternalGlobalData;
import hec.rss.model.globalvariable.GlobalVariable;
import hec.rss.model.globalvariable.GlobalVariableData;

import hec2.model.DataLocation;
import hec2.model.DssDataLocation;
import hec2.model.ExternalFileDataLocation;
import hec2.plugin.model.ModelAlternative;

import java.util.List;

/**
 * Sets the Global Data Locations
 * 
 *
 */
public class SetInputGvDataLocations {

	private static final String GLOBAL = "Global-";

	private SetInputGvDataLocations() {

	}

	/**
	 * Set Global Data Locations for Global Variables
	 * 
	 * @param dlName - Data Location Name
	 * @param alt - rss alternative
	 * @param variantPrefix - variant Prefix
	 * @param modelAlt - model Alternative
	 * @param dl - data Location
	 * @return - returns true if globalSet is a success
	 */
	public static boolean setGlobalDataLocation(String dlName, RssAlt alt, String variantPrefix,
			ModelAlternative modelAlt, DataLocation dl) {
		boolean globalSet = false;
		// Names without the prefix are left alone and report false.
		if (dlName.startsWith(GLOBAL)) {

			GlobalVariableData data = getGlobalVariableData(modelAlt, alt, variantPrefix, dl);
			if (data != null) {
				globalSet = setDataLocationData(data, dl);
			}
		}
		return globalSet;
	}

	/**
	 * Sets the Global Data Location
	 * 
	 * @param data - Global Variable Data
	 * @param dl - Data Location
	 * @return - return true after executing command
	 */
	private static boolean setDataLocationData(GlobalVariableData data, DataLocation dl) {
		// Non-null here, because a record is only found when dl has a linked-to location.
		DataLocation dndl = dl.getLinkedToLocation();
		if (dndl instanceof DssDataLocation) {
			// A DSS link stores its file. An external-file link stores source and location only
			// for external records. Other links change only the path and link fields.
			data.setDSSFilename(((DssDataLocation) dndl).get_dssFile());
		} else if (dndl instanceof ExternalFileDataLocation) {
			if (data instanceof AltExternalGlobalData) {
				((AltExternalGlobalData) data).getExternalDataLocation()
						.setSource(((ExternalFileDataLocation) dndl).getFile());
				((AltExternalGlobalData) data).getExternalDataLocation()
						.setDataLocation(((ExternalFileDataLocation) dndl).getLocationInFile());
			}
		}
		data.setDSSPathname(dndl.getDssPath());
		// A non-empty linked location makes GetInputGvDataLocations treat this record as linked
		// when it rebuilds the data location.
		data.getGlobalVariableDataLocation().setLinkedLocation(dndl.getName());
		data.getGlobalVariableDataLocation().setLinkedModel(dl.getModelToLinkTo());
		return true;
	}

	/**
	 * Gets Global Variable Data
	 * 
	 * @param modelAlt - Model Alternative
	 * @param alt - alternative
	 * @param variantPrefix - variant Prefix
	 * @param dl - Data Location
	 * @return returns the global Variable Data
	 */
	private static GlobalVariableData getGlobalVariableData(ModelAlternative modelAlt, RssAlt alt, String variantPrefix,
			DataLocation dl) {

		// The prefix is prepended to the variant name; prefix "P-" and variant "Base" give
		// "P-Base". A null variant name stays null.
		String variant = modelAlt.getVariantName();
		if (variant != null) {
			variant = variantPrefix.concat(modelAlt.getVariantName());
		}

		GVDataSet gvDataset = alt.getInputGVDataSet(alt.getTsVariant(variant));
		if (gvDataset == null) {
			return null;
		}
		return getGlobalVariableData(modelAlt, alt, dl, gvDataset);
	}

	/**
	 * Finds the data record whose system global matches the data location name
	 * 
	 * @param modelAlt - model alternative
	 * @param alt - alternative
	 * @param dl
	 * @param gvDataset
	 * @return
	 */
	private static GlobalVariableData getGlobalVariableData(ModelAlternative modelAlt, RssAlt alt, DataLocation dl,
			GVDataSet gvDataset) {
		GlobalVariableData data = null;
		List<GlobalVariableData> records = gvDataset.getGVRecords();
		// strip the prefix to get the global variable name
		String varName = dl.getName().replaceFirst(GLOBAL, "");
		for (GlobalVariableData currentData : records) {
			GlobalVariable sysGlobal = getSystemGlobalVariable(alt.getSystem(), currentData);
			// The first record whose system global has the stripped name is used. With no
			// linked-to location on dl, no record is returned.
			if ((sysGlobal != null) && sysGlobal.getName().equals(varName) && (dl.getLinkedToLocation() != null)) {
				data = currentData;
				break;
			}
		}
		return data;
	}

	/**
	 * Gets the System Global Variable
	 * 
	 * @param system - the system of which this global is part
	 * @param var - global Variable Data
	 * @return returns a system global Variable
	 */
	private static GlobalVariable getSystemGlobalVariable(RssSystem system, GlobalVariableData var) {
		GlobalVariable systemVar = null;
		for (GlobalVariable sysGlobal : system.getGlobalVariableList()) {
			if (sysGlobal.getIndex() == var.getIndex()) {
				systemVar = sysGlobal;
				break;
			}
		}
		return systemVar;
	}

}
