// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.referencing.operation;

public class TransformException extends Exception {
    public TransformException(String message) {
        super(message);
    }
}
