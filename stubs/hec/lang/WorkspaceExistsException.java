// Stand-in for the maker's hec.lang.WorkspaceExistsException.
package hec.lang;

public class WorkspaceExistsException extends Exception
{
    public WorkspaceExistsException(String msg)
    {
        super(msg);
    }
}
