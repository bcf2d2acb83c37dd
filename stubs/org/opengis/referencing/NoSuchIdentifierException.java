// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.referencing;

public class NoSuchIdentifierException extends FactoryException {
    public NoSuchIdentifierException(String message) {
        super(message);
    }
}
