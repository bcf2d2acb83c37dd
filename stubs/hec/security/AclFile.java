// Stand-in for the maker's hec.security.AclFile: a data type that crosses the remote calls.
package hec.security;

import java.io.Serializable;

public class AclFile implements Serializable
{
}
