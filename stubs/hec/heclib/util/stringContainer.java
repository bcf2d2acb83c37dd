// Stand-in for the file library's string out-parameter.
package hec.heclib.util;

public class stringContainer
{
    public String string;
}
