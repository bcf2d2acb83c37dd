/*
 * Local server entry whose display name and host both hold the given label; getInstance shares one
 * labelled "Local".
 */
package hec.serversuite.data;

public class LocalServerInfo extends ServerInfo {
	private static final LocalServerInfo INSTANCE = new LocalServerInfo("Local");

	public static LocalServerInfo getInstance(){
		return INSTANCE;
	}


	public LocalServerInfo(String localString){
		setDisplayName(localString);
		setHost(localString);
	}
}
