package hec.watershed.res.model;

import java.io.Serializable;
import java.util.Vector;

/**
 * A node of the network: the elements that flow into it and the one that leaves it.
 */
public class ResNode implements Serializable
{
	protected Vector _upstreamElements = new Vector();
	protected Element _downstreamElement;

	public Element getDownstreamElement()
	{
		return _downstreamElement;
	}

	public Vector getUpstreamElements()
	{
		return _upstreamElements;
	}
}
