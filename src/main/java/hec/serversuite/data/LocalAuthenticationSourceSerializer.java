package hec.serversuite.data;

import java.io.IOException;
import java.io.StringReader;
import java.util.Optional;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Writes the Local source by its type alone, in XML only: the saved list keeps no node for it (the
 * provider puts Local first itself when local login is allowed, and removes only the nodes it reads).
 */
public class LocalAuthenticationSourceSerializer implements CwmsAuthenticationSourceSerializer<LocalAuthenticationSource> {

    static final String TYPE = "local";

    @Override
    public void toPreference(LocalAuthenticationSource source, Preferences node) {
        try {
            node.removeNode();
        } catch (BackingStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Optional<LocalAuthenticationSource> fromPreferences(Preferences node) {
        return TYPE.equals(node.get(CWMS_SOURCE_TYPE_KEY, null)) ? Optional.of(LocalAuthenticationSource.getInstance()) : Optional.empty();
    }

    @Override
    public void toXml(LocalAuthenticationSource source, Element element) {
        element.addContent(new Element(CWMS_SOURCE_TYPE_KEY).setText(TYPE));
        element.addContent(new Element(VERSION_KEY).setText("1"));
        element.addContent(new Element(DISPLAY_NAME_KEY).setText(source.getDisplayName()));
    }

    @Override
    public Optional<LocalAuthenticationSource> fromXml(String xml) {
        try {
            return fromXml(new SAXBuilder().build(new StringReader(xml)).getRootElement());
        } catch (JDOMException | IOException e) {
            return Optional.empty();
        }
    }

    @Override
    public Optional<LocalAuthenticationSource> fromXml(Element element) {
        return TYPE.equals(element.getChildText(CWMS_SOURCE_TYPE_KEY)) ? Optional.of(LocalAuthenticationSource.getInstance()) : Optional.empty();
    }
}
