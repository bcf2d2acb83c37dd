// Stand-in for the maker's client check-in service.
package hec.client2;

public interface ClientCheckInService
{
    void startCheckInService();

    void stopCheckInService();
}
