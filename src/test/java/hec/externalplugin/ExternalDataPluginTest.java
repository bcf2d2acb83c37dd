/*
 * Tests that a plugin subclass registers itself with ExternalDataPluginManager when constructed,
 * and that ExternalDataType reads and writes its fields through reflection.
 */
package hec.externalplugin;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExternalDataPluginTest
{
    /**
     * Minimal plugin whose name "Gages" is the key the manager lookups below use; the other
     * overrides return fixed or empty values.
     */
    static class GagePlugin extends SelfRegisteringExternalDataPlugin
    {
        @Override
        public String getName()
        {
            return "Gages";
        }

        @Override
        public String getDescription()
        {
            return "gage data";
        }

        @Override
        public String getSupportedSourceType()
        {
            return "Gage";
        }

        @Override
        public List<ExternalDataType> getSupportedDataTypes()
        {
            return List.of();
        }

        @Override
        public ExternalDataLocation selectSourceAndDataLocation(ExternalDataType dataType, ExternalDataLocation currentLocation)
        {
            return null;
        }
    }

    @Test
    void pluginRegistersItselfAndTypesGetAndSetFields() throws Exception
    {
        GagePlugin plugin = new GagePlugin();
        // Constructing the plugin is the only step before this lookup, so the registration must
        // happen in the constructor.
        assertSame(plugin, ExternalDataPluginManager.getExternalDataPlugin("Gages"));
        assertTrue(ExternalDataPluginManager.getAvailablePluginNames().contains("Gages"));
        assertNull(ExternalDataPluginManager.getExternalDataPlugin("none"));

        ExternalDataType type = new ExternalDataType();
        // The field is read once before setAccessible, which yields null. It is then written with
        // a String, which is accepted, and with an Integer, which is refused with false and leaves
        // "Flow" in place.
        Field dataType = ExternalDataType.class.getDeclaredField("_dataType");
        assertNull(type.getFieldObject(dataType));
        dataType.setAccessible(true);
        assertTrue(type.setFieldObject(dataType, "Flow"));
        assertFalse(type.setFieldObject(dataType, 3));
        type.setSourceType("Gage");
        assertEquals("Flow", type.getFieldObject(dataType));
        // toString joins the source type and the data type with a hyphen.
        assertEquals("Gage-Flow", type.toString());
    }
}
