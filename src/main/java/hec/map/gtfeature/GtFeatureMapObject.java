/*
 * A map object backed by a GeoTools DataStore opened from the layer's file path, or from a
 * DataStore passed in directly. load opens the store once, takes the first type's feature source,
 * sets the map extent from its bounds and copies its CRS through WKT. getFeatures, getTypeNames
 * and getSchema each call load on first use, so callers never touch the store directly. unload
 * disposes of the store and clears both references, so the next access reopens the file.
 * getFilenames lists the main file together with its sibling files that share its base name.
 */
package hec.map.gtfeature;

import hec.map.MapIdentifier;
import hec.map.MapObject;
import hec.map.WorldRect;
import hec.map.crs.CRS;
import hec.map.crs.CRSException;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.geotools.data.DataStore;
import org.geotools.data.DataStoreFinder;
import org.geotools.data.DataUtilities;
import org.geotools.data.FeatureSource;
import org.geotools.data.Query;
import org.geotools.feature.FeatureCollection;
import org.geotools.geometry.jts.ReferencedEnvelope;
import org.opengis.feature.simple.SimpleFeatureType;
import org.opengis.filter.Filter;
import org.opengis.referencing.crs.CoordinateReferenceSystem;

public class GtFeatureMapObject extends MapObject
{

    public GtFeatureMapObject()
    {
        _fileOpener = new SimpleFileOpener();
    }

    /**
     * The store passed in is used as given and never reloaded from a path; its first type supplies
     * the feature source and the extent, in the same way as load.
     */
    public GtFeatureMapObject(DataStore dataStore) throws IOException
    {
        super(new MapIdentifier());
        this._mapId.setMapShown(true); //let it be shown!

        ds  = dataStore;
        fs = ds.getFeatureSource(ds.getTypeNames()[0]);
        ReferencedEnvelope bounds = fs.getBounds();
        // The envelope's coordinates are passed in the same order as in load, so both routes
        // produce the same extent.
        setExtent(new WorldRect(bounds.getMinX(), bounds.getMaxY(), bounds.getMaxX(), bounds.getMinY()) );
    }

    public GtFeatureMapObject(MapIdentifier id)
    {
        super(id);
        _fileOpener = new SimpleFileOpener();
    }

    public GtFeatureMapObject(String path)
    {
        super(path);
        _fileOpener = new SimpleFileOpener();
    }

    /**
     * With no path this returns an empty list; otherwise the main file comes first, followed by
     * the absolute paths of its siblings.
     */
    public List getFilenames()
    {
        String mapFilePath = _mapId.getPath();
        if (mapFilePath == null)
        {
            return Collections.EMPTY_LIST;
        }

        List mapFiles = new ArrayList();
        mapFiles.add(mapFilePath);

        File f = new File(mapFilePath);
        String fileName = f.getName();

        int extensionIdx = fileName.lastIndexOf('.');
        // The base name keeps the dot, so "rivers.shp" gives "rivers." and matches "rivers.dbf"
        // and "rivers.prj" but not "rivers2.shp". A name without a dot is used whole as the
        // prefix.
        final String baseName = (extensionIdx >= 0 ? fileName.substring(0, extensionIdx + 1) : fileName);

        File[] files =
                f.getParentFile().listFiles(new FilenameFilter()
                {

                    public boolean accept(File dir, String name)
                    {
                        return name.startsWith(baseName);
                    }
                });

        for (File file : files)
        {
            // The main file also matches the prefix, so it is skipped here to avoid listing it
            // twice.
            if (!file.getAbsolutePath().equals(f.getAbsolutePath()))
            {
                mapFiles.add(file.getAbsolutePath());
            }
        }

        return mapFiles;
    }

    //For access to the data store.
    DataStore ds =null;
    /**
     * Stays null until load succeeds, and getFeatures uses that null as its cue to load.
     */
    FeatureSource fs;

    //Loads data from a file.
    public void load() throws IOException
    {
        // Does nothing once a store is open, so repeated calls are cheap and keep the current
        // store.
        if (ds==null)
        {
            Map<String, Serializable> params = new HashMap();          
            MapIdentifier mapIdentifier = getMapIdentifier();
            params.put("url", DataUtilities.fileToURL(new File(mapIdentifier.getPath())));
            ds = DataStoreFinder.getDataStore(params);
            // DataStoreFinder returns null when no factory accepts the URL, and that case is
            // turned into an IOException.
            if (ds == null)
            {
                throw (new IOException("Unable to load feature type file: " + mapIdentifier.getPath()));
            }
            try
            {
                fs = ds.getFeatureSource(ds.getTypeNames()[0]);
                ReferencedEnvelope bounds = fs.getBounds();
                setExtent(new WorldRect(bounds.getMinX(), bounds.getMaxY(), bounds.getMaxX(), bounds.getMinY()));
            }
            catch (IOException e)
            {
                // On failure the store is disposed and both fields are reset, so a later call
                // retries from scratch.
                fs = null;
                ds.dispose();
                ds = null;
                throw e;
            }

            // The CRS is read only after fs and the extent are set, so a CRS failure cannot undo a
            // successful load.
            CoordinateReferenceSystem gtcrs = ds.getSchema(ds.getTypeNames()[0]).getCoordinateReferenceSystem();
            try
            {
                // The CRS is copied through its WKT text. If parsing fails, the error is logged
                // and the previous CRS value is kept. A shapefile without .prj has no CRS.
                if (gtcrs != null)
                    mCoordinateReferencySystem = CRS.getDefault().parseWkt(gtcrs.toWKT());
            }
            catch (CRSException ex)
            {
                Logger.getLogger(GtFeatureMapObject.class.getName()).log(Level.SEVERE, null, ex);
            }

        }
    }

    /**
     * Get the features as SimpleFeatures from an external datasource.
     * @param q The query.
     * @return The SimpleFeatures.
     * @throws IOException
     */
    public FeatureCollection getFeatures(Query q)
            throws IOException
    {
        if (fs==null)
        {
            load();
        }
        return fs.getFeatures(q);
    }

    /**
     * Get the features as SimpleFeatures from an external datasource.
     * @param q The filter
     * @return The SimpleFeatures.
     * @throws IOException
     */
    public FeatureCollection getFeatures(Filter q)
            throws IOException
    {
        if (fs==null)
        {
            load();
        }
        return fs.getFeatures(q);
    }

    //Wrapper so that outside objects don't need direct access to the datastore
    public String[] getTypeNames() throws IOException
    {
        if (ds==null)
        {
            load();
        }
        return ds.getTypeNames();
    }

    public SimpleFeatureType getSchema(String typeName) throws IOException {
        if (ds==null)
        {
            load();
        }
        return ds.getSchema(typeName);
    }

    //Unloads any file references
    public void unload()
    {
        // The feature source is dropped and the store is disposed, so later calls to load,
        // getFeatures, getTypeNames or getSchema open the file again.
        if (fs != null)
        {
            fs = null;
        }
        if (ds != null)
        {
            ds.dispose();
            ds = null;
        }
    }
    
}
