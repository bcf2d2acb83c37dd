/*
 * Registers GeoTiffMapObject with the map object factory as the class for files with the tif
 * extension.
 */
package hec.map.geotiff;

import hec.map.MapObjectFactory;

public class MapObjectMappingProvider implements MapObjectFactory.MapObjectMappingProvider {

    public String getMapObjectClass() {
        return GeoTiffMapObject.class.getName();
    }

    public String getMapExtension() {
        return "tif";
    }

}
