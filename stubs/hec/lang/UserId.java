// Stand-in for the maker's hec.lang.UserId: the id of the user running the program.
package hec.lang;

public class UserId
{
    public static String getUserId()
    {
        return System.getProperty("user.name");
    }
}
