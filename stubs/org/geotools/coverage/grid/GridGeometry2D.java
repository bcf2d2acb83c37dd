// Stand-in for GeoTools' GridGeometry2D (GeoTools is not served): a cell range, its affine grid-to-world transform (cell centres) and CRS.
package org.geotools.coverage.grid;

import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.geotools.geometry.Envelope2D;
import org.opengis.coverage.grid.GridEnvelope;
import org.opengis.geometry.DirectPosition;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.operation.MathTransform;
import org.opengis.referencing.operation.TransformException;

public class GridGeometry2D
{
	private final GridEnvelope2D mRange;
	/** grid (cell centre) to world */
	private final AffineTransform mGridToCrs;
	private final CoordinateReferenceSystem mCrs;

	/**
	 * @param gridToCRS maps cell centres to world coordinates; it must be affine.
	 */
	public GridGeometry2D(GridEnvelope range, MathTransform gridToCRS, CoordinateReferenceSystem crs)
	{
		this(new GridEnvelope2D(range.getLow(0), range.getLow(1), range.getSpan(0), range.getSpan(1)), toAffine(gridToCRS), crs);
	}

	public GridGeometry2D(GridEnvelope2D range, AffineTransform gridToCRS, CoordinateReferenceSystem crs)
	{
		mRange = range;
		mGridToCrs = new AffineTransform(gridToCRS);
		mCrs = crs;
	}

	private static AffineTransform toAffine(MathTransform mt)
	{
		if (mt instanceof AffineTransform)
		{
			return (AffineTransform) mt;
		}
		double[] pts = {0, 0, 1, 0, 0, 1};
		try
		{
			mt.transform(pts, 0, pts, 0, 3);
		}
		catch (TransformException e)
		{
			throw new InvalidGridGeometryException("Grid to world transform is not affine: " + e.getMessage());
		}
		return new AffineTransform(pts[2] - pts[0], pts[3] - pts[1], pts[4] - pts[0], pts[5] - pts[1], pts[0], pts[1]);
	}

	public GridEnvelope2D getGridRange2D()
	{
		return new GridEnvelope2D(mRange);
	}

	public CoordinateReferenceSystem getCoordinateReferenceSystem()
	{
		return mCrs;
	}

	/** grid to world, cell centres */
	public AffineTransform getGridToCRS2D()
	{
		return new AffineTransform(mGridToCrs);
	}

	/** grid to world, cell corners */
	private AffineTransform cornerTransform()
	{
		AffineTransform tr = new AffineTransform(mGridToCrs);
		tr.translate(-0.5, -0.5);
		return tr;
	}

	/** World bounds of the whole cell range. */
	public Envelope2D getEnvelope2D()
	{
		Rectangle2D r = cornerTransform().createTransformedShape(mRange).getBounds2D();
		return new Envelope2D(mCrs, r);
	}

	/** The cell holding a world point. */
	public GridCoordinates2D worldToGrid(DirectPosition point) throws TransformException
	{
		Point2D p = inverse().transform(new Point2D.Double(point.getOrdinate(0), point.getOrdinate(1)), null);
		return new GridCoordinates2D((int) Math.floor(p.getX()), (int) Math.floor(p.getY()));
	}

	/** The cells covering a world rectangle (edges rounded to the nearest cell boundary). */
	public GridEnvelope2D worldToGrid(Envelope2D envelope) throws TransformException
	{
		Rectangle2D r = inverse().createTransformedShape(envelope).getBounds2D();
		int x = (int) Math.round(r.getMinX());
		int y = (int) Math.round(r.getMinY());
		return new GridEnvelope2D(x, y, (int) Math.round(r.getMaxX()) - x, (int) Math.round(r.getMaxY()) - y);
	}

	private AffineTransform inverse() throws TransformException
	{
		try
		{
			return cornerTransform().createInverse();
		}
		catch (NoninvertibleTransformException e)
		{
			throw new TransformException(e.getMessage());
		}
	}
}
