/*
 * Renders map tiles from a TileSource into a destination image laid out in a display coordinate
 * system. run (or call) converts the MapScale's world rectangle to latitude/longitude and picks a
 * zoom level and a range of tile indexes from it. It then requests those tiles from the shared
 * OsmMapTileCache, paints them into a mosaic image, reprojects the mosaic through mCrs into the
 * display CRS, and draws it onto the destination under ImageLock.IMAGE_LOCK. Tiles that finish
 * loading later arrive through tileLoadingFinished, which queues a single-threaded task that
 * paints the tile into the same mosaic and redraws it. The mosaic, tile bounds, zoom and lat/lon
 * rectangle are instance state written by computeTileInformation and drawImage and read by those
 * callbacks, so a run must come first. Each finished draw is reported to the listener as a
 * TILE_IMAGE_DRAWN property change.
 */
package hec.map.osm;

import hec.map.DisplayCoordinateReferenceSystem;
import hec.map.LocalRect;
import hec.map.MapScale;
import hec.map.WorldPt;
import hec.map.WorldRect;
import hec.map.crs.CRS;
import hec.map.crs.CRSException;
import hec.map.crs.CoordinateReferenceSystem;
import hec.map.crs.Transform;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.RGBImageFilter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openstreetmap.gui.jmapviewer.Tile;
import org.openstreetmap.gui.jmapviewer.interfaces.TileCache;
import org.openstreetmap.gui.jmapviewer.interfaces.TileLoaderListener;
import org.openstreetmap.gui.jmapviewer.interfaces.TileSource;

public class TileDrawingThread implements Callable, TileLoaderListener, Runnable {

    private final static Logger logger = Logger.getLogger(TileDrawingThread.class.getName());
    /**
     * Geographic WGS 84 system parsed from DEFAULT_LAT_WKT; null if parsing failed in the static
     * block.
     */
    public final static CoordinateReferenceSystem DEFAULT_LAT_LON;
    /**
     * Pseudo-Mercator system parsed from DEFAULT_MER_WKT; null if parsing failed in the static
     * block.
     */
    public final static CoordinateReferenceSystem DEFAULT_MCRS;
    public final static String DEFAULT_LAT_WKT = "GEOGCS[\"WGS 84\",\n"
            + "    DATUM[\"WGS_1984\",\n"
            + "        SPHEROID[\"WGS 84\",6378137,298.257223563,\n"
            + "            AUTHORITY[\"EPSG\",\"7030\"]],\n"
            + "        AUTHORITY[\"EPSG\",\"6326\"]],\n"
            + "    PRIMEM[\"Greenwich\",0,\n"
            + "        AUTHORITY[\"EPSG\",\"8901\"]],\n"
            + "    UNIT[\"degree\",0.01745329251994328,\n"
            + "        AUTHORITY[\"EPSG\",\"9122\"]],\n"
            + "    AUTHORITY[\"EPSG\",\"4326\"]]";
    public final static String DEFAULT_MER_WKT = "PROJCS[\"WGS 84 / Pseudo-Mercator\",\n"
            + "  GEOGCS[\"WGS 84\",\n"
            + "    DATUM[\"WGS_1984\",\n"
            + "      SPHEROID[\"WGS 84\", 6378137, 298.257223563, AUTHORITY[\"EPSG\",\"7030\"]],\n"
            + "      AUTHORITY[\"EPSG\",\"6326\"]],\n"
            + "    PRIMEM[\"Greenwich\", 0, AUTHORITY[\"EPSG\",\"8901\"]],\n"
            + "    UNIT[\"degree\", 0.01745329251994328, AUTHORITY[\"EPSG\",\"9122\"]],\n"
            + "    AUTHORITY[\"EPSG\",\"4326\"]],\n"
            + "  PROJECTION[\"Mercator_1SP\"],\n"
            + "  PARAMETER[\"central_meridian\",0],\n"
            + "  PARAMETER[\"scale_factor\",1],\n"
            + "  PARAMETER[\"false_easting\",0],\n"
            + "  PARAMETER[\"false_northing\",0],\n"
            + "  UNIT[\"metre\", 1, AUTHORITY[\"EPSG\",\"9001\"]],\n"
            + "  AXIS[\"X\",EAST],\n"
            + "  AXIS[\"Y\",NORTH],\n"
            + "  AUTHORITY[\"EPSG\",\"3857\"]]";
    /**
     * Fully transparent (alpha 0) marker colour that RGBImageFilterImpl compares pixels against.
     */
    public final static Color TRANSPARENT_COLOR = new Color(1, 255, 1, 0);

