// Stand-in for GeoTools' ShapefileDataStoreFactory: takes a "url" parameter naming a .shp file.
package org.geotools.data.shapefile;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Map;

import org.geotools.data.DataStore;
import org.geotools.data.DataStoreFactorySpi;
import org.geotools.data.DataUtilities;

public class ShapefileDataStoreFactory implements DataStoreFactorySpi
{
    public boolean canProcess(Map<String, ?> params)
    {
        URL url = url(params);
        // Only the "url" parameter is read here; the GeoTools factory also reads options such as
        // the DBF charset and whether to create a spatial index.
        return url != null && url.getPath().toLowerCase().endsWith(".shp");
    }

    public DataStore createDataStore(Map<String, ?> params) throws IOException
    {
        return new ShapefileDataStore(url(params));
    }

    private static URL url(Map<String, ?> params)
    {
        Object o = params.get("url");
        if (o instanceof File)
        {
            return DataUtilities.fileToURL((File) o);
        }
        if (o instanceof String)
        {
            return DataUtilities.fileToURL(new File((String) o));
        }
        return o instanceof URL ? (URL) o : null;
    }
}
