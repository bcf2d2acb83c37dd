package hec.rss.gvdl.util;

import hec.externalplugin.ExternalDataType;
import hec.model.TsVariant;
import hec.rss.model.GVDataSet;
import hec.rss.model.NameValuePair;
import hec.rss.model.RssAlt;
import hec.rss.model.RssSystem;
import hec.rss.model.globalvariable.AltExternalGlobalData;
import hec.rss.model.globalvariable.AltScalarGlobalData;
import hec.rss.model.globalvariable.AltStringGlobalData;
import hec.rss.model.globalvariable.AltTableGlobalData;
import hec.rss.model.globalvariable.AltTimeSeriesGlobalData;
import hec.rss.model.globalvariable.ExternalGlobalVariable;
import hec.rss.model.globalvariable.GlobalVariable;
import hec.rss.model.globalvariable.GlobalVariableData;
import hec.rss.model.globalvariable.ScalarGlobalVariable;
import hec.rss.model.globalvariable.TableGlobalVariable;
import hec.rss.model.globalvariable.TimeSeriesGlobalVariable;

import hec2.model.DataLocation;
import hec2.model.DataLocationType;
import hec2.model.DssDataLocation;
import hec2.model.ExternalFileDataLocation;
import hec2.model.ScalarDataLocation;
import hec2.model.StringDataLocation;
import hec2.plugin.model.ModelAlternative;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.logging.Logger;

/**
 * This Class Is used to get data locations for Global Variables, you can add
 * this to all data locations thats needed
 * 
 *
 */
public class GetInputGvDataLocations {

	/**
	 * Every data location built here is named with this prefix. SetInputGvDataLocations only
	 * accepts names that start with it, and strips it to find the global variable again.
	 */
	private static final String GLOBAL = "Global-";
	/**
	 * Model label used when a global is not linked to another model's location.
	 */
	private static final String DSSFILE = "DSS File";

	/**
	 * Static helpers only; no instances.
	 */
	private GetInputGvDataLocations() {

	}

	/**
	 * Gets the list of global input data locations
	 * 
	 * @param modelAlt
	 * @param alt
	 * @param variantName
	 * @param system
	 * @return
	 */
	public static List<DataLocation> getInputGlobalVariableDataLocations(ModelAlternative modelAlt, RssAlt alt,
			String variantName, RssSystem system) {
		List<DataLocation> dlList = new ArrayList<DataLocation>();
		// An unknown variant name, or a variant with no input data set, gives an empty list rather
		// than null.
		TsVariant variant = alt.getTsVariant(variantName);
		if (variant != null) {
			GVDataSet ds = alt.getInputGVDataSet(variant);
			if (ds == null) {
				return dlList;
			}
			// Only records whose system global is flagged as input are passed on. isOutput is
			// false, so the per-record data-location flag is also applied.
			addGlobalVariablesToDataLocationsList(modelAlt, dlList, system,
					getGlobalVariableData(system, ds.getGVRecords(), GlobalVariable::isInput), false);

		}
		return dlList;
	}

	/**
	 * Adds Global Variables to the Data Location List
	 * 
	 * @param modelAlt
	 * @param list
	 * @param system
	 * @param dataList
	 * @param isOutput
	 */
	private static void addGlobalVariablesToDataLocationsList(ModelAlternative modelAlt, List<DataLocation> list,
			RssSystem system, List<GlobalVariableData> dataList, boolean isOutput) {
		// Appends to the caller's list; entries already in it are kept.
		List<DataLocation> gvInputDls = getGlobalVariableDataLocations(dataList, isOutput, modelAlt, system);
		list.addAll(gvInputDls);
	}

