// Stand-in for GeoAPI's feature Name (a local name; toString gives it).
package org.opengis.feature.type;

public interface Name
{
    String getLocalPart();
}
