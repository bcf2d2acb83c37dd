// Stand-in for the map host's interface of glyph records saved as XML.
package hec.map;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

import org.jdom.JDOMException;

public interface GlyphDataRecordSerializable
{
    void serialize(BufferedWriter writer) throws IOException;

    void deserialize(BufferedReader reader) throws IOException, JDOMException;
}
