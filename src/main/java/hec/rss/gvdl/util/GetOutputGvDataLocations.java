package hec.rss.gvdl.util;

import hec.externalplugin.ExternalDataType;
import hec.heclib.dss.DSSPathname;
import hec.rss.model.NameValuePair;
import hec.rss.model.RssAlt;
import hec.rss.model.RssSystem;
import hec.rss.model.globalvariable.ExternalGlobalVariable;
import hec.rss.model.globalvariable.GlobalVariable;
import hec.rss.model.globalvariable.ScalarGlobalVariable;
import hec.rss.model.globalvariable.StringGlobalVariable;
import hec.rss.model.globalvariable.TableGlobalVariable;
import hec.rss.model.globalvariable.TimeSeriesGlobalVariable;

import hec2.model.DataLocation;
import hec2.model.DataLocationType;
import hec2.model.ExternalFileDataLocation;
import hec2.model.ScalarDataLocation;
import hec2.model.StringDataLocation;
import hec2.plugin.model.ModelAlternative;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets the Output Global Variable data locations
 *
 */
public class GetOutputGvDataLocations {
	/**
	 * Same prefix as the input side, so input and output locations of one global share a name.
	 */
	private static final String GLOBAL = "Global-";

	private GetOutputGvDataLocations() {

	}

	/**
	 * Output locations come straight from the system globals not flagged as input. Alternative
	 * records and their data-location flags are not consulted.
	 */
	public static List<DataLocation> getOutputGlobalVariableDataLocations(ModelAlternative modelAlt, RssAlt alt,
			RssSystem system, String dssFPart) {
		List<DataLocation> dlList = new ArrayList<DataLocation>();
		List<GlobalVariable> gvList = system.getGlobalVariableList();
		for (int i = 0; i < gvList.size(); i++) {
			GlobalVariable gv = gvList.get(i);
			if (!gv.isInput()) {
				DataLocation dl = null;
				// A type not handled here leaves dl null, and the global is skipped.
				switch (gv.getType()) {
				case TIME_SERIES:
					dl = getGlobalTimeSeriesDataLocation(gv, modelAlt, system);
					break;
				case TABLE:
					dl = getGlobalTableDataLocation(gv, modelAlt, system);
					break;
				case EXTERNAL:
					dl = getExternalFileDataLocation(gv, modelAlt, system);
					break;
				case SCALAR:
					dl = getGlobalScalarDataLocation(gv, modelAlt, system);
					break;
				case STRING:
					dl = getGlobalStringDataLocation(gv, modelAlt, system);
					break;
				}
				if (dl != null) {
					// The computed pathname is set after conversion, so every output location gets
					// it regardless of its type.
					dl.setDssPath(getGlobalVariableDSSPathname(gv, alt, dssFPart));
					dlList.add(dl);
				}
			}

		}
		return dlList;

	}

	/**
	 * Creates the type DSS Path for an output global variable
	 * 
	 * @param variable
	 * @return
	 */
	private static String getGlobalVariableDSSPathname(GlobalVariable variable, RssAlt alt, String dssFPart) {
		// B part is the name. C part is "dependent-independent" for tables only. E part is the
		// type text. F part is set only when given. For a table "Rule" with dependent "Flow" and
		// independent "Elev", B is "Rule" and C is "Flow-Elev".
		DSSPathname pathname = new DSSPathname();
		pathname.setBPart(variable.getName());
		if (variable instanceof TableGlobalVariable) {
			TableGlobalVariable tgv = (TableGlobalVariable) variable;
			pathname.setCPart(((NameValuePair) tgv.getDependentList().get(0)).getName() + "-"
					+ ((NameValuePair) tgv.getIndependentList().get(0)).getName());
		}
		pathname.setEPart(variable.getType().toString());
		if (dssFPart != null) {
			pathname.setFPart(dssFPart);
		}
		return pathname.getPathname();

	}

	/**
	 * Converts a Global Time Series to a DataLocation
	 * 
	 * @param variable - the global time sereis
	 * @param modelAlt - the model alternative
	 * @param system   - the system of which this global is part
	 * @return a data location instance, null if the data location cannot be
	 *         populated for some reason
	 */
	private static DataLocation getGlobalTimeSeriesDataLocation(GlobalVariable variable, ModelAlternative modelAlt,
			RssSystem system) {

		DataLocation retval = null;
		// The cast throws ClassCastException if a TIME_SERIES global is not a
		// TimeSeriesGlobalVariable.
		TimeSeriesGlobalVariable systemVariable = (TimeSeriesGlobalVariable) variable;
		if (systemVariable != null) {
			retval = new DataLocation();

			retval.setParameter(systemVariable.getParameterType());

			retval.setType(DataLocationType.TIME_SERIES);

			// this is different for all data locations to global variables,
			// e.g., in different models
			retval.setModelAlternative(modelAlt);

			// this is the name of the data location, same within alt
			retval.setName(GLOBAL + systemVariable.getName());
		}
		return retval;
	}

