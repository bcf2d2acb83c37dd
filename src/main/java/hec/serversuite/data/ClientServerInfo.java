/*
 * Parses a "displayName//host:port/serverName" string into the inherited server fields, keeping
 * the server name in the first extra column, and getUrl appends that name to the base URL as a
 * path segment.
 */
package hec.serversuite.data;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClientServerInfo extends ServerInfo {
	public final String parsingRegexp = "(.*)//(.*):(.*)/(.*)";
	public final Pattern parsingPattern = Pattern.compile(parsingRegexp);

	public ClientServerInfo(){}

	public ClientServerInfo(String combinedString){
		parseString(combinedString);
	}

	// Expects "displayName//host:port/serverName"; a missing trailing server part is tolerated.
	private void parseString(String combinedString){
		if(combinedString == null){
			return;
		}

		Matcher matchGroups = parsingPattern.matcher(combinedString);

		// On failure, retries with "/" appended so "A//h:1" parses with an empty server name; a
		// second failure sets nothing.
		if(!matchGroups.matches() || matchGroups.groupCount() != 4) {
			combinedString = combinedString + "/";
			matchGroups = parsingPattern.matcher(combinedString);
			if (!matchGroups.matches() || matchGroups.groupCount() != 4) {
				return;
			}
		}

		String displayName = matchGroups.group(1);
		String host = matchGroups.group(2);
		String port = matchGroups.group(3);
		String serverName = matchGroups.group(4);

		// Example: "//h:80/db" yields display name "h:80".
		if (displayName == null || displayName.isEmpty()){
			displayName = host + ":" + port;
		}
		setDisplayName(displayName);
		setHost(host);
		setPort(port);
		setExtraColumn1(serverName);

	}

	@Override
	public String getUrl(){
		String url = super.getUrl();

		StringBuilder bld = new StringBuilder(url);
        bld.append("/");
		bld.append(getExtraColumn1());
		return bld.toString();

	}
}
