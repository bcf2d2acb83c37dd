// Stand-in for the maker's hec.event.ModifiableListener: told when a Modifiable's state changes.
package hec.event;

import rma.lang.Modifiable;

public interface ModifiableListener
{
    void modifiedStateChanged(Modifiable obj, boolean modified);
}
