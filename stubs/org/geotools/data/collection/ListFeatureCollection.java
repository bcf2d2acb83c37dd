// Stand-in for GeoTools' ListFeatureCollection: a feature collection held in a list.
package org.geotools.data.collection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.geotools.feature.FeatureCollection;
import org.geotools.feature.FeatureIterator;
import org.opengis.feature.Feature;
import org.opengis.feature.type.FeatureType;

public class ListFeatureCollection implements FeatureCollection
{
    private final FeatureType _schema;
    private final List<? extends Feature> _list;

    public ListFeatureCollection(FeatureType schema, List<? extends Feature> list)
    {
        _schema = schema;
        // The list is copied, so later changes to the caller's list do not show here, whereas
        // GeoTools' ListFeatureCollection wraps the given list itself.
        _list = new ArrayList<>(list);
    }

    public FeatureType getSchema()
    {
        return _schema;
    }

    public int size()
    {
        return _list.size();
    }

    public FeatureIterator features()
    {
        final Iterator<? extends Feature> it = _list.iterator();
        return new FeatureIterator()
        {
            public boolean hasNext()
            {
                return it.hasNext();
            }

            public Feature next()
            {
                return it.next();
            }

            public void close()
            {
            }
        };
    }
}
