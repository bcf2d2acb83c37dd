package hec.map.gtfeature;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashSet;

import org.opengis.filter.identity.FeatureId;

/**
 * This class contains the drawing attributes of a shape.
 */
public class FeatureDrawingAttribute implements Serializable{

  /**
   * Not serialized, so listeners are never carried across serialization.
   */
  transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
  public static final int CENTER_POINT_GRAPHIC_NONE = 0;
  public static final int CENTER_POINT_GRAPHIC_FORWARD_ARROW = 1;
  public static final int CENTER_POINT_GRAPHIC_REVERSE_ARROW = 2;
  public static final int[] CENTER_POINT_GRAPHIC_TYPES
    = {CENTER_POINT_GRAPHIC_NONE, CENTER_POINT_GRAPHIC_FORWARD_ARROW, CENTER_POINT_GRAPHIC_REVERSE_ARROW};

  /**
   * The color is serialized only as this packed RGB int; drawingColor is transient and rebuilt
   * from it in getColor.
   */
  int drawingRGB;
  private transient Color drawingColor;
  float brushSize = 1.0f;
  /**
   * Highlight state and the center glyph are transient, so a deserialized copy starts
   * unhighlighted with no glyph.
   */
  transient boolean highlighted;
  transient HashSet highlightedIndexes;
  transient int centerPointGraphic = CENTER_POINT_GRAPHIC_NONE;

  /**
   * Creates an FeatureDrawingAttribute.
   */
  public FeatureDrawingAttribute() {
  }

  /**
   * Creates an FeatureDrawingAttribute with the specified Color.
   * @param c Color to set attribute to
   */
  public FeatureDrawingAttribute(Color c) {
    // setColor is final, so calling it from the constructor cannot dispatch to a subclass
    // override.
    setColor(c);
  }

  /**
   * Sets the foreground <code>Color</code> of this <code>FeatureDrawingAttribute</code>
   * object to be the specified color.
   *
   * @param c the foreground color for this <code>FeatureDrawingAttribute</code>
   */
  public final void setColor(Color c) {
    Color oldColor = drawingColor;
    drawingColor = c;
    // c must not be null, since getRGB is called on it.
    drawingRGB = c.getRGB();
    // PropertyChangeSupport fires nothing when the old and new colors are equal and non-null.
    propertyChangeSupport.firePropertyChange("Color", oldColor, drawingColor);
  }

  /**
   * Returns the foreground <code>Color</code> of this
   * <code>FeatureDrawingAttribute</code>.
   * @return a <code>Color</code> object that is
   * this <code>FeatureDrawingAttribute</code>'s foreground color.
   * @see #setColor
   */
  public Color getColor() {
    if (drawingColor == null) {
      // new Color(int) ignores alpha bits, so a rebuilt color is always opaque.
      drawingColor = new Color(drawingRGB);
    }
    return drawingColor;
  }

  /**
   * Returns true if shape is highlighted.
   */
  public synchronized boolean isHighlighted(FeatureId featureId) {
    if (highlightedIndexes == null) {
      return false;
    } else {
      return highlightedIndexes.contains(featureId);
    }
  }

  /**
   * Highlights shape with the given id.
   */
  public synchronized void addHighlightedIndex(FeatureId featureId) {
    highlighted = true;
    if (highlightedIndexes == null) {
      highlightedIndexes = new HashSet();
    }
    highlightedIndexes.add(featureId);
    if (featureId != null) {
      // The index sent is the set size minus one, not the feature's position; a HashSet has no
      // order. A duplicate add leaves the size unchanged but still fires. A null id is stored but
      // fires no event.
      propertyChangeSupport.fireIndexedPropertyChange("HighlightedIndex", highlightedIndexes.size() - 1, false, true);
    }
  }

  /**
   * Un-Highlights shape with the given id.
   */
  public synchronized void clearHighlightedIndex(FeatureId featureId) {
    if (highlightedIndexes == null) {
      return;
    }
    highlightedIndexes.remove(featureId);
    // highlighted is cleared only when the last id has been removed.
    if (highlightedIndexes.size() < 1) {
      highlighted = false;
    }

    if (featureId != null) {
      // Removing the last id makes this index -1.
      propertyChangeSupport.fireIndexedPropertyChange("HighlightedIndex",
        highlightedIndexes.size() - 1, true, false);
    }
  }

  /**
   * Sets glyph used to show direction.
   * Possible values are CENTER_POINT_GRAPHIC_NONE,
   * CENTER_POINT_GRAPHIC_FORWARD_ARROW, and CENTER_POINT_GRAPHIC_REVERSE_ARROW
   * @param glyphType glyphType
   */
  public void setCenterPointGraphic(int glyphType) {
    boolean valid = false;
    // Only the listed glyph types are accepted; any other value is ignored silently, with no
    // event.
    for (int ii = 0; ii < CENTER_POINT_GRAPHIC_TYPES.length; ii++) {
      if (glyphType == CENTER_POINT_GRAPHIC_TYPES[ii]) {
        valid = true;
        break;
      }
    }

    if (valid) {
      int oldType = centerPointGraphic;
      centerPointGraphic = glyphType;
      propertyChangeSupport.firePropertyChange("CenterPointGraphic", oldType, centerPointGraphic);
    }
  }

  /**
   * Returns glyph used to show direction.
   */
  public int getCenterPointGraphic() {
    return centerPointGraphic;
  }

  /**
   *  Sets the size of the brush used to draw the shape. Multiply size by line size to get actual line width.
   */
  public void setBrushSize(float size) {
    // No property change is fired for brush size.
    brushSize = size;
  }

  /**
   * Returns size of the brush used to draw the shape. Multiply size by line size to get actual line width.
   */
  public float getBrushSize() {
    return brushSize;
  }

  /**
   * Adds a <code>PropertyChangeListener</code> to this <code>FeatureDrawingAttribute</code> object.
   * @param listener The <code>PropertyChangeListener</code> to be added
   */
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    propertyChangeSupport.addPropertyChangeListener(listener);
  }

  /**
   * Removes a <code>PropertyChangeListener</code> from this <code>FeatureDrawingAttribute</code> object.
   * @param listener The <code>PropertyChangeListener</code> to be removed
   */
  public void removePropertyChangeListener(PropertyChangeListener listener) {
    propertyChangeSupport.removePropertyChangeListener(listener);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    propertyChangeSupport = new PropertyChangeSupport(this);
  }
}
