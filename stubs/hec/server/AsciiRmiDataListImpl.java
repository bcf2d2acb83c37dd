// Stand-in for the remote workspace server's data list of plain (ASCII-stored) objects.
package hec.server;

import hec.rmi.csinterface.RmiDataList;
import hec.rmi.csinterface.RmiDataListContainer;

public class AsciiRmiDataListImpl extends AbstractRmiDataList implements RmiDataList
{
    public AsciiRmiDataListImpl(RmiDataListContainer container, String className)
    {
        super(container, className);
    }
}
