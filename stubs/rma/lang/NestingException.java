// Stand-in for the maker's rma.lang.NestingException.
package rma.lang;

public class NestingException extends Exception
{
    public NestingException(String msg)
    {
        super(msg);
    }
}
