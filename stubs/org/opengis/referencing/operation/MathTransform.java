// Stand-in for the GeoAPI (org.opengis) referencing interface of the same name, as the map code calls it.
package org.opengis.referencing.operation;

public interface MathTransform {
    /** Transforms numPts points stored as x,y pairs; src and dst may be the same array. */
    void transform(double[] srcPts, int srcOff, double[] dstPts, int dstOff, int numPts) throws TransformException;

    MathTransform inverse() throws NoninvertibleTransformException;
}