    static {
        CoordinateReferenceSystem lat = null;
        CoordinateReferenceSystem m = null;
        // Both fields are final, so the finally block assigns them exactly once whatever happens;
        // if the second parse throws, DEFAULT_LAT_LON keeps its parsed value and DEFAULT_MCRS
        // stays null.
        try {
            lat = CRS.getDefault().parseWkt(DEFAULT_LAT_WKT);
            m = CRS.getDefault().parseWkt(DEFAULT_MER_WKT);
        } catch (CRSException ex) {
            logger.log(Level.SEVERE, null, ex);
        } finally {
            DEFAULT_LAT_LON = lat;
            DEFAULT_MCRS = m;
        }
    }
    /**
     * Source of each instance's id; incremented once per constructed object.
     */
    static int cntr = 0;
    /**
     * this class only allows for one tile loading thread.
     */
    ExecutorService mTileLoadingExService = Executors.newFixedThreadPool(1);
    /**
     * Transform cache shared by every instance built with the five-argument constructor.
     */
    public static TransformCache staticTransformCache = new TransformCache();
    /**
     * Destination image the reprojected tile mosaic is drawn onto.
     */
    final Image mImage;
    MapScale mScale = null;
    TileSource tileSource;
    TileCache tileCache;
    PropertyChangeListener mListener;
    protected CoordinateReferenceSystem mCrs;
    protected  CoordinateReferenceSystem LAT_LON; 
    long id;
    /**
     * Volatile because stop() runs on one thread while run() and the executor task read it on
     * others.
     */
    volatile boolean stopped = false;
    BufferedImage mTileImage = null;
    /**
     * Tile index bounds: north/south are row numbers, east/west are column numbers, with east and
     * south exclusive in the drawing loops.
     */
    double mTn = 0, mTs = 0, mTe = 0, mTw = 0;
    int mNumTilesWide = 0, mNumTilesTall = 0;
    int mZoom;
    /**
     * View extent in LAT_LON coordinates; computeTileInformation fills it from the scale, and
     * drawImage snaps it to the tile mosaic's outer corners.
     */
    WorldRect wrInLatLon;
    TransformCache transformCache;

    public TileDrawingThread(final Image img, PropertyChangeListener listener, MapScale scale, TileSource ts, TileCache tc) {
        // Uses the shared static cache, with DEFAULT_MCRS as the tile projection and
        // DEFAULT_LAT_LON as the geographic system.
        this(img, listener, scale, ts, tc, staticTransformCache, DEFAULT_MCRS, DEFAULT_LAT_LON);
    }

    public TileDrawingThread(final Image img, PropertyChangeListener listener, MapScale scale, TileSource ts, TileCache tc, TransformCache transCache, CoordinateReferenceSystem fromCRS, CoordinateReferenceSystem toCRS) {
        id = cntr++;
        mImage = img;
        // Builds its own MapScale from the given one and keeps it for every later draw.
        mScale = new MapScale(scale);
        mListener = listener;
        tileSource = ts;
        tileCache = tc;
        transformCache = transCache;
        // mCrs is the projection the mosaic is laid out in; LAT_LON is the geographic system that
        // tile corners are expressed in.
        mCrs = fromCRS;
        LAT_LON = toCRS;
    }

    public void initialize() {
        stopped = false;
        // stop() shuts the executor down, so a fresh one-thread pool is created when the instance
        // is started again.
        if (mTileLoadingExService.isShutdown()) {
            mTileLoadingExService = Executors.newFixedThreadPool(1);
        }
    }

