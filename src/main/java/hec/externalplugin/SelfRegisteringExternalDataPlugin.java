package hec.externalplugin;

/**
 * Provides a common base class for implementations that register
 * themselves with the {@link ExternalDataPluginManager}
 */
public abstract class SelfRegisteringExternalDataPlugin implements ExternalDataPlugin {

	public SelfRegisteringExternalDataPlugin() {
		super();
		// Runs before subclass fields are initialized, so getName() must not rely on them.
		ExternalDataPluginManager.registerPlugin(this);
	}
	
}
