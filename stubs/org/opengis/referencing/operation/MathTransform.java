// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.referencing.operation;

import org.opengis.geometry.DirectPosition;

public interface MathTransform {
    /** Transforms numPts points stored as x,y pairs; src and dst may be the same array. */
    void transform(double[] srcPts, int srcOff, double[] dstPts, int dstOff, int numPts) throws TransformException;

    MathTransform inverse() throws NoninvertibleTransformException;

    default DirectPosition transform(DirectPosition ptSrc, DirectPosition ptDst) throws TransformException {
        double[] c = {ptSrc.getOrdinate(0), ptSrc.getOrdinate(1)};
        transform(c, 0, c, 0, 1);
        if (ptDst == null) {
            ptDst = new org.geotools.geometry.DirectPosition2D();
        }
        ptDst.setOrdinate(0, c[0]);
        ptDst.setOrdinate(1, c[1]);
        return ptDst;
    }
}
