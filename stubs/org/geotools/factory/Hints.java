// Stand-in for GeoTools' Hints: rendering hints handed to the factories.
package org.geotools.factory;

import java.awt.RenderingHints;
import java.util.HashMap;

public class Hints extends RenderingHints
{
    public Hints()
    {
        super(new HashMap<RenderingHints.Key, Object>());
    }
}
