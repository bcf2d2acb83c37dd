// Stand-in for the maker's host name checker: two names are the same host when they resolve to a common address.
package rma.net;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public final class HostNameIPChecker
{
    private HostNameIPChecker()
    {
    }

    public static boolean areHostsSame(String host1, String host2)
    {
        if (host1 == null || host2 == null)
        {
            return host1 == host2;
        }
        if (host1.equalsIgnoreCase(host2))
        {
            return true;
        }
        try
        {
            List<InetAddress> first = Arrays.asList(InetAddress.getAllByName(host1));
            return Arrays.stream(InetAddress.getAllByName(host2)).anyMatch(first::contains);
        }
        catch (UnknownHostException e)
        {
            return false;
        }
    }
}