	/**
	 * Gets Global Variable Data Locations
	 * 
	 * @param dataList
	 * @param isOutput
	 * @param modelAlt
	 * @param system
	 * @return
	 */
	private static List<DataLocation> getGlobalVariableDataLocations(List<GlobalVariableData> dataList,
			boolean isOutput, ModelAlternative modelAlt, RssSystem system) {
		List<DataLocation> list = new ArrayList<DataLocation>();
		for (GlobalVariableData data : dataList) {
			// take the data location flag from the system time series global
			if (data instanceof AltTimeSeriesGlobalData) {
				AltTimeSeriesGlobalData altTSGV = (AltTimeSeriesGlobalData) data;
				GlobalVariable gv = system.getGlobalVariable(altTSGV.getIndex());
				if (gv instanceof TimeSeriesGlobalVariable) {
					TimeSeriesGlobalVariable tsgv = (TimeSeriesGlobalVariable) gv;
					altTSGV.getGlobalVariableDataLocation().setIsDataLocation(tsgv.getIsDataLocation());
				}
			}

			// Input records not flagged as data locations are skipped; with isOutput true every
			// record is converted.
			if (!isOutput) {
				if (!data.getGlobalVariableDataLocation().isDataLocation()) {
					continue;
				}
			}
			DataLocation dl = null;
			// A type not handled here leaves dl null, and the record is dropped. Converters also
			// return null when no system global has the record's index.
			switch (data.getType()) {
			case TIME_SERIES:
				dl = getGlobalTimeSeriesDataLocation(data, modelAlt, system);
				break;
			case TABLE:
				dl = getGlobalTableDataLocation(data, modelAlt, system);
				break;
			case EXTERNAL:
				dl = getExternalFileDataLocation(data, modelAlt, system);
				break;
			case SCALAR:
				dl = getGlobalScalarDataLocation(data, modelAlt, system);
				break;
			case STRING:
				dl = getGlobalStringDataLocation(data, modelAlt, system);
				break;
			}
			if (dl != null) {
				list.add(dl);
			}
		}
		return list;
	}

	/**
	 * Filters the data list to the entries whose associated system global
	 * passes the given test
	 * 
	 * @param system - the Governing system
	 * @param dataList - list of Data
	 * @param function - test applied to the associated system global
	 * @return The data entries that passed the test
	 */
	private static List<GlobalVariableData> getGlobalVariableData(RssSystem system,
			List<GlobalVariableData> dataList, Predicate<GlobalVariable> function) {
		// A record with no system global of the same index is dropped. Only the first system
		// global with a matching index is tested.
		List<GlobalVariableData> retval = new ArrayList<GlobalVariableData>();
		for (GlobalVariableData data : dataList) {
			for (GlobalVariable sysGlobal : system.getGlobalVariableList()) {
				if (sysGlobal.getIndex() == data.getIndex()) {
					if (function.test(sysGlobal)) {
						retval.add(data);
					}
					break;
				}
			}
		}
		return retval;
	}

	/**
	 * Converts a Global Time Series to a DataLocation
	 * 
	 * @param variable  - the global time sereis
	 * @param modelAlt  - the model alternative
	 * @param system -
	 *            the system of which this global is part
	 * @return a data location instance, null if the data location cannot be
	 *         populated for some reason
	 */
	private static DataLocation getGlobalTimeSeriesDataLocation(GlobalVariableData variable,
			ModelAlternative modelAlt, RssSystem system) {
		DataLocation retval = null;
		AltTimeSeriesGlobalData altvar = (AltTimeSeriesGlobalData) variable;
		// The system global is matched by index, not by name. A match that is not a
		// TimeSeriesGlobalVariable throws ClassCastException in the cast below.
		GlobalVariable var = GetInputGvDataLocations.getSystemGlobalVariable(system, altvar);
		if (var != null) {
			retval = new DataLocation();
			retval.setDssPath(altvar.getDSSPathname());
			retval.setParameter(((TimeSeriesGlobalVariable) var).getParameterType());
			// The type must be set before fillOutGeneralGlobalDataLocationFields, which uses it to
			// choose a DSS link target.
			retval.setType(DataLocationType.TIME_SERIES);
			fillOutGeneralGlobalDataLocationFields(modelAlt, retval, variable, var);
		}
		return retval;
	}

