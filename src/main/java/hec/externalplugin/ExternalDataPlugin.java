package hec.externalplugin;

import java.util.List;

/**
 * Implementations are kept by the manager under getName(), so a name must be unique. A second
 * plugin with the same name replaces the first. A null return from selectSourceAndDataLocation
 * means cancel and must be handled.
 */
public interface ExternalDataPlugin {
	
	/**
	 * Returns the unique name of this plugin
	 */
	public String getName();
	
	/**
	 * Returns a short description of this plugin
	 */
	public String getDescription();
	
	/**
	 * Returns the text to use to describe data source types in this plugin's dialogs
	 */
	public String getSupportedSourceType();
	
	/**
	 * Returns the types of data this plugin supports importing from this source;
	 * this can be used to pre-fill a combo box of known data types, for example
	 */
	public List<ExternalDataType> getSupportedDataTypes();
	
	/**
	 * This will display a dialog with whatever the plugin needs to select a source and
	 * data location. The current location can optionally be passed in if the plugin needs
	 * to re-show a previously selected source and/or location.
	 *
	 * @param dataType the current ExternalDataType being configured (used for storing
	 * additional plugin-specific data types)
	 * @param currentLocation the current ExternalDataLocation from which to display the
	 * current data location
	 * @return a new ExternalDataLocation if the user made a selection,
	 * or null if the user cancelled
	 */
	public ExternalDataLocation selectSourceAndDataLocation(ExternalDataType dataType, ExternalDataLocation currentLocation);
	
}
