// Stand-in for the maker's hec.model.ManagerProxyList: the workspace's list of manager proxies.
package hec.model;

import java.util.Vector;

public class ManagerProxyList extends Vector
{
}
