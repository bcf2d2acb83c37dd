// Stand-in for the map host's LocalRegion: a region of the map in screen coordinates.
package hec.map;

import java.awt.Polygon;

public class LocalRegion extends Polygon
{
}
