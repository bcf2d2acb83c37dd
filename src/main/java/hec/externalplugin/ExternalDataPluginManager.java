package hec.externalplugin;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ExternalDataPluginManager {

	private static final Map<String, ExternalDataPlugin> PLUGINS = new HashMap<String, ExternalDataPlugin>();
	
	private ExternalDataPluginManager() {}
	
	/**
	 * Registers the specified plugin under its name, replacing any plugin
	 * previously registered with the same name
	 * @param plugin the plugin to register
	 */
	public static void registerPlugin(ExternalDataPlugin plugin) {
		// getName() is read once, here, so a later name change leaves the plugin under its old
		// key. A null plugin throws here.
		PLUGINS.put(plugin.getName(), plugin);
	}
	
	/**
	 * Returns the ExternalDataPlugin matching the specified name, or null if none
	 * @param name the plugin name
	 * @return the matching plugin, or null
	 */
	public static ExternalDataPlugin getExternalDataPlugin(String name) {
		return PLUGINS.get(name);
	}
	
	/**
	 * Returns all registered ExternalDataPlugin names
	 * @return the names of the registered plugins
	 */
	public static Set<String> getAvailablePluginNames() {
		// This is a live view of the registry: later registrations appear in it, and removing a
		// name unregisters that plugin.
		return PLUGINS.keySet();
	}

}
