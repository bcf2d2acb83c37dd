/*
 * Builds a map window from the paths given as arguments. Each path goes through the map object
 * factory and then the glyph factory, and each glyph that comes back is added both to the map
 * panel and, as a selection row, to the layer list on the left. When the tiles system property is
 * set, a tile glyph is added before any file layer. The display coordinate system is then taken
 * from the first file layer that loads. A left single click asks each feature glyph for the
 * features under the pointer and shows any hits in one shared, non-modal query dialog.
 */
package example;

import hec.map.DisplayCoordinateReferenceSystem;
import hec.map.JLayerSelection;
import hec.map.JLayerSelectionParent;
import hec.map.LayerSelectionFactory;
import hec.map.LocalPt;
import hec.map.MapGlyph;
import hec.map.MapGlyphFactory;
import hec.map.MapObject;
import hec.map.MapObjectFactory;
import hec.map.MapPanel;
import hec.map.gtfeature.GeometryQueryDialog;
import hec.map.gtfeature.GtFeatureGlyph;
import hec.map.osm.OsmMapGlyph;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.geotools.feature.FeatureIterator;

/**
 * The map host's part: a frame with a map panel and its layer list, opening the files named on the
 * command line through the map object and glyph factories. A left click lists the features under it
 * in the query dialog.
 */
public class ShapefileMapExample
{
    public static void main(String[] args) throws Exception
    {
        JFrame frame = new JFrame("Map");
        MapPanel mapPanel = new MapPanel();
        // The layer list is also the parent each selection row reports to; the casts to
        // JLayerSelectionParent below rely on LayerList implementing it.
        JPanel layers = new LayerList();
        layers.setLayout(new BoxLayout(layers, BoxLayout.Y_AXIS));
        // -Dhec.map.osm.tiles=<tile folder or URL template>: web-map tiles under the layers, drawn in the first layer's system
        OsmMapGlyph tiles = System.getProperty(OsmMapGlyph.TILES_PROPERTY) == null ? null : new OsmMapGlyph(mapPanel);
        // A null tiles glyph means the property was absent; every later tile step checks for this.
        if (tiles != null)
        {
            mapPanel.addGlyph(tiles);
            layers.add(LayerSelectionFactory.createLayerSelection((JLayerSelectionParent) layers, frame, mapPanel, tiles));
        }
        for (String path : args)
        {
            MapObject map = MapObjectFactory.createMapObject(path);
            // A null map object skips the glyph factory, so a path that yields no map object and
            // one that yields no glyph both end in the same message.
            MapGlyph glyph = map == null ? null : MapGlyphFactory.createMapGlyph(mapPanel, map);
            if (glyph == null)
            {
                System.err.println("No map layer for " + path);
                continue;
            }
            // Acts only while the display system is still unset, so the first loaded layer's
            // system wins and later layers leave it alone; without tiles the display system is not
            // touched here.
            if (tiles != null && DisplayCoordinateReferenceSystem.getDefault().getCoordinateRefereceSystem() == null)
            {
                DisplayCoordinateReferenceSystem.getDefault().setCoordinateReferenceSystem(map.getCoordinateReferenceSystem());
            }
            mapPanel.addGlyph(glyph);
            layers.add(LayerSelectionFactory.createLayerSelection((JLayerSelectionParent) layers, frame, mapPanel, glyph));
        }
        // Created once as non-modal (false) and reused by every click.
        GeometryQueryDialog query = new GeometryQueryDialog(frame, false);
        mapPanel.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                // Other buttons and double clicks are ignored; the second event of a double click
                // has count 2 and is dropped here.
                if (!SwingUtilities.isLeftMouseButton(e) || e.getClickCount() != 1)
                {
                    return;
                }
                // Each feature glyph is queried in turn; if several have hits, each one in turn
                // replaces the dialog's glyph and adds its shapes, so the last glyph with hits is
                // the one set last.
                for (MapGlyph glyph : mapPanel.getGlyphs())
                {
                    if (glyph instanceof GtFeatureGlyph)
                    {
                        List picked = new ArrayList();
                        // The pixel position is passed as a LocalPt; try-with-resources closes the
                        // iterator even if reading throws part way.
                        try (FeatureIterator it = ((GtFeatureGlyph) glyph).getFeatursAtLocations(new LocalPt(e.getX(), e.getY())).features())
                        {
                            while (it.hasNext())
                            {
                                picked.add(it.next());
                            }
                        }
                        catch (java.io.IOException ex)
                        {
                            // A read failure is printed and keeps whatever features were picked
                            // before it.
                            ex.printStackTrace();
                        }
                        // An empty pick neither opens nor changes the dialog.
                        if (!picked.isEmpty())
                        {
                            query.setGlyphs(new GtFeatureGlyph[] {(GtFeatureGlyph) glyph});
                            query.addShapes((GtFeatureGlyph) glyph, picked);
                            query.setVisible(true);
                        }
                    }
                }
            }
        });
        frame.getContentPane().add(new JScrollPane(layers), BorderLayout.WEST);
        frame.getContentPane().add(mapPanel, BorderLayout.CENTER);
        mapPanel.setPreferredSize(new Dimension(600, 500));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        // The view rectangle is sized only after pack() has given the panel its real width and
        // height, which would otherwise both be zero; zoomToExtent then works inside that
        // rectangle.
        mapPanel.scale().setViewRect(new hec.map.LocalRect(0, 0, mapPanel.getWidth(), mapPanel.getHeight()));
        mapPanel.zoomToExtent();
        frame.setVisible(true);
    }

    /**
     * Layer-list panel that, when a selection row reports a change, revalidates and repaints only
     * that row.
     */
    static class LayerList extends JPanel implements JLayerSelectionParent
    {
        public void nodeChanged(JLayerSelection selection)
        {
            selection.revalidate();
            selection.repaint();
        }
    }
}
