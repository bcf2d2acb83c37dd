/*
 * Checks how CwmsLoginUtil saves authentication sources under its preference node and reads them
 * back. It also checks how sources are matched and how each kind round-trips through its XML form.
 */
package hec.serversuite.data;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class AuthenticationSourcesTest
{
    @Test
    void savedSourcesReloadWithLocalFirstAndXmlRoundTrips() throws Exception
    {
        RemoteAuthenticationSource a = new RemoteAuthenticationSource("A", "127.0.0.1", 2001);
        RemoteAuthenticationSource b = new RemoteAuthenticationSource("B", "localhost", 2003);
        CwmsLoginUtil.setLocalLoginAllowed(true);
        CwmsLoginUtil.setLastLoginServerUrls(Arrays.asList(LocalAuthenticationSource.getInstance(), a, b));
        int saved = CwmsLoginUtil.getPreferenceNode().node("servers").childrenNames().length;
        CwmsLoginUtil.setLastLoginServerUrls(Arrays.asList(LocalAuthenticationSource.getInstance(), a, b));
        // Saving the same list a second time leaves the same number of child nodes under servers,
        // so a save replaces the earlier entries instead of adding to them.
        assertEquals(saved, CwmsLoginUtil.getPreferenceNode().node("servers").childrenNames().length);  // nothing left behind
        List<CwmsAuthenticationSource> reloaded = CwmsLoginUtil.buildPreferenceServers();
        // The sources reload in saved order, with the local one first, and compare equal to the
        // originals.
        assertEquals(Arrays.asList(LocalAuthenticationSource.getInstance(), a, b), reloaded);
        assertEquals("B", reloaded.get(2).getDisplayName());
        // A and "other name" share a host and port and match despite their different names; B has
        // a different host and port and does not match.
        assertTrue(CwmsLoginUtil.matches(a, new RemoteAuthenticationSource("other name", "127.0.0.1", 2001)));
        assertFalse(CwmsLoginUtil.matches(a, b));

        CwmsAuthenticationSource back = CwmsLoginUtil.fromXml(b.toXml());
        assertEquals(b, back);
        assertEquals("B", back.getDisplayName());
        // The local source reads back as the same singleton, not as a copy.
        assertSame(LocalAuthenticationSource.getInstance(), CwmsLoginUtil.fromXml(LocalAuthenticationSource.getInstance().toXml()));
        assertTrue(LocalAuthenticationSource.getInstance().toXml().contains("<cwms_source_type>local</cwms_source_type>"));
    }
}
