/*
 * Tells the glyph factory that GeoTiffMapObject instances are drawn by GeoTiffMapGlyph, giving
 * both as fully qualified class name strings.
 */
package hec.map.geotiff;

import hec.map.MapGlyphFactory;

public class MapGlyphMappingProvider implements MapGlyphFactory.MapGlyphMappingProvider {

    @Override
    public String getMapObjectInterfaceClass() {
        return GeoTiffMapObject.class.getName();
    }

    @Override
    public String getMapGlyphClass() {
        return GeoTiffMapGlyph.class.getName();
    }

    
}
