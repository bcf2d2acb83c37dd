// Stand-in helper of the maker's hec.data value types: finds a name in a list of valid names.
package hec.data;

final class Lookup
{
    private Lookup()
    {
    }

    static int indexOf(String[] names, String name)
    {
        if (name != null)
        {
            for (int i = 0; i < names.length; i++)
            {
                if (names[i].equalsIgnoreCase(name.trim()))
                {
                    return i;
                }
            }
        }
        return -1;
    }
}
