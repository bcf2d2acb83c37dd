/*
 * Covers three utilities: the DSS defaults chosen per application, version lines logged for a
 * class, and RelativePathAdapter's round trip through JAXB. Log output is captured with a Handler
 * attached to VersionUtilities' logger, and the JAXB test registers one adapter instance each on
 * the marshaller and the unmarshaller.
 */
package hec.util;

import static org.junit.jupiter.api.Assertions.*;

import hec.vrt.RelativePathAdapter;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.junit.jupiter.api.Test;

class UtilitiesTest
{
    /**
     * Smallest JAXB root whose file element passes through RelativePathAdapter, so the adapter set
     * on the marshaller and unmarshaller is the one used.
     */
    @XmlRootElement
    public static class Doc
    {
        @XmlElement
        @XmlJavaTypeAdapter(RelativePathAdapter.class)
        public String file;
    }

    @Test
    void dssDefaultsFollowTheAppSetting()
    {
        // The property named after the application ("Seven.UseDss7") makes DSS 7 its default;
        // "App" has no such property and gets version six, raw value 6.
        System.setProperty("Seven.UseDss7", "true");
        DssUtilities.setupDSSDefaultsForApp("Seven");
        assertEquals(DssVersion.SEVEN, DssUtilities.getDefaultDssFileVersion().getDssVersion());
        DssUtilities.setupDSSDefaultsForApp("App");
        DssDefaultFileVersionInfo info = DssUtilities.getDefaultDssFileVersion();
        assertEquals(DssVersion.SIX, info.getDssVersion());
        assertEquals(6, info.getRawDssVersion());
        assertNotNull(DssUtilities.getDssLibraryVersion());
        assertNotNull(DssUtilities.getDssLibraryDate());
    }

    @Test
    void versionPropertiesOfAClassAreLogged()
    {
        List<String> lines = new ArrayList<>();
        Handler handler = new Handler()
        {
            @Override
            public void publish(LogRecord record)
            {
                // Messages are expanded with String.format and the record's parameters, so a
                // logged %s pattern becomes the text compared below.
                lines.add(String.format(record.getMessage(), record.getParameters()));
            }

            @Override
            public void flush()
            {
            }

            @Override
            public void close()
            {
            }
        };
        Logger.getLogger(VersionUtilities.class.getName()).addHandler(handler);
        VersionUtilities.printVersionInformationFor("App", UtilitiesTest.class);
        // String.class gives no version lines, so the expected list holds only the two lines
        // logged for "App".
        VersionUtilities.printVersionInformationFor("None", String.class);
        Logger.getLogger(VersionUtilities.class.getName()).removeHandler(handler);
        assertEquals(List.of("App Version: 3.2.1", "App Date: 17 Dec 2026"), lines);
    }

    @Test
    void pathsAreWrittenRelativeAndReadBackAbsolute() throws Exception
    {
        JAXBContext context = JAXBContext.newInstance(Doc.class);
        Doc doc = new Doc();
        doc.file = "/a/c/x.dss";
        Marshaller marshaller = context.createMarshaller();
        // With base /a/b, /a/c/x.dss is written as ../c/x.dss: one level up from b to a, then
        // c/x.dss.
        marshaller.setAdapter(new RelativePathAdapter("/a/b"));
        StringWriter xml = new StringWriter();
        marshaller.marshal(doc, xml);
        assertTrue(xml.toString().contains("<file>../c/x.dss</file>"), xml.toString());
        Unmarshaller unmarshaller = context.createUnmarshaller();
        // The unmarshaller needs its own adapter with the same base to turn ../c/x.dss back into
        // /a/c/x.dss.
        unmarshaller.setAdapter(new RelativePathAdapter("/a/b"));
        assertEquals("/a/c/x.dss", ((Doc) unmarshaller.unmarshal(new StringReader(xml.toString()))).file);
        // An empty path comes back empty, not as the base directory.
        doc.file = "";
        xml = new StringWriter();
        marshaller.marshal(doc, xml);
        assertEquals("", ((Doc) unmarshaller.unmarshal(new StringReader(xml.toString()))).file);
    }
}
