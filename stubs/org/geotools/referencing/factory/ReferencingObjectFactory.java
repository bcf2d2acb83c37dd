// Stand-in for the GeoTools referencing class of the same name: called members only, proj4j does the projection math.
package org.geotools.referencing.factory;

import java.util.Map;

import javax.measure.quantity.Angle;
import javax.measure.unit.Unit;

import org.geotools.referencing.CRS;
import org.geotools.referencing.crs.DefaultGeographicCRS;
import org.geotools.referencing.crs.DefaultProjectedCRS;
import org.geotools.referencing.cs.DefaultCartesianCS;
import org.geotools.referencing.cs.DefaultCoordinateSystemAxis;
import org.geotools.referencing.cs.DefaultEllipsoidalCS;
import org.geotools.referencing.datum.DefaultEngineeringDatum;
import org.geotools.referencing.datum.DefaultGeodeticDatum;
import org.geotools.referencing.datum.DefaultPrimeMeridian;
import org.geotools.referencing.operation.transform.Proj4Transform;
import org.opengis.parameter.ParameterNotFoundException;
import org.opengis.parameter.ParameterValueGroup;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.crs.CRSFactory;
import org.opengis.referencing.crs.GeographicCRS;
import org.opengis.referencing.crs.ProjectedCRS;
import org.opengis.referencing.cs.AxisDirection;
import org.opengis.referencing.cs.CSFactory;
import org.opengis.referencing.cs.CartesianCS;
import org.opengis.referencing.cs.CoordinateSystemAxis;
import org.opengis.referencing.cs.EllipsoidalCS;
import org.opengis.referencing.datum.DatumFactory;
import org.opengis.referencing.datum.Ellipsoid;
import org.opengis.referencing.datum.EngineeringDatum;
import org.opengis.referencing.datum.GeodeticDatum;
import org.opengis.referencing.datum.PrimeMeridian;
import org.opengis.referencing.operation.Conversion;

/** Creates the datum, coordinate system and CRS objects. */
public class ReferencingObjectFactory implements DatumFactory, CSFactory, CRSFactory {
    @Override
    public PrimeMeridian createPrimeMeridian(Map<String, ?> properties, double longitude, Unit<Angle> angularUnit) {
        return new DefaultPrimeMeridian(properties, longitude, angularUnit);
    }

    @Override
    public GeodeticDatum createGeodeticDatum(Map<String, ?> properties, Ellipsoid ellipsoid, PrimeMeridian primeMeridian) {
        return new DefaultGeodeticDatum(properties, ellipsoid, primeMeridian);
    }

    @Override
    public EngineeringDatum createEngineeringDatum(Map<String, ?> properties) {
        return new DefaultEngineeringDatum(properties);
    }

    @Override
    public CoordinateSystemAxis createCoordinateSystemAxis(Map<String, ?> properties, String abbreviation, AxisDirection direction, Unit<?> unit) {
        return new DefaultCoordinateSystemAxis(properties, abbreviation, direction, unit);
    }

    @Override
    public EllipsoidalCS createEllipsoidalCS(Map<String, ?> properties, CoordinateSystemAxis axis0, CoordinateSystemAxis axis1) {
        return new DefaultEllipsoidalCS(properties, axis0, axis1);
    }

    @Override
    public CartesianCS createCartesianCS(Map<String, ?> properties, CoordinateSystemAxis axis0, CoordinateSystemAxis axis1) {
        return new DefaultCartesianCS(properties, axis0, axis1);
    }

    @Override
    public GeographicCRS createGeographicCRS(Map<String, ?> properties, GeodeticDatum datum, EllipsoidalCS cs) throws FactoryException {
        if (datum == null || datum.getEllipsoid() == null) {
            throw new FactoryException("A geographic CRS needs a datum with an ellipsoid");
        }
        return new DefaultGeographicCRS(properties, datum, cs);
    }

    /**
     * The semi-axes of the projection are set from the base CRS's ellipsoid, and the projection
     * is checked by building its transform.
     */
    @Override
    public ProjectedCRS createProjectedCRS(Map<String, ?> properties, GeographicCRS baseCRS, Conversion conversionFromBase, CartesianCS derivedCS) throws FactoryException {
        ParameterValueGroup values = conversionFromBase.getParameterValues();
        Ellipsoid ellipsoid = baseCRS.getDatum().getEllipsoid();
        try {
            double toMetre = org.geotools.referencing.AbstractIdentifiedObject.toStandard(ellipsoid.getAxisUnit());
            values.parameter("semi_major").setValue(ellipsoid.getSemiMajorAxis() * toMetre);
            values.parameter("semi_minor").setValue(ellipsoid.getSemiMinorAxis() * toMetre);
        } catch (ParameterNotFoundException ex) {
            throw new FactoryException(ex.getMessage(), ex);
        }
        ProjectedCRS crs = new DefaultProjectedCRS(properties, baseCRS, conversionFromBase, derivedCS);
        // The transform is built only as a check and then dropped, whereas GeoTools keeps the
        // base-to-derived transform it builds in the projected CRS's conversion.
        new Proj4Transform(baseCRS, crs);
        return crs;
    }
}
