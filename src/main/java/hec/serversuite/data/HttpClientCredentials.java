/*
 * Plain holder for an application name, user id, password and version stamp, with public constants
 * naming a header for each value; the class itself only stores values and reads or sets no
 * headers.
 */
package hec.serversuite.data;

public class HttpClientCredentials {

	public static final String APP_NAME_HEADER = "APP_NAME";
	public static final String USER_ID_HEADER = "USER_ID";
	public static final String PASSWORD_HEADER = "PASSWORD";
	public static final String VERSION_STAMP_HEADER = "VERSION_STAMP";
	/**
	 * Every field starts null until its setter is called.
	 */
	private String _appName;
	private String _userId;
	private String _password;
	private String _versionStamp;

	public String getAppName() {
		return _appName;
	}

	public void setAppName(String appName) {
		this._appName = appName;
	}

	public String getUserId() {
		return _userId;
	}

	public void setUserId(String userId) {
		this._userId = userId;
	}

	public String getPassword() {
		return _password;
	}

	public void setPassword(String password) {
		this._password = password;
	}

	public String getVersionStamp() {
		return _versionStamp;
	}

	public void setVersionStamp(String versionStamp) {
		this._versionStamp = versionStamp;
	}

}
