/*
 * Exercises DiversionElement on a two-node network with a main reach. The checks cover how nodes
 * fill its upstream and downstream slots and how the source element is found through the upstream
 * node. They also cover cloning, active state passing down to the reach, reflective field access
 * and removal of the reach with its downstream node.
 */
package hec.watershed.res.model;

import static org.junit.jupiter.api.Assertions.*;

import hec.map.WorldLine;
import hec.map.WorldPt;

import org.junit.jupiter.api.Test;

class DiversionElementTest
{
    /** Nodes by slot, source element, reach, clone, active state, field get/set, line. */
    @Test
    void diversionOnSmallNetwork() throws Exception
    {
        ResNetwork net = new ResNetwork();
        ResNode up = new ResNode(), down = new ResNode();
        Element mainReach = new Element(net, 1);
        // up is joined to mainReach first, so once div takes up in slot 0 its source element is
        // mainReach.
        mainReach.addNode(up, 0, true);
        DiversionElement div = new DiversionElement(net, 2);
        // Slot 1 is downstream; the upstream stays null until slot 0 is filled.
        div.addNode(down, 1);
        assertNull(div.getUpstreamNode());
        div.addNode(up, 0);
        assertSame(up, div.getUpstreamNode());
        assertSame(down, div.getDownstreamNode());
        assertSame(mainReach, div.getSourceElement());

        assertFalse(div.hasReach());
        Element first = new Element(net, 3), reach = new Element(net, 4);
        div._elemVector.add(first);
        div._elemVector.add(reach);
        // The reach element is the second entry of _elemVector.
        assertSame(reach, div.getReachElement());

        div.setInflowType(2);
        // The clone has its own inflow type and reach element but shares the down node.
        DiversionElement copy = (DiversionElement)div.clone();
        copy.setInflowType(5);
        assertEquals(2, div.getInflowType());
        assertSame(down, copy.getDownstreamNode());
        assertNotSame(reach, copy.getReachElement());

        div.setActive(false);
        // Deactivating the diversion also deactivates its reach.
        assertFalse(reach.isActive());
        assertFalse(div.isActive());

        assertEquals(2, div.getFieldObject(DiversionElement.class.getDeclaredField("_inFlowType")));
        assertTrue(div.setFieldObject(DiversionElement.class.getDeclaredField("_diversionProjectId"), 7L));
        assertEquals(7L, div.getDiversionProjectId());
        // setFieldObject also reaches fields declared on the superclass Element; a value of the
        // wrong type returns false.
        assertTrue(div.setFieldObject(Element.class.getDeclaredField("_index"), 9));
        assertEquals(9, div.getIndex());
        assertFalse(div.setFieldObject(DiversionElement.class.getDeclaredField("_inFlowType"), "text"));

        div.removeNode(down);
        assertNull(div.getDownstreamNode());
        assertFalse(div.hasReach());
        // Removing the downstream node drops the reach and removes it from the network.
        assertFalse(net.getElements().contains(reach));

        WorldLine line = new WorldLine();
        WorldPt p0 = new WorldPt(1, 2);
        line.pts.add(p0);
        line.pts.add(new WorldPt(3, 4));
        div.setLine(line);
        // The reference point is the line's first point.
        assertSame(p0, div.getReferencePt());
        div.setLine(null);
        // A null line is ignored, so the earlier line stays.
        assertSame(line, div.getLine());
    }
}
