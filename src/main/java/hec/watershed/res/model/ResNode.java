package hec.watershed.res.model;

import java.io.Serializable;

/**
 * A node of the network: the element that leaves it.
 */
public class ResNode implements Serializable
{
	protected Element _downstreamElement;

	public Element getDownstreamElement()
	{
		return _downstreamElement;
	}
}
