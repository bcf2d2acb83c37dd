/*
 * Wraps a GeoTIFF file as a grid map, using GeoTools readers to get its extent, cell size,
 * coordinate reference system, no-data value and value range. load() reads these once into cached
 * fields. It takes min and max first from the GDAL metadata tag, then from a sidecar .aux.xml PAM
 * file, and scans every tile on a thread pool only when either is still missing. getElevation
 * samples pixel values at world points, grouping the points by tile so a worker fetches each tile
 * once. Each getGridCoverage call opens a fresh reader and leaves disposal of the returned
 * coverage to the caller.
 */
package hec.map.geotiff;

import hec.map.GridMap;
import hec.map.MapIdentifier;
import hec.map.MapObject;
import hec.map.WorldPt;
import hec.map.WorldRect;
import hec.map.crs.CoordinateReferenceSystem;
import hec.map.crs.geotools.CoordinateReferenceSystemImpl;
import hec.map.geotiff.pam.MDI;
import hec.map.geotiff.pam.Metadata;
import hec.map.geotiff.pam.PamDataset;
import hec.map.geotiff.pam.PamRasterBand;

import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.media.jai.PlanarImage;
import javax.xml.bind.JAXB;

import org.geotools.coverage.grid.GridCoordinates2D;
import org.geotools.coverage.grid.GridCoverage2D;
import org.geotools.coverage.grid.GridEnvelope2D;
import org.geotools.coverage.grid.GridGeometry2D;
import org.geotools.coverage.grid.InvalidGridGeometryException;
import org.geotools.coverage.grid.io.AbstractGridFormat;
import org.geotools.coverage.grid.io.GridCoverage2DReader;
import org.geotools.coverage.grid.io.GridFormatFinder;
import org.geotools.data.DataSourceException;
import org.geotools.gce.geotiff.GeoTiffReader;
import org.geotools.geometry.DirectPosition2D;
import org.geotools.geometry.Envelope2D;
import org.geotools.referencing.CRS;
import org.geotools.referencing.operation.transform.ProjectiveTransform;
import org.geotools.resources.image.ImageUtilities;
import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.opengis.parameter.GeneralParameterValue;
import org.opengis.parameter.ParameterValue;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.operation.MathTransform;
import org.opengis.referencing.operation.TransformException;

import rma.util.RMAIO;

public class GeoTiffMapObject extends MapObject implements GridMap {

    double NO_DATA_VALUE = 0.0;

    public GeoTiffMapObject(String path) {
        super(path);
    }

    public GeoTiffMapObject(MapIdentifier id) {
        super(id);
    }
    
    public GeoTiffMapObject () {
        super ();
    }

    /**
     * Builds an all-zero cell size, used until load() measures the real one, so getGridCellSize
     * does not return null before loading.
     */
    private WorldRect createEmptyCellSize() {
        WorldRect r = new WorldRect();
        r.w = 0.0;
        r.s = 0.0;
        r.e = 0.0;
        r.n = 0.0;
        return r;
    }
    
    /**
     * Null until load() succeeds; the field itself is returned, not a copy.
     */
    public WorldRect getExtent() {
        return mExtents;
    }
    
