// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.operation.transform;

import java.awt.geom.AffineTransform;

import org.opengis.referencing.operation.MathTransform;
import org.opengis.referencing.operation.NoninvertibleTransformException;

public class AffineTransform2D extends AffineTransform implements MathTransform {
    public AffineTransform2D(AffineTransform transform) {
        super(transform);
    }

    @Override
    public MathTransform inverse() throws NoninvertibleTransformException {
        try {
            return new AffineTransform2D(createInverse());
        } catch (java.awt.geom.NoninvertibleTransformException ex) {
            throw new NoninvertibleTransformException(ex.getMessage());
        }
    }
}
