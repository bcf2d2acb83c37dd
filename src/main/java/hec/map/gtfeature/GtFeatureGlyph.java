/*
 * Renders a vector feature layer into a cached, transparent off-screen image and pastes that image
 * onto the map, and also finds the features under a clicked point. draw works out which part of
 * the layer's extent is visible, queries only the features intersecting that area, and sends them
 * to drawPolygons, drawPoints or drawLine according to the schema's geometry type. The image is
 * rebuilt only when isDirty is set: by a size change, a changed world rect, a new data record, or
 * a change event from the data record this glyph listens to. objectSelect fills mSelectedFeatures
 * from getFeatursAtLocations.
 */
package hec.map.gtfeature;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.Point;
import com.vividsolutions.jts.geom.Polygonal;
import com.vividsolutions.jts.geom.Puntal;

import hec.event.ModifiableListener;
import hec.lang.NamedType;
import hec.map.DisplayCoordinateReferenceSystem;
import hec.map.GlyphDataRecord;
import hec.map.LayerSelectionFactory;
import hec.map.LocalPt;
import hec.map.LocalRect;
import hec.map.MapGlyph;
import hec.map.MapObjectInterface;
import hec.map.MapPanel;
import hec.map.MapScale;
import hec.map.WorldRect;
import hec.map.crs.CoordinateReferenceSystem;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.geotools.data.Query;
import org.geotools.factory.CommonFactoryFinder;
import org.geotools.factory.GeoTools;
import org.geotools.feature.FeatureCollection;
import org.geotools.feature.FeatureIterator;
import org.geotools.geometry.jts.GeometryCoordinateSequenceTransformer;
import org.geotools.geometry.jts.JTS;
import org.geotools.geometry.jts.LiteShape;
import org.geotools.referencing.CRS;
import org.geotools.referencing.operation.transform.AffineTransform2D;
import org.opengis.feature.Feature;
import org.opengis.feature.Property;
import org.opengis.feature.simple.SimpleFeature;
import org.opengis.feature.type.FeatureType;
import org.opengis.feature.type.GeometryDescriptor;
import org.opengis.feature.type.PropertyDescriptor;
import org.opengis.filter.FilterFactory2;
import org.opengis.filter.spatial.Intersects;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.operation.MathTransform;
import org.opengis.referencing.operation.NoninvertibleTransformException;
import org.opengis.referencing.operation.TransformException;

import rma.lang.Modifiable;
import rma.util.ColorContour;
import rma.util.FillPatternFactory;
import rma.util.RMAConst;
import rma.util.RmaSymbol;
import rma.util.TwoColorColorContour;

/**
 * Glyph for GTFeatureMapObject
 *
 * @see GtFeatureMapObject
 * @see GtFeatureGlyphDataRecord
 */
public class GtFeatureGlyph extends MapGlyph implements ModifiableListener {

  /**
   * Features found under the last selection click, filled by objectSelect; it is cleared at the
   * start of every selection.
   */
  List<SimpleFeature> mSelectedFeatures;
  /**
   * World rect compared with the scale's current world rect in draw; while it is null or differs,
   * every draw re-renders the cached image.
   */
  WorldRect mPreviousWorldRect;

  public GtFeatureGlyph(MapPanel panel, GtFeatureMapObject GtFeatureObject) {
    super(panel, GtFeatureObject);
    mSelectedFeatures = new ArrayList<>();
  }

  /**
   * Starts true so the first draw always renders; reset only at the end of a rendering pass in
   * draw.
   */
  boolean isDirty = true;
  /**
   * Cached rendering of the visible part of the layer, in image pixels offset from the local view;
   * reallocated when its required size changes.
   */
  BufferedImage mBufferedImage = null;

