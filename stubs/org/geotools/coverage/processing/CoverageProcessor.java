// Stand-in for GeoTools' CoverageProcessor (GeoTools is not served): the "Resample" operation, nearest neighbour.
package org.geotools.coverage.processing;

import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;

import javax.media.jai.PlanarImage;

import org.geotools.coverage.grid.GridCoverage2D;
import org.geotools.coverage.grid.GridEnvelope2D;
import org.geotools.coverage.grid.GridGeometry2D;
import org.geotools.coverage.grid.InvalidGridGeometryException;
import org.geotools.factory.Hints;
import org.geotools.parameter.DefaultParameterDescriptor;
import org.geotools.parameter.ParameterGroup;
import org.geotools.referencing.CRS;
import org.opengis.coverage.processing.Operation;
import org.opengis.coverage.processing.OperationNotFoundException;
import org.opengis.parameter.ParameterValueGroup;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.operation.MathTransform;
import org.opengis.referencing.operation.TransformException;

public class CoverageProcessor
{
	private static final CoverageProcessor INSTANCE = new CoverageProcessor();
	private static final String RESAMPLE = "Resample";

	public static CoverageProcessor getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Only "Resample" is known here, with its name matched ignoring case, and any other name
	 * throws OperationNotFoundException, while the GeoTools processor registers many operations,
	 * such as Crop and Scale.
	 */
	public Operation getOperation(String name) throws OperationNotFoundException
	{
		if (!RESAMPLE.equalsIgnoreCase(name))
		{
			throw new OperationNotFoundException("No operation " + name);
		}
		return new Operation()
		{
			public String getName()
			{
				return RESAMPLE;
			}

			public ParameterValueGroup getParameters()
			{
				// Only Source and CoordinateReferenceSystem are declared, so the GridGeometry,
				// InterpolationType and BackgroundValues parameters of the GeoTools Resample
				// operation cannot be set through this group.
				return new ParameterGroup(RESAMPLE, new DefaultParameterDescriptor<GridCoverage2D>("Source", GridCoverage2D.class, null),
						new DefaultParameterDescriptor<CoordinateReferenceSystem>("CoordinateReferenceSystem", CoordinateReferenceSystem.class, null));
			}
		};
	}

	/** Resamples "Source" into "CoordinateReferenceSystem"; the same grid size, cells outside get no-data. */
	public GridCoverage2D doOperation(ParameterValueGroup parameters, Hints hints)
	{
		// The hints argument is never read in this stub, while the GeoTools processor takes
		// rendering hints into account.
		GridCoverage2D src = (GridCoverage2D) parameters.parameter("Source").getValue();
		CoordinateReferenceSystem target = (CoordinateReferenceSystem) parameters.parameter("CoordinateReferenceSystem").getValue();
		CoordinateReferenceSystem srcCrs = src.getCoordinateReferenceSystem();
		if (target == null || srcCrs == null || srcCrs == target || srcCrs.toWKT().equals(target.toWKT()))
		{
			return src;
		}
		try
		{
			return resample(src, CRS.findMathTransform(srcCrs, target, true), CRS.findMathTransform(target, srcCrs, true), target);
		}
		catch (FactoryException | TransformException | NoninvertibleTransformException e)
		{
			throw new InvalidGridGeometryException("Resample failed: " + e.getMessage());
		}
	}

	private static GridCoverage2D resample(GridCoverage2D src, MathTransform fwd, MathTransform back, CoordinateReferenceSystem target)
			throws TransformException, NoninvertibleTransformException
	{
		GridGeometry2D gg = src.getGridGeometry();
		GridEnvelope2D range = gg.getGridRange2D();
		Rectangle2D env = gg.getEnvelope2D();
		// target bounds from points along the source edges
		int n = 9;
		double[] pts = new double[8 * n];
		for (int i = 0; i < n; i++)
		{
			double f = i / (n - 1.0);
			double x = env.getMinX() + f * env.getWidth();
			double y = env.getMinY() + f * env.getHeight();
			double[] p = {x, env.getMinY(), x, env.getMaxY(), env.getMinX(), y, env.getMaxX(), y};
			System.arraycopy(p, 0, pts, 8 * i, 8);
		}
		fwd.transform(pts, 0, pts, 0, 4 * n);
		double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
		for (int i = 0; i < pts.length; i += 2)
		{
			minX = Math.min(minX, pts[i]);
			maxX = Math.max(maxX, pts[i]);
			minY = Math.min(minY, pts[i + 1]);
			maxY = Math.max(maxY, pts[i + 1]);
		}
		int w = range.width, h = range.height;
		AffineTransform center = new AffineTransform((maxX - minX) / w, 0, 0, -(maxY - minY) / h, minX, maxY);
		center.translate(0.5, 0.5);
		AffineTransform srcCorner = gg.getGridToCRS2D();
		srcCorner.translate(-0.5, -0.5);
		AffineTransform worldToSrc = srcCorner.createInverse();

		RenderedImage in = src.getRenderedImage();
		Raster data = ((PlanarImage) in).getData();
		WritableRaster out = data.createCompatibleWritableRaster(w, h);
		Object noData = src.getProperty("GC_NODATA");
		double background = noData instanceof Number ? ((Number) noData).doubleValue() : 0;
		double[] cell = new double[data.getNumBands()];
		double[] row = new double[2 * w];
		for (int y = 0; y < h; y++)
		{
			for (int x = 0; x < w; x++)
			{
				row[2 * x] = x;
				row[2 * x + 1] = y;
			}
			center.transform(row, 0, row, 0, w);
			back.transform(row, 0, row, 0, w);
			worldToSrc.transform(row, 0, row, 0, w);
			for (int x = 0; x < w; x++)
			{
				int sx = (int) Math.floor(row[2 * x]) + data.getMinX();
				int sy = (int) Math.floor(row[2 * x + 1]) + data.getMinY();
				if (sx >= data.getMinX() && sy >= data.getMinY() && sx < data.getMinX() + data.getWidth() && sy < data.getMinY() + data.getHeight())
				{
					data.getPixel(sx, sy, cell);
				}
				else
				{
					java.util.Arrays.fill(cell, background);
				}
				out.setPixel(x, y, cell);
			}
		}
		BufferedImage img = new BufferedImage(in.getColorModel(), out, false, null);
		return new GridCoverage2D(src.getName(), PlanarImage.wrapRenderedImage(img),
				new GridGeometry2D(new GridEnvelope2D(0, 0, w, h), center, target), src.getProperties());
	}
}
