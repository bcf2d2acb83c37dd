// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.operation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.geotools.factory.FactoryRegistry;
import org.opengis.parameter.ParameterValueGroup;
import org.opengis.referencing.NoSuchIdentifierException;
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
}
