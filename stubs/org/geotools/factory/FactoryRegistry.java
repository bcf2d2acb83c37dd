// Stand-in for the GeoTools class of the same name: called members only, proj4j does the projection math.
package org.geotools.factory;

import java.util.Iterator;
import java.util.ServiceLoader;

/** Provider lookup through META-INF/services (ServiceLoader), for any class. */
public class FactoryRegistry {
    public static <T> Iterator<T> lookupProviders(Class<T> category) {
        return ServiceLoader.load(category, FactoryRegistry.class.getClassLoader()).iterator();
    }
}
