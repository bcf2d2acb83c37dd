// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.operation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.geotools.factory.FactoryRegistry;
import org.geotools.referencing.crs.DefaultGeographicCRS;
import org.geotools.referencing.crs.DefaultProjectedCRS;
import org.geotools.referencing.cs.DefaultCartesianCS;
import org.geotools.referencing.operation.transform.Proj4Transform;
import org.opengis.parameter.ParameterValueGroup;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.IdentifiedObject;
import org.opengis.referencing.NoSuchIdentifierException;
import org.opengis.referencing.datum.GeodeticDatum;
import org.opengis.referencing.operation.MathTransform;
import org.opengis.referencing.operation.MathTransformFactory;

public class DefaultMathTransformFactory implements MathTransformFactory {
    private static List<MathTransformProvider> _providers;

    /** The registered projection methods. */
    public static synchronized List<MathTransformProvider> getProviders() {
        if (_providers == null) {
            List<MathTransformProvider> list = new ArrayList<MathTransformProvider>();
            for (Iterator<MathTransformProvider> it = FactoryRegistry.lookupProviders(MathTransformProvider.class); it.hasNext();) {
                list.add(it.next());
            }
            _providers = list;
        }
        return _providers;
    }

    /** The method of that name or alias, ignoring case. */
    public static MathTransformProvider getProvider(String method) throws NoSuchIdentifierException {
        for (MathTransformProvider p : getProviders()) {
            if (p.matches(method)) {
                return p;
            }
        }
        throw new NoSuchIdentifierException("No transform for classification \"" + method + "\".");
    }

    @Override
    public ParameterValueGroup getDefaultParameters(String method) throws NoSuchIdentifierException {
        return getProvider(method).createValue();
    }

    /** The projection from geographic degrees on the given semi-axes to metres. */
    @Override
    public MathTransform createParameterizedTransform(ParameterValueGroup parameters) throws FactoryException {
        double a = parameters.parameter("semi_major").doubleValue();
        double b = parameters.parameter("semi_minor").doubleValue();
        GeodeticDatum datum = new org.geotools.referencing.datum.DefaultGeodeticDatum(java.util.Collections.singletonMap(IdentifiedObject.NAME_KEY, "Unnamed"),
                org.geotools.referencing.datum.DefaultEllipsoid.createEllipsoid("Unnamed", a, b, javax.measure.unit.SI.METER),
                org.geotools.referencing.datum.DefaultPrimeMeridian.GREENWICH);
        DefaultGeographicCRS base = new DefaultGeographicCRS(java.util.Collections.singletonMap(IdentifiedObject.NAME_KEY, "Unnamed"), datum,
                org.geotools.referencing.cs.DefaultEllipsoidalCS.GEODETIC_2D);
        DefaultProjectedCRS projected = new DefaultProjectedCRS(java.util.Collections.singletonMap(IdentifiedObject.NAME_KEY, "Unnamed"), base,
                new DefiningConversion(parameters.getName(), parameters), DefaultCartesianCS.PROJECTED);
        return new Proj4Transform(base, projected);
    }
}
