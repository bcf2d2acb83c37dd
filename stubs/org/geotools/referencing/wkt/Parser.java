// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.wkt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

import org.geotools.referencing.AbstractIdentifiedObject;
import org.geotools.referencing.NamedIdentifier;
import org.geotools.referencing.crs.DefaultEngineeringCRS;
import org.geotools.referencing.crs.DefaultGeographicCRS;
import org.geotools.referencing.cs.DefaultCartesianCS;
import org.geotools.referencing.cs.DefaultCoordinateSystemAxis;
import org.geotools.referencing.cs.DefaultEllipsoidalCS;
import org.geotools.referencing.datum.DefaultEllipsoid;
import org.geotools.referencing.datum.DefaultEngineeringDatum;
import org.geotools.referencing.datum.DefaultGeodeticDatum;
import org.geotools.referencing.datum.DefaultPrimeMeridian;
import org.geotools.referencing.factory.ReferencingObjectFactory;
import org.geotools.referencing.operation.DefaultMathTransformFactory;
import org.geotools.referencing.operation.DefiningConversion;
import org.geotools.referencing.operation.MathTransformProvider;
import org.opengis.parameter.ParameterNotFoundException;
import org.opengis.parameter.ParameterValue;
import org.opengis.parameter.ParameterValueGroup;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.IdentifiedObject;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.crs.GeographicCRS;
import org.opengis.referencing.cs.AxisDirection;
import org.opengis.referencing.cs.CoordinateSystemAxis;

/** Reads WKT 1 coordinate reference systems into the referencing objects. */
public class Parser {
    private String _text;
    private int _pos;

    /** A parsed KEYWORD[...] element: arguments are String, Double, Element or Symbol. */
    private static final class Element {
        final String keyword;
        final List<Object> args = new ArrayList<Object>();

        Element(String keyword) {
            this.keyword = keyword;
        }

        String name() {
            return args.isEmpty() ? "" : String.valueOf(args.get(0));
        }

        Element child(String kw) {
            for (Object o : args) {
                if (o instanceof Element && ((Element) o).keyword.equalsIgnoreCase(kw)) {
                    return (Element) o;
                }
            }
            return null;
        }

        List<Element> children(String kw) {
            List<Element> list = new ArrayList<Element>();
            for (Object o : args) {
                if (o instanceof Element && ((Element) o).keyword.equalsIgnoreCase(kw)) {
                    list.add((Element) o);
                }
            }
            return list;
        }

        double number(int i) throws FactoryException {
            if (i >= args.size() || !(args.get(i) instanceof Double)) {
                throw new FactoryException("Missing number " + i + " in " + keyword + "[\"" + name() + "\"]");
            }
            return (Double) args.get(i);
        }
    }

    /** An unquoted word such as EAST. */
    private static final class Symbol {
        final String text;

