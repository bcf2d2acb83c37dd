/*
 * Receives a ServerSuiteStatus each time serverStateChanged is called.
 */
package hec.serversuite;

public interface ServerSuiteListener
{
    void serverStateChanged(ServerSuiteStatus status);
}
