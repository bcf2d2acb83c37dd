// Stand-in for the maker's login utilities: a check-in service that reports this client to the server every -Dcheckin.seconds (60).
package hec.client2;

import hec.csinterface.ClientCheckInServer;

import java.lang.management.ManagementFactory;
import java.rmi.RemoteException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoginUtil
{
    private LoginUtil()
    {
    }

    public static ClientCheckInService getClientCheckInService(ClientCheckInServer server)
    {
        return new ClientCheckInService()
        {
            private ScheduledExecutorService _timer;

            @Override
            public synchronized void startCheckInService()
            {
                _timer = Executors.newSingleThreadScheduledExecutor(r -> {
                    Thread t = new Thread(r, "client check-in");
                    t.setDaemon(true);
                    return t;
                });
                String clientId = System.getProperty("user.name") + "@" + ManagementFactory.getRuntimeMXBean().getName();
                _timer.scheduleWithFixedDelay(() -> {
                    try
                    {
                        server.checkIn(clientId);
                    }
                    catch (RemoteException e)
                    {
                        Logger.getLogger(LoginUtil.class.getName()).log(Level.FINE, "check-in failed", e);
                    }
                }, 0, Long.getLong("checkin.seconds", 60), TimeUnit.SECONDS);
            }

            @Override
            public synchronized void stopCheckInService()
            {
                if (_timer != null)
                {
                    _timer.shutdownNow();
                }
            }
        };
    }
}
