// Stand-in for the maker's hec.lang.UserIdKey: a data type that crosses the remote calls.
package hec.lang;

import java.io.Serializable;

public class UserIdKey implements Serializable
{
}