	/**
	 * Converts a Global Table to a DataLocation
	 * 
	 * @param variable  - the global table
	 * @param modelAlt  - the model alternative
	 * @param system -
	 *            the system of which this global is part
	 * @return a data location instance, null if the data location cannot be
	 *         populated for some reason
	 */
	private static DataLocation getGlobalTableDataLocation(GlobalVariableData variable,
			ModelAlternative modelAlt, RssSystem system) {
		DataLocation retval = null;
		AltTableGlobalData altvar = (AltTableGlobalData) variable;
		GlobalVariable var = GetInputGvDataLocations.getSystemGlobalVariable(system, altvar);
		if (var != null) {
			retval = new DataLocation();
			retval.setDssPath(altvar.getDSSPathname());
			TableGlobalVariable tgv = (TableGlobalVariable) var;
			// Parameter is "dependent-independent", taken from the first entry of each list;
			// dependent "Flow" and independent "Stage" give "Flow-Stage". An empty list throws
			// IndexOutOfBoundsException.
			retval.setParameter(((NameValuePair) tgv.getDependentList().get(0)).getName() + "-"
					+ ((NameValuePair) tgv.getIndependentList().get(0)).getName());
			retval.setType(DataLocationType.PAIRED_DATA);
			fillOutGeneralGlobalDataLocationFields(modelAlt, retval, altvar, var);
		}
		return retval;
	}

	/**
	 * Converts a Global External to a DataLocation
	 * 
	 * @param variable  - the global external data
	 * @param modelAlt  - the model alternative
	 * @param system -
	 *            the system of which this global is part
	 * @return a data location instance, null if the data location cannot be
	 *         populated for some reason
	 */
	private static DataLocation getExternalFileDataLocation(GlobalVariableData variable, ModelAlternative modelAlt,
			RssSystem system) {
		ExternalFileDataLocation retval = null;
		AltExternalGlobalData altvar = (AltExternalGlobalData) variable;
		GlobalVariable var = GetInputGvDataLocations.getSystemGlobalVariable(system, altvar);
		if (var != null) {
			retval = new ExternalFileDataLocation();
			// File and location in the file come from the alternative's record; file type and
			// parameter come from the system global.
			retval.setFile(altvar.getExternalDataLocation().getSource());
			retval.setLocationInFile(altvar.getExternalDataLocation().getDataLocation());
			ExternalDataType dataDef = ((ExternalGlobalVariable) var).getExternalDataDefinition();
			if (dataDef != null) {
				retval.setFileType(dataDef.getSourceType());
			} else {
				// Without a data definition the file type is empty rather than null.
				retval.setFileType("");
			}
			retval.setParameter(((ExternalGlobalVariable) var).getParameterType());
			fillOutGeneralGlobalDataLocationFields(modelAlt, retval, altvar, var);
		}
		return retval;
	}

	/**
	 * Converts a Global Scalar to a DataLocation
	 * 
	 * @param variable  - the global scalar
	 * @param modelAlt  - the model alternative
	 * @param system -
	 *            the system of which this global is part
	 * @return a data location instance, null if the data location cannot be
	 *         populated for some reason
	 */
	private static DataLocation getGlobalScalarDataLocation(GlobalVariableData variable, ModelAlternative modelAlt,
			RssSystem system) {
		DataLocation retval = null;
		AltScalarGlobalData altvar = (AltScalarGlobalData) variable;
		GlobalVariable var = GetInputGvDataLocations.getSystemGlobalVariable(system, altvar);
		// Unlike the other converters, this requires the match to be a ScalarGlobalVariable.
		// Otherwise it logs and returns null, and the record is dropped.
		if ((var instanceof ScalarGlobalVariable)) {
			ScalarGlobalVariable sgv = (ScalarGlobalVariable) var;
			retval = new ScalarDataLocation();
			retval.setDssPath(altvar.getDSSPathname());
			// Parameter is the scalar's parameter, a hyphen, then the data type's text.
			retval.setParameter(sgv.getParameter() + "-" + sgv.getDataType().toString());
			fillOutGeneralGlobalDataLocationFields(modelAlt, retval, variable, var);
		} else {
			Logger.getLogger(GetInputGvDataLocations.class.getName()).info(
					"Incorrect network GV type (" + (var != null ? var.getClass().getName() : "null")
							+ " returned by network for AltScalarGlobalData " + variable.getName());

		}
		return retval;
	}

