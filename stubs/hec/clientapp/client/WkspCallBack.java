// Stand-in for the client application's workspace listener (host): told of workspace changes.
package hec.clientapp.client;

import hec.map.MapIdentifier;
import hec.model.ManagerProxy;

public interface WkspCallBack
{
    void dataChanged();
    void managerChanged(int changeType, ManagerProxy mgr, String model);
    void userChanged(String user, String type);
    void mapAdded(MapIdentifier mapId);
    void mapRemoved(MapIdentifier mapId);
}
