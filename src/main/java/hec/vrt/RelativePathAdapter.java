/*
 * JAXB adapter that stores path strings relative to a base path in XML and turns them back into
 * joined, normalized paths on read. Without a base path, or for null or empty values, both
 * directions return the input unchanged.
 */
package hec.vrt;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class RelativePathAdapter extends XmlAdapter<String, String>
    {
    /**
     * Stays null when built with the no-argument constructor, which turns off both conversions.
     */
    String baseFile;

    public RelativePathAdapter()
        {
        }

    public RelativePathAdapter(String basePath)
        {
        baseFile = basePath;
        }

    // Resolves a stored path against the base path and normalizes it
    @Override
    public String unmarshal(String v) throws Exception
        {
        if (baseFile != null && v != null && v.isEmpty() == false)
            {
            v = baseFile + File.separator + v;
            // With base "/data" and v "../x.tif", normalizing "/data/../x.tif" gives "/x.tif".
            v = Paths.get(v).normalize().toString();
            }
        return v;
        }

    // Stores the path relative to the base path
    @Override
    public String marshal(String v) throws Exception
        {
        String path = v;
        if (baseFile != null && v != null && v.isEmpty() == false)
            {
            Path basePath = Paths.get(baseFile);
            Path filePath = Paths.get(v);
            // With base "/data" and v "/data/a/b.tif" the result is "a/b.tif". Mixing an absolute
            // path with a relative one throws IllegalArgumentException.
            Path relativize = basePath.relativize(filePath);
            path = relativize.toString();

            }
        return path;
        }

    }
