/*
 * Extracts a user name and password from a "key=userName:password" cookie value; both stay null
 * unless it parses.
 */
package hec.serversuite.data;

public class HttpCookieCredentials {

	private String _userName;
	private String _password;

	public HttpCookieCredentials(String cookie){
		parseCredentials(cookie);
	}

	// Cookie value is expected as "key=userName:password".
	private void parseCredentials(String cookie){
		if (cookie == null || cookie.isEmpty()){
			return;
		}
		// Splitting at the first colon keeps later colons in the password: "k=u:p:q" gives
		// password "p:q".
		String[] credentials = cookie.split(":", 2);
		String[] keyAndUser = credentials[0].split("=", -1);
		if (credentials.length > 1 && keyAndUser.length > 1){
			_password = credentials[1];
			_userName = keyAndUser[1];
		}



	}

	public String getUserName() {
		return _userName;
	}

	public String getPassword() {
		return _password;
	}


}
