// Stand-in for the GeoTools class of the same name: called members only, proj4j does the projection math.
package org.geotools.factory;

import java.awt.RenderingHints;

public class Hints extends RenderingHints {
    public static final Key LENIENT_DATUM_SHIFT = new Key(Boolean.class);

    public Hints() {
        super(null);
    }

    public Hints(RenderingHints.Key key, Object value) {
        super(key, value);
    }

    public static class Key extends RenderingHints.Key {
        private static int _count;
        private final Class<?> _type;

        public Key(Class<?> type) {
            super(next());
            _type = type;
        }

        private static synchronized int next() {
            return _count++;
        }

        @Override
        public boolean isCompatibleValue(Object value) {
            return _type.isInstance(value);
        }
    }
}
