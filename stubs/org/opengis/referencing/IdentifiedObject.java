// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.referencing;

public interface IdentifiedObject {
    String NAME_KEY = "name";
    String IDENTIFIERS_KEY = "identifiers";

    ReferenceIdentifier getName();

    String toWKT() throws UnsupportedOperationException;
}
