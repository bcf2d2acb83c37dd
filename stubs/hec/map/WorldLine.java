// Stand-in for the map host's world line: its points (WorldPt) in order.
package hec.map;

import java.util.Vector;

public class WorldLine implements java.io.Serializable
{
    public Vector pts = new Vector();

    public WorldLine()
    {
    }
}
