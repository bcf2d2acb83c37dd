// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing;

import org.opengis.referencing.ReferenceIdentifier;

public class NamedIdentifier implements ReferenceIdentifier {
    private final String _codeSpace;
    private final String _code;

    public NamedIdentifier(String codeSpace, String code) {
        _codeSpace = codeSpace;
        _code = code;
    }

    @Override
    public String getCode() {
        return _code;
    }

    @Override
    public String getCodeSpace() {
        return _codeSpace;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NamedIdentifier && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return _codeSpace != null ? _codeSpace + ":" + _code : String.valueOf(_code);
    }
}
