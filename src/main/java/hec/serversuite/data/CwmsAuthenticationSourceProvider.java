package hec.serversuite.data;

import java.util.List;

/**
 * Keeps the list of authentication sources the user can choose from.
 */
public interface CwmsAuthenticationSourceProvider
{
    List<CwmsAuthenticationSource> getCwmsAuthenticationSources();

    void saveCwmsAuthenticationSources(List<CwmsAuthenticationSource> sources);
}
