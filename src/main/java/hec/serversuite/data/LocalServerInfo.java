package hec.serversuite.data;

public class LocalServerInfo extends ServerInfo {

	public LocalServerInfo(String localString){
		setDisplayName(localString);
		setHost(localString);
	}
}