  /**
   * Builds the transforms between layer CRS and display CRS, clips the layer extent to the local
   * view plus a 10-pixel margin, re-renders into mBufferedImage if dirty, then draws the image at
   * the clipped area's corner.
   */
  public void draw(Graphics graphics, MapScale scl) {
    
    GtFeatureMapObject map = (GtFeatureMapObject) getMap();
    CoordinateReferenceSystem srcCrs = getMap().getCoordinateReferenceSystem();
    CoordinateReferenceSystem dstCrs = DisplayCoordinateReferenceSystem.getDefault().getCoordinateRefereceSystem();
    MathTransform dataToDisplayTransform = null;
    MathTransform displayToDataTransform = null;
    if (srcCrs != null && dstCrs != null) {
      try {
        // Both CRSs go through WKT so GeoTools objects are built from the map's own CRS type; the
        // lenient flag lets a transform be found even when datum-shift information is missing.
        dataToDisplayTransform = CRS.findMathTransform(CRS.parseWKT(srcCrs.toWKT()), CRS.parseWKT(dstCrs.toWKT()), true);

      
      
       // The inverse is used later to turn the visible display area back into layer coordinates
       // for the feature query.
       displayToDataTransform =dataToDisplayTransform.inverse();

      } catch (FactoryException ex) {
        // On failure both transforms can stay null, and the layer's coordinates are then treated
        // as display coordinates.
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      } catch (NoninvertibleTransformException ex) {
        Logger.getLogger(GtFeatureGlyph.class.getName()).log(Level.SEVERE, null, ex);
      }
    }
   
    GeometryFactory gf = new GeometryFactory();
    LocalRect localViewRect = scl.getViewRect();
    Envelope localViewEnvelope = new Envelope(localViewRect.l, localViewRect.r, localViewRect.b, localViewRect.t);
    Geometry localViewGeometry = gf.toGeometry(localViewEnvelope);
    WorldRect mapWorldRect=map.getExtent();
    // Envelope orders its x and y pairs itself, so passing east before west and north before south
    // still gives a valid box.
    Envelope worldViewEnvelope = new Envelope(mapWorldRect.e, mapWorldRect.w, mapWorldRect.n, mapWorldRect.s);
    
    AffineTransform displayWorldToLocalTransform = scl.world2LocalTransform(null);
    
    if (dataToDisplayTransform != null) {
      try {
        // Projects the layer extent into display coordinates; the trailing 2 densifies each edge
        // so a curved projected outline is still covered by the result.
        worldViewEnvelope=JTS.transform(worldViewEnvelope, null, dataToDisplayTransform,2);
      } catch (TransformException ex) {
        Logger.getLogger(GtFeatureGlyph.class.getName()).log(Level.SEVERE, null, ex);
      }
    }
    
    try {
      // Maps the display-world extent into local pixel coordinates, the same space as
      // localViewEnvelope.
      worldViewEnvelope=JTS.transform(worldViewEnvelope, null, new AffineTransform2D(displayWorldToLocalTransform),2);
    } catch (TransformException ex) {
      Logger.getLogger(GtFeatureGlyph.class.getName()).log(Level.SEVERE, null, ex);
    }
    
    
    int bufferOffset=10;
    Geometry localWorldViewGeometry = gf.toGeometry(worldViewEnvelope);
    // Grows the pixel extent by 10 pixels on every side, then takes its bounding box, so strokes
    // and symbols on the edge of the extent have room in the image.
    localWorldViewGeometry=localWorldViewGeometry.buffer(bufferOffset).getEnvelope();
    // Clipping to the view keeps the image no larger than the visible panel, however far the layer
    // extends.
    localWorldViewGeometry = localWorldViewGeometry.intersection(localViewGeometry);
    
    // Offset of the image's left edge from the view's left edge, clamped at zero. Example: view x
    // 0..800 and extent pixels 210..500 give offsetX = 210 - 10 - 0 = 200, so local x 250 lands at
    // image x 50.
    double offsetX=worldViewEnvelope.getMinX()-bufferOffset - localViewEnvelope.getMinX();
    offsetX=offsetX>=0?offsetX:0;
    // Same offset for the vertical axis; when the extent starts above or left of the view the
    // image begins at the view edge and the offset is 0.
    double offsetY=worldViewEnvelope.getMinY()-bufferOffset - localViewEnvelope.getMinY();
    offsetY=offsetY>=0?offsetY:0;
    
    Envelope localWorldViewEnvelope=localWorldViewGeometry.getEnvelopeInternal();
    
    // An extent that does not overlap the view gives an empty intersection with zero width, so
    // nothing is drawn and the cached image is left as it is.
    if (localWorldViewEnvelope.getWidth()==0||localWorldViewEnvelope.getHeight()==0)return;

    
    // The envelope size is a double while image sizes are ints; the casts below truncate any
    // fractional pixel.
    if(mBufferedImage==null || mBufferedImage.getWidth()!=localWorldViewEnvelope.getWidth() || mBufferedImage.getHeight()!=localWorldViewEnvelope.getHeight())
    {
        // A newly allocated image is blank, so it must be rendered even if nothing else changed.
        isDirty=true;
        mBufferedImage =new BufferedImage((int)localWorldViewEnvelope.getWidth(), (int)localWorldViewEnvelope.getHeight(), BufferedImage.TYPE_INT_ARGB);
    }
    
    if(mPreviousWorldRect == null || !(scl.getWorldRect().equals(mPreviousWorldRect)))
    {
        isDirty=true;
    }
    
    if (isDirty) {



      GtFeatureGlyphDataRecord gdr = (GtFeatureGlyphDataRecord) getDataRecord();
      Graphics2D buffImageGraphics = mBufferedImage.createGraphics();
      Composite oldComposite = buffImageGraphics.getComposite();
      // The image is reused between renders, so its pixels are first cleared to fully transparent;
      // the old composite is restored before drawing features.
      buffImageGraphics.setComposite(AlphaComposite.Clear);
      buffImageGraphics.fillRect(0, 0, mBufferedImage.getWidth(), mBufferedImage.getHeight());
      buffImageGraphics.setComposite(oldComposite);
      
      // at2 applies world-to-local first and then shifts by minus the offset, turning
      // display-world coordinates straight into image pixels.
      AffineTransform at2 = new AffineTransform();
      at2.translate(-offsetX,-offsetY);
      at2.concatenate(displayWorldToLocalTransform);
      
      RenderingHints rh = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
            RenderingHints.VALUE_ANTIALIAS_ON);
      buffImageGraphics.setRenderingHints(rh);
      try {



        // Converts the clipped pixel area back to display-world coordinates and then to layer
        // coordinates, giving the box used to filter features.
        Envelope intersectedWorldViewEnvelope = null;
        try {
          AffineTransform invAT = new AffineTransform(displayWorldToLocalTransform);
          
          invAT.invert();
          
          intersectedWorldViewEnvelope = JTS.transform(localWorldViewEnvelope, null, new AffineTransform2D(invAT), 2);
        } catch (TransformException ex) {
          Logger.getLogger(GtFeatureGlyph.class.getName()).log(Level.SEVERE, null, ex);
        } catch (java.awt.geom.NoninvertibleTransformException ex) {
          Logger.getLogger(GtFeatureGlyph.class.getName()).log(Level.SEVERE, null, ex);
        }
        if (dataToDisplayTransform != null) {
          try {
          
            // Only runs when a CRS transform exists; otherwise the display-world box is already in
            // layer coordinates.
            intersectedWorldViewEnvelope = JTS.transform(intersectedWorldViewEnvelope, null, displayToDataTransform, 2);
          } catch (TransformException ex) {
            Logger.getLogger(GtFeatureGlyph.class.getName()).log(Level.SEVERE, null, ex);
          }
        } 
        
        FilterFactory2 ff = CommonFactoryFinder.getFilterFactory2(GeoTools.getDefaultHints());

        String labelFieldName = gdr.getLabelFieldName();
        String fieldName = gdr.getFieldName();
        List<String> fieldsToFetch = new ArrayList<>();
        // Only the first feature type of the data store is drawn.
        String typeName = map.getTypeNames()[0];
        FeatureType schema = map.getSchema(typeName);
        // The geometry attribute is always fetched, first, because every draw method reads each
        // feature's default geometry.
        fieldsToFetch.add(schema.getGeometryDescriptor().getLocalName());
        if (fieldName != null && !fieldName.isEmpty()) {            
            try {
                // fieldName holds a column index into the schema's attribute list, not a name;
                // non-numeric text is ignored by the empty catch, and a geometry column at that
                // index is not added again.
                Integer idx=Integer.parseInt(fieldName);
                if(RMAConst.isValidValue(idx))
                {
                    PropertyDescriptor pd=new ArrayList<PropertyDescriptor>(schema.getDescriptors()).get(idx);
                    if((pd!=null)&&(!(pd instanceof GeometryDescriptor)))
                        fieldsToFetch.add(pd.getName().toString());
                }
            } catch (NumberFormatException nfe) {}
         
        }

        if (labelFieldName != null && !labelFieldName.isEmpty()) {   
            fieldsToFetch.add(labelFieldName);
        }      
        
        // Selects features whose geometry property intersects the data-CRS view box.
        Intersects instersects = ff.intersects(ff.literal(JTS.toGeometry(intersectedWorldViewEnvelope)), ff.property(schema.getGeometryDescriptor().getLocalName()));
        
        // Limits the query to the intersecting features and to the geometry, the indexed field and
        // the label field.
        Query q = new Query(map.getTypeNames()[0], instersects, fieldsToFetch.toArray(new String[0]));
        FeatureCollection features = map.getFeatures(q);
       
        // Polygon and multipolygon bindings are filled, point and multipoint bindings get symbols,
        // and every other binding, including a generic Geometry, is stroked as lines.
        Class<?> geometryBinding=schema.getGeometryDescriptor().getType().getBinding();
        if(Polygonal.class.isAssignableFrom(geometryBinding))
            drawPolygons(buffImageGraphics, features, at2, gdr, false);
        else if(Puntal.class.isAssignableFrom(geometryBinding))
            drawPoints(buffImageGraphics, features, at2, gdr, false);
        else
          drawLine(buffImageGraphics, features, at2, gdr,false);
        
      } catch (IOException ex) {
        Logger.getLogger(GtFeatureGlyph.class.getName()).log(Level.SEVERE, null, ex);
      } finally {
        // Disposed in finally so the image's graphics context is released even when the query
        // fails.
        buffImageGraphics.dispose();
      }
     // Cleared even when the query threw, so a failing source is not re-queried on every repaint
     // until something marks the glyph dirty again.
     isDirty=false;
    }