    boolean crsParseErrorDontParseAnyMore = false;
    /**
     * Returns the cached CRS when present; otherwise it opens the file, reads the whole coverage
     * only to take its CRS, wraps it and caches it. A read error or unsupported operation is
     * logged at INFO and null is returned, leaving mCrs empty so a later call tries again. When
     * crsParseErrorDontParseAnyMore is set, null is returned even if a CRS was cached.
     */
    @Override
    public CoordinateReferenceSystem getCoordinateReferenceSystem() {
        if (crsParseErrorDontParseAnyMore)
            return null;
        if (mCrs != null)
            return mCrs;
        
        MapIdentifier mapIdentifier = this.getMapIdentifier();
        if (mapIdentifier == null)
            return null;
        
        GeoTiffReader tiffReader = null;
        try {
            tiffReader = new GeoTiffReader(new File(mapIdentifier.getPath()));
            GridCoverage2D coverage = tiffReader.read(null);
            org.opengis.referencing.crs.CoordinateReferenceSystem crs = coverage.getCoordinateReferenceSystem();
            if (crs != null) {
                mCrs = new CoordinateReferenceSystemImpl(crs);
            }
            // Only the CRS is kept, so the coverage is disposed at once; the reader is released in
            // finally whether or not the read succeeded.
            coverage.dispose(true);
        } catch (IOException | UnsupportedOperationException e) {
            Logger.getLogger(GeoTiffMapObject.class.getName()).log(
                    Level.INFO, "Error loading coordinate reference system. {0}", e.getMessage());
        } finally {
            if (tiffReader != null)
                tiffReader.dispose();
        }
        return mCrs;
    }
    
    /**
     * Cached state filled by load(). mCrs may also be filled lazily by
     * getCoordinateReferenceSystem, and isLoaded stops load() from rereading the file.
     */
    WorldRect mExtents = null;
    CoordinateReferenceSystem mCrs = null;
    boolean isLoaded = false;
    WorldRect mCellSize = createEmptyCellSize();
    
    /**
     * Value range and no-data value; they hold the float default of zero until load() sets them.
     */
    float mMaxValue;
    float mUndefValue;
    float mMinValue;
    
    static {
        // Enables the GeoTools GeoTIFF CRS override.
        System.setProperty("org.geotools.gce.geotiff.override.crs", "True");
    }