	/**
	 * Converts a Global Table to a DataLocation
	 * 
	 * @param variable - the global table
	 * @param modelAlt - the model alternative
	 * @param system   - the system of which this global is part
	 * @return a data location instance, null if the data location cannot be
	 *         populated for some reason
	 */
	private static DataLocation getGlobalTableDataLocation(GlobalVariable variable, ModelAlternative modelAlt,
			RssSystem system) {

		DataLocation retval = null;
		TableGlobalVariable systemVariable = (TableGlobalVariable) variable;
		if (systemVariable != null) {
			retval = new DataLocation();

			// Same parameter format as the input side. An empty dependent or independent list
			// throws IndexOutOfBoundsException.
			retval.setParameter(((NameValuePair) systemVariable.getDependentList().get(0)).getName() + "-"
					+ ((NameValuePair) systemVariable.getIndependentList().get(0)).getName());

			retval.setType(DataLocationType.PAIRED_DATA);

			// this is different for all data locations to global variables,
			// e.g., in different models
			retval.setModelAlternative(modelAlt);

			// this is the name of the data location, same within alt
			retval.setName(GLOBAL + systemVariable.getName());
		}
		return retval;
	}

	/**
	 * Converts a Global External to a DataLocation
	 * 
	 * @param variable - the global external variable
	 * @param modelAlt - the model alternative
	 * @param system   - the system of which this global is part
	 * @return a data location instance, null if the data location cannot be
	 *         populated for some reason
	 */
	private static DataLocation getExternalFileDataLocation(GlobalVariable variable, ModelAlternative modelAlt,
			RssSystem system) {

		ExternalFileDataLocation retval = null;
		GlobalVariable systemVariable = variable;
		if (systemVariable != null) {
			retval = new ExternalFileDataLocation();

			// File type
			ExternalDataType dataDef = ((ExternalGlobalVariable) systemVariable).getExternalDataDefinition();
			if (dataDef != null) {
				retval.setFileType(dataDef.getSourceType());
			} else {
				retval.setFileType("");
			}

			// Parameter
			retval.setParameter(((ExternalGlobalVariable) systemVariable).getParameterType());

			retval.setModelAlternative(modelAlt);
			retval.setName(GLOBAL + systemVariable.getName());
		}
		return retval;
	}

	/**
	 * Converts a Global String to a DataLocation
	 * 
	 * @param variable - the global string
	 * @param modelAlt - the model alternative
	 * @param system   - the system of which this global is part
	 * @return a data location instance, null if the data location cannot be
	 *         populated for some reason
	 */
	private static DataLocation getGlobalStringDataLocation(GlobalVariable variable, ModelAlternative modelAlt,
			RssSystem system) {
		DataLocation retval = null;
		// String and scalar check the object's class. A mismatch returns null without logging, and
		// the global is skipped.
		if (variable instanceof StringGlobalVariable) {
			StringGlobalVariable systemVariable = (StringGlobalVariable) variable;
			retval = new StringDataLocation();
			retval.setParameter("String");

			retval.setModelAlternative(modelAlt);
			retval.setName(GLOBAL + systemVariable.getName());
		}
		return retval;
	}

	/**
	 * Converts a Global Scalar to a DataLocation
	 * 
	 * @param variable - the global scalar
	 * @param modelAlt - the model alternative
	 * @param system   - the system of which this global is part
	 * @return a data location instance, null if the data location cannot be
	 *         populated for some reason
	 */
	private static DataLocation getGlobalScalarDataLocation(GlobalVariable variable, ModelAlternative modelAlt,
			RssSystem system) {
		DataLocation retval = null;
		if (variable instanceof ScalarGlobalVariable) {
			ScalarGlobalVariable sgv = (ScalarGlobalVariable) variable;
			retval = new ScalarDataLocation();

			retval.setParameter(sgv.getParameter() + "-" + sgv.getDataType().toString());

			// this is different for all data locations to global variables,
			// e.g., in different models
			retval.setModelAlternative(modelAlt);

			// this is the name of the data location, same within alt
			retval.setName(GLOBAL + sgv.getName());
		}
		return retval;
	}
}
