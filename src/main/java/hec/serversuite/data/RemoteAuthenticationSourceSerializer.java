/*
 * Stores and restores a remote login server in a Preferences node or as child elements of an XML
 * element, under the shared type, version and display-name keys plus "host" and "port". Each read
 * first checks that the type key equals "remote" and returns an empty Optional for any other type.
 * Both reads rebuild the source through its display-name, host and port constructor.
 */
package hec.serversuite.data;

import java.io.IOException;
import java.io.StringReader;
import java.util.Optional;
import java.util.prefs.Preferences;

import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Writes a RemoteAuthenticationSource as type, version, display name, host and port.
 */
public class RemoteAuthenticationSourceSerializer implements CwmsAuthenticationSourceSerializer<RemoteAuthenticationSource> {

    static final String TYPE = "remote";
    static final String VERSION = "1";

    @Override
    public void toPreference(RemoteAuthenticationSource source, Preferences node) {
        node.put(CWMS_SOURCE_TYPE_KEY, TYPE);
        node.put(VERSION_KEY, VERSION);
        node.put(DISPLAY_NAME_KEY, source.getDisplayName());
        node.put("host", source.getServerInfo().getHost());
        // The port is stored as an int in preferences but as decimal text in XML.
        node.putInt("port", source.getServerInfo().getPort());
    }

    @Override
    public Optional<RemoteAuthenticationSource> fromPreferences(Preferences node) {
        if (!TYPE.equals(node.get(CWMS_SOURCE_TYPE_KEY, null))) {
            return Optional.empty();
        }
        // Missing keys fall back to an empty display name, an empty host and port 0 rather than
        // failing.
        return Optional.of(new RemoteAuthenticationSource(node.get(DISPLAY_NAME_KEY, ""), node.get("host", ""), node.getInt("port", 0)));
    }

    @Override
    public void toXml(RemoteAuthenticationSource source, Element element) {
        element.addContent(new Element(CWMS_SOURCE_TYPE_KEY).setText(TYPE));
        element.addContent(new Element(VERSION_KEY).setText(VERSION));
        element.addContent(new Element(DISPLAY_NAME_KEY).setText(source.getDisplayName()));
        element.addContent(new Element("host").setText(source.getServerInfo().getHost()));
        element.addContent(new Element("port").setText(String.valueOf(source.getServerInfo().getPort())));
    }

    @Override
    public Optional<RemoteAuthenticationSource> fromXml(String xml) {
        try {
            // Malformed XML or a read failure yields an empty Optional instead of an exception;
            // otherwise the root element is checked like any other element.
            return fromXml(new SAXBuilder().build(new StringReader(xml)).getRootElement());
        } catch (JDOMException | IOException e) {
            return Optional.empty();
        }
    }

    @Override
    public Optional<RemoteAuthenticationSource> fromXml(Element element) {
        if (!TYPE.equals(element.getChildText(CWMS_SOURCE_TYPE_KEY))) {
            return Optional.empty();
        }
        // The port text is parsed as a decimal number; the display name and host are taken as they
        // stand, and are null when their child elements are absent.
        return Optional.of(new RemoteAuthenticationSource(element.getChildText(DISPLAY_NAME_KEY), element.getChildText("host"),
                Integer.parseInt(element.getChildText("port"))));
    }
}