        Symbol(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * Bad input raises FactoryException in this stub, whereas the GeoTools parser reports it as
     * java.text.ParseException.
     */
    public CoordinateReferenceSystem parseCoordinateReferenceSystem(String wkt) throws FactoryException {
        if (wkt == null) {
            throw new FactoryException("No WKT to parse");
        }
        _text = wkt;
        _pos = 0;
        skipSpace();
        Element e = parseElement(readWord());
        skipSpace();
        if (_pos < _text.length()) {
            throw error("Unexpected text after the end");
        }
        String kw = e.keyword.toUpperCase();
        if (kw.equals("GEOGCS")) {
            return geographic(e);
        } else if (kw.equals("PROJCS")) {
            return projected(e);
        } else if (kw.equals("LOCAL_CS")) {
            return local(e);
        }
        // Only GEOGCS, PROJCS and LOCAL_CS are read here, whereas the GeoTools parser also builds
        // GEOCCS, VERT_CS and COMPD_CS systems.
        throw new FactoryException("Unsupported WKT element: " + e.keyword);
    }

    // ---------------------------------------------------------------- objects

    private Map<String, Object> properties(Element e) {
        Map<String, Object> p = new HashMap<String, Object>();
        p.put(IdentifiedObject.NAME_KEY, e.name());
        Element auth = e.child("AUTHORITY");
        if (auth != null && auth.args.size() >= 2) {
            p.put(IdentifiedObject.IDENTIFIERS_KEY, new NamedIdentifier(String.valueOf(auth.args.get(0)), String.valueOf(auth.args.get(1))));
        }
        return p;
    }

    private Unit<?> unit(Element parent, boolean angular) throws FactoryException {
        Element u = parent.child("UNIT");
        if (u == null) {
            return angular ? NonSI.DEGREE_ANGLE : SI.METER;
        }
        return AbstractIdentifiedObject.unitFromFactor(u.number(1), angular);
    }

    private CoordinateSystemAxis[] axes(Element parent, Unit<?> unit, String[] defaults) throws FactoryException {
        List<Element> list = parent.children("AXIS");
        CoordinateSystemAxis[] axes = new CoordinateSystemAxis[2];
        for (int i = 0; i < 2; i++) {
            String name = defaults[2 * i];
            AxisDirection dir = AxisDirection.valueOf(defaults[2 * i + 1]);
            if (list.size() == 2) {
                name = list.get(i).name();
                dir = list.get(i).args.size() > 1 ? AxisDirection.valueOf(String.valueOf(list.get(i).args.get(1))) : null;
                if (dir == null) {
                    throw new FactoryException("Unknown axis direction in " + name);
                }
            }
            axes[i] = new DefaultCoordinateSystemAxis(name, name, dir, unit);
        }
        return axes;
    }

    private GeographicCRS geographic(Element e) throws FactoryException {
        Element d = e.child("DATUM");
        if (d == null) {
            throw new FactoryException("GEOGCS without DATUM: " + e.name());
        }
        Element s = d.child("SPHEROID");
        if (s == null) {
            throw new FactoryException("DATUM without SPHEROID: " + d.name());
        }
        DefaultEllipsoid ellipsoid = DefaultEllipsoid.createFlattenedSphere(properties(s), s.number(1), s.number(2), SI.METER);
        Unit<?> angular = unit(e, true);
        DefaultPrimeMeridian pm = DefaultPrimeMeridian.GREENWICH;
        Element p = e.child("PRIMEM");
        if (p != null) {
            double toDegrees = Math.toDegrees(AbstractIdentifiedObject.toStandard(angular));
            pm = new DefaultPrimeMeridian(properties(p), p.number(1) * toDegrees, NonSI.DEGREE_ANGLE);
        }
        DefaultGeodeticDatum datum = new DefaultGeodeticDatum(properties(d), ellipsoid, pm);
        Element towgs = d.child("TOWGS84");
        if (towgs != null) {
            double[] values = new double[towgs.args.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = towgs.number(i);
            }
            boolean zero = true;
            for (double v : values) {
                zero &= v == 0;
            }
            datum.setToWGS84(zero ? null : values);
        }
        CoordinateSystemAxis[] axes = axes(e, angular, new String[]{"Geodetic longitude", "EAST", "Geodetic latitude", "NORTH"});
        Map<String, Object> csName = new HashMap<String, Object>();
        csName.put(IdentifiedObject.NAME_KEY, e.name());
        return new DefaultGeographicCRS(properties(e), datum, new DefaultEllipsoidalCS(csName, axes[0], axes[1]));
    }

    private CoordinateReferenceSystem projected(Element e) throws FactoryException {
        Element g = e.child("GEOGCS");
        Element proj = e.child("PROJECTION");
        if (g == null || proj == null) {
            throw new FactoryException("PROJCS without GEOGCS or PROJECTION: " + e.name());
        }
        GeographicCRS base = geographic(g);
        String method = proj.name();
        Map<String, Object> props = properties(e);
        Object id = props.get(IdentifiedObject.IDENTIFIERS_KEY);
        // EPSG:3857 is written as Mercator_1SP, but it is the spherical (pseudo) Mercator.
        if (method.toLowerCase().startsWith("mercator") && (e.name().toLowerCase().contains("pseudo") || (id != null && id.toString().endsWith(":3857")))) {
            method = "Popular_Visualisation_Pseudo_Mercator";
        }
        MathTransformProvider provider = DefaultMathTransformFactory.getProvider(method);
        ParameterValueGroup values = provider.createValue();
        Unit<?> linear = unit(e, false);
        double toMetre = AbstractIdentifiedObject.toStandard(linear);
        double toDegrees = Math.toDegrees(AbstractIdentifiedObject.toStandard(base.getCoordinateSystem().getAxis(0).getUnit()));
        for (Element p : e.children("PARAMETER")) {
            ParameterValue<?> v;
            try {
                v = values.parameter(p.name());
            } catch (ParameterNotFoundException ex) {
                continue; // a parameter this method does not use (e.g. ESRI's Auxiliary_Sphere_Type)
            }
            boolean length = ((org.geotools.parameter.Parameter<?>) v).getDescriptor().isLength();
            boolean scale = v.getName().equals("scale_factor");
            v.setValue(p.number(1) * (length ? toMetre : scale ? 1 : toDegrees));
        }
        CoordinateSystemAxis[] axes = axes(e, linear, new String[]{"Easting", "EAST", "Northing", "NORTH"});
        Map<String, Object> csName = new HashMap<String, Object>();
        csName.put(IdentifiedObject.NAME_KEY, e.name());
        return new ReferencingObjectFactory().createProjectedCRS(props, base, new DefiningConversion(proj.name(), values),
                new DefaultCartesianCS(csName, axes[0], axes[1]));
    }

    /** LOCAL_CS is read as a wildcard engineering system. */
    private CoordinateReferenceSystem local(Element e) throws FactoryException {
        Element d = e.child("LOCAL_DATUM");
        DefaultEngineeringDatum datum = new DefaultEngineeringDatum(d != null ? properties(d) : properties(e));
        Unit<?> linear = unit(e, false);
        CoordinateSystemAxis[] axes = axes(e, linear, new String[]{"x", "EAST", "y", "NORTH"});
        Map<String, Object> csName = new HashMap<String, Object>();
        csName.put(IdentifiedObject.NAME_KEY, e.name());
        return new DefaultEngineeringCRS(properties(e), datum, new DefaultCartesianCS(csName, axes[0], axes[1]), true);
    }

    // ---------------------------------------------------------------- syntax

    private FactoryException error(String message) {
        int from = Math.max(0, _pos - 20);
        return new FactoryException(message + " at position " + _pos + ": ..." + _text.substring(from, Math.min(_text.length(), _pos + 20)));
    }

    private void skipSpace() {
        while (_pos < _text.length() && Character.isWhitespace(_text.charAt(_pos))) {
            _pos++;
        }
    }

    private String readWord() throws FactoryException {
        int start = _pos;
        while (_pos < _text.length() && (Character.isLetterOrDigit(_text.charAt(_pos)) || _text.charAt(_pos) == '_')) {
            _pos++;
        }
        if (start == _pos) {
            throw error("Expected a keyword");
        }
        return _text.substring(start, _pos);
    }

    private Element parseElement(String keyword) throws FactoryException {
        skipSpace();
        if (_pos >= _text.length() || (_text.charAt(_pos) != '[' && _text.charAt(_pos) != '(')) {
            throw error("Expected [ after " + keyword);
        }
        char close = _text.charAt(_pos) == '[' ? ']' : ')';
        _pos++;
        Element e = new Element(keyword);
        while (true) {
            skipSpace();
            if (_pos >= _text.length()) {
                throw error("Missing " + close);
            }
            char c = _text.charAt(_pos);
            if (c == close && e.args.isEmpty()) {
                _pos++;
                return e;
            }
            if (c == '"') {
                int end = _text.indexOf('"', _pos + 1);
                if (end < 0) {
                    throw error("Unclosed quote");
                }
                e.args.add(_text.substring(_pos + 1, end));
                _pos = end + 1;
            } else if (Character.isLetter(c)) {
                String word = readWord();
                skipSpace();
                if (_pos < _text.length() && (_text.charAt(_pos) == '[' || _text.charAt(_pos) == '(')) {
                    e.args.add(parseElement(word));
                } else {
                    e.args.add(new Symbol(word));
                }
            } else {
                int start = _pos;
                while (_pos < _text.length() && "+-.0123456789eE".indexOf(_text.charAt(_pos)) >= 0) {
                    _pos++;
                }
                try {
                    e.args.add(Double.valueOf(_text.substring(start, _pos)));
                } catch (NumberFormatException ex) {
                    throw error("Expected a number");
                }
            }
            skipSpace();
            if (_pos >= _text.length()) {
                throw error("Missing " + close);
            }
            c = _text.charAt(_pos++);
            if (c == close) {
                return e;
            }
            if (c != ',') {
                _pos--;
                throw error("Expected , or " + close);
            }
        }
    }
}
