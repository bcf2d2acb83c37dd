/*
 * Renders a JDOM element and its children as indented XML text using JDOM's pretty format; a write
 * failure is passed on as an IOException.
 */
package hec.util;

import java.io.IOException;
import java.io.StringWriter;

import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public final class XMLUtilities
{
    private XMLUtilities()
    {
    }

    public static String toXmlString(Element element) throws IOException
    {
        StringWriter writer = new StringWriter();
        new XMLOutputter(Format.getPrettyFormat()).output(element, writer);
        return writer.toString();
    }
}
