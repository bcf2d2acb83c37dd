// Stand-in for the map library's CRS exception (hec.map.crs).
package hec.map.crs;

public class CRSException extends Exception {
    public CRSException(String message, Throwable cause) {
        super(message, cause);
    }
}
