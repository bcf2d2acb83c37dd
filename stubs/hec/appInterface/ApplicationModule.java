// Stand-in for the maker's hec.appInterface.ApplicationModule: a module (mode) of the client application.
package hec.appInterface;

public interface ApplicationModule
{
}
