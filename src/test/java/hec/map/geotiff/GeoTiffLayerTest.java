/*
 * Writes small UTM zone 15N GeoTIFF elevation grids to a temporary folder and opens them through
 * MapObjectFactory. It then checks the layer's extent, cell size, no-data value, statistics, point
 * elevations and drawing. The statistics come from embedded metadata, from a .aux.xml sidecar or
 * from a scan of the cells. The drawing tests add the glyph to an off-screen MapPanel and repaint
 * into images until the expected pixels appear.
 */
package hec.map.geotiff;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hec.map.DisplayCoordinateReferenceSystem;
import hec.map.ElevationGlyphDataRecord;
import hec.map.LayerSelectionFactory;
import hec.map.LocalPt;
import hec.map.LocalRect;
import hec.map.MapGlyph;
import hec.map.MapGlyphFactory;
import hec.map.MapObjectFactory;
import hec.map.MapPanel;
import hec.map.WorldPt;
import hec.map.WorldRect;
import hec.map.crs.CRS;
import hec.map.crs.CoordinateReferenceSystem;
import hec.map.osm.TileDrawingThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GeoTiffLayerTest
{
	/**
	 * A 30 m grid whose north-west corner is at easting 500000, northing 4000000, so 40 columns
	 * and 30 rows cover 1200 m by 900 m.
	 */
	static final double W = 500000, N = 4000000, CELL = 30;
	/**
	 * These embedded statistics equal the true range of dem(): the smallest valid cell is (4,0) =
	 * 104 and the largest is (39,29) = 100 + 39 + 290 = 429.
	 */
	static final String STATS = "<GDALMetadata><Item name=\"STATISTICS_MAXIMUM\" sample=\"0\">429</Item>"
			+ "<Item name=\"STATISTICS_MINIMUM\" sample=\"0\">104</Item></GDALMetadata>";

	@TempDir
	File dir;

	/** 40 x 30 cells of 100 + x + 10 y, the 4 x 4 north-west corner no-data. */
	static float[][] dem()
	{
		float[][] v = new float[30][40];
		for (int y = 0; y < 30; y++)
		{
			for (int x = 0; x < 40; x++)
			{
				// Row 0 is the northern edge: a point 75 m south of N falls in row 2 and reads 125
				// below.
				v[y][x] = x < 4 && y < 4 ? -9999 : 100 + x + 10 * y;
			}
		}
		return v;
	}

	private GeoTiffMapObject open(String name, String stats) throws Exception
	{
		return open(name, stats, dem());
	}

	private GeoTiffMapObject open(String name, String stats, float[][] values) throws Exception
	{
		File tif = new File(dir, name);
		// 32615 is the EPSG code of the UTM zone 15N system checked later, and "-9999" is written
		// as the no-data marker. A null stats leaves the reader to a sidecar or a scan of the
		// cells.
		GeoTiffWriter.write(tif, values, W, N, CELL, 32615, "-9999", stats);
		return (GeoTiffMapObject) MapObjectFactory.createMapObject(tif.getPath());
	}

	@Test
	void loadsExtentStatisticsAndElevations() throws Exception
	{
		GeoTiffMapObject map = open("dem.tif", STATS);
		WorldRect ext = map.getExtent();
		assertArrayEquals(new double[] {W, N, W + 1200, N - 900}, new double[] {ext.w, ext.n, ext.e, ext.s}, 1e-6);
		assertEquals(CELL, map.getGridCellSize().e, 1e-9);
		assertEquals(CELL, map.getGridCellSize().n, 1e-9);
		assertEquals(-9999, map.getNoDataValue());
		assertEquals(104, map.getMinimumElevation());
		assertEquals(429, map.getMaximumElevation());
		assertTrue(map.getCoordinateReferenceSystem().toWKT().contains("UTM zone 15N"));
		// cell (5,2), the last cell (in a clipped edge tile), a no-data cell, a point north of the grid
		float[] v = map.getElevation(new double[] {N - 75, N - 885, N - 45, N + 10}, new double[] {W + 165, W + 1185, W + 45, W + 15});
		assertArrayEquals(new float[] {125, 429, -9999, -9999}, v);
	}

	@Test
	void statisticsFromSidecarElseFromTheCells() throws Exception
	{
		// The sidecar named after aux.tif supplies 50 and 500, which take the place of the 104 to
		// 429 the cells hold, as scan.tif without a sidecar shows.
		Files.writeString(new File(dir, "aux.tif.aux.xml").toPath(), "<PAMDataset><SRS>EPSG:32615</SRS><PAMRasterBand band=\"1\">"
				+ "<Metadata><MDI key=\"STATISTICS_MAXIMUM\">500</MDI><MDI key=\"STATISTICS_MINIMUM\">50</MDI></Metadata>"
				+ "</PAMRasterBand></PAMDataset>");
		GeoTiffMapObject aux = open("aux.tif", null);
		assertEquals(50, aux.getMinimumElevation());
		assertEquals(500, aux.getMaximumElevation());
		GeoTiffMapObject scanned = open("scan.tif", null);
		assertEquals(104, scanned.getMinimumElevation());
		assertEquals(429, scanned.getMaximumElevation());
		float[][] depths = dem();
		for (float[] row : depths)
		{
			for (int x = 0; x < row.length; x++)
			{
				// Lowering the valid cells by 1000 while keeping -9999 checks that negative values
				// are scanned and no-data is still skipped, giving -896 and -571.
				row[x] = row[x] == -9999 ? -9999 : row[x] - 1000;
			}
		}
		GeoTiffMapObject below = open("depths.tif", null, depths);
		assertEquals(-896, below.getMinimumElevation());
		assertEquals(-571, below.getMaximumElevation());
	}

	@Test
	void drawsHillShadedAndOptionsApplyRedraws() throws Exception
	{
		GeoTiffMapObject map = open("dem.tif", STATS);
		MapPanel panel = new MapPanel();
		panel.setSize(400, 300);
		panel.scale().setViewRect(new LocalRect(0, 0, 400, 300));
		MapGlyph glyph = MapGlyphFactory.createMapGlyph(panel, map);
		panel.addGlyph(glyph);
		// The zoom pads the 1200 by 900 m grid by 200 m east and west and 150 m north and south.
		// That keeps the point 1300 m east off the grid but on screen.
		panel.scale().zoomIn(new WorldRect(W - 200, N + 150, W + 1400, N - 1050));
		LocalPt cell = panel.scale().wp2lp(new WorldPt(W + 165, N - 75));
		LocalPt noData = panel.scale().wp2lp(new WorldPt(W + 45, N - 45));
		LocalPt outside = panel.scale().wp2lp(new WorldPt(W + 1300, N - 450));
		// The contour colour for 125, the value of the sampled cell, serves as the unshaded
		// reference.
		Color flat = ((ElevationGlyphDataRecord) glyph.getDataRecord()).getColorContour().getColor(125.0);
		int background = panel.getBackground().getRGB();

		BufferedImage img = paintUntil(panel, im -> im.getRGB(cell.x, cell.y) != background);
		Color shaded = new Color(img.getRGB(cell.x, cell.y));
		// With hill shading on, the cell must come out lower in green and no higher in red than
		// the flat colour.
		assertTrue(shaded.getGreen() < flat.getGreen() && shaded.getRed() <= flat.getRed(), shaded + " vs " + flat);
		assertEquals(background, img.getRGB(noData.x, noData.y));
		assertEquals(background, img.getRGB(outside.x, outside.y));

		GeoTiffMapGlyphSelection entry = (GeoTiffMapGlyphSelection) LayerSelectionFactory.createLayerSelection(null, null, panel, glyph);
		assertTrue(entry._ccPanel.isShowing() || entry._ccPanel.getParent() != null);
		entry.showOptionDialog();
		assertTrue(entry._dialog.isVisible());
		// Turning hill shade off and pressing Apply must repaint the same pixel to exactly the
		// flat colour.
		find(entry._dialog, JCheckBox.class, "Hill shade").setSelected(false);
		find(entry._dialog, AbstractButton.class, "Apply").doClick();
		img = paintUntil(panel, im -> im.getRGB(cell.x, cell.y) == flat.getRGB());
		entry._dialog.dispose();
	}

	/** In a geographic display the layer is reprojected and drawn at its longitudes and latitudes. */
	@Test
	void drawsReprojectedIntoTheDisplaySystem() throws Exception
	{
		GeoTiffMapObject map = open("dem.tif", STATS);
		CoordinateReferenceSystem geo = CRS.getDefault().parseWkt(TileDrawingThread.DEFAULT_LAT_WKT);
		// The second point lies 300 m west of the grid's western edge. Both points are moved into
		// geographic coordinates before the display system is switched.
		double[] x = {W + 165, W - 300}, y = {N - 75, N - 75};
		CRS.getDefault().findTransform(map.getCoordinateReferenceSystem(), geo, true).transform(x, y, 0, x, y, 0, 2);
		// The display system is global state, so the finally resets it to null and later tests do
		// not inherit it.
		DisplayCoordinateReferenceSystem.getDefault().setCoordinateReferenceSystem(geo);
		try
		{
			MapPanel panel = new MapPanel();
			panel.setSize(400, 300);
			panel.scale().setViewRect(new LocalRect(0, 0, 400, 300));
			panel.addGlyph(MapGlyphFactory.createMapGlyph(panel, map));
			panel.scale().zoomIn(new WorldRect(-93.01, 36.15, -92.92, 36.08));
			LocalPt cell = panel.scale().wp2lp(new WorldPt(x[0], y[0]));
			LocalPt west = panel.scale().wp2lp(new WorldPt(x[1], y[1]));
			int background = panel.getBackground().getRGB();
			BufferedImage img = paintUntil(panel, im -> im.getRGB(cell.x, cell.y) != background);
			assertEquals(background, img.getRGB(west.x, west.y));
		}
		finally
		{
			DisplayCoordinateReferenceSystem.getDefault().setCoordinateReferenceSystem(null);
		}
	}

	static BufferedImage paintUntil(MapPanel panel, Predicate<BufferedImage> done) throws InterruptedException
	{
		BufferedImage img = null;
		// Repaints up to 100 times at 100 ms intervals, about ten seconds, and returns the first
		// image the predicate accepts.
		for (int i = 0; i < 100; i++)
		{
			img = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_ARGB);
			panel.paint(img.getGraphics());
			if (done.test(img))
			{
				return img;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("the map never showed the expected pixels");
	}

	static <T extends Component> T find(Container c, Class<T> type, String text)
	{
		for (Component child : c.getComponents())
		{
			// A match needs both the type and a button label equal to text. The search is
			// depth-first and returns the first hit.
			if (type.isInstance(child) && text.equals(((AbstractButton) child).getText()))
			{
				return type.cast(child);
			}
			if (child instanceof Container)
			{
				T t = find((Container) child, type, text);
				if (t != null)
				{
					return t;
				}
			}
		}
		return null;
	}
}
