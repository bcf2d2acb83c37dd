/*
 * Marks a set of features as highlighted in their drawing attributes and repaints the map, then
 * removes that highlight on request or after a delay. The constructor gets each feature's
 * attribute from the glyph data record, adds the feature id to it and keeps the attribute in a map
 * by id. highlight and clearHighlight replay or undo that against the same map, each followed by a
 * repaint. Started on its own thread, run sleeps for the delay and then clears on the event
 * dispatch thread once painting finishes.
 */
package hec.map.gtfeature;

import hec.map.MapPanel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

import org.opengis.feature.Feature;
import org.opengis.filter.identity.FeatureId;

/**
 * This class is used to highlight a selected set of feature. 
 * The glyphs will be showed in highlighted color before the 
 * highlight is explicitly removed or a time duration is up.
 * The MapPanel will automatically repaints the selected glyphs
 * when highlighting color applies or cancels.
 */
public class FeatureHighlight implements Runnable {
  /**
   * One entry per feature id, so a list holding the same feature twice yields a single entry and
   * clearing removes it once.
   */
  HashMap<FeatureId,FeatureDrawingAttribute> _attrHash =  new HashMap<FeatureId,FeatureDrawingAttribute>();
  /**
   * Milliseconds; stays 0 with the four-argument constructor, so run then clears the highlight
   * almost at once.
   */
  long _delay;
  MapPanel _mapPanel;
  String _fieldName;
  private List<Feature> _shapes;

  public FeatureHighlight(List<Feature> shapes, String fieldName, GtFeatureGlyphDataRecord data, MapPanel mapPanel) {
    _mapPanel = mapPanel;
    _fieldName = fieldName;
    _shapes = shapes;
    highlightShapes(shapes, data);
  }

  public FeatureHighlight(List<Feature> shapes, String fieldName, GtFeatureGlyphDataRecord data, MapPanel mapPanel, long delay) {
    this(shapes, fieldName, data, mapPanel);
    _delay = delay;
  }

  private void highlightShapes(List shapes, GtFeatureGlyphDataRecord data) {
    for (int ii = 0; ii < shapes.size(); ++ii) {      
      Feature shape = (Feature) shapes.get(ii);
      FeatureDrawingAttribute drawingAttribute = data.getDrawingAttribute(shape.getIdentifier());
      FeatureId featureId = shape.getIdentifier();
      drawingAttribute.addHighlightedIndex(featureId);
      _attrHash.put(featureId, drawingAttribute);
    }

    _mapPanel.paintMap();
  }

  public void highlight(){
    Iterator<FeatureId> iterator = _attrHash.keySet().iterator();
    while(iterator.hasNext()){
      FeatureId next = iterator.next();
      FeatureDrawingAttribute attribute = _attrHash.get(next);
      if(attribute != null){
        attribute.addHighlightedIndex(next);
      }
    }
    _mapPanel.paintMap();
  }
  public void clearHighlight() {
    Iterator<FeatureId> keys = _attrHash.keySet().iterator();
    while(keys.hasNext()){
      FeatureId featureId = keys.next();
      FeatureDrawingAttribute attr = _attrHash.get(featureId);
      if(attr != null){
        attr.clearHighlightedIndex(featureId);
        // Clearing also resets the direction glyph to none, dropping any arrow that other code set
        // on that attribute.
        attr.setCenterPointGraphic(FeatureDrawingAttribute.CENTER_POINT_GRAPHIC_NONE);
      }
    }
    _mapPanel.paintMap();
  }

  public boolean contains(Feature shape) {
    if (_attrHash.get(shape.getIdentifier()) != null) {
      return true;
    }
    return false;
  }

  public List getShapes() {
    return _shapes;
  }

  public void run() {
    long startTime = System.currentTimeMillis();
    long curTime = startTime;
    // Sleeps only the time left, and an early wake-up or any exception just loops; for a 1000 ms
    // delay woken at 300 ms, the next sleep is 700 ms.
    while (curTime - startTime <= _delay) {
      try {
        Thread.currentThread().sleep(_delay - (curTime - startTime));
      } catch (Exception ee) {
        //trap it
      }
      curTime = System.currentTimeMillis();
    }

    Runnable r = new Runnable() {
      public void run() {
        _mapPanel.waitforPaintComplete();
        clearHighlight();
      }
    };
    if (SwingUtilities.isEventDispatchThread()) {
      r.run();
    } else {
      SwingUtilities.invokeLater(r);
    }
  }
  
  
}
