/*
 * Converts one type of authentication source to and from preference nodes and XML elements. The
 * read methods return an empty Optional when the data is not their type, so callers can try each
 * serializer in turn.
 */
package hec.serversuite.data;

import java.util.Optional;
import java.util.prefs.Preferences;

import org.jdom.Element;

public interface CwmsAuthenticationSourceSerializer<T extends CwmsAuthenticationSource> {
    String CWMS_SOURCE_TYPE_KEY = "cwms_source_type";

    String VERSION_KEY = "version";
    String DISPLAY_NAME_KEY = "display_name";

    void toPreference(T source, Preferences node);

    Optional<T> fromPreferences(Preferences node);

    void toXml(T source, Element element);

    Optional<T> fromXml(String xml);

    Optional<T> fromXml(Element element);
}
