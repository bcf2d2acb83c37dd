/*
 * Checks that the OSM tile glyph draws map tiles into a map panel and skips drawing in a local
 * system. The first test writes a tree of single-colour PNG tiles under a temporary folder. It
 * then points a 512-pixel panel at a Mercator view and repaints until each probed pixel shows the
 * colour of the zoom-6 tile under it. The glyph's property-change events are recorded along the
 * way. The second test runs the tile-drawing thread directly under a local X-Y system and expects
 * it to fire no events.
 */
package hec.map.osm;

import static org.junit.jupiter.api.Assertions.assertTrue;

import hec.map.DisplayCoordinateReferenceSystem;
import hec.map.LocalPt;
import hec.map.LocalRect;
import hec.map.MapScale;
import hec.map.MapPanel;
import hec.map.WorldPt;
import hec.map.WorldRect;
import hec.map.crs.CRS;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.openstreetmap.gui.jmapviewer.TileXY;
import org.openstreetmap.gui.jmapviewer.interfaces.TileSource;

class OsmMapGlyphTest
{
	/**
	 * Sphere radius in metres that the test's Mercator conversions use: longitude is e / R radians
	 * and latitude is atan(sinh(n / R)).
	 */
	static final double R = 6378137;

	@TempDir
	File dir;

	/**
	 * Red comes from the zoom (150, 180 and 210 for zooms 5 to 7), while green and blue wrap every
	 * 16 tiles; for example, z=6, x=13, y=25 gives (180, 208, 144), because 400 % 256 = 144.
	 */
	static Color tileColor(int z, int x, int y)
	{
		return new Color(z * 30, (x * 16) % 256, (y * 16) % 256);
	}

	/** A view of lon -100..-90 in 512 px shows zoom 6; each tile of zooms 5-7 has its own colour. */
	@Test
	void drawsTheViewsTilesAsTheyArrive() throws Exception
	{
		// Covers fractions 0.2 to 0.27 of the x range and 0.35 to 0.45 of the y range at each
		// zoom; at zoom 6 that is x 12..17 and y 22..28, stored as z/x/y.png.
		for (int z = 5; z <= 7; z++)
		{
			for (int x = (int) (0.2 * (1 << z)); x <= 0.27 * (1 << z); x++)
			{
				for (int y = (int) (0.35 * (1 << z)); y <= 0.45 * (1 << z); y++)
				{
					BufferedImage tile = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
					Graphics g = tile.getGraphics();
					g.setColor(tileColor(z, x, y));
					g.fillRect(0, 0, 256, 256);
					new File(dir, z + "/" + x).mkdirs();
					ImageIO.write(tile, "png", new File(dir, z + "/" + x + "/" + y + ".png"));
				}
			}
		}
		// The display system must be the drawing thread's Mercator before tiles are placed; the
		// finally block resets it to null so later tests do not inherit it.
		DisplayCoordinateReferenceSystem.getDefault().setCoordinateReferenceSystem(TileDrawingThread.DEFAULT_MCRS);
		List<String> events = new CopyOnWriteArrayList<>();
		MapPanel panel = new MapPanel();
		panel.setSize(512, 512);
		panel.scale().setViewRect(new LocalRect(0, 0, 512, 512));
		// The north edge is s plus the east-west width, which makes the world rectangle square and
		// so maps onto the square 512x512 view without stretching.
		double w = Math.toRadians(-100) * R, e = Math.toRadians(-90) * R, s = 4000000;
		panel.scale().zoomIn(new WorldRect(w, s + (e - w), e, s));
		TileSource ts = OsmMapGlyph.createTileSource(dir.getPath());
		// Records each event name before passing the event on, so the test can check which events
		// reached the glyph.
		OsmMapGlyph glyph = new OsmMapGlyph(panel, ts)
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				events.add(evt.getPropertyName());
				super.propertyChange(evt);
			}
		};
		panel.addGlyph(glyph);
		try
		{
			// Probes the centre and a point near the lower-left corner; each pixel is converted
			// back to latitude and longitude to find the zoom-6 tile the tile source expects
			// there.
			for (LocalPt p : new LocalPt[] {new LocalPt(256, 256), new LocalPt(20, 490)})
			{
				WorldPt wp = panel.scale().lp2wp(p);
				TileXY t = ts.latLonToTileXY(Math.toDegrees(Math.atan(Math.sinh(wp.n / R))), Math.toDegrees(wp.e / R), 6);
				int want = tileColor(6, t.getXIndex(), t.getYIndex()).getRGB();
				BufferedImage img = null;
				// Tiles load in the background, so the panel is repainted up to 100 times, 100 ms
				// apart (about 10 s), until the pixel matches; the first attempt does not wait.
				for (int i = 0; i < 100 && (img == null || img.getRGB(p.x, p.y) != want); i++)
				{
					Thread.sleep(i == 0 ? 0 : 100);
					img = new BufferedImage(512, 512, BufferedImage.TYPE_INT_ARGB);
					panel.paint(img.getGraphics());
				}
				assertTrue(img.getRGB(p.x, p.y) == want, "tile " + t + " at " + p);
			}
			// Needs at least two notifications, and every one must be a drawn-tile event.
			assertTrue(events.size() >= 2 && events.stream().allMatch(TileDrawingThread.TILE_IMAGE_DRAWN::equals), events.toString());
		}
		finally
		{
			// Closes the glyph and resets the shared display system even when an assertion fails.
			glyph.close();
			DisplayCoordinateReferenceSystem.getDefault().setCoordinateReferenceSystem(null);
		}
	}

	/** A local (X-Y) display system has no place on the globe: no tiles are drawn. */
	@Test
	void drawsNothingInALocalSystem() throws Exception
	{
		// A local coordinate system with no geographic datum, so no latitude or longitude can be
		// worked out.
		DisplayCoordinateReferenceSystem.getDefault().setCoordinateReferenceSystem(CRS.getDefault().parseWkt(
				"LOCAL_CS[\"X-Y\",LOCAL_DATUM[\"Unknown\",0],UNIT[\"m\",1],AXIS[\"X\",EAST],AXIS[\"Y\",NORTH]]"));
		List<PropertyChangeEvent> events = new CopyOnWriteArrayList<>();
		try
		{
			// Calling run() on this thread means every event it fires is already in the list when
			// it returns.
			new TileDrawingThread(new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB), events::add, new MapScale(new WorldRect(-20, 60,
					0, 40), new LocalRect(0, 0, 256, 256)), OsmMapGlyph.createTileSource(dir.getPath()), null).run();
			assertTrue(events.isEmpty());
		}
		finally
		{
			DisplayCoordinateReferenceSystem.getDefault().setCoordinateReferenceSystem(null);
		}
	}
}