       // Works on a copy so the caller's graphics state is untouched once the copy is disposed.
       Graphics2D g2d = (Graphics2D) graphics.create();
       try
       {
        // Placing the image at the clipped area's corner cancels the offset applied through at2
        // (with the earlier example, image x 50 is drawn at local x 250).
        g2d.drawImage(mBufferedImage,(int)localWorldViewEnvelope.getMinX(),(int)localWorldViewEnvelope.getMinY(),null);
       }
       finally
       {
           g2d.dispose();
       }
    
  }

  /**
   * Strokes each feature's outline into the image with a per-feature colour and stroke, then
   * optionally draws a label near the feature's centroid.
   */
  private void drawLine(Graphics2D g2d, FeatureCollection collection, AffineTransform at2, GtFeatureGlyphDataRecord gdr, boolean selected) 
  {
    // LiteShape draws its geometry through at2, so display-world coordinates become image pixels;
    // the one shape is reused for each feature through setGeometry.
    LiteShape shape = new LiteShape(null, at2, false);
        
    Color defaultColor = gdr.getDefaultColor();

    Color ccStart = gdr.getColorContourStart();
    Color ccEnd = gdr.getColorContourEnd();
    // Fallback colours for features with no resolved colour, chosen by feature index on a scale
    // from 0 to the collection size.
    ColorContour colorContour = new TwoColorColorContour();
    ((TwoColorColorContour) colorContour).setMinColor(ccStart);
    ((TwoColorColorContour) colorContour).setMaxColor(ccEnd);
    ((TwoColorColorContour) colorContour).setMinValue(0);
    ((TwoColorColorContour) colorContour).setMaxValue(collection.size()); 
    // Alpha is a percentage, so 75 becomes 0.75 opacity with source-over blending.
    AlphaComposite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float)(gdr.getAlpha() / 100.0));    
  
    Font labelFont = null;
    String labelFieldName = gdr.getLabelFieldName();
    if (labelFieldName != null && !labelFieldName.isEmpty()) {
      // degrees to radians
      AffineTransform labelRotate = AffineTransform.getRotateInstance(0.017453292519943295 * gdr.getLabelRotation());
      g2d.setColor(Color.black);
      Font font = gdr.getLabelFont();
      if (font == null) {
        font = g2d.getFont();
      }
      // The rotation is part of the derived font, so drawString rotates the text about its start
      // point without changing g2d's transform.
      Font rotatedFont = font.deriveFont(labelRotate);
      labelFont = rotatedFont;
    }
    // Geometries are reprojected from the collection's schema CRS to the display CRS; without a
    // display CRS the transform maps the schema CRS onto itself and coordinates pass through.
    CoordinateReferenceSystem crs = DisplayCoordinateReferenceSystem.getDefault().getCoordinateRefereceSystem();
    GeometryCoordinateSequenceTransformer transformer = new GeometryCoordinateSequenceTransformer();
    try {
      if (crs != null) {
        transformer.setMathTransform(CRS.findMathTransform(collection.getSchema().getCoordinateReferenceSystem(), CRS.parseWKT(crs.toWKT()), true));
      } else {
        org.opengis.referencing.crs.CoordinateReferenceSystem coordinateReferenceSystem = collection.getSchema().getCoordinateReferenceSystem();
        transformer.setMathTransform(CRS.findMathTransform(coordinateReferenceSystem, coordinateReferenceSystem, true));
      }
    } catch (FactoryException ex) {

      Logger.getLogger(GtFeatureGlyph.class.getName()).log(Level.SEVERE, null, ex);
    }
    
    try (FeatureIterator iterator = collection.features()) {
      
      int featureIndex=0;
      while (iterator.hasNext()) 
      {
        // Saved so a highlight stroke set for this feature is put back before the next one.
        Stroke oldStroke = g2d.getStroke();
        BasicStroke highlightStroke = null;
        
        Feature f = iterator.next();
        // Reads the value of the default geometry property, which draw always requests.
        Property geometryProperty = f.getProperty(f.getDefaultGeometryProperty().getName());
        Geometry featureGeom = (Geometry) geometryProperty.getValue();
        featureGeom=transformer.transform(featureGeom);

        shape.setGeometry(featureGeom);

        Color c = selected ? Color.yellow : defaultColor;
        
        // Colour order: a highlighted feature uses the record's highlight colour and a stroke
        // three times its brush size; otherwise the attribute's colour unless
        // drawUsingDefaultColor is set; otherwise the default colour.
        boolean hasDrawingAttribute=gdr.hasDrawingAttribute(f.getIdentifier());
        Color fieldColor =c;
        if(hasDrawingAttribute)
        {
          FeatureDrawingAttribute attr = gdr.getDrawingAttribute(f.getIdentifier());
          if(attr!=null && attr.isHighlighted(f.getIdentifier()))
          {
            fieldColor=gdr.getHighlightColor();
            float strokeSize = attr.getBrushSize() *3;
            highlightStroke = new BasicStroke(strokeSize);
            g2d.setStroke(highlightStroke);
          }
          else
          if(attr!=null && !gdr.drawUsingDefaultColor)
            fieldColor=attr.getColor();
          else
            fieldColor=defaultColor;
        }
        else 
            fieldColor=defaultColor;
        
        // Example: with 10 features and no default colour, the fifth feature (index 4) takes the
        // contour colour at 4 on a 0..10 scale.
        if(fieldColor==null) fieldColor=colorContour.getColor(featureIndex);
        
        Paint tp = FillPatternFactory.createFillPattern(gdr.getFillStyle(), fieldColor);
        
        g2d.setPaint(tp);
        g2d.setColor(fieldColor);
        g2d.setComposite(ac);
                
        // Border width and dash pattern come from the record, with butt caps, mitre joins, a mitre
        // limit of 10 and dash phase 0.
        BasicStroke bs = new BasicStroke(gdr.getBorderWidth(),
                BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, gdr.getBorderLineStyle(), 0);
        // A highlight stroke takes precedence over the configured border stroke.
        g2d.setStroke(highlightStroke != null ? highlightStroke : bs);
        
        g2d.draw(shape);
        featureIndex++;
        g2d.setStroke(oldStroke);
        if (labelFieldName != null && !labelFieldName.isEmpty()) {
          // Gap in pixels between the point's symbol and its label.
          int SPACER = 3;

          g2d.setFont(labelFont);
          FontMetrics fm = g2d.getFontMetrics();
          int ptSize = gdr.getPointSize();
          int labelPos = gdr.getLabelPosition();
          Property property = f.getProperty(labelFieldName);
          if (property != null) {
            // A null attribute value is drawn as an empty string rather than skipped.
            String label = Objects.toString(property.getValue(), "");
            int width = fm.stringWidth(label);
            // The anchor is the centroid of the reprojected geometry, mapped into image pixels
            // through at2.
            Point centroid = featureGeom.getCentroid();
            Coordinate coordinate = centroid.getCoordinate();
            Point2D localPt=at2.transform(new Point2D.Double(coordinate.x, coordinate.y), null);
            int y = (int) localPt.getY();
            int x = (int) localPt.getX();
            // Positions 1, 2 and 3 place the label above the anchor, clear of half the point size
            // plus the spacer and the font descent.
            if ((labelPos == 2) || (labelPos == 3) || (labelPos == 1)) {
              y -= ((ptSize / 2) + SPACER) + fm.getDescent();
            }
            // Align bottom
            if ((labelPos == 6) || (labelPos == 5) || (labelPos == 7)) {
              y += (ptSize / 2) + SPACER + fm.getAscent();
            }
            // Positions 0 and 4 centre the text vertically on the anchor. Example: ascent 10,
            // point size 8, position 0 gives y + 5 and x + 4 + 3 = x + 7.
            if ((labelPos == 0) || (labelPos == 4)) {
              y += fm.getAscent() / 2;
            }
            // Align left
            if ((labelPos == 0) || (labelPos == 1) || (labelPos == 7)) {
              x += (ptSize / 2) + SPACER;
            }
            // Align right;
            if ((labelPos == 4) || (labelPos == 3) || (labelPos == 5)) {
              // Positions 3, 4 and 5 end the text just left of the point, so its whole width is
              // subtracted.
              x -= ((ptSize / 2) + width + SPACER);
            }
            // Positions 2 and 6 centre the text horizontally over or under the anchor.
            if ((labelPos == 2) || (labelPos == 6)) {
              x -= width / 2;
            }

            g2d.drawString(label, x, y);
          }
        }

      }
    } catch (TransformException ex) {
      Logger.getLogger(GtFeatureGlyph.class.getName()).log(Level.SEVERE, null, ex);
    }
    
  }
    
  /**
   * Draws a symbol for each feature at the centroid of its reprojected geometry, coloured by the
   * same rules as the other draw methods, and optionally labels it.
   */
  private void drawPoints(Graphics2D g2, FeatureCollection collection, AffineTransform at2, GtFeatureGlyphDataRecord gdr, boolean selected) 
  {
    // A copy of the image graphics is used and disposed in finally, so composite, stroke and font
    // changes made here do not remain on the shared image graphics.
    Graphics2D g2d=(Graphics2D)g2.create();
    Color defaultColor = gdr.getDefaultColor();
    Color ccStart = gdr.getColorContourStart();
    Color ccEnd = gdr.getColorContourEnd();
    ColorContour colorContour = new TwoColorColorContour();
    ((TwoColorColorContour) colorContour).setMinColor(ccStart);
    ((TwoColorColorContour) colorContour).setMaxColor(ccEnd);
    ((TwoColorColorContour) colorContour).setMinValue(0);
    ((TwoColorColorContour) colorContour).setMaxValue(collection.size());
    GeometryFactory gf = new GeometryFactory();
    // Alpha percentage to opacity, as in drawLine.
    AlphaComposite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float)(gdr.getAlpha() / 100.0));
    Font labelFont = null;
    String labelFieldName = gdr.getLabelFieldName();
    if (labelFieldName != null && !labelFieldName.isEmpty()) {
      // degrees to radians
      AffineTransform labelRotate = AffineTransform.getRotateInstance(0.017453292519943295 * gdr.getLabelRotation());
      g2d.setColor(Color.black);
      Font font = gdr.getLabelFont();
      if (font == null) {
        font = g2d.getFont();
      }
      Font rotatedFont = font.deriveFont(labelRotate);
      labelFont = rotatedFont;
    }
    
    // Same reprojection set-up as the other draw methods: schema CRS to display CRS, or schema CRS
    // to itself when there is no display CRS.
    CoordinateReferenceSystem crs = DisplayCoordinateReferenceSystem.getDefault().getCoordinateRefereceSystem();
    GeometryCoordinateSequenceTransformer transformer = new GeometryCoordinateSequenceTransformer();
    try {
      if (crs != null) {
        transformer.setMathTransform(CRS.findMathTransform(collection.getSchema().getCoordinateReferenceSystem(), CRS.parseWKT(crs.toWKT()), true));
      } else {
        org.opengis.referencing.crs.CoordinateReferenceSystem coordinateReferenceSystem = collection.getSchema().getCoordinateReferenceSystem();
        transformer.setMathTransform(CRS.findMathTransform(coordinateReferenceSystem, coordinateReferenceSystem, true));
      }
    } catch (FactoryException ex) {

      Logger.getLogger(GtFeatureGlyph.class.getName()).log(Level.SEVERE, null, ex);
    }
    
        
    try (FeatureIterator iterator = collection.features()) 
    {
      
      int featureIndex=0;
      while (iterator.hasNext()) {
        Stroke oldStroke = g2d.getStroke();
        BasicStroke highlightStroke = null;
          
        Feature f = iterator.next();
        Property geometryProperty = f.getProperty(f.getDefaultGeometryProperty().getName());
        Geometry g = (Geometry) geometryProperty.getValue();
        g=transformer.transform(g);
        // For a multipoint feature the single symbol goes at the centroid of all its points.
        Point centroid = g.getCentroid();
        Coordinate coordinate = centroid.getCoordinate();
        Point2D localPt=at2.transform(new Point2D.Double(coordinate.x, coordinate.y), null);
        
        Color c = selected ? Color.yellow : defaultColor;
        
        // Same colour resolution as drawLine: highlight colour and thick stroke, then the
        // attribute's colour unless drawUsingDefaultColor, then the default, then the contour by
        // index.
        boolean hasDrawingAttribute=gdr.hasDrawingAttribute(f.getIdentifier());
        Color fieldColor =c;
        if(hasDrawingAttribute)
        {
          FeatureDrawingAttribute attr = gdr.getDrawingAttribute(f.getIdentifier());
          if(attr!=null &&  attr.isHighlighted(f.getIdentifier()))
          {
            fieldColor=gdr.getHighlightColor();
            float strokeSize = attr.getBrushSize() *3;
            highlightStroke = new BasicStroke(strokeSize);
            g2d.setStroke(highlightStroke);
          }
          else
          if(attr!=null&& !gdr.drawUsingDefaultColor)
            fieldColor=attr.getColor();
          else
            fieldColor=defaultColor;
        }
        else 
            fieldColor=defaultColor;
        
        if(fieldColor==null) fieldColor=colorContour.getColor(featureIndex);
        g2d.setComposite(ac);
        
        // Symbol shape and size come from the record and are the same for every feature; only the
        // colour varies, used for both symbol colour arguments.
        int symbolType= gdr.getSymbolIndex(); 
       
        int size=gdr.getPointSize();
        RmaSymbol.draw(g2d, (int)localPt.getX(), (int)localPt.getY(), symbolType, 
        fieldColor,fieldColor,size );

        featureIndex++;
        g2d.setStroke(oldStroke);
        if (labelFieldName != null && !labelFieldName.isEmpty()) {
          int SPACER = 3;

          g2d.setFont(labelFont);
          FontMetrics fm = g2d.getFontMetrics();
          int ptSize = gdr.getPointSize();
          int labelPos = gdr.getLabelPosition();
          Property property = f.getProperty(labelFieldName);
          if (property != null) {
            String label = Objects.toString(property.getValue(), "");
            int width = fm.stringWidth(label);
            
            // The label anchor is the symbol's own pixel position, so the offsets below clear the
            // symbol by half its size plus the spacer.
            int y = (int) localPt.getY();
            int x = (int) localPt.getX();
            if ((labelPos == 2) || (labelPos == 3) || (labelPos == 1)) {
              y -= ((ptSize / 2) + SPACER) + fm.getDescent();
            }
            // Align bottom
            if ((labelPos == 6) || (labelPos == 5) || (labelPos == 7)) {
              y += (ptSize / 2) + SPACER + fm.getAscent();
            }
            if ((labelPos == 0) || (labelPos == 4)) {
              y += fm.getAscent() / 2;
            }
            // Align left
            if ((labelPos == 0) || (labelPos == 1) || (labelPos == 7)) {
              x += (ptSize / 2) + SPACER;
            }
            // Align right;
            if ((labelPos == 4) || (labelPos == 3) || (labelPos == 5)) {
              x -= ((ptSize / 2) + width + SPACER);
            }
            if ((labelPos == 2) || (labelPos == 6)) {
              x -= width / 2;
            }
            g2d.drawString(label, x, y);
          }
        }

      }
    } catch (TransformException ex) {
      Logger.getLogger(GtFeatureGlyph.class.getName()).log(Level.SEVERE, null, ex);
    }
    finally {  g2d.dispose();}
  }

  /**
   * Half-opaque source-over composite.
   */
  AlphaComposite transparentComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f);
  /**
   * Fully opaque composite, used by drawPolygons so borders are not faded by the fill alpha.
   */
  AlphaComposite solidComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f);

  static {
    // Runs once when the class loads and registers GtFeatureLayerSelection as the selection type
    // for this glyph class by class name.
    LayerSelectionFactory.addMapping(GtFeatureGlyph.class.getName(), GtFeatureLayerSelection.class.getName());
  }

  /**
   * Fills each polygon with a pattern and the record's alpha, draws its border opaque in the
   * border colour, and optionally labels it at its centroid.
   */
  private void drawPolygons(Graphics2D g2d, FeatureCollection collection, AffineTransform at2, GtFeatureGlyphDataRecord gdr, boolean selected) {

    // Shape reused per feature, drawing through at2 into image pixels.
    LiteShape shape = new LiteShape(null, at2, false);
     
    Color borderLineColor = gdr.getBorderLineColor();
    Color defaultColor = gdr.getDefaultColor();
    Color ccStart = gdr.getColorContourStart();
    Color ccEnd = gdr.getColorContourEnd();
    ColorContour colorContour = new TwoColorColorContour();
    ((TwoColorColorContour) colorContour).setMinColor(ccStart);
    ((TwoColorColorContour) colorContour).setMaxColor(ccEnd);
    ((TwoColorColorContour) colorContour).setMinValue(0);
    ((TwoColorColorContour) colorContour).setMaxValue(collection.size());
    // Alpha percentage applied only to the fill; borders switch to solidComposite.
    AlphaComposite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, (float)(gdr.getAlpha() / 100.0));
    Color fillColor= null;
    String fieldName= gdr.getFieldName();
    
    Font labelFont = null;
    String labelFieldName = gdr.getLabelFieldName();
    if (labelFieldName != null && !labelFieldName.isEmpty()) {
      // degrees to radians
      AffineTransform labelRotate = AffineTransform.getRotateInstance(0.017453292519943295 * gdr.getLabelRotation());
      g2d.setColor(Color.black);
      Font font = gdr.getLabelFont();
      if (font == null) {
        font = g2d.getFont();
      }
      Font rotatedFont = font.deriveFont(labelRotate);
      labelFont = rotatedFont;
    }
    
    // Same reprojection set-up as the other draw methods.
    CoordinateReferenceSystem crs = DisplayCoordinateReferenceSystem.getDefault().getCoordinateRefereceSystem();
    GeometryCoordinateSequenceTransformer transformer = new GeometryCoordinateSequenceTransformer();
    try {
      if (crs != null) {
        transformer.setMathTransform(CRS.findMathTransform(collection.getSchema().getCoordinateReferenceSystem(), CRS.parseWKT(crs.toWKT()), true));
      } else {
        org.opengis.referencing.crs.CoordinateReferenceSystem coordinateReferenceSystem = collection.getSchema().getCoordinateReferenceSystem();
        transformer.setMathTransform(CRS.findMathTransform(coordinateReferenceSystem, coordinateReferenceSystem, true));
      }
    } catch (FactoryException ex) {

      Logger.getLogger(GtFeatureGlyph.class.getName()).log(Level.SEVERE, null, ex);
    }
    
    try (FeatureIterator iterator = collection.features()) {
      
      int featureIndex=0;
      while (iterator.hasNext()) {
        Stroke oldStroke = g2d.getStroke();
        BasicStroke highlightStroke = null;
        
        Feature f = iterator.next();
        Property geometryProperty = f.getProperty(f.getDefaultGeometryProperty().getName());
        Geometry featureGeom = (Geometry) geometryProperty.getValue();
        featureGeom=transformer.transform(featureGeom);

        shape.setGeometry(featureGeom);
        Color c = selected ? Color.yellow : defaultColor;
        
        // Same colour resolution as the other draw methods; the result only colours the fill,
        // since the border always uses borderLineColor.
        boolean hasDrawingAttribute=gdr.hasDrawingAttribute(f.getIdentifier());
        Color fieldColor =c;
        if(hasDrawingAttribute)
        {
          FeatureDrawingAttribute attr = gdr.getDrawingAttribute(f.getIdentifier());
          if(attr!=null && attr.isHighlighted(f.getIdentifier()))
          {
            fieldColor=gdr.getHighlightColor();
            float strokeSize = attr.getBrushSize() *3;
            highlightStroke = new BasicStroke(strokeSize);
            g2d.setStroke(highlightStroke);
          }
          else
          if(attr!=null&& !gdr.drawUsingDefaultColor)
            fieldColor=attr.getColor();
          else
            fieldColor=defaultColor;
        }
        else 
            fieldColor=defaultColor;
        
        if(fieldColor==null) fieldColor=colorContour.getColor(featureIndex);
        
        // Fill pattern built from the record's fill style and the resolved colour.
        Paint tp = FillPatternFactory.createFillPattern(gdr.getFillStyle(), fieldColor);
 
          // Set configured brush color
        g2d.setColor(fieldColor);
        g2d.setPaint(tp);  // after the colour, which would replace the fill pattern
        g2d.setComposite(ac);
        // Filling can be turned off, leaving only borders and labels.
        if (gdr.getDrawAreas()) {
          g2d.fill(shape);
        }
        
        // Borders are always opaque and keep the configured border colour, even for a highlighted
        // feature, which changes only the stroke.
        g2d.setComposite(solidComposite);  
        BasicStroke bs = new BasicStroke(gdr.getBorderWidth(),
                BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10, gdr.getBorderLineStyle(), 0);
        g2d.setStroke(highlightStroke != null ? highlightStroke : bs);
        g2d.setColor(borderLineColor);
        if (gdr.isBorderDisplayed()) {
          g2d.draw(shape);
        }

        featureIndex++;
        // Restoring the stroke here leaves the border colour and solid composite in place, so
        // labels are drawn in the border colour.
        g2d.setStroke(oldStroke);
       
        if (labelFieldName != null && !labelFieldName.isEmpty()) {
          int SPACER = 3;

          g2d.setFont(labelFont);
          FontMetrics fm = g2d.getFontMetrics();
          int ptSize = gdr.getPointSize();
          int labelPos = gdr.getLabelPosition();
          Property property = f.getProperty(labelFieldName);
          if (property != null) {
            String label = Objects.toString(property.getValue(), "");
            int width = fm.stringWidth(label);
            // Centroid of the reprojected polygon; for a concave shape this point can fall outside
            // the polygon.
            Point centroid = featureGeom.getCentroid();
            Coordinate coordinate = centroid.getCoordinate();
            Point2D localPt=at2.transform(new Point2D.Double(coordinate.x, coordinate.y), null);
            int y = (int) localPt.getY();
            int x = (int) localPt.getX();
            // Same eight-position label placement as drawLine: 1 to 3 above, 5 to 7 below, 0 and 4
            // vertically centred.
            if ((labelPos == 2) || (labelPos == 3) || (labelPos == 1)) {
              y -= ((ptSize / 2) + SPACER) + fm.getDescent();
            }
            // Align bottom
            if ((labelPos == 6) || (labelPos == 5) || (labelPos == 7)) {
              y += (ptSize / 2) + SPACER + fm.getAscent();
            }
            if ((labelPos == 0) || (labelPos == 4)) {
              y += fm.getAscent() / 2;
            }
            // Align left
            if ((labelPos == 0) || (labelPos == 1) || (labelPos == 7)) {
              x += (ptSize / 2) + SPACER;
            }
            // Align right;
            if ((labelPos == 4) || (labelPos == 3) || (labelPos == 5)) {
              x -= ((ptSize / 2) + width + SPACER);
            }
            if ((labelPos == 2) || (labelPos == 6)) {
              x -= width / 2;
            }

            g2d.drawString(label, x, y);
          }
        }

      }
    } catch (TransformException ex) {
      Logger.getLogger(GtFeatureGlyph.class.getName()).log(Level.SEVERE, null, ex);
    }
  }

  /**
   * Schema of the first feature type; an IOException is logged with the map's name and null is
   * returned.
   */
  public FeatureType getFeatureType() {
    try {
      return ((GtFeatureMapObject) getMap()).getSchema(((GtFeatureMapObject) getMap()).getTypeNames()[0]);
    } catch (IOException ex) {
      Logger.getLogger(GtFeatureGlyph.class.getName()).log(Level.SEVERE, "Error Retrieving Schema: " + getMap().getName(), ex);
      return null;
    }
  }

  @Override
  public boolean objectDoubleClick(LocalPt pt, int modifiers) 
  {
    return super.objectDoubleClick(pt, modifiers);
  }
  
  public FeatureCollection getFeatursAtLocations(LocalPt pt) throws IOException
  {
       // A 4-by-4-pixel box centred on the click, converted to display-world coordinates through
       // the panel's scale.
       LocalRect lr = new LocalRect(pt.x - 2, pt.y + 2, pt.x + 2, pt.y - 2);
       WorldRect lr2wr = getMapPanel().scale().lr2wr(lr);
       // Envelope orders the west/east and north/south pairs itself.
       Envelope screenRect = new Envelope(lr2wr.w, lr2wr.e, lr2wr.n, lr2wr.s);
       CoordinateReferenceSystem dstCrs = DisplayCoordinateReferenceSystem.getDefault().getCoordinateRefereceSystem();
       CoordinateReferenceSystem srcCrs = getMap().getCoordinateReferenceSystem();
       MathTransform displayToDataTransform = null;
       if (srcCrs != null && dstCrs != null) {
         try {
           displayToDataTransform = CRS.findMathTransform(CRS.parseWKT(dstCrs.toWKT()), CRS.parseWKT(srcCrs.toWKT()), true);

           // Reprojects the pick box into layer coordinates; the 3 densifies each edge. On failure
           // the box stays in display coordinates.
           screenRect = JTS.transform(screenRect, null, displayToDataTransform, 3);

         } catch (FactoryException ex) {
           Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
         } catch (TransformException ex) {
           Logger.getLogger(GtFeatureGlyph.class.getName()).log(Level.SEVERE, null, ex);
         }
       }     

       MapObjectInterface map = getMap();
       GtFeatureMapObject gtMap = (GtFeatureMapObject) map;   

       FilterFactory2 ff = CommonFactoryFinder.getFilterFactory2();
       // Matches every feature of the first type whose geometry intersects the pick box; no
       // attribute list is given, so full features are returned.
       Intersects intersects = ff.intersects(ff.property(gtMap.getSchema(gtMap.getTypeNames()[0]).getGeometryDescriptor().getLocalName()), ff.literal(JTS.toGeometry(screenRect)));
      
      return gtMap.getFeatures(intersects);
  }
  
  
  @Override
  public NamedType objectSelect(LocalPt pt, int modifiers) 
  {
      // The previous selection is always dropped first, so a click on empty space or a failed
      // query leaves it empty.
      mSelectedFeatures.clear();
      try 
      {      
          FeatureCollection features = getFeatursAtLocations(pt);
          FeatureIterator featureIterator = features.features();
          try {
              while(featureIterator.hasNext()) 
              {
                Feature next = featureIterator.next();    
                // Each feature is cast to SimpleFeature, so this assumes the source returns simple
                // features.
                mSelectedFeatures.add((SimpleFeature) next);
              }          
          } 
          finally {
            // Closed in finally so the iterator's resources are freed even if iteration throws.
            featureIterator.close();
          }
      } 
      catch (IOException ex) {
              Logger.getLogger(GtFeatureGlyph.class.getName()).log(Level.SEVERE, null, ex);
      }                 
   
      // Returns a new, empty anonymous NamedType each time; the found features are held in
      // mSelectedFeatures.
      return new NamedType(){} ;
  }
    
  @Override
  public boolean objectPopupMenu(LocalPt pt, int modifiers) 
  {
    return super.objectPopupMenu(pt, modifiers);
  }

  @Override
  public GlyphDataRecord getDefaultDataRecord() 
  {
      GlyphDataRecord record=new GtFeatureGlyphDataRecord();
      // Listening to the record means any change to its settings marks the cached image dirty.
      record.addModifiableListener(this);
      return record;
  }
  
  @Override 
  public GlyphDataRecord getDataRecord()
  {
      GlyphDataRecord rec=super.getDataRecord();
      // Removing before adding keeps this glyph from being registered twice however often the
      // record is fetched.
      rec.removeModifiableListener(this);
      rec.addModifiableListener(this);
      return rec;
  }
  
  @Override
  public void setDataRecord(GlyphDataRecord rec) 
  {
      // A replaced record may change colours, fields or styles, so the next draw re-renders.
      super.setDataRecord(rec);
      rec.removeModifiableListener(this);
      rec.addModifiableListener(this);
      isDirty=true;
  }
 
  @Override
    public void modifiedStateChanged(Modifiable obj, boolean modified)
    {
       // Marks the cache stale and asks the panel to repaint at once, so edits to the data record
       // show on the map straight away.
       isDirty=true;
       setRepaintNeeded(true);
       _mapPanel.paintMap();
    }
}
