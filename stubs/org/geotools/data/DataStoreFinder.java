// Stand-in for GeoTools' DataStoreFinder: asks each registered store factory for one that takes the parameters.
package org.geotools.data;

import java.io.IOException;
import java.util.Map;
import java.util.ServiceLoader;

public class DataStoreFinder
{
    /** The store for the parameters (e.g. "url" of a .shp file), or null when no factory takes them. */
    public static DataStore getDataStore(Map<String, ?> params) throws IOException
    {
        for (DataStoreFactorySpi f : ServiceLoader.load(DataStoreFactorySpi.class))
        {
            if (f.canProcess(params))
            {
                return f.createDataStore(params);
            }
        }
        return null;
    }
}
