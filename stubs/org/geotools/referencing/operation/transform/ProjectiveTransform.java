// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.operation.transform;

import java.awt.geom.AffineTransform;

import org.opengis.referencing.operation.MathTransform;

public final class ProjectiveTransform {
    private ProjectiveTransform() {
    }

    public static MathTransform create(AffineTransform matrix) {
        return new AffineTransform2D(matrix);
    }
}
