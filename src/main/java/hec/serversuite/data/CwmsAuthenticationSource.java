package hec.serversuite.data;

import hec.serversuite.ClientAuthenticationException;
import hec.util.XMLUtilities;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdom.Element;

import rma.util.lookup.Lookups;

/**
 * CwmsAuthenticationSource is a use of a strategy pattern. The goal is to allow
 * other modules to either add to or change the login in a module without
 * changing the core code. Subclasses should represent one type of login.
 *
 *
 */
public abstract class CwmsAuthenticationSource {

    private static final Logger LOGGER = Logger.getLogger(CwmsAuthenticationSource.class.getName());

    private final String _displayName;

    private final String _tooltip;

    /**
     * Both values are stored as given, with no null check.
     */
    public CwmsAuthenticationSource(String displayName, String tooltip) {
        _displayName = displayName;
        _tooltip = tooltip;
    }

    /**
     * A unique display name for the source
     *
     * @return the presentation name
     */
    public String getDisplayName() {
        return _displayName;
    }

    public String getDescription() {
        return _tooltip;
    }

    /**
     * True if this authentication requires a username and password when
     * logging in.
     *
     * @return true, if this login type can use username and password.
     */
    public abstract boolean isUsernamePasswordSupported();

    /**
     * True if this authentication allows CAC authentication.
     *
     * @return true, if this login type can use CAC.
     */
    public abstract boolean isCacSupported();

    /**
     * Used as placeholder text in the username box. This only
     * applies if the username and password are supported.
     *
     * @return the placeholder text for the UI.
     */
    public abstract String getUsernamePlaceholder();

    /**
     * An identifier for what other module can be used to find an additional service item
     * that should provide functionality for this login type. Like a login dialog.
     *
     * @return a lookup path that must be provided in a separate module.
     */
    public abstract String getLookup();

    /**
     * Get the server information associated to this login method
     *
     * @return a not null instance of server info for the login method
     */
    public abstract ServerInfo getServerInfo();

    /**
     * Checks if the server info is available to respond to a login.
     *
     * @return CWMS servers status
     * @throws ClientAuthenticationException thrown for running into problems with status response
     */
    public abstract CwmsServersStatus testServerStatus() throws ClientAuthenticationException;


    /**
     * Convenience for representing this authentication source in the UI.
     *
     * @return the display name.
     */
    @Override
    public String toString() {
        return _displayName;
    }

    /**
     * True if the serialized string is the same. Comparing to other objects
     * is not supported and will immediately be false.
     *
     * @param o an object to test for equality to this object
     * @return true if equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means sources of different subclasses are never equal, even when their
        // serialize strings are the same.
        if (o == null || getClass() != o.getClass()) return false;
        CwmsAuthenticationSource that = (CwmsAuthenticationSource) o;
        // Equality rests only on toSerializeString, so subclasses must give distinct strings for
        // sources that should be told apart.
        return Objects.equals(this.toSerializeString(), that.toSerializeString());
    }

    /**
     * The hash may be the just hash of a string, but this provide an easy way
     * to enforce different hash logic in implementations.
     *
     * @return an integer.
     */
    @Override
    public int hashCode() {
        // This uses the same key as equals, which keeps equal sources in the same hash bucket.
        return Objects.hash(this.toSerializeString());
    }

    /**
     * Provide a string to identify this source.
     *
     * @return a string
     */
    public abstract String toSerializeString();

    /**
     * Looks up the servers available from this source.
     *
     * @return the current servers in this source
     */
    public abstract Map<String, ClientServerInfo> lookupServers();

    /**
     * Writes this authentication source to XML.
     *
     * @return an XML representation of this object
     */
    public final String toXml() {
        // The result stays empty when no serializer is registered under getLookup() or when
        // writing fails, so callers get "" rather than null.
        String retval = "";
        try {
            CwmsAuthenticationSourceSerializer lookup = Lookups.forPath(this.getLookup())
                    .lookup(CwmsAuthenticationSourceSerializer.class);
            if (lookup != null) {
                // Every serializer writes into a root element with this same name.
                Element element = new Element("cwms_authentication_source");
                lookup.toXml(this, element);
                retval = XMLUtilities.toXmlString(element);
            }
        } catch (IOException e) {
            LOGGER.log(Level.SEVERE, "Unable to serialize to XML, check software configuration", e);
        }
        return retval;
    }
}
