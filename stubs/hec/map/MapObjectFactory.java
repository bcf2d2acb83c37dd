// Stand-in for the map host's factory of map objects: finds the provider registered for a file extension.
package hec.map;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ServiceLoader;

public class MapObjectFactory
{
    /** Registered in META-INF/services: maps a file extension (no dot) to a MapObject class. */
    public interface MapObjectMappingProvider
    {
        String getMapObjectClass();

        String getMapExtension();
    }

    public static MapObjectMappingProvider findProvider(String path)
    {
        String name = new File(path).getName();
        String ext = name.substring(name.lastIndexOf('.') + 1);
        for (MapObjectMappingProvider p : ServiceLoader.load(MapObjectMappingProvider.class))
        {
            if (p.getMapExtension().equalsIgnoreCase(ext))
            {
                return p;
            }
        }
        return null;
    }

    /** Builds the map object for the file and loads it; null when no provider knows the extension. */
    public static MapObject createMapObject(String path) throws IOException
    {
        MapObjectMappingProvider p = findProvider(path);
        if (p == null)
        {
            return null;
        }
        MapObject map;
        try
        {
            Class<?> cls = Class.forName(p.getMapObjectClass());
            try
            {
                Constructor<?> c = cls.getConstructor(String.class);
                map = (MapObject) c.newInstance(path);
            }
            catch (NoSuchMethodException e)
            {
                map = (MapObject) cls.getConstructor(MapIdentifier.class).newInstance(new MapIdentifier(path));
            }
        }
        catch (ReflectiveOperationException e)
        {
            throw new IOException("Cannot create " + p.getMapObjectClass() + " for " + path, e);
        }
        map.load();
        return map;
    }
}