    /**
     * Returns at once when already loaded or when no identifier is set. isLoaded is set only at
     * the end of the try block, so if any step throws, the next call reads the file again. The
     * finally block releases the coverage and reader in either case.
     */
    @Override
    public void load() throws IOException {
        if (isLoaded)
            return;
        
        MapIdentifier mapIdentifier = this.getMapIdentifier();
        if (mapIdentifier == null)
            return;

        File tifFile = new File(mapIdentifier.getPath());
        GeoTiffReader tiffReader = new GeoTiffReader(tifFile);
        GridCoverage2D coverage = null;
        try {
            coverage = tiffReader.read(null);
        
            GridEnvelope2D gridRange2D = coverage.getGridGeometry().getGridRange2D();
            Envelope2D envelope2D = coverage.getEnvelope2D();
        
            // Calculate the grid cell size. The grid cell size is an attribute of raster maps.
            double cellWidth = envelope2D.getWidth() / gridRange2D.getWidth();
            double cellHeight = envelope2D.getHeight() / gridRange2D.getHeight();
        
            // For example, an envelope 1000 units wide over 500 columns gives cells 2.0 wide.
            mCellSize = new WorldRect(0, cellHeight, cellWidth, 0);
        
            org.opengis.referencing.crs.CoordinateReferenceSystem crs = coverage.getCoordinateReferenceSystem();
            // A CRS found here replaces any CRS cached earlier, unless the parse-error flag is
            // set.
            if (crs != null && !crsParseErrorDontParseAnyMore) {
                mCrs = new CoordinateReferenceSystemImpl(crs);
            }
        
            mExtents = new WorldRect(envelope2D);
        
            try {
                // The no-data value comes from ASCII TIFF tag 42113. A missing tag gives null,
                // which Float.parseFloat rejects with NullPointerException; both that case and
                // unparsable text fall back to -1.
                mUndefValue = Float.parseFloat(tiffReader.getMetadata().getAsciiTIFFTag("42113"));
            } catch (NullPointerException | NumberFormatException npe) {
                Logger.getLogger(GeoTiffMapObject.class.getName()).log(
                        Level.INFO, "Undefined \"Undef Value\" found for AsciiTiffTag 42113. Defaulting to -1 as undefined value.");
                mUndefValue = -1f;
            }
        
            // These flags track which bounds have been found, so each later source fills only what
            // is still missing.
            boolean minValueFound = false;
            boolean maxValueFound = false;
            // Tag 42112 holds GDAL metadata as XML text. Each child of the root whose name
            // attribute is STATISTICS_MINIMUM or STATISTICS_MAXIMUM supplies that bound; children
            // without a name attribute are skipped.
            String gdalStats = tiffReader.getMetadata().getAsciiTIFFTag("42112");
            if (gdalStats != null) {
                try {
                    SAXBuilder saxBuilder = new SAXBuilder();
                    // External entities are switched off so the tag text cannot pull in external
                    // entity content during parsing.
                    saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    Document doc = saxBuilder.build(new BufferedReader(new StringReader(gdalStats)));
                    List<Element> childs = doc.getRootElement().getChildren();
                    for (Element e : childs) {
                        Attribute nameAtt = e.getAttribute("name");
                        if (nameAtt == null)
                            continue;
                        if (nameAtt.getValue().equals("STATISTICS_MINIMUM")) {
                            mMinValue = RMAIO.parseFloat(e.getValue(), 0f);
                            minValueFound = true;
                        } else if (nameAtt.getValue().equals("STATISTICS_MAXIMUM")) {
                            mMaxValue = RMAIO.parseFloat(e.getValue(), 0f);
                            maxValueFound = true;
                        }
                    }
                } catch (JDOMException ex) {
                    // A malformed XML tag is logged with its text, and the code falls through to
                    // the other sources with the flags unchanged.
                    Logger.getLogger(GeoTiffMapObject.class.getName()).log(Level.SEVERE, "Exception reading GDAL Stats tag:\n" + gdalStats, ex);
                }
            }
        
            // If there isn't a GDAL Stats tag or we didn't find both min and max values, try the PAM Dataset
            //  if one is available.
            if (!maxValueFound || !minValueFound) {
                String absolutePath = tifFile.getAbsolutePath();
                // The PAM sidecar sits beside the image, with .aux.xml appended to the full name,
                // e.g. dem.tif becomes dem.tif.aux.xml.
                absolutePath += ".aux.xml";
            
                File auxFile = new File(absolutePath);
            
                if (auxFile.exists()) {
                    // Once gdalStats is non-null, the decision to run the pixel scan below rests
                    // on the found flags alone.
                    gdalStats = "";
                
                    PamDataset pamDataset = null;
                    try {
                        // Any unmarshalling failure is logged at FINE and leaves pamDataset null,
                        // so the PAM step is skipped.
                        pamDataset = JAXB.unmarshal(auxFile, PamDataset.class);
                    } catch (Exception e) {
                        Logger.getLogger(GeoTiffMapObject.class.getName()).log(Level.FINE, "Unmarshalling Pam Data: " + auxFile.getAbsolutePath(), e);
                    }
                
                    if (pamDataset != null) {
                        List<PamRasterBand> pamRasterBand = pamDataset.getPAMRasterBand();
                    
                        if (!pamRasterBand.isEmpty()) {
                            // Only the first raster band is used.
                            PamRasterBand get = pamRasterBand.get(0);
                            Metadata metadata = get.getMetadata();
                            MDI min = metadata.getMDI("STATISTICS_MINIMUM");
                            MDI max = metadata.getMDI("STATISTICS_MAXIMUM");
                            // A PAM value is used only for a bound the GDAL tag did not supply; an
                            // unparsable one is logged and left unfound.
                            if (min != null && !minValueFound) {
                                try {
                                    mMinValue = Float.parseFloat(min.getValue());
                                    minValueFound = true;
                                } catch (NumberFormatException nfe) {
                                    Logger.getLogger(GeoTiffMapObject.class.getName()).
                                            log(Level.FINE, "Number format exeception: PamDataSet Min", nfe);
                                }
                            }
                            if (max != null && !maxValueFound) {
                                try {
                                    mMaxValue = Float.parseFloat(max.getValue());
                                    maxValueFound = true;
                                } catch (NumberFormatException nfe) {
                                    Logger.getLogger(GeoTiffMapObject.class.getName()).
                                            log(Level.FINE, "Number format exeception: PamDataSet Max", nfe);
                                }
                            }
                        }
                    }
                }
            }
        
            // The pixel scan runs when neither source exists or either bound is still missing. It
            // submits one StatisticsCallable per tile to a 100-thread pool and puts each future
            // into a bounded queue. A StatisticsProcessor running in the same pool drains that
            // queue in submission order, folding each tile's range into a running min and max.
            if (gdalStats == null || !minValueFound || !maxValueFound) {
                long t0 = System.currentTimeMillis();
                System.out.println("Starting to prcess min/max value from Tif");
            
                RenderedImage renderedImage = coverage.getRenderedImage();
            
                final int numXTiles = renderedImage.getNumXTiles();
                final int numYTiles = renderedImage.getNumYTiles();
            
                ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(100);
            
                // With capacity 1500, the producing loop blocks on put whenever the consumer falls
                // that far behind, which bounds how many tile futures are held at once.
                BlockingQueue<Future<Statistics>> futureStatsQueue = new ArrayBlockingQueue<Future<Statistics>>(1500);
            
                // The consumer is submitted before any tile, so it is already taking from the
                // queue while tiles are being queued.
                Future<Statistics> ALL_STATS_FUTURE  = newFixedThreadPool.submit(new StatisticsProcessor(futureStatsQueue));
            
                for (int x = 0; x < numXTiles; ++x) {
                    for (int y = 0; y < numYTiles; ++y) {
                        final Raster tile = renderedImage.getTile(x,y);
                    
                        StatisticsCallable sc = new StatisticsCallable(x, y, tile);
                    
                        Future<Statistics> submit = newFixedThreadPool.submit(sc);
                    
                        try {
                            futureStatsQueue.put(submit);
                        } catch (InterruptedException ex) {
                            Logger.getLogger(GeoTiffMapObject.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                }
            
                try {
                // The PoisonProcessor future is queued last, after every tile, so the consumer
                // stops only after folding all tile results.
                futureStatsQueue.put(newFixedThreadPool.submit(new PoisonProcessor()));
                } catch (InterruptedException ex) {
                    Logger.getLogger(GeoTiffMapObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            
            
                try {
                    // Waits for the consumer's combined range, then fills only the bounds not
                    // found in metadata. On failure, the bounds keep their earlier values.
                    Statistics ALL_STATS = ALL_STATS_FUTURE.get();

                    if (!maxValueFound)
                        mMaxValue = ALL_STATS.MAX;
                    if (!minValueFound)
                        mMinValue = ALL_STATS.MIN;
                } catch (InterruptedException | ExecutionException ex) {
                    Logger.getLogger(GeoTiffMapObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            
                // shutdown stops the pool from accepting tasks so its threads can exit once any
                // running ones finish.
                newFixedThreadPool.shutdown();
            
                long t1 = System.currentTimeMillis();
            
            
                System.out.println("Stats Max: " + mMaxValue + ", Min: " + mMinValue);
                System.out.println("Time to process statistics: " + (t1 - t0) / 1000. + " seconds.");
            }
        
            // The rendered image chain is released explicitly before the coverage. coverage is
            // then set to null so the finally block does not dispose it again.
            RenderedImage renderedImage = coverage.getRenderedImage();
            if (renderedImage instanceof PlanarImage)
                ImageUtilities.disposePlanarImageChain((PlanarImage)renderedImage);
        
            coverage.dispose(true);
            coverage = null;

            isLoaded = true;
        } finally {
            if (coverage != null)
                coverage.dispose(true);
            tiffReader.dispose();
        }
    }

    /**
     * Opens the file with whichever GeoTools format recognises it and reads the full coverage.
     * Returns null when there is no identifier or path, and throws IOException when no format
     * matches. The reader is disposed right after reading; the returned coverage belongs to the
     * caller, who must dispose it, as getElevation does.
     */
    public GridCoverage2D getGridCoverage() throws IOException {
        MapIdentifier mapIdentifier = this.getMapIdentifier();

        if (mapIdentifier == null || mapIdentifier.getPath() == null) {
            return null;
        }

        File f = new File(this.getMapIdentifier().getPath());

        AbstractGridFormat format = GridFormatFinder.findFormat(f);
        if (format == null) {
            throw new IOException("Unable to find GeoTools Grid Format for file: " + f.getAbsolutePath());
        }

        GridCoverage2DReader coverageReader = format.getReader(f);

        GridCoverage2D coverage;
        try {
            coverage = coverageReader.read(null);
        } finally {
            coverageReader.dispose();
        }
        
        return coverage;
    }
    
    /**
     * Reads the file onto a requested grid: gridBounds gives the pixel rectangle, userBounds the
     * world rectangle it covers, and crs the target system. When crs is null, no CRS is passed to
     * the grid geometry. A CoordinateReferenceSystemImpl hands over its wrapped GeoTools CRS
     * directly, and any other CRS is rebuilt from its WKT. A WKT parse failure is logged, the
     * reader is disposed and null is returned.
     */
    public GridCoverage2D getGridCoverage(Rectangle gridBounds, Rectangle2D userBounds, CoordinateReferenceSystem crs) throws IOException {
        MapIdentifier mapIdentifier = this.getMapIdentifier();

        if (mapIdentifier == null)
            return null;
        
        GeoTiffReader tiffReader = new GeoTiffReader(new File(mapIdentifier.getPath()));
        ParameterValue<GridGeometry2D> gridGeom = AbstractGridFormat.READ_GRIDGEOMETRY2D.createValue(); 
        
        org.opengis.referencing.crs.CoordinateReferenceSystem gtCrs = null;
        if (crs != null) {
            try {
                if (crs instanceof CoordinateReferenceSystemImpl) {
                    gtCrs = ((CoordinateReferenceSystemImpl)crs).getOriginalCrs();
                } else {
                    gtCrs = CRS.parseWKT(crs.toWKT());
                }
            } catch (FactoryException ex) {
                Logger.getLogger(GeoTiffMapObject.class.getName()).log(Level.SEVERE, null, ex);
                tiffReader.dispose();
                return null;
            }
        }
        
        // The grid geometry pairs the pixel range with the pixel-centre transform from
        // getMathTransform and is passed to the reader as its READ_GRIDGEOMETRY2D parameter.
        GridGeometry2D g2d = new GridGeometry2D(
                new GridEnvelope2D(gridBounds),
                getMathTransform(gridBounds, userBounds),
                gtCrs);
        
        gridGeom.setValue(g2d);
        
        GridCoverage2D tiffCoverage;
        try {
            tiffCoverage = tiffReader.read(new GeneralParameterValue[]{gridGeom});
        } finally {
            tiffReader.dispose();
        }
        
        return tiffCoverage;
    }

    /**
     * Cell size is the world size divided by the pixel count, e.g. 1000 / 500 = 2.0. Y is negated
     * so rows run southward, from the north-west corner of userRange. The half-cell translate makes
     * the transform refer to pixel centres.
     */
    private static MathTransform getMathTransform(Rectangle gridRange, Rectangle2D userRange) {

        // user range values
        double scaleX = userRange.getWidth()/gridRange.getWidth();
        double scaleY = userRange.getHeight()/gridRange.getHeight();

        double transX = userRange.getMinX();
        double transY = userRange.getMaxY();

        AffineTransform tr = new AffineTransform(scaleX, 0, 0, -scaleY, transX, transY);
        // Because translate applies before the scale, pixel (0, 0) maps to its centre: with cell
        // size 2 and a north-west corner at (500, 2000), it lands at (501, 1999).
        tr.translate(0.5, 0.5);

        return ProjectiveTransform.create(tr);
    }

    public float getUndefinedValue() {
        return mUndefValue;
    }

    public float getMaxValue() {
        return mMaxValue;
    }

    public float getMinValue() {
        return mMinValue;
    }

    @Override
    public void unload() {
        // Only clears the flag. Cached fields keep their values until the next load() reads the
        // file again and refreshes them.
        isLoaded = false;
    }

    public float getElevation(WorldPt pt) {
        // Wraps one point as single-element arrays, with northing from pt.n and easting from pt.e,
        // and returns the one sampled value.
        return getElevation(new double[]{pt.n}, new double[]{pt.e})[0];
    }

    /**
     * Carries one query point: its index into the output, its pixel position and the tile holding
     * it. equals and hashCode use only the tile indices, so as a HashMap key every point in the
     * same tile finds the same list; e.g. tile (1, 2) hashes to 43 * (43 * 3 + 1) + 2 = 5592.
     */
    private class PointHolder {

        int tilex;
        int tiley;
        int pixelx;
        int pixely;
        float v;
        int idx;

        @Override
        public int hashCode() {
            int hash = 3;
            hash = 43 * hash + this.tilex;
            hash = 43 * hash + this.tiley;
            return hash;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            final PointHolder other = (PointHolder) obj;
            if (this.tilex != other.tilex) {
                return false;
            }
            if (this.tiley != other.tiley) {
                return false;
            }
            return true;
        }
    }

    /**
     * Samples the image at each (northing, easting) pair. easting must be at least as long as
     * northing, which sets the output length. Every slot starts at the no-data value, which is
     * zero until load() has run. Points outside the envelope, points whose grid transform fails,
     * and any failure that stops processing all leave that value in place. An empty input returns
     * an empty array without opening the file.
     */
    public float[] getElevation(double[] northing, double[] easting) {
        
        Map<PointHolder, List<PointHolder>> map = new HashMap<>();
        
        float[] values = new float[northing.length];
        
        if (northing.length == 0)
            return values;
        
        Arrays.fill(values, getUndefinedValue());
        
        GridCoverage2D coverage = null;
        try {
            coverage = getGridCoverage();
            if (coverage == null)
                return values;

            RenderedImage renderedImage = coverage.getRenderedImage();

            // The cast expects the coverage's image to be a PlanarImage, which supplies the
            // pixel-to-tile conversions used below.
            PlanarImage renderedImge = (PlanarImage) renderedImage;

            GridGeometry2D grid = coverage.getGridGeometry();
            DirectPosition2D dp2d = new DirectPosition2D();
            
            long t0 = System.currentTimeMillis();

            // Map each point to the Tiff tile it is in.
            for (int i = 0; i < values.length; ++i) {
                // The envelope test uses easting as x and northing as y.
                if (!coverage.getEnvelope2D().contains(easting[i], northing[i]))
                    values[i] = getUndefinedValue();
                else {
                    PointHolder ph = new PointHolder();
                    dp2d.setLocation(easting[i], northing[i]);
                    try {
                        GridCoordinates2D worldToGrid = grid.worldToGrid(dp2d);
                        ph.idx = i;
                        ph.pixelx = worldToGrid.x;
                        ph.pixely = worldToGrid.y;
                        // Pixel coordinates become tile indices, and the holder is appended to its
                        // tile's list; the first holder seen for a tile becomes that list's key.
                        ph.tilex = renderedImge.XToTileX(ph.pixelx);
                        ph.tiley = renderedImge.YToTileY(ph.pixely);
                        List<PointHolder> get = map.get(ph);
                        if (get == null) {
                            get = new ArrayList<PointHolder>();
                            map.put(ph, get);
                        }
                        get.add(ph);

                    } catch (InvalidGridGeometryException | TransformException ex) {
                        Logger.getLogger(GeoTiffMapObject.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
            
            long t1 = System.currentTimeMillis();
            System.out.println("Time to sort " + values.length + " pixels in event tiff: " + (t1 - t0) / 1000. + " Seconds.");
            
            
            Collection<List<PointHolder>> valuesCollection = map.values();
            
            t0 = System.currentTimeMillis();
            List<Future> mFutureList = new ArrayList<>();
            // Each tile's list goes to its own worker on a 5-thread pool. Each point is in exactly
            // one list, so workers write only the output indices of their own points.
            ExecutorService es = Executors.newFixedThreadPool(5);
            for (List<PointHolder> list : valuesCollection) {
                mFutureList.add(es.submit(new ComputeEventWorker(renderedImage, values, list)));
            }

            // shutdown accepts no new work but lets the submitted workers run. The loop below
            // waits on every future before rethrowing the first failure, so no worker is still
            // writing into values when it escapes.
            es.shutdown();
            
            ExecutionException failure = null;
            for (Future future : mFutureList) {
                try {
                    future.get();
                } catch (ExecutionException ex) {
                    if (failure == null)
                        failure = ex;
                }
            }
            // The rethrown failure is caught below and logged, so the caller still gets values,
            // with any unwritten slots left at no-data.
            if (failure != null)
                throw failure;
            t1 = System.currentTimeMillis();
            System.out.println("Time to process " + values.length + " pixels in event tiff: " + (t1 - t0) / 1000. + " Seconds.");

        } catch (DataSourceException ex) {
            Logger.getLogger(GeoTiffMapObject.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(GeoTiffMapObject.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InterruptedException ex) {
            Logger.getLogger(GeoTiffMapObject.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ExecutionException ex) {
            Logger.getLogger(GeoTiffMapObject.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // The image chain and coverage are released here on every path, because
            // getGridCoverage leaves their disposal to the caller.
            if (coverage != null) {
                ImageUtilities.disposePlanarImageChain((PlanarImage) coverage.getRenderedImage());
                
                coverage.dispose(true);
                Logger.getLogger(GeoTiffMapObject.class.getName()).log(Level.FINE, "GeoTiffMapObject.getElevation() : Closing Coverage");
            }
        }
        
        return values;
    }

    /**
     * Fills the output slots for one tile's points. The tile raster is fetched once, from the
     * first holder, because every holder in the list shares that tile. getPixel takes image pixel
     * coordinates, and the first band value is stored at each point's index. The empty string
     * result is discarded; futures are only checked for exceptions.
     */
    private static class ComputeEventWorker implements Callable {

        RenderedImage mRenderedImage;
        float[] mOutputValues;
        List<PointHolder> pointHolderList;

        public ComputeEventWorker(RenderedImage mRenderedImage, float[] mOutputValues, List<PointHolder> pointHolderList) {
            this.mRenderedImage = mRenderedImage;
            this.mOutputValues = mOutputValues;
            this.pointHolderList = pointHolderList;
        }

        @Override
        public Object call() throws Exception {
            Raster r = null;

            double[] testValue = new double[1];

            for (PointHolder pointHolder : pointHolderList) {
                if (r == null) {
                    r = mRenderedImage.getTile(pointHolder.tilex, pointHolder.tiley);
                }

                r.getPixel(pointHolder.pixelx, pointHolder.pixely, testValue);

                mOutputValues[pointHolder.idx] = (float) testValue[0];
            }

            return "";
        }
    }


    @Override
    public double getMaximumElevation() {
        // These accessors widen the float fields to double; all read zero before load().
        return mMaxValue;
    }

    @Override
    public double getMinimumElevation() {
        return mMinValue;
    }

    @Override
    public double getNoDataValue() {
        return mUndefValue;
    }
    
    /**
     * Lists the image path, plus a sibling .prj file when one exists. The .prj path is made by
     * replacing .tif in the path, e.g. dem.tif gives dem.prj. With no identifier, an empty list is
     * returned.
     */
    @Override
    public List getFilenames() {
        if (this.getMapIdentifier() == null)
            return Collections.emptyList();
        String path = this.getMapIdentifier().getPath();
        List<String> fileNames = new ArrayList<>();
        fileNames.add(path);
        path = path.replace(".tif", ".prj");
        if (new File(path).exists())
            fileNames.add(path);
        
        return fileNames;
    }

    @Override
    public boolean supportsNoDataValue() {
        return true;
    }

    @Override
    public WorldRect getGridCellSize() {
        return mCellSize;
    }
    
    /**
     * Produces the end marker for the statistics queue: a result whose MIN and MAX are both
     * Float.MIN_VALUE, the smallest positive float, which StatisticsProcessor checks for to stop.
     */
    private static class PoisonProcessor implements Callable<Statistics> {

        @Override
        public Statistics call() throws Exception {
            Statistics stats = new Statistics();
            stats.MIN = Float.MIN_VALUE;
            stats.MAX = Float.MIN_VALUE;
            return stats;
        }
        
    }
    
    /**
     * Takes tile futures from the queue in order, blocks on each until its tile is scanned, and
     * keeps the lowest MIN and highest MAX. It starts from Float.MAX_VALUE and -Float.MAX_VALUE so
     * the first counted tile sets both. It returns once it reads the PoisonProcessor marker. A
     * tile task that throws makes future.get throw, ending this task with that failure.
     */
    private static class StatisticsProcessor implements Callable<Statistics> {

        BlockingQueue<Future<Statistics>> mQueue;
        
        public StatisticsProcessor(BlockingQueue<Future<Statistics>> queue) {
            mQueue = queue;
        }
        
        @Override
        public Statistics call() throws Exception {
            Statistics stats = new Statistics();
            stats.MIN = Float.MAX_VALUE;
            stats.MAX = -Float.MAX_VALUE;
            
            while (true) {
                Future<Statistics> future = mQueue.take();
                Statistics poll = future.get();
                if (poll.MAX == Float.MIN_VALUE && poll.MIN == Float.MIN_VALUE)
                    break;
                stats.MIN = Math.min(stats.MIN, poll.MIN);
                stats.MAX = Math.max(stats.MAX, poll.MAX);
            }
            
            return stats;
        }
        
    }
    
    /**
     * Scans one tile for its range, skipping pixels equal to the no-data value or to zero. As an
     * inner class, it reads the enclosing object's mUndefValue, which load() sets before the scan
     * starts. A tile with no counted pixel returns MAX of -Float.MAX_VALUE and MIN of
     * Float.MAX_VALUE, which leave the running range unchanged.
     */
    private class StatisticsCallable implements Callable<Statistics> {

        private final Raster mTile;
        private final int mY;
        private final int mX;
        
        public StatisticsCallable(int x, int y, Raster tile) {
            mTile = tile;
            mX = x;
            mY = y;
        }

        @Override
        public Statistics call() throws Exception {
            float maxValue = -Float.MAX_VALUE;
            float minValue = Float.MAX_VALUE;

            float[] value = new float[1];
            
            int tWidth = mTile.getWidth();
            int tHeight = mTile.getHeight();
            for (int z = 0; z < mTile.getWidth(); ++z) {
                for (int zz = 0; zz < mTile.getHeight(); ++zz) {
                    // Tile-local column z and row zz are shifted by the tile index times the tile
                    // size, because a tile raster is addressed in image coordinates; e.g. tile x 2
                    // with width 256 and z 5 reads column 517.
                    int tx = (mX * tWidth) + z;
                    int ty = (mY * tHeight) + zz;
                    
                    value = mTile.getPixel(tx, ty, value);
                    
                    // Undefined and zero values are left out of the statistics.
                    if (value[0] != GeoTiffMapObject.this.mUndefValue && value[0] != 0.0f) {
                        maxValue = Math.max(maxValue, value[0]);
                        minValue = Math.min(minValue, value[0]);
                    }
                }
            }
            
            Statistics stats = new Statistics();
            stats.MAX = maxValue;
            stats.MIN = minValue;
            
            return stats;
        }
        
    }
    

    /**
     * Holds one min/max pair passed between the tile tasks, the consumer and load().
     */
    private static class Statistics {
        public float MAX = 0f;
        public float MIN = 0f;
    }
}