	/**
	 * Converts a Global String to a DataLocation
	 * 
	 * @param variable  - the global string
	 * @param modelAlt  - the model alternative
	 * @param system -
	 *            the system of which this global is part
	 * @return a data location instance, null if the data location cannot be
	 *         populated for some reason
	 */
	private static DataLocation getGlobalStringDataLocation(GlobalVariableData variable, ModelAlternative modelAlt,
			RssSystem system) {
		DataLocation retval = null;
		AltStringGlobalData altvar = (AltStringGlobalData) variable;
		GlobalVariable var = GetInputGvDataLocations.getSystemGlobalVariable(system, altvar);
		if (var != null) {
			retval = new StringDataLocation();
			retval.setDssPath(altvar.getDSSPathname());
			retval.setParameter("String");
			fillOutGeneralGlobalDataLocationFields(modelAlt, retval, variable, var);
		}
		return retval;
	}

	/**
	 * gets the system global associated with a saved AltGlobalData
	 * 
	 * @param system 
	 * 
	 * @param altvar - alt data row
	 * @return the system global, null if no associated system global was found
	 */
	private static GlobalVariable getSystemGlobalVariable(RssSystem system, GlobalVariableData altvar) {
		// The first system global with the same index wins; null when none matches.
		GlobalVariable systemVar = null;
		for (GlobalVariable sysGlobal : system.getGlobalVariableList()) {
			if (sysGlobal.getIndex() == altvar.getIndex()) {
				systemVar = sysGlobal;
				break;
			}
		}
		return systemVar;
	}

	/**
	 * Populates the common fields in a DataLocation converted from an
	 * AltGlobalData and it's associated system global
	 * 
	 * @param modelAlt  - the model alternative
	 * @param retval        - the data location being populated
	 * @param altvar        - the global data being used to populate the data
	 *                      location
	 * @param var  - the system global associated with the data variable
	 */
	private static void fillOutGeneralGlobalDataLocationFields(ModelAlternative modelAlt, DataLocation retval,
			GlobalVariableData altvar, GlobalVariable var) {
		retval.setModelAlternative(modelAlt);
		// For example, a system global "Inflow" becomes "Global-Inflow".
		retval.setName(GLOBAL + var.getName());
		// A non-empty linked location means setGlobalDataLocation has linked this record before.
		// The link then points at the record's DSS file and path, and its stored model.
		if ((null != altvar.getGlobalVariableDataLocation().getLinkedLocation())
				&& (!altvar.getGlobalVariableDataLocation().getLinkedLocation().isEmpty())) {
			DataLocation ltl = new DssDataLocation(altvar.getDSSFilename(), altvar.getDSSPathname());
			ltl.setDssPath(altvar.getDSSPathname());
			retval.setLinkedToLocation(ltl);
			retval.setModelToLinkTo(altvar.getGlobalVariableDataLocation().getLinkedModel());
		} else {
			String dssPath = altvar.getDSSPathname();
			if ((!"///////".equals(dssPath)) && (dssPath != null) && (dssPath.isEmpty())) {
			}
			// Otherwise the link goes to a DSS file. The default target carries no file and reuses
			// the parameter, so the parameter must already be set.
			DataLocation ltl = new DataLocation(null, altvar.getDSSPathname(), retval.getParameter());
			// Only time series and paired data get a DssDataLocation with the record's file.
			// Scalars, strings and externals keep the plain target.
			if ((DataLocationType.TIME_SERIES == retval.getType())
					|| (DataLocationType.PAIRED_DATA == retval.getType())) {
				ltl = new DssDataLocation(altvar.getDSSFilename(), altvar.getDSSPathname());
			}
			ltl.setDssPath(altvar.getDSSPathname());
			ltl.setModelToLinkTo(DSSFILE);
			retval.setLinkedToLocation(ltl);
			retval.setModelToLinkTo(DSSFILE);
			// Also gives external locations a DSS path, since their converter sets none.
			retval.setDssPath(altvar.getDSSPathname());
		}
	}

}
