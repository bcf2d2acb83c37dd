package hec.watershed.res.model;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Vector;

/**
 * An element of a reservoir network. It joins nodes, held by slot in _nodeVector (slot 0 upstream,
 * slot 1 downstream), and owns child elements in _elemVector.
 */
public class Element implements Cloneable, Serializable
{
	protected ResNetwork _network;
	protected int _index = -1;
	protected boolean _active = true;
	protected Vector _elemVector = new Vector();
	protected Vector _nodeVector = new Vector();

	public Element()
	{
	}

	public Element(ResNetwork network, int idx)
	{
		_network = network;
		_index = idx;
		if (network != null)
		{
			network.getElements().add(this);
		}
		createDefaultElements();
	}

	/**
	 * Makes the child elements an element of this kind starts with; none here.
	 */
	void createDefaultElements()
	{
	}

	public void setupForSerialization()
	{
		for (int i = 0; i < _elemVector.size(); i++)
		{
			((Element)_elemVector.elementAt(i)).setupForSerialization();
		}
	}

	/**
	 * The copy has its own node slots (the same nodes) and copies of the child elements.
	 */
	public synchronized Object clone()
	{
		try
		{
			Element e = (Element)super.clone();
			e._nodeVector = new Vector(_nodeVector);
			e._elemVector = new Vector();
			for (int i = 0; i < _elemVector.size(); i++)
			{
				e._elemVector.add(((Element)_elemVector.elementAt(i)).clone());
			}
			return e;
		}
		catch (CloneNotSupportedException ex)
		{
			throw new InternalError(ex);
		}
	}

	public int getIndex()
	{
		return _index;
	}

	public boolean isActive()
	{
		return _active;
	}

	public void setActive(boolean active)
	{
		_active = active;
	}

	/**
	 * Takes the element out of its network: children disposed, nodes let go.
	 */
	public void dispose()
	{
		removeAllChildElements();
		for (int i = 0; i < _nodeVector.size(); i++)
		{
			ResNode node = (ResNode)_nodeVector.elementAt(i);
			if (node != null)
			{
				removeNode(node);
			}
		}
		if (_network != null)
		{
			_network.getElements().remove(this);
		}
	}

	public void removeAllChildElements()
	{
		while (!_elemVector.isEmpty())
		{
			Element e = (Element)_elemVector.remove(_elemVector.size() - 1);
			e.dispose();
		}
	}

	/**
	 * Puts the node in the slot. With link, a node in slot 0 also learns of the element as the
	 * one leaving it.
	 */
	public void addNode(ResNode node, int slot, boolean link)
	{
		while (_nodeVector.size() <= slot)
		{
			_nodeVector.add(null);
		}
		_nodeVector.set(slot, node);
		if (link && node != null && slot == 0)
		{
			node._downstreamElement = this;
		}
	}

	/**
	 * Empties the node's slot (other slots keep their place) and unlinks the node.
	 */
	public void removeNode(ResNode node)
	{
		int slot = _nodeVector.indexOf(node);
		if (slot < 0)
		{
			return;
		}
		_nodeVector.set(slot, null);
		if (node._downstreamElement == this)
		{
			node._downstreamElement = null;
		}
	}

	public Object getFieldObject(Field fld)
	{
		try
		{
			fld.setAccessible(true);
			return fld.get(this);
		}
		catch (IllegalAccessException | RuntimeException e)
		{
			return null;
		}
	}

	public boolean setFieldObject(Field fld, Object fobj)
	{
		try
		{
			fld.setAccessible(true);
			fld.set(this, fobj);
			return true;
		}
		catch (IllegalAccessException | RuntimeException e)
		{
			return false;
		}
	}
}
