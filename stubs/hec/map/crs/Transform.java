// Stand-in for the map library's coordinate transform type (hec.map.crs).
package hec.map.crs;

import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

public interface Transform {
    /** Transforms n points; the output arrays may be the input ones. */
    void transform(double[] xs, double[] ys, int offset, double[] outXs, double[] outYs, int outOffset, int n) throws CRSException;

    /**
     * Reprojects an image covering srcBounds (source CRS) into an image of the same size covering
     * the box around its transformed edges (target CRS); uncovered pixels are transparent.
     */
    Image transform(BufferedImage image, Rectangle2D srcBounds) throws CRSException;
}
