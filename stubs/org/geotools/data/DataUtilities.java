// Stand-in for GeoTools' DataUtilities: file to URL.
package org.geotools.data;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class DataUtilities
{
    public static URL fileToURL(File file)
    {
        try
        {
            return file.toURI().toURL();
        }
        catch (MalformedURLException e)
        {
            throw new IllegalArgumentException(file.toString(), e);
        }
    }
}
