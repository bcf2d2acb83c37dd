package hec.map.gtfeature;

import hec.map.MapGlyphFactory;

/**
 * Tells the glyph factory to draw GtFeatureMapObject with GtFeatureGlyph.
 */
public class GtFeatureMapGlyphMappingProvider implements MapGlyphFactory.MapGlyphMappingProvider
{
    public String getMapObjectInterfaceClass()
    {
        return GtFeatureMapObject.class.getName();
    }

    public String getMapGlyphClass()
    {
        return GtFeatureGlyph.class.getName();
    }
}
