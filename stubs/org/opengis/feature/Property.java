// Stand-in for GeoAPI's feature Property: a named value.
package org.opengis.feature;

import org.opengis.feature.type.Name;

public interface Property
{
    Name getName();

    Object getValue();
}
