package hec.map.crs.geotools.ui;

/**
 * Thrown when a card cannot build its coordinate reference system.
 */
public class CoordinateTransformException extends Exception {

    public CoordinateTransformException(String message) {
        super(message);
    }

    public CoordinateTransformException(String message, Throwable cause) {
        super(message, cause);
    }
}
