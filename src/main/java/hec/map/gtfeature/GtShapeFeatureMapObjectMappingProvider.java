/*
 * Maps the "shp" file extension to GtFeatureMapObject for the map object factory.
 */
package hec.map.gtfeature;

import hec.map.MapObjectFactory;

    public class GtShapeFeatureMapObjectMappingProvider implements MapObjectFactory.MapObjectMappingProvider
    {

        public String getMapObjectClass()
        {
            return "hec.map.gtfeature.GtFeatureMapObject";
        }

        public String getMapExtension()
        {
            return "shp";
        }
    }
