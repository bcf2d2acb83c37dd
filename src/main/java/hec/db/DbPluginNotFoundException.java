/*
 * Signals that no data access factory could be loaded for a plugin key, and reports that key in
 * its message.
 */
package hec.db;

public class DbPluginNotFoundException extends DbException
{
    private static final long serialVersionUID = -8793219522817203263L;
    private final String _pluginKey;
    
    public DbPluginNotFoundException(final String pluginKey)
    {
        super(pluginKey);
        _pluginKey = pluginKey;
    }
    
    @Override
    public String getMessage()
    {
        // The message is built from the stored key instead of the text passed to super.
        return "Unable to load database plugin, " + _pluginKey + ".";
    }
}
