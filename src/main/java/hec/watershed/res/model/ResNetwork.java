package hec.watershed.res.model;

import java.io.Serializable;
import java.util.Vector;

/**
 * A reservoir network: the elements made in it.
 */
public class ResNetwork implements Serializable
{
	protected Vector _elements = new Vector();

	public Vector getElements()
	{
		return _elements;
	}
}
