// Stand-in for GeoTools' DataStoreFactorySpi: a store kind, registered in META-INF/services for DataStoreFinder.
package org.geotools.data;

import java.io.IOException;
import java.util.Map;

public interface DataStoreFactorySpi
{
    boolean canProcess(Map<String, ?> params);

    DataStore createDataStore(Map<String, ?> params) throws IOException;
}
