package hec.watershed.res.model;

import hec.map.WorldLine;
import hec.map.WorldPt;

import java.awt.Color;
import java.lang.reflect.Field;
import java.util.Enumeration;

public class DiversionElement extends Element {
  ResNode _cntrlNode = null;
  int _inFlowType = 0;
  WorldPt _referencePt = new WorldPt();
  WorldLine _line = new WorldLine();
  /**
   * This stays Long.MIN_VALUE until setDiversionProjectId is called.
   */
  long _diversionProjectId = Long.MIN_VALUE;

  public DiversionElement() {}

  public DiversionElement(ResNetwork network, int idx) {
    super(network, idx);
  }


  public void setupForSerialization()
  {
    super.setupForSerialization();
  }

  public synchronized Object clone()
  {
    DiversionElement div = (DiversionElement)super.clone();
    return div;
  }
/**
 * setActive
 *
 * @param active boolean
 */
  public void setActive(boolean active) {
    // apply the active state to all child elements
    Enumeration e = _elemVector.elements();
    // Child elements change state before this element does.
    while (e.hasMoreElements()) {
      Element elem = (Element)e.nextElement();
      elem.setActive(active);
    }
    super.setActive(active);
  }

/**
 * removeNode
 *
 * @param node ResNode - either downstream, upstream, or control node
 */
  public void removeNode(ResNode node) {

    if (node == getDownstreamNode() && hasReach()) {
      // The reach is child index 1, the slot that hasReach and getReachElement use. It is disposed
      // and removed before the node goes.
      Element rch = (Element) _elemVector.elementAt(1);
      rch.dispose();
      _elemVector.removeElementAt(1);
    }
    super.removeNode(node);
  }

  public boolean hasReach() {
    // Index 0 is not the reach, so a reach needs at least two children.
    if ( _elemVector.size() > 1) {
      return true;
    }
    return false;
  }

  public Element getReachElement() {
    if (!hasReach()) {
      return null;
    }
    return (Element) _elemVector.elementAt(1);
  }

  public Element getSourceElement() {
    ResNode upnode = getUpstreamNode();
    if (upnode == null) {
      return null;
    }
    // The source is the element leaving the upstream node.
    return upnode.getDownstreamElement();
  }

  /**
   * getLine
   *
   * @return WorldLine
   */
  public WorldLine getLine() {
    return _line;
  }

  /**
   * getReferencePt
   * @return get the WorldPt representing the reference
   * point for the diversion line.
   *
   */
  public WorldPt getReferencePt() {
    return this._referencePt;
  }

  /**
   * set the reference point for the diversion
   * @param pt WorldPt
   */
  public void setReferencePt(WorldPt pt) {
    // Unlike setLine, this accepts null.
    this._referencePt = pt;
  }

  /**
   * set the line for the diversion
   * @param reg WorldLine
   */
  public void setLine(WorldLine reg) {
    // A null argument keeps the current line and reference point.
    if (reg == null) {
      return;
    }
    _line = reg;
    // The reference point is the line's own first point object, not a copy. A line with no points
    // throws here.
    _referencePt = (WorldPt) _line.pts.elementAt(0);
  }

/**
 * getUpstreamNode
 *
 * @return ResNode
 */
  public ResNode getUpstreamNode() {
    if (_nodeVector.size() < 1) {
      return null;
    }
    // Node slot 0 is upstream and slot 1 is downstream.
    return (ResNode) _nodeVector.elementAt(0);
  }

  /**
   * getDownstreamNode
   *
   * @return ResNode
   */
  public ResNode getDownstreamNode() {
    if (_nodeVector.size() < 2) {
      return null;
    }

    return (ResNode) _nodeVector.elementAt(1);
  }

  void createDefaultElements() {

    // clear all elements
    removeAllChildElements();
  }


  public void addNode(ResNode n, int idir) {
    // An idir of 1 fills the downstream slot; any other value fills the upstream slot.
    if (idir == 1) {
      super.addNode(n, 1, false);
      return;
    }

    super.addNode(n, 0, false);
  }

  public Color getLineColor() {
	  return Color.black;
  }


  /**
   * get the inflow type
   */
  public int getInflowType()
  {
    return _inFlowType;
  }

  /**
   * set the inflow type
   */
  public void setInflowType(int inFlowType)
  {
    _inFlowType = inFlowType;
  }

  public long getDiversionProjectId()
  {
    return _diversionProjectId;
  }

  public void setDiversionProjectId(long id)
  {
    _diversionProjectId = id;
  }

//============================== begin property support code =======================
  /**
   *
   * @param fld Field must be in this class or a super class
   * @return Object value of the field
   */
  public Object getFieldObject(Field fld)
  {
    try {
      Object obj = fld.get(this);
      return obj;
    } catch(java.lang.IllegalAccessException e) {
      // An inaccessible field is handed to the superclass to read.
      return super.getFieldObject(fld);
    }
  }

  public boolean setFieldObject(Field fld, Object fobj)
  {
    try{
      fld.set(this, fobj);
      return true;
    } catch (java.lang.IllegalAccessException e) {
      return super.setFieldObject(fld, fobj);
    } catch (java.lang.IllegalArgumentException e) {
      // A wrong value type, or a field this object does not have, is also deferred to the
      // superclass.
      return super.setFieldObject(fld, fobj);
    }
  }
//============================== end property support code =======================
}
