// Stand-in for GeoAPI's coverage Operation (no matching GeoAPI is served).
package org.opengis.coverage.processing;

import org.opengis.parameter.ParameterValueGroup;

public interface Operation
{
	String getName();

	/** A new group of this operation's parameters, to fill and hand to the processor. */
	ParameterValueGroup getParameters();
}
