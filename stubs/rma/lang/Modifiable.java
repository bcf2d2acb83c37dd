// Stand-in for the maker's rma.lang.Modifiable (an object that knows whether it was edited).
package rma.lang;

public interface Modifiable
{
	void setModified(boolean modified);

	boolean isModified();
}
