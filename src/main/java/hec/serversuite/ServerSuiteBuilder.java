package hec.serversuite;

import hec.serversuite.data.CwmsAuthenticationSource;

/**
 * Builds the suite for an authentication source; registered at the source's lookup path.
 */
public interface ServerSuiteBuilder
{
    ServerSuite build(CwmsAuthenticationSource cwmsAuthenticationSource) throws ClientAuthenticationException;
}
