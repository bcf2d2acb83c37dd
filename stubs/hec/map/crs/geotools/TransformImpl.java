// Stand-in for the map library's GeoTools-backed transform (hec.map.crs.geotools).
package hec.map.crs.geotools;

import hec.map.crs.CRSException;
import hec.map.crs.CoordinateReferenceSystem;
import hec.map.crs.Transform;

import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.opengis.referencing.operation.MathTransform;
import org.opengis.referencing.operation.TransformException;

public class TransformImpl implements Transform {
    private final MathTransform _mt;

    public TransformImpl(MathTransform mt, CoordinateReferenceSystem src, CoordinateReferenceSystem dst) {
        _mt = mt;
    }

    @Override
    public void transform(double[] xs, double[] ys, int offset, double[] outXs, double[] outYs, int outOffset, int n) throws CRSException {
        double[] pts = new double[2 * n];
        for (int i = 0; i < n; i++) {
            pts[2 * i] = xs[offset + i];
            pts[2 * i + 1] = ys[offset + i];
        }
        try {
            _mt.transform(pts, 0, pts, 0, n);
        } catch (TransformException ex) {
            throw new CRSException(ex.getMessage(), ex);
        }
        for (int i = 0; i < n; i++) {
            outXs[outOffset + i] = pts[2 * i];
            outYs[outOffset + i] = pts[2 * i + 1];
        }
    }

    @Override
    public Image transform(BufferedImage image, Rectangle2D srcBounds) throws CRSException {
        int w = image.getWidth();
        int h = image.getHeight();
        // Target box: the transformed corners and edge midpoints of the source bounds.
        double[] xs = new double[8];
        double[] ys = new double[8];
        for (int i = 0; i < 8; i++) {
            int[] f = {2, 2, 2, 1, 0, 0, 0, 1};
            int[] g = {2, 1, 0, 0, 0, 1, 2, 2};
            xs[i] = srcBounds.getMinX() + srcBounds.getWidth() * f[i] / 2.0;
            ys[i] = srcBounds.getMinY() + srcBounds.getHeight() * g[i] / 2.0;
        }
        transform(xs, ys, 0, xs, ys, 0, 8);
        double minX = Double.POSITIVE_INFINITY, minY = Double.POSITIVE_INFINITY, maxX = Double.NEGATIVE_INFINITY, maxY = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < 8; i++) {
            minX = Math.min(minX, xs[i]);
            maxX = Math.max(maxX, xs[i]);
            minY = Math.min(minY, ys[i]);
            maxY = Math.max(maxY, ys[i]);
        }
        // Each target pixel centre is taken back to the source and sampled (nearest neighbour).
        double[] pts = new double[2 * w];
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        try {
            MathTransform inverse = _mt.inverse();
            for (int row = 0; row < h; row++) {
                double y = maxY - (row + 0.5) * (maxY - minY) / h;
                for (int col = 0; col < w; col++) {
                    pts[2 * col] = minX + (col + 0.5) * (maxX - minX) / w;
                    pts[2 * col + 1] = y;
                }
                inverse.transform(pts, 0, pts, 0, w);
                for (int col = 0; col < w; col++) {
                    int sx = (int) Math.floor((pts[2 * col] - srcBounds.getMinX()) / srcBounds.getWidth() * w);
                    int sy = (int) Math.floor((srcBounds.getMaxY() - pts[2 * col + 1]) / srcBounds.getHeight() * h);
                    if (sx >= 0 && sx < w && sy >= 0 && sy < h) {
                        out.setRGB(col, row, image.getRGB(sx, sy));
                    }
                }
            }
        } catch (TransformException ex) {
            throw new CRSException(ex.getMessage(), ex);
        }
        return out;
    }
}
