// Stand-in for the map host's factory of glyphs: finds the provider registered for a map object's class.
package hec.map;

import java.lang.reflect.Constructor;
import java.util.ServiceLoader;

public class MapGlyphFactory
{
    /** Registered in META-INF/services: maps a map object class to the glyph class that draws it. */
    public interface MapGlyphMappingProvider
    {
        String getMapObjectInterfaceClass();

        String getMapGlyphClass();
    }

    /** Builds the glyph for the map through its (MapPanel, map type) constructor; null if none is registered. */
    public static MapGlyph createMapGlyph(MapPanel panel, MapObjectInterface map)
    {
        for (MapGlyphMappingProvider p : ServiceLoader.load(MapGlyphMappingProvider.class))
        {
            try
            {
                if (!Class.forName(p.getMapObjectInterfaceClass()).isInstance(map))
                {
                    continue;
                }
                for (Constructor<?> c : Class.forName(p.getMapGlyphClass()).getConstructors())
                {
                    Class<?>[] types = c.getParameterTypes();
                    if (types.length == 2 && types[0].isInstance(panel) && types[1].isInstance(map))
                    {
                        return (MapGlyph) c.newInstance(panel, map);
                    }
                }
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException("Cannot create glyph " + p.getMapGlyphClass(), e);
            }
        }
        return null;
    }
}
