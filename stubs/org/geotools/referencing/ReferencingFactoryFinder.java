// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing;

import org.geotools.factory.Hints;
import org.geotools.referencing.factory.ReferencingObjectFactory;
import org.geotools.referencing.operation.DefaultMathTransformFactory;
import org.opengis.referencing.crs.CRSFactory;
import org.opengis.referencing.cs.CSFactory;
import org.opengis.referencing.datum.DatumFactory;
import org.opengis.referencing.operation.MathTransformFactory;

public final class ReferencingFactoryFinder {
    private static final ReferencingObjectFactory OBJECTS = new ReferencingObjectFactory();
    private static final DefaultMathTransformFactory TRANSFORMS = new DefaultMathTransformFactory();

    private ReferencingFactoryFinder() {
    }

    /**
     * The hints argument is ignored in this stub, and each call returns the same shared instance,
     * unlike GeoTools, which looks up registered factories.
     */
    public static DatumFactory getDatumFactory(Hints hints) {
        return OBJECTS;
    }

    public static CSFactory getCSFactory(Hints hints) {
        return OBJECTS;
    }

    public static CRSFactory getCRSFactory(Hints hints) {
        return OBJECTS;
    }

    public static MathTransformFactory getMathTransformFactory(Hints hints) {
        return TRANSFORMS;
    }
}
