package hec.externalplugin;

/**
 * Plain holder for a chosen plugin, source and data location. Every field stays null until set,
 * and setters store the value as given without checks.
 */
public class ExternalDataLocation {
	
	private String _plugin;
	private String _source;
	private String _dataLocation;

	/**
	 * @param plugin the name of the {@link ExternalDataPlugin} to use for retrieving data
	 */
	public void setPlugin(String plugin) {
		_plugin = plugin;
	}

	/**
	 * @return the name of the {@link ExternalDataPlugin} to use for retrieving data
	 */
	public String getPlugin() {
		return _plugin;
	}

	/**
	 * @param source the text identifier for the selected source
	 */
	public void setSource(String source) {
		_source = source;
	}

	/**
	 * @return the text identifier for the selected source
	 */
	public String getSource() {
		return _source;
	}

	/**
	 * @return the full path of the selected data location
	 */
	public String getDataLocation() {
		return _dataLocation;
	}
	
	/**
	 * @param dataLocation the full path of the selected data location
	 */
	public void setDataLocation(String dataLocation) {
		_dataLocation = dataLocation;
	}
	
}