    public synchronized void stop() {
        stopped = true;
        // Tells the shared tile cache to drop this object as a loader listener, then shuts the
        // executor; ExecutorService.shutdown lets already queued tile tasks still run, but they
        // recheck the flag before notifying.
        OsmMapTileCache.getDefault().stop(this);
        mTileLoadingExService.shutdown();
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public Object call() throws Exception {
        // Lets the object be submitted as a Callable; the result is this same instance.
        run();
        return this;
    }
    CoordinateReferenceSystem mDisplayCoordinateReferenceSystem = null;
    public static final String TILE_IMAGE_DRAWN = "TileImageDrawn";

    public void setDisplayCoordinateReferenceSystem(CoordinateReferenceSystem displayCoordinateSystem) {
        mDisplayCoordinateReferenceSystem = displayCoordinateSystem;
    }

    private CoordinateReferenceSystem getDrawingCoordinateReferenceSystem() {
        // An explicitly set display CRS wins; otherwise the application-wide default is used.
        return mDisplayCoordinateReferenceSystem != null ? mDisplayCoordinateReferenceSystem : DisplayCoordinateReferenceSystem.getDefault().getCoordinateRefereceSystem();
    }

    @Override
    public void run() {
        CoordinateReferenceSystem dCrs = getDrawingCoordinateReferenceSystem();
        // Lower-casing and turning '_' into ' ' lets both "LOCAL_CS" and "Local CS" in the WKT
        // match, so local systems with no geographic meaning are skipped.
        if (dCrs == null || dCrs.toWKT().toLowerCase().replace('_', ' ').contains("local cs")) {
            String msg = "No Display Coordinate System or \"Local CS\" defined. Unable to draw Internet Map Tiles";
            Logger.getLogger(this.getClass().getName()).log(Level.INFO, msg);
        } else {
            computeTileInformation();
            // Held for the whole draw so the mosaic and destination image are not modified by a
            // tile callback at the same time; the nested lock in transformAndDrawImage re-enters
            // the same monitor.
            synchronized (ImageLock.IMAGE_LOCK) {
                drawImage(mImage, mScale);
            }
        }
    }

    private void computeTileInformation() {
        CoordinateReferenceSystem dCrs = getDrawingCoordinateReferenceSystem();
        if (dCrs == null || dCrs.toWKT().toLowerCase().replace('_', ' ').contains("local cs")) {
            String msg = "No Display Coordinate System or \"Local CS\" defined. Unable to draw Internet Map Tiles";
            Logger.getLogger(this.getClass().getName()).log(Level.INFO, msg);
        } else {
            // If this conversion fails, wrInLatLon becomes null, and drawImage then returns
            // without drawing.
            wrInLatLon = transformRect(mScale.getWorldRect(), dCrs, LAT_LON);
            if (wrInLatLon == null) {
                return;
            }
            LocalRect viewRect = mScale.getViewRect();
            // Pixel width of the whole world at zoom 0.
            final int GLOBE_WIDTH = 256;
            //calculate the zoom level
            double west = wrInLatLon.w;
            double east = wrInLatLon.e;
            double angle = east - west;
            // A view crossing the 180th meridian has east below west, for example west 170 and
            // east -170, giving -340 + 360 = 20 degrees.
            if(angle < 0){
                angle += 360;
            }
            // Chooses the zoom where tile pixels roughly match view pixels, rounded in log2: for a
            // 1024-pixel-wide view spanning 90 degrees, 1024*360/90/256 = 16 and log2(16) = 4, so
            // zoom 4.
            mZoom = (int) Math.round(Math.log(viewRect.width() * 360 / angle / GLOBE_WIDTH) / Math.log(2));

            // Clamps the zoom into the source's supported range.
            mZoom = (mZoom < tileSource.getMinZoom()) ? tileSource.getMinZoom() : mZoom;
            mZoom = (mZoom > tileSource.getMaxZoom()) ? tileSource.getMaxZoom() : mZoom;

            //calculate our tile numbers
            mTn = Math.floor(tileSource.latLonToTileXY(wrInLatLon.n, wrInLatLon.w, mZoom).getY());
            // North/west are floored and south/east ceiled so the whole view is covered; columns
            // 3.4 to 5.2 become mTw 3 and mTe 6.
            mTs = Math.ceil(tileSource.latLonToTileXY(wrInLatLon.s, wrInLatLon.w, mZoom).getY());
            mTe = Math.ceil(tileSource.latLonToTileXY(wrInLatLon.n, wrInLatLon.e, mZoom).getX());
            mTw = Math.floor(tileSource.latLonToTileXY(wrInLatLon.n, wrInLatLon.w, mZoom).getX());
            //set up for drawing the tiles
            mNumTilesWide = (int) Math.abs(mTe - mTw);
            mNumTilesTall = (int) Math.abs(mTn - mTs);
        }
    }

    private void drawImage(Image destinationImage, MapScale scl) {
        
        // Nothing to draw until computeTileInformation has produced a lat/lon rectangle.
        if (tileSource == null || wrInLatLon == null) return;
        
        CoordinateReferenceSystem dCrs = getDrawingCoordinateReferenceSystem();
        if (dCrs != null && !dCrs.toWKT().toLowerCase().replace('_', ' ').contains("local cs")) {

            // Replaces the view bounds with the exact corners of the tile grid, north-west from
            // (mTw, mTn), east edge from column mTe and south edge from row mTs, so the mosaic's
            // pixels line up with the rectangle passed to transformAndDrawImage.
            wrInLatLon.n = tileSource.tileXYToLatLon((int) mTw, (int) mTn, mZoom).getLat();
            wrInLatLon.s = tileSource.tileXYToLatLon((int) mTw, (int) mTs, mZoom).getLat();
            wrInLatLon.e = tileSource.tileXYToLatLon((int) mTe, (int) mTn, mZoom).getLon();
            wrInLatLon.w = tileSource.tileXYToLatLon((int) mTw, (int) mTn, mZoom).getLon();


            //only get a new image if we have to
            int tileSize = tileSource.getTileSize();
            // Reuses the mosaic when its pixel size is unchanged; otherwise allocates a new ARGB
            // image and clears it to fully transparent so missing tiles show nothing.
            if (mTileImage == null || mTileImage.getWidth() != mNumTilesWide * tileSize || mTileImage.getHeight() != mNumTilesTall * tileSize) {
                mTileImage = new BufferedImage(mNumTilesWide * tileSize, mNumTilesTall * tileSize, BufferedImage.TYPE_INT_ARGB);
                Graphics2D graphics = (Graphics2D) mTileImage.getGraphics();
                graphics.setComposite(AlphaComposite.Clear);
                graphics.fillRect(0, 0, mTileImage.getWidth(), mTileImage.getHeight());
                graphics.setComposite(AlphaComposite.Src);
                graphics.dispose();

            }

            int posx = 0;
            int posy = 0;


            // One request per tile index in the half-open ranges [mTw, mTe) by [mTn, mTs); the
            // loop returns without loading anything once stopped.
            List<OsmTileRequest> requests = new ArrayList<OsmTileRequest>();
            for (int x = (int) mTw; x < mTe; x++) {
                for (int y = (int) mTn; y < mTs; y++) {
                    if (isStopped()) {
                        return;
                    }
                    OsmTileRequest otr = new OsmTileRequest(tileSource, x, y, mZoom, this);
                    requests.add(otr);
                    posy += tileSize;
                }

                posx += tileSize;
            }

            // The cache returns the tiles it can supply now; each request passes this object as
            // its listener, so tiles that arrive later come through tileLoadingFinished.
            Collection<Tile> loadTile = OsmMapTileCache.getDefault().loadTile(requests);
            Iterator<Tile> iterator = loadTile.iterator();
            Graphics2D bGraphics = (Graphics2D) mTileImage.getGraphics();
            try {
                while (iterator.hasNext()) {
                    Tile tile = iterator.next();
                    
                    // Skips null entries; each tile lands at its offset from the grid's top-left
                    // tile, for example column 5 with mTw 3 and 256-pixel tiles gives x 512.
                    if (tile != null) {
                        posx = (int) (tile.getXtile() - mTw) * tileSize;
                        posy = (int) (tile.getYtile() - mTn) * tileSize;

                        // Clearing first and painting with Src makes a tile replace the old pixels
                        // instead of blending over them.
                        bGraphics.setComposite(AlphaComposite.Clear);
                        bGraphics.fillRect(posx, posy, tileSize, tileSize);
                        bGraphics.setComposite(AlphaComposite.Src);
                        tile.paint(bGraphics, posx, posy);
                    }
                }
            } finally {
                bGraphics.dispose();
            }
            
            // Redraws even if some tiles are still missing; their areas stay transparent until
            // their callbacks arrive.
            transformAndDrawImage(mTileImage, wrInLatLon, destinationImage, scl);
            if (!isStopped()) {
                mListener.propertyChange(new PropertyChangeEvent(this, TILE_IMAGE_DRAWN, null, mTileImage));
            }
        }
    }

    /**
     * Maps a lat/lon-bounded image into dstImage: converts the bounds into mCrs, reprojects the
     * image into the display CRS when the two differ, then positions and scales it with the
     * MapScale.
     */
    private void transformAndDrawImage(BufferedImage srcImage, WorldRect srcRectInLatLon, Image dstImage, MapScale scl) {

        CoordinateReferenceSystem dCrs = getDrawingCoordinateReferenceSystem();
        Image transformedImage = null;
        WorldRect mercatorRect = null;
        try {

            if (isStopped()) {
                return;
            }


            //transform the world rect to mercator projection
            mercatorRect = transformRect(srcRectInLatLon, LAT_LON, mCrs);
            if (mercatorRect == null) {
                return;
            }

            //transform to the display coordinate system.
            //mercator -> display coorindate system
            if (!mCrs.equals(dCrs)) {
                //get the transform
                Transform transform = transformLookup(mCrs, dCrs);
                if (transform == null) {
                    return;
                }
                //transform the image
                transformedImage = transform.transform(srcImage, mercatorRect.getRectangle2D());
            } else {
                transformedImage = srcImage;
            }
        } catch (CRSException ex) {
            Logger.getLogger(OsmMapGlyph.class.getName()).log(Level.SEVERE, null, ex);
            return;
        } catch (NoClassDefFoundError ex) {
            Logger.getLogger(OsmMapGlyph.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {

            //Find the bounds of the image in the display coorindate system.
            double[] transformXPts = new double[8];
            double[] transformYPts = new double[8];

            transformXPts[0] = mercatorRect.e;
            transformXPts[1] = mercatorRect.e;
            transformXPts[2] = mercatorRect.e;
            transformXPts[3] = mercatorRect.e - mercatorRect.width() / 2;
            transformXPts[4] = mercatorRect.w;
            transformXPts[5] = mercatorRect.w;
            transformXPts[6] = mercatorRect.w;
            transformXPts[7] = mercatorRect.e - mercatorRect.width() / 2;

            transformYPts[0] = mercatorRect.n;
            transformYPts[1] = mercatorRect.n - mercatorRect.height() / 2;
            transformYPts[2] = mercatorRect.s;
            transformYPts[3] = mercatorRect.s;
            transformYPts[4] = mercatorRect.s;
            transformYPts[5] = mercatorRect.n - mercatorRect.height() / 2;
            transformYPts[6] = mercatorRect.n;
            transformYPts[7] = mercatorRect.n;

            //get the transform from mercator projection to the display coordinate system
            Transform transform = transformLookup(mCrs, dCrs);
            // If no transform is found, the points stay in mCrs coordinates.
            if (transform != null) {
                try {
                    transform.transform(transformXPts, transformYPts, 0, transformXPts, transformYPts, 0, 8);

                } catch (CRSException ex) {
                    Logger.getLogger(TileDrawingThread.class.getName()).log(Level.SEVERE, null, ex);
                }

            }


            // Axis-aligned bounding box of the eight transformed points in the display CRS.
            double maxX = Math.max(transformXPts[0], Math.max(transformXPts[1], Math.max(transformXPts[2], Math.max(transformXPts[3], Math.max(transformXPts[4], Math.max(transformXPts[5], Math.max(transformXPts[6], transformXPts[7])))))));
            double minX = Math.min(transformXPts[0], Math.min(transformXPts[1], Math.min(transformXPts[2], Math.min(transformXPts[3], Math.min(transformXPts[4], Math.min(transformXPts[5], Math.min(transformXPts[6], transformXPts[7])))))));
            double maxY = Math.max(transformYPts[0], Math.max(transformYPts[1], Math.max(transformYPts[2], Math.max(transformYPts[3], Math.max(transformYPts[4], Math.max(transformYPts[5], Math.max(transformYPts[6], transformYPts[7])))))));
            double minY = Math.min(transformYPts[0], Math.min(transformYPts[1], Math.min(transformYPts[2], Math.min(transformYPts[3], Math.min(transformYPts[4], Math.min(transformYPts[5], Math.min(transformYPts[6], transformYPts[7])))))));

            WorldRect imageWr = new WorldRect(minX, maxY, maxX, minY);

            if (isStopped()) {
                return;
            }
            //transform the bounds to local coordinates.
            WorldRect earthRect = scl.getWorldRect();

            // Converts display-CRS bounds to local drawing coordinates as offsets from the view's
            // west and north edges times the scale factors.
            double localLeft = (imageWr.w - earthRect.w) * scl.getXScale();
            double localRight = (imageWr.e - earthRect.w) * scl.getXScale();
            double localTop = (imageWr.n - earthRect.n) * scl.getYScale();
            double localBottom = (imageWr.s - earthRect.n) * scl.getYScale();

            // Pixels-to-local scale: a 1024-pixel-wide image spanning local x 100 to 612 gives
            // xscl 0.5.
            double xscl = (localRight - localLeft) / srcImage.getWidth(null);
            double yscl = (localBottom - localTop) / srcImage.getHeight(null);

            // Translate first, then scale, so image pixel (0,0) lands at (localLeft, localTop) and
            // the far corner at (localRight, localBottom).
            AffineTransform at = new AffineTransform();
            at.translate(localLeft, localTop);
            at.scale(xscl, yscl);

            if (!isStopped()) {
                synchronized (ImageLock.IMAGE_LOCK) {
                    Graphics2D glyphGraphcis = (Graphics2D) dstImage.getGraphics();
                    // Src composite writes the image's transparent pixels as transparent instead
                    // of leaving old destination pixels under them.
                    glyphGraphcis.setComposite(AlphaComposite.Src);
                    glyphGraphcis.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
                    glyphGraphcis.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
                    glyphGraphcis.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                    glyphGraphcis.drawImage(transformedImage, at, null);
                    glyphGraphcis.dispose();

                }
            }

        } catch (Exception ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Returns the bounding box of the four transformed corners; returns null for null bounds or a
     * failed transform, and the input bounds unchanged when no transform can be found.
     */
    protected WorldRect transformRect(WorldRect bounds, CoordinateReferenceSystem fromCrs, CoordinateReferenceSystem toCrs) {
        WorldRect wr = bounds;
        if (bounds == null) {
            logger.log(Level.FINE, "MapGlph.transformRect() : NULL rectangle passed in as a parameter. Returning NULL");
        } else {
            double[] transformXPts = new double[4];
            double[] transformYPts = new double[4];

            //get the transform
            Transform transform = transformLookup(fromCrs, toCrs);
            if (transform != null) {
                //transform the bounds to the target coordinate system.
                transformXPts[0] = bounds.e;
                transformYPts[0] = bounds.n;
                transformXPts[1] = bounds.w;
                transformYPts[1] = bounds.n;
                transformXPts[2] = bounds.w;
                transformYPts[2] = bounds.s;
                transformXPts[3] = bounds.e;
                transformYPts[3] = bounds.s;

                try {
                    transform.transform(transformXPts, transformYPts, 0, transformXPts, transformYPts, 0, 4);
                    // The new rectangle is grown to enclose each of the four transformed corners.
                    wr = new WorldRect();

                    WorldPt pt = new WorldPt();

                    pt.e = transformXPts[0];
                    pt.n = transformYPts[0];
                    wr.grow(pt);
                    pt.e = transformXPts[1];
                    pt.n = transformYPts[1];
                    wr.grow(pt);
                    pt.e = transformXPts[2];
                    pt.n = transformYPts[2];
                    wr.grow(pt);
                    pt.e = transformXPts[3];
                    pt.n = transformYPts[3];
                    wr.grow(pt);
                } catch (CRSException ex) {
                    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
                    wr = null;
                }
            }
        }
        return wr;
    }

    //look for the transform in the cache; if it's not there find it and cache it
    protected Transform transformLookup(CoordinateReferenceSystem srcCrs, CoordinateReferenceSystem targetCrs) {
        // Cache keyed by the CRS pair; on a miss the transform is looked up and stored with
        // putIfAbsent. If the lookup throws, the method returns null and nothing is cached.
        Transform transform = transformCache.get(srcCrs, targetCrs);
        if (transform == null) {
            try {
                transform = CRS.getDefault().findTransform(srcCrs, targetCrs, true);
                transformCache.putIfAbsent(srcCrs, targetCrs, transform);
            } catch (CRSException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
        }
        return transform;
    }

    @Override
    public void tileLoadingFinished(Tile tile, boolean success) {
        // Failed loads and callbacks after stop() are ignored.
        if (!success) {
            return;
        }
        if (isStopped()) {
            return;
        }

        // The redraw runs on the single-thread executor, so tiles arriving together are painted
        // and redrawn one after another, and the loader's thread does not wait for drawing.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                synchronized (ImageLock.IMAGE_LOCK) {
                    //place the tile into the image
                    int tilesize = tileSource.getTileSize();

                    //determine the x ordinate within the image
                    int posx = (int) (tile.getXtile() - mTw) * tilesize;
                    //determine the y ordinate within the image
                    int posy = (int) (tile.getYtile() - mTn) * tilesize;
                    //get the graphics context for this tile
                    Graphics tileImageGfx = mTileImage.getGraphics();
                    //set the graphics to clear
                    ((Graphics2D) tileImageGfx).setComposite(AlphaComposite.Clear);
                    //clear the area
                    ((Graphics2D) tileImageGfx).fillRect(posx, posy, tilesize, tilesize);
                    //set the graphics to have the tile image
                    ((Graphics2D) tileImageGfx).setComposite(AlphaComposite.Src);
                    //draw the tiles image
                    tile.paint(tileImageGfx, posx, posy);
                    tileImageGfx.dispose();

                    //redraw the tile image into the destination image
                    transformAndDrawImage(mTileImage, wrInLatLon, mImage, mScale);
                    if (!isStopped()) {
                        mListener.propertyChange(new PropertyChangeEvent(TileDrawingThread.this, TILE_IMAGE_DRAWN, null, mTileImage));
                    }
                }
            }
        };

        mTileLoadingExService.submit(r);
    }

    public TileCache getTileCache() {
        // Returns the TileCache given to the constructor.
        return tileCache;
    }

    /**
     * An implementation of a RGBImageFilter that replaces TRANSPARENT_COLOR
     * with opaque white.
     */
    public static class RGBImageFilterImpl extends RGBImageFilter {

        @Override
        public final int filterRGB(final int x, final int y, final int rgb) {
            // Only pixels exactly equal to TRANSPARENT_COLOR's ARGB value change; OR with zero
            // leaves white's value 0xFFFFFFFF, so the result is opaque white.
            if (TRANSPARENT_COLOR.getRGB() == rgb) {
                return 0x00000000 | Color.WHITE.getRGB();
            } else {
                return rgb;
            }
        }
    }
}
