/*
 * Holds the drawing settings for a map layer of GeoTools features (colors, borders, fills, labels,
 * point symbols, color contours, and per-feature drawing attributes keyed by FeatureId) and
 * persists them. saveDocument and serialize write the settings as an XML document rooted at
 * ShapefileProperties, and deserialize reads the same element names back and rebuilds the
 * per-feature map. write0 and read0 handle a short line-based name=value form. Colors are kept
 * both as persisted int RGB values and as transient Color caches, which the getters rebuild lazily
 * through buildColors. Each FeatureDrawingAttribute put in the map gets this record as a listener,
 * so its changes are re-fired to this record's listeners and mark the record modified.
 */
package hec.map.gtfeature;

import hec.gui.MoverDialog;
import hec.map.GlyphDataRecord;
import hec.map.GlyphDataRecordSerializable;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.JDialog;

import org.geotools.filter.identity.FeatureIdImpl;
import org.jdom.Attribute;
import org.jdom.DataConversionException;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.JDOMParseException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.opengis.filter.identity.FeatureId;

import rma.swing.RmaColor;
import rma.util.RMAIO;
import rma.util.RmaDrawConst;

/**
 * GlyphDataRecord for GeoTools feature layers
 *
 */
public class GtFeatureGlyphDataRecord extends GlyphDataRecord implements
    GlyphDataRecordSerializable, PropertyChangeListener {

  /**
   * Draw all point symbols with the same symbol key (DrawingColor and BrushSize)
   */
  public static final int SINGLE_SYMBOL = 0;
  /**
   * Draw all point symbols with attributes mapped to the value of the unique
   * field/column as specified by DisplayFieldIndex
   */
  public static final int UNIQUE_SYMBOL = 1;

  /**
   * Passed as the fallback argument to RMAIO.parseDouble when deserialize reads the Alpha element.
   */
  private static final double DEFAULT_ALPHA = 75;

  private static final long serialVersionUID = -5792407847286622231L;

  //hue positions used by buildColor
  static final double red = 0.0;
  /**
   * Each adjacent pair bounds one branch of buildColor, where one RGB channel ramps linearly; for
   * example a hue of 0.115, halfway between red and yellow, gives red 255, green 127.5 and blue 0.
   */
  static final double yellow = 0.23;
  static final double green = 0.333;
  static final double cyan = 0.43;
  static final double blue = 0.667;
  static final double magenta = 0.833;
  /**
   * red1 closes the hue wheel just below 1.0; in buildColor, hues at or above it fall into the
   * final else branch.
   */
  static final double red1 = 0.999;

  /**
   * The value -1 marks that no default color has been chosen; buildColors then draws a new one
   * from createDefaultColor instead of decoding the int.
   */
  int defaultRGB = -1;  //default color of a shapefile
  /**
   * Transient caches come back null after Java serialization and are rebuilt from the int RGB
   * fields by buildColors, which is why each color getter checks for null first.
   */
  transient Color defaultColor = null;   //default branch color
  int highlightRGB = Color.red.getRGB();
  transient Color highlightColor = Color.red;
  boolean drawUsingDefaultColor = true;
  boolean drawLabels = false;
  boolean drawLines = true;
  boolean drawAreas = true;
  double mAlpha = DEFAULT_ALPHA;
  
  /**
   * Dash pattern for borders; saveDocument writes it under BorderStyle via createArrayElements,
   * and deserialize reads it back with getFloatArrayElements.
   */
  float[] mBorderLineStyle = RmaDrawConst.SOLID_STYLE_PATTERN;
  Color mBorderLineColor = Color.black;
  int mBorderWidth = 1;
  
  int mFillStyle = 0;
  Color mFillColor = Color.blue;
  
  String displayFieldName = ""; //The name of the field used to display the shapes
  int defaultLineRGB = Color.red.getRGB(); //default color of a line
  transient Color defaultLineColor = null;
  /**
   * Every value stored through setDrawingAttribute has this record registered as its
   * property-change listener.
   */
  Map<FeatureId, FeatureDrawingAttribute> drawingAttributeMap = new HashMap<>();

  /**
   * Not written by saveDocument or write0. A null list means no selection has been made, and
   * chooseQueryFields then treats it as all available fields.
   */
  transient List<String> _queryFieldNames; //The names of the fields used by the shapefile query

  /**
   * Advanced on every buildColor call and wrapped back to 1 once it has passed 500.
   */
  transient int colorIndex = 0;
  static final int COLOR_INDEX_LIMIT = 500;

  private int mSymbolDrawType = SINGLE_SYMBOL;
  private int mPolygonDrawType = SINGLE_SYMBOL;

  //default label font
  private static final String DEFAULT_LABEL_FONT_NAME = "SansSerif";
  private static final int DEFAULT_FONT_STYLE = Font.PLAIN;
  private static final int DEFAULT_FONT_SIZE = 12;

  transient private Font mLabelFont = null;
  private String mFontName = DEFAULT_LABEL_FONT_NAME;
  /**
   * Style and size are held as strings because they are written and read as XML attributes of
   * LabelFont; getLabelFont parses them when it builds the Font.
   */
  private String mFontStyle = Integer.toString(DEFAULT_FONT_STYLE);
  private String mFontSize = Integer.toString(DEFAULT_FONT_SIZE);

  private Color mColorContourStart = Color.blue;
  private Color mColorContourEnd = Color.red;
  private int mNumCountourSteps = 10;
  private double mLabelRotation = 0.0;
  private int mLabelPosition;
  private String mLabelFieldName = "";
  private int mPointSize = 5;
  
  private int mSymbolIdx = 0;
  
  private boolean mUseGradations = false;
  private int mNumGradations = 5;
  

  /* constants defined for XML definition nodes */
  private static final String ROOT_NODE_NAME = "ShapefileProperties";
  private static final int DEFAULT_STEP = 10;  //Default increment for populating array Elements
  public static final String FLOAT_ARRAY_NODE_NAME = "floatArray";
  public static final String LENGTH_ATTRIBUTE = "Length";
  public static final String STEP_ATTRIBUTE = "Step";
  public static final String RANGE_ATTRIBUTE = "Range";
  public static final String DATA_ATTRIBUTE = "Data";

  /**
   * Picks the next color from the RmaColor list using a counter kept in user Preferences, so
   * successive new records, including those in later runs, get different colors. The modulo keeps
   * the index in range; with a 12-color list, a stored counter of 13 picks entry 1. The counter is
   * then stored incremented.
   */
  private static Color createDefaultColor(){
    Preferences prefs = Preferences.userNodeForPackage(GtFeatureGlyphDataRecord.class);
    int colorIdx = prefs.getInt("GtFeatureDefaultColorIndex", 0);
    List colorList = RmaColor.getColorList();
    Color c = (Color)colorList.get(colorIdx % colorList.size());
    colorIdx++;
    prefs.putInt("GtFeatureDefaultColorIndex", colorIdx);
    return c;
  }
  
  /**
   * Each new record draws its own default color at construction, which also advances the shared
   * preference counter.
   */
  public GtFeatureGlyphDataRecord() {
    super();
    Color c = createDefaultColor();
    defaultRGB = c.getRGB();    
  }

  public boolean getUseGradations(){
    return mUseGradations;        
  }

  public void setDrawAreas(boolean draw){
    drawAreas = draw;    
  }

  public boolean getDrawAreas(){
    return drawAreas;
  }

  public void setUseGradations(boolean b){
    mUseGradations = b;    
  }
  
  public int getNumGradations(){
    return mNumGradations;
  }
  
  public void setNumGradations(int numGradations){
    mNumGradations = numGradations;
  }
  
  public double getAlpha(){
    return mAlpha;
  }

  public void setAlpha(double alpha){
    mAlpha = alpha;
  }
  
  /**
   * Sets how polygon features will be drawn.
   *
   * @param drawType SINGLE_SYMBOL or UNIQUE_SYMBOL
   */
  public void setPolygonDrawType(int drawType) {
    // The assertion only checks when assertions are enabled; otherwise any int is stored as given.
    assert(drawType == SINGLE_SYMBOL || drawType == UNIQUE_SYMBOL);
    mPolygonDrawType = drawType;
  }

  /**
   * Returns how the polygon feature will be drawn.
   *
   * @return How the polygon feature will be drawn
   */
  public int getPolygonDrawType() {
    return mPolygonDrawType;
  }

  /**
   * Sets how point features will be drawn.
   *
   * @param drawType SINGLE_SYMBOL or UNIQUE_SYMBOL
   */
  public void setSymbolDrawType(int drawType) {
    assert(drawType == SINGLE_SYMBOL || drawType == UNIQUE_SYMBOL);
    mSymbolDrawType = drawType;
  }

  /**
   * Returns how the point feature will be drawn.
   *
   * @return How the point feature will be drawn
   */
  public int getSymbolDrawType() {
    return mSymbolDrawType;
  }

  
  /**
   * Set the symbol index.
   * @param symbolIdx
   */
  public void setSymbolIndex(int symbolIdx){
    mSymbolIdx = symbolIdx;
  }

  /**
   * Returns the symbol index.
   *
   * @return the symbol index
   */
  public int getSymbolIndex() {
    return mSymbolIdx;
  }

  
  
  
  /**
   * Sets the label font
   *
   * @param font
   */
  public void setLabelFont(Font font) {
    // Name, style and size are copied into the string fields because saveDocument writes those,
    // not the transient Font. getFontName gives the face name, which getLabelFont passes back to
    // the Font constructor.
    assert(font != null);
    mLabelFont = font;
    mFontName = mLabelFont.getFontName();
    mFontStyle = Integer.toString(mLabelFont.getStyle());
    mFontSize = Integer.toString(mLabelFont.getSize());
  }

  /**
   * Returns the label font
   *
   * @return the label font
   */
  public Font getLabelFont() {
    // Builds the font lazily from the saved strings when no Font is cached, as after deserialize
    // clears it. A null or empty name falls back to SansSerif. A style or size that does not
    // parse, including a null left by a missing XML attribute, falls back to plain and 12.
    String labelFontName = mFontName;
    if(mLabelFont == null){
      if(labelFontName == null || labelFontName.length() == 0){
        labelFontName = DEFAULT_LABEL_FONT_NAME;
      }

      int fontStyle = Font.PLAIN;
      try{
        fontStyle = Integer.valueOf(mFontStyle);
      }catch(NumberFormatException e){
        fontStyle = DEFAULT_FONT_STYLE;
      }

      int fontSize = DEFAULT_FONT_SIZE;
      try{
        fontSize = Integer.valueOf(mFontSize);
      }catch(NumberFormatException e){
        fontSize = DEFAULT_FONT_SIZE;
      }

      mLabelFont = new Font(labelFontName, fontStyle, fontSize);
    }

    return mLabelFont;
  }

  /**
   * Returns the line color
   *
   * @return the default line color
   */
  public Color getDefaultLineColor() {
    // buildColors fills every null color cache at once, not only this one.
    if (defaultLineColor == null) {
      buildColors();
    }
    return defaultLineColor;
  }

  /**
   * Sets the default line color
   */
  public void setDefaultLineColor(Color c) {
    // The cache and the persisted RGB are set together so they agree; a null color throws a
    // NullPointerException at getRGB.
    defaultLineColor = c;
    defaultLineRGB = defaultLineColor.getRGB();
  }

  /**
   * Returns the branch color
   *
   * @return the default color
   */
  public Color getDefaultColor() {
    if (defaultColor == null) {
      buildColors();
    }
    return defaultColor;
  }

  /**
   * Sets the default branch color
   */
  public void setDefaultColor(Color c) {
    defaultColor = c;
    defaultRGB = defaultColor.getRGB();
  }

  /**
   * Returns the gridded scalar color contour start color
   *
   * @return the color contour start color
   */
  public Color getColorContourStart() {
      return mColorContourStart;
  }

  /**
   * Sets the gridded scalar color contour start color
   *
   * @param c
   */
  public void setColorContourStart(Color c) {
      mColorContourStart = c;
  }

  /**
   * Sets the number of color contours when the color contour style is
   * used in the display.
   * @param numSteps
   */
  public void setColorContourSteps(int numSteps){
      mNumCountourSteps = numSteps;
  }

  /**
   * Sets the gridded scalar color contour end color
   *
   * @param c
   */
  public void setColorContourEnd(Color c) {
      mColorContourEnd = c;
  }

  /**
   * @return the gridded scalar color contour end color
   */
  public Color getColorContourEnd() {
      return mColorContourEnd;
  }

  /**
   * Sets the highlight color
   *
   * @param c
   */
  public void setHighlightColor(Color c) {
    highlightColor = c;
    highlightRGB = highlightColor.getRGB();
  }

  /**
   * Returns the highlight color
   *
   * @return the highlight color
   */
  public Color getHighlightColor() {
    if (highlightColor == null) {
      buildColors();
    }
    return highlightColor;
  }

  /**
   * Rebuilds each null color cache from its int field. An unset default (-1) gets a fresh color
   * from createDefaultColor, and its RGB is stored so later rebuilds return the same color.
   */
  private void buildColors() {

    if (defaultColor == null) {
      if (defaultRGB != -1) {
        defaultColor = new Color(defaultRGB);
      }else{
        defaultColor = createDefaultColor();
        defaultRGB = defaultColor.getRGB();
      }
    }

    if (highlightColor == null) {
      highlightColor = new Color(highlightRGB);
    }

    if (defaultLineColor == null) {
      defaultLineColor = new Color(defaultLineRGB);
    }

  }

  //Field Query Methods

  /**
   * Allows a user to choose query fields.
   * The dialog will pre-select the current query fields
   * @param parent
   * @param availableFields
   * @return true if data has modified
   */
  public boolean chooseQueryFields(JDialog parent, List availableFields) {
    // With no fields chosen yet, every available field starts out selected. The method returns
    // false when the dialog is canceled or the selection equals the current list. List equality is
    // order-sensitive, so reordering the fields with the up/down buttons still counts as a change.
    List currentFields = getQueryFields();
    if (currentFields == null) {
      currentFields = new Vector();
      currentFields.addAll(availableFields);
    }
    MoverDialog dialog = new MoverDialog(parent, true, "Choose Query Fields");
    dialog.setMoveUpDownVisible(true);
    dialog.setData(availableFields, currentFields);
    dialog.setVisible(true);
    if (dialog.isCanceled()) {
      return false;

    }else{
      Vector selectedObjects = dialog.getSelectedObjectsVector();
      if (currentFields.equals(selectedObjects)) {
        return false;
      }else {
        setQueryFields(selectedObjects);
        return true;
      }
    }
  }

  /**
   * Set the fields that will be used to determine the displayed features
   * @param v
   */
  public void setQueryFields(List<String> v) {
    _queryFieldNames = v;
  }

  public List<String> getQueryFields() {
    return _queryFieldNames;
  }

  /**
   * Set the field that defines the name of the displayed features
   * @param name
   */
  public void setFieldName(String name){
      displayFieldName = name;
  }

  public String getFieldName(){
      return displayFieldName;
  }

  /**
   * A lookup miss creates an attribute in the current default color and stores it through
   * setDrawingAttribute. Afterwards hasDrawingAttribute reports true for that id, and this record
   * listens to the new attribute.
   */
  public FeatureDrawingAttribute getDrawingAttribute(FeatureId field) {
    FeatureDrawingAttribute attr = drawingAttributeMap.get(field);
    if (attr == null) {
      attr = new FeatureDrawingAttribute(getDefaultColor());
      setDrawingAttribute(field, attr);
    }
    return attr;
  }

  /**
   * Steps colorIndex and maps it to a color. ivl, the index mod iterv, sweeps the hue from 0.833
   * down toward 0. il, the index divided by iterv, picks a band: 0 is full color, 1 paler
   * (saturation 0.6), 2 darker (value 0.9), and 3 both.
   */
  public Color buildColor() {
    double c_strt = .833;
    double c_end = 0.;
    // The reset comes before the increment, so indices run from 1 to 501; 500 and 501 give il 4,
    // which keeps the full-color settings.
    if (colorIndex > 500.) {
      colorIndex = 0;
    }
    colorIndex++;
    double rlen = 500.;
    // With rlen fixed at 500, iterv is 125, so neither of the two adjustments that follow changes
    // it.
    int iterv = (int) (rlen / 4.);
    if (iterv < 8) {
      iterv = 8;
    }
    if (iterv == 11) {
      iterv = 10;
    }
    int ivl = colorIndex % iterv;
    int il = colorIndex / iterv;
    // Example: the first call has colorIndex 1, so ivl is 1, il is 0 and rhue = 0.833 -
    // 0.833*1/125 ≈ 0.8263, which lands in the blue-to-magenta branch.
    double rhue = c_strt - ((c_strt - c_end) * (((double) ivl) / ((double) iterv)));
    double rsat = 1.;
    double rval = 1.;
    double ir = 0., ig = 0., ib = 0., dr, dg, db;

    if (il == 1) {
      rsat = .6;
    }
    if (il == 2) {
      rval = .9;
    }
    if (il == 3) {
      rsat = .65;
      rval = .95;
    }
    if (rhue >= 0 && rhue < yellow) {
      ir = 255;
      ig = 255 * (rhue - red) / (yellow - red);
      ib = 0;
    } else if (rhue >= yellow && rhue < green) {
      ir = 255 * (green - rhue) / (green - yellow);
      ig = 255;
      ib = 0;
    } else if (rhue >= green && rhue < cyan) {
      ir = 0;
      ig = 255;
      ib = 255 * (rhue - green) / (cyan - green);
    } else if (rhue >= cyan && rhue < blue) {
      ir = 0;
      ig = 255 * (blue - rhue) / (blue - cyan);
      ib = 255;
    } else if (rhue >= blue && rhue < magenta) {
      ir = 255 * (rhue - blue) / (magenta - blue);
      ig = 0;
      ib = 255;
    } else if (rhue >= magenta && rhue < red1) {
      ir = 255;
      ig = 0;
      ib = 255 * (red1 - rhue) / (red1 - magenta);
    } else {
      ir = ig = ib = 0.;
    }
    // Each channel is moved toward white by rsat and scaled by rval: channel = (255 - (255 -
    // c)*rsat)*rval. Continuing the example, red = 255*(0.8263-0.667)/0.166 ≈ 244.8, green is 0
    // and blue is 255; with rsat and rval at 1 the result is Color(244, 0, 255).
    dr = 255 - ir;
    dg = 255 - ig;
    db = 255 - ib;
    ir = 255 - (dr * rsat);
    ir *= rval;
    if (ir < 0.) {
      ir = 0.;
    }
    ig = 255 - (dg * rsat);
    ig *= rval;
    if (ig < 0.) {
      ig = 0.;
    }
    ib = 255 - (db * rsat);
    ib *= rval;

    if (ib < 0.) {
      ib = 0.;
    }
    Color c = new Color(((int) ir), ((int) ig), ((int) ib));
    return c;
  }

  /**
   * Does the map have drawing attributes set that are not default?
   * @param field value for field
   * @return
   */
  public boolean hasDrawingAttribute(FeatureId field) {
    return (drawingAttributeMap.get(field) != null);
  }

  /**
   * specify drawing attribute for a field
   * @param fieldValue value for field
   * @param attr attribute to draw with
   */
  public void setDrawingAttribute(FeatureId fieldValue, FeatureDrawingAttribute attr) {
    // An existing entry for the same id is replaced. Registering this record as listener is what
    // lets attribute edits reach propertyChange.
    drawingAttributeMap.put(fieldValue, attr);
    attr.addPropertyChangeListener(this);
  }

  /**
   * Perform an actual write to output file.
   */
  protected void write0(BufferedWriter output) throws IOException {
    // Only the display field is written in the line format, under the key name that read0 accepts.
    output.write("DisplayFieldIndex=" + displayFieldName);
    output.newLine();
  }

  /** The setting and the getting of the attributes is left to the GlyphDataRecord
   * sub-classes that are the only classes that know what they are serializing.
   */
  protected void read0(String namepart, String valuepart, BufferedReader input) throws IOException {

    // Only these names are recognised (DisplayFieldIndex as write0 writes it, or the older
    // DisplayFieldName), and others are ignored. new Boolean is true only for
    // "true", ignoring case.
    if (namepart.compareTo("DrawLabels") == 0) {
      drawLabels = (new Boolean(valuepart)).booleanValue();
    } else if (namepart.compareTo("DrawLines") == 0) {
      drawLines = (new Boolean(valuepart)).booleanValue();
    } else if(namepart.compareTo("DrawAreas")==0) {
      drawAreas = (new Boolean(valuepart)).booleanValue();
    }else if (namepart.compareTo("DisplayFieldIndex") == 0 || namepart.compareTo("DisplayFieldName") == 0) {      
      displayFieldName = valuepart;
    }

  }

  public boolean useAsciiSerialization() {
      return true;
  }

  /**
   * Reads a field of this record by reflection. An inaccessible field yields null, which cannot be
   * told apart from a field whose value is null.
   */
  public Object getFieldObject(Field fld) {
      try {
          Object obj =  fld.get(this);

          return obj;
      }
      catch (IllegalAccessException e) {
          return null;
      }
  }

  /**
   * Returns false instead of throwing when the field is inaccessible or the value does not fit the
   * field's type.
   */
  public boolean setFieldObject(Field fld, Object fobj) {
      try {
          fld.set(this,fobj);
          return true;
      }
      catch (IllegalAccessException e) {
          return false;
      }
      catch (IllegalArgumentException e) {
          return false;
      }
  }

  public double getLabelRotation() {
      return mLabelRotation;
  }

  public void setLabelRotation(double roation) {
      mLabelRotation = roation;
  }

  public void setLabelPosition(int position) {
      mLabelPosition = position;
  }

  public int getLabelPosition() {
      return mLabelPosition;
  }

  public void setLabelFieldName(String name) {
      mLabelFieldName = name;
  }

  public String getLabelFieldName() {
      return mLabelFieldName;
  }

  public void setPointSize(int size) {
      mPointSize = size;
  }

  public int getPointSize() {
      return mPointSize;
  }
  
  public float[] getBorderLineStyle(){
    return mBorderLineStyle;
  }

  public void setBorderLineStyle(float[] lineStyle){
    this.mBorderLineStyle = lineStyle;
  }

  public int getBorderWidth(){
    return mBorderWidth;
  }

  public void setBorderWidth(int width){
    mBorderWidth = width;
  }

  public Color getBorderLineColor(){
    return mBorderLineColor;
  }

  public void setBorderLineColor(Color borderColor){
    mBorderLineColor = borderColor;
  }

  /**
   * Border display writes drawLines, the same flag persisted as DrawLines, so border display and
   * line drawing are one setting.
   */
  public void setDisplayBorder(boolean b){
    drawLines = b;
  }

  public boolean isBorderDisplayed(){
    return drawLines;
  }

  public void setFillStyle(int fillStyle){
    mFillStyle = fillStyle;
  }

  public int getFillStyle(){
    return mFillStyle;
  }

  public Color getFillColor(){
    return mFillColor;
  }

  public void setFillColor(Color fillColor){
    mFillColor = fillColor;
  }

  public void setDrawUsingDefaultColor(boolean b){
    drawUsingDefaultColor = b;
  }
  public boolean drawUsingDefaultColor(){
    return drawUsingDefaultColor;
  }

  /**
   * Persist GlyphDataRecord
   * @param writer
   */
  public void serialize(BufferedWriter writer) throws IOException {

    // The whole record goes out as one pretty-printed XML document built by saveDocument, in the
    // form that deserialize reads.
    XMLOutputter outputter = new XMLOutputter();
    outputter.setFormat(Format.getPrettyFormat());
    outputter.output(saveDocument(), writer);


  }

  public Document saveDocument(){
    Element root = new Element(ROOT_NODE_NAME);
    Document document = new Document(root);
    // deserialize looks elements up by name, so their order here does not matter to it.
    Element e = new Element("DefaultRGB");
    e.addContent(Integer.toString(defaultRGB));
    root.addContent(e);

    root.addContent(new Element("HighlightRGB")
            .addContent(Integer.toString(highlightRGB)));

    root.addContent(new Element("DrawUsingDefaultColor")
            .addContent(Boolean.toString(drawUsingDefaultColor)));

    root.addContent(new Element("DrawLabels")
            .addContent(Boolean.toString(drawLabels)));

    root.addContent(new Element("DrawLines")
            .addContent(Boolean.toString(drawLines)));

    // The XML element is named DrawArea, which is the name deserialize looks up; the line format
    // in read0 uses DrawAreas instead.
    root.addContent(new Element("DrawArea")
            .addContent(Boolean.toString(drawAreas)));

    root.addContent(new Element("Alpha")
            .addContent(Double.toString(mAlpha)));

    root.addContent(new Element("BorderColor")
            .addContent(RmaColor.color2String(mBorderLineColor)));
    
    root.addContent(new Element("BorderWidth")
            .addContent(Integer.toString(mBorderWidth)));
    
    Element borderStyle =  new Element("BorderStyle");
    createArrayElements(borderStyle, mBorderLineStyle);
    root.addContent(borderStyle);

    root.addContent(new Element("FillColor")
            .addContent(RmaColor.color2String(mFillColor)));
    
    // Fill style is stored by pattern name and turned back into an int by
    // RmaDrawConst.lookupFillPattern when read.
    root.addContent(new Element("FillStyle")
            .addContent(RmaDrawConst.lookupFillPatternName(mFillStyle)));

    root.addContent(new Element("SymbolDrawType")
            .addContent(Integer.toString(mSymbolDrawType)));

    root.addContent(new Element("PolygonDrawType")
            .addContent(Integer.toString(mPolygonDrawType)));
    
    // The font is written from the string fields, so defaults and fonts set by setLabelFont are
    // both persisted without building the Font.
    Element labelFnt = new Element("LabelFont");
    labelFnt.setAttribute("Name", mFontName);
    labelFnt.setAttribute("Style", mFontStyle);
    labelFnt.setAttribute("Size", mFontSize);
    root.addContent(labelFnt);


    // The element is named DisplayFieldIndex but holds the display field name.
    root.addContent(new Element("DisplayFieldIndex").addContent(displayFieldName));

    root.addContent(new Element("ColorContourStartColor")
      .addContent(RmaColor.color2String(mColorContourStart)));

    root.addContent(new Element("ColorContourEndColor")
      .addContent(RmaColor.color2String(mColorContourEnd)));

    root.addContent(new Element("NumContourSteps")
      .addContent(Integer.toString(mNumCountourSteps)));

    root.addContent(new Element("LabelRotation")
      .addContent(Double.toString(mLabelRotation)));

    root.addContent(new Element("LabelPosition")
      .addContent(Integer.toString(mLabelPosition)));

    root.addContent(new Element("LabelFieldName")
      .addContent(mLabelFieldName));

    root.addContent(new Element("PointSize")
      .addContent(Integer.toString(mPointSize)));

    root.addContent(new Element("SymbolIndex")
      .addContent(Integer.toString(mSymbolIdx)));

    root.addContent(new Element("UseGradations")
            .addContent(Boolean.toString(mUseGradations)));
    
    root.addContent(new Element("NumGradations")
            .addContent(Integer.toString(mNumGradations)));


    // One Entry per map entry, in HashMap iteration order, which is unspecified. Each Entry holds
    // the id text under Field/Value and the color and brush size under DrawingAttribute.
    Element attributeMap = new Element("AttributeMap");
    Set<Map.Entry<FeatureId,FeatureDrawingAttribute>> entrySet = drawingAttributeMap.entrySet();
    Iterator<Map.Entry<FeatureId,FeatureDrawingAttribute>> iterator = entrySet.iterator();
    while(iterator.hasNext()){

      Element elemEntry = new Element("Entry");

      Map.Entry<FeatureId,FeatureDrawingAttribute> next = iterator.next();
      FeatureId key = next.getKey();
      FeatureDrawingAttribute attrib = next.getValue();


      Element fieldElement = new Element("Field");
      // This text is what deserialize passes to new FeatureIdImpl to recreate the key.
      fieldElement.addContent(new Element("Value")
              .addContent(key.toString()));

      elemEntry.addContent(fieldElement);
      
      Element attibuteElement = new Element("DrawingAttribute");
      attibuteElement.addContent(new Element("DrawingColor")
                                    .addContent(RmaColor.color2String(attrib.getColor())));
      attibuteElement.addContent(new Element("BrushSize")
                                  .addContent(Float.toString(attrib.getBrushSize())));
      elemEntry.addContent(attibuteElement);

      attributeMap.addContent(elemEntry);
    }

    root.addContent(attributeMap);

    return document;
  }


  /**
   * Read in Data Record
   * @param reader
   */
  public void deserialize(BufferedReader reader) throws IOException, JDOMException {    
    // Reads a document written by saveDocument into this record, looking elements up by name. Only
    // BorderStyle, LabelFieldName and LabelFont are checked for absence; every other element is
    // read directly, so the document must contain all of them. External entities and DTDs are
    // switched off on the parser before building.
    Document doc = null;
    SAXBuilder builder = new SAXBuilder();
    //do not resolve external entities or DTDs
    builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
    builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    try{
      doc = builder.build(reader);
    }catch(JDOMParseException e){
      //check if we're trying to parse a binary file as xml. If yes, just quit reading.
      String msg = e.getMessage();
      if (msg != null){
        msg = msg.toLowerCase();
        // A parse failure with this message returns with the record unchanged; any other parse
        // failure is rethrown.
        if (msg.contains("content is not allowed in prolog")){
          return;
        }
      }      
      throw e;
    }
    Element root = doc.getRootElement();
    if(root == null) return;
    // A well-formed document with another root is rejected with an IOException before any field
    // changes.
    if( !ROOT_NODE_NAME.equals(root.getName())){
      throw new IOException("Incorrect Shapefile Properties File.  Does not contain the correct root node.");
    }
    Element child = null;
    String value = null;

    child = root.getChild("DefaultRGB");
    value = child.getValue();
    defaultRGB = RMAIO.parseInt(value);


    child = root.getChild("HighlightRGB");
    value = child.getValue();
    highlightRGB = RMAIO.parseInt(value);
    defaultColor = null;    // the caches are rebuilt from the RGB values just read
    highlightColor = null;

    child = root.getChild("DrawUsingDefaultColor");
    value = child.getValue();
    drawUsingDefaultColor = Boolean.parseBoolean(value);
    
    
    child = root.getChild("DrawLabels");
    value = child.getValue();
    drawLabels = Boolean.parseBoolean(value);
    
    
    child = root.getChild("DrawLines");
    value = child.getValue();
    drawLines = Boolean.parseBoolean(value);
    
    
    child = root.getChild("DrawArea");
    value = child.getValue();
    drawAreas = Boolean.parseBoolean(value);

    child = root.getChild("Alpha");
    value = child.getValue();
    mAlpha = RMAIO.parseDouble(value, DEFAULT_ALPHA);
    
    child = root.getChild("BorderColor");
    value = child.getValue();
    mBorderLineColor = RmaColor.parseColorString(value);
    
    child = root.getChild("BorderWidth");
    value = child.getValue();
    mBorderWidth = RMAIO.parseInt(value, 1);
    
    child = root.getChild("BorderStyle");
    // The solid pattern applies when BorderStyle is absent.
    mBorderLineStyle = RmaDrawConst.SOLID_STYLE_PATTERN;
    if (child != null) {
        mBorderLineStyle = getFloatArrayElements(child);
    }
    
    child = root.getChild("FillColor");
    value = child.getValue();
    mFillColor = RmaColor.parseColorString(value);

    child = root.getChild("FillStyle");
    value = child.getValue();
    mFillStyle = RmaDrawConst.lookupFillPattern(value);

    child = root.getChild("SymbolDrawType");
    value = child.getValue();
    mSymbolDrawType = RMAIO.parseInt(value);

    child = root.getChild("PolygonDrawType");
    value = child.getValue();
    mPolygonDrawType = RMAIO.parseInt(value);
    
    child = root.getChild("DisplayFieldIndex");
    value = child.getValue();
    displayFieldName = value;


    child = root.getChild("ColorContourStartColor");
    value = child.getValue();
    mColorContourStart = RmaColor.parseColorString(value);

    child = root.getChild("ColorContourEndColor");
    value = child.getValue();
    mColorContourEnd = RmaColor.parseColorString(value);

    child = root.getChild("NumContourSteps");
    value = child.getValue();
    mNumCountourSteps = RMAIO.parseInt(value, 0);

    child = root.getChild("LabelRotation");
    value = child.getValue();
    mLabelRotation = RMAIO.parseDouble(value, 0.0);

    child = root.getChild("LabelPosition");
    value = child.getValue();
    mLabelPosition = RMAIO.parseInt(value, 0);

    child = root.getChild("LabelFieldName");
    mLabelFieldName = child != null ? child.getValue() : "";

    child = root.getChild("PointSize");
    value = child.getValue();
    mPointSize = RMAIO.parseInt(value, 5);

    child = root.getChild("SymbolIndex");
    value = child.getValue();
    mSymbolIdx = RMAIO.parseInt(value, 0);

    // An absent LabelFont leaves the current font settings. A present one clears the cached Font
    // so getLabelFont rebuilds it from the new strings, and any missing attribute leaves its field
    // null, which getLabelFont replaces with the default.
    child = root.getChild("LabelFont");
    if(child != null){
      mLabelFont = null;
      mFontName = child.getAttributeValue("Name");
      mFontStyle = child.getAttributeValue("Style");
      mFontSize = child.getAttributeValue("Size");
    }

    child = root.getChild("UseGradations");
    value = child.getValue();
    mUseGradations = Boolean.parseBoolean(value);
    
    child = root.getChild("NumGradations");
    value = child.getValue();
    mNumGradations = RMAIO.parseInt(value,5); 
    
    
    Element attributeChild = root.getChild("AttributeMap");
    List entries = attributeChild.getChildren("Entry");

    // The map is emptied before the entries are added, so ids not in the document lose their
    // attributes.
    drawingAttributeMap.clear();

    Element fieldElem = null;
    Element attributeElem = null;
    Element entryElem = null;    

    FeatureDrawingAttribute sda = null;
    String key = null;    

    for(int i = 0 ; i < entries.size() ; i++){

      entryElem = (Element)entries.get(i);

      fieldElem = entryElem.getChild("Field");
      child = fieldElem.getChild("Value");
      key = child.getValue();

      sda = new FeatureDrawingAttribute();

      attributeElem = entryElem.getChild("DrawingAttribute");

      child = attributeElem.getChild("DrawingColor");
      value = child.getValue();      
      sda.setColor(RmaColor.parseColorString(value));

      child = attributeElem.getChild("BrushSize");
      value = child.getValue();
      sda.brushSize = RMAIO.parseFloat(value);

      // Going through setDrawingAttribute registers this record as listener of each rebuilt
      // attribute.
      setDrawingAttribute(new FeatureIdImpl(key),sda);
    }

  }

  /**
   * getStepSize picks how many values go into each F chunk.
   */
  public static boolean createArrayElements(Element base, float[] array) {
    return createArrayElements(base, array, getStepSize(array));
  }

  /**
   * Writes a floatArray child with Length and Step attributes, plus one F element per chunk of
   * step values, each with a Range and comma-separated Data. Example: {4f, 2f, 4f, 2f} with step
   * 10 gives one F with Range "0-3" and Data "4.0,2.0,4.0,2.0". Step must be at least 1: a
   * negative step is replaced by getStepSize, but 0 would never advance the loop.
   */
  public static boolean createArrayElements(Element base, float[] array, int step) {
    if (base == null || array == null) return false;
    if(step < 0) step = getStepSize(array);

    Element arrayElem = new Element(FLOAT_ARRAY_NODE_NAME);
    base.addContent(arrayElem);
    arrayElem.setAttribute(LENGTH_ATTRIBUTE, String.valueOf(array.length));
    arrayElem.setAttribute(STEP_ATTRIBUTE, String.valueOf(step));

    StringBuffer buffer = new StringBuffer();
    Element child = null;
    int cnt = 0;
    for (int i = 0; i < array.length; i += step) {
      child = new Element("F");
      arrayElem.addContent(child);
      int endRange = Math.min(i + (step - 1), array.length - 1);
      child.setAttribute(RANGE_ATTRIBUTE, String.valueOf(i + "-" + endRange));
      int j = i;
      for (cnt = 0; cnt < step && j < array.length; cnt++, j++) {
        buffer.append(array[j]);
        buffer.append(",");
      }
      if(buffer.length() > 0){
        buffer.setLength(buffer.length() -1);//lop off last comma
      }
      child.setAttribute(DATA_ATTRIBUTE, buffer.substring(0));
      buffer.setLength(0);
    }

    return true;
  }

  /**
   * Reads the array length by reflection; a null or non-array argument, or any failure in the
   * lookup, gives DEFAULT_STEP. With a length read, up to 10 gives 10, 11 or 12 gives the length
   * itself so the array fits one chunk, above 1000 gives 20, and anything else gives 10.
   */
  protected static int getStepSize(Object array){
    if(array == null) return DEFAULT_STEP;

    if( !array.getClass().isArray() ){
      return DEFAULT_STEP;
    }

    Field lenField = null;
    try {
      lenField = array.getClass().getDeclaredField("length");
    } catch (SecurityException e1) {
      return DEFAULT_STEP;
    } catch (NoSuchFieldException e1) {
      return DEFAULT_STEP;
    }

    if(lenField == null){
      return DEFAULT_STEP;
    }

    int length;
    try {
      length = lenField.getInt(array);
    } catch (IllegalArgumentException e) {
      return DEFAULT_STEP;      
    } catch (IllegalAccessException e) {
      return DEFAULT_STEP;      
    }


    if(length <= 10){
      return DEFAULT_STEP;
    }else if(length <= 12.){
      return length;
    }else if(length > 1000){
      return 20;
    }else{
      return DEFAULT_STEP;
    }    

  }

  /**
   * Sizes the result from the Length attribute and fills it with every Data value of every child,
   * in document order. Example: Length 4 and one F with Data "4.0,2.0,4.0,2.0" gives {4, 2, 4, 2}.
   * Length must be at least the number of values, or the index runs past the array. Returns null
   * when elem is null or holds no floatArray.
   */
  public static float[] getFloatArrayElements(Element elem) {
    if(elem == null){
      return null;//byPass any processing
    }

    Element arrayElem = getArrayElement(elem, FLOAT_ARRAY_NODE_NAME);
    if(arrayElem == null){
      return null;//bypass processing
    }

    int length = getArrayLength(arrayElem);
    int step = getArrayStep(arrayElem);
    float[] values = new float[length];
    List children = arrayElem.getChildren();
    Element child = null;
    int idx = 0;
    String token = null;
    StringTokenizer tokenizer = null;

    for (int i = 0; i < children.size(); i++) {
      child = (Element) children.get(i);
      String data = getArrayData(child);
      tokenizer = new StringTokenizer(data, ",");//commas delimit values
      while (tokenizer.hasMoreTokens()) {
        token = tokenizer.nextToken();
        values[idx++] = RMAIO.parseFloat(token);
      }
    }//next i
    return values;
  }

  /**
   * Accepts either the floatArray element itself or a parent holding it as a direct child;
   * getChild gives null when there is no such child.
   */
  private static Element getArrayElement(Element elem, String elemName){
    if (!elemName.equals(elem.getName())) {
      elem = elem.getChild(elemName);
    }
    return elem;
  }

  /**
   * An unparsable Length is logged and gives 0, which yields an empty array.
   */
  private static int getArrayLength(Element arrayElem){
    if(arrayElem == null) return 0;

    Attribute lengthAttr = arrayElem.getAttribute(LENGTH_ATTRIBUTE);
    try {
      return lengthAttr.getIntValue();
    } catch (DataConversionException e) {
      System.out.println("getArrayLength:DataConversionException getting array length " + e);
      e.printStackTrace();
    }
    return 0;
  }

  private static int getArrayStep(Element arrayElem){
    if(arrayElem == null) return 0;

    Attribute stepAttr = arrayElem.getAttribute(STEP_ATTRIBUTE);
    try {
      return stepAttr.getIntValue();
    } catch (DataConversionException e) {
      System.out.println("getArrayStep:DataConversionException getting array length " + e);
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * A null element gives an empty string; an element without a Data attribute gives null.
   */
  private static String getArrayData(Element arrayElem){
    if(arrayElem == null) return "";
    return arrayElem.getAttributeValue(DATA_ATTRIBUTE);
  }



  /**
   * Re-fires each attribute's event unchanged to this record's listeners and flags the record
   * modified, so an edit to one feature's color marks the layer settings as changed.
   */
  public void propertyChange(PropertyChangeEvent evt) {
     mPropertyChangeSupport.firePropertyChange(evt);
     setModified(true);
  }

  /**
   * Transient, and created by this field initializer; add and remove listeners through the two
   * methods below.
   */
  transient PropertyChangeSupport mPropertyChangeSupport = new PropertyChangeSupport(this);
  
  
  public void addPropertyChangeListener(PropertyChangeListener listener) {
      mPropertyChangeSupport.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
      mPropertyChangeSupport.removePropertyChangeListener(listener);
  }
}
