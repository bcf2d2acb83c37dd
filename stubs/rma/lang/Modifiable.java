// Stand-in for the maker's rma.lang.Modifiable: something with a modified flag.
package rma.lang;

public interface Modifiable
{
    void setModified(boolean b);

    boolean isModified();
}
