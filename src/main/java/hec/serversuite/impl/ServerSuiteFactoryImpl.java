/*
 * Tracks one active server suite and a map of suites keyed by authentication source, and drives
 * login. A login first tries a headless attempt, then falls back to a local suite, fails, or hands
 * off to a login dialog service whose handler callbacks update the active suite. Suites come from
 * a ServerSuiteBuilder found on the source's lookup path and are put in the map only after their
 * login succeeds. After a login or a reactivation, listeners get a ServerSuiteStatus only when the
 * active suite changed from one non-null object to another.
 */
package hec.serversuite.impl;

import hec.lang.LoginException;
import hec.serversuite.CwmsLoginDialogService;
import hec.serversuite.LoginHandler;
import hec.serversuite.ServerSuite;
import hec.serversuite.ServerSuiteBuilder;
import hec.serversuite.ServerSuiteFactory;
import hec.serversuite.ServerSuiteListener;
import hec.serversuite.ServerSuiteStatus;
import hec.serversuite.ServerSuiteUtil;
import hec.serversuite.data.CwmsAuthenticationSource;
import hec.serversuite.data.LocalAuthenticationSource;
import hec.serversuite.data.ServerInfo;
import hec.serversuite.data.ServerLoginState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import rma.util.lookup.Lookup;
import rma.util.lookup.Lookups;

public class ServerSuiteFactoryImpl implements ServerSuiteFactory {

	private static final Logger LOGGER = Logger.getLogger(ServerSuiteFactoryImpl.class.getName());
	/**
	 * Called in order of registration by notifyStatusChanged; a listener added twice is called
	 * twice, and remove drops one occurrence.
	 */
	private final List<ServerSuiteListener> _listeners = new ArrayList<>();
	/**
	 * Filled only after a login succeeds; a source whose headless login throws is removed, and
	 * reset removes the active suite's entry. Keys rely on the source's equals and hashCode.
	 */
	private final Map<CwmsAuthenticationSource, ServerSuite> _serverSuiteMap = new HashMap<>();

	/**
	 * Null until a login succeeds, a local fallback runs, or the username/info lookup finds a
	 * suite; reset sets it back to null.
	 */
	private ServerSuite _activeServerSuite;

	public ServerSuiteFactoryImpl() {
		Logger.getLogger(ServerSuiteFactoryImpl.class.getName()).log(Level.FINEST, "Default constructor used for ServiceProvider API");
	}

	@Override
	public ServerSuite getActiveServerSuite() {
		return _activeServerSuite;
	}

	/**
	 * ServerSuiteUtil calls this for a server whose suite is still logged in: that suite becomes
	 * the active one again.
	 */
	@Override
	public ServerSuite getInstance(String username, ServerInfo info) {
		// Taken before the swap so notifyIfActiveChanged can compare old and new; when the lookup
		// yields null the active suite is kept and null is returned.
		final ServerSuite previousSuite = _activeServerSuite;
		final ServerSuite serverSuite = get(info);
		if (serverSuite != null) {
			_activeServerSuite = serverSuite;
			notifyIfActiveChanged(previousSuite);
		}
		return serverSuite;
	}

	@Override
	public void reset() {
		// Dropping the entry makes the next login for that source build a new suite through
		// getOrCreateServerSuite instead of reusing the old one.
		if (_activeServerSuite != null && _activeServerSuite.getServer() != null) {
			_serverSuiteMap.remove(_activeServerSuite.getServer());
		}
		_activeServerSuite = null;
	}

	@Override
	public boolean isLoggedIn(final CwmsAuthenticationSource cwmsAuthenticationSource) {
		// Reads only the map, so a stored suite in ACL state counts as not logged in here,
		// although login accepts ACL as success.
		final ServerSuite serverSuite = getInstance(cwmsAuthenticationSource);
		return serverSuite != null && serverSuite.getState() == ServerLoginState.LOGGED_IN;
	}

	private ServerSuite getOrCreateServerSuite(final CwmsAuthenticationSource cwmsAuthenticationSource) throws LoginException {
		// A map hit reuses the stored suite; a miss builds one without storing it, leaving callers
		// to put it in the map once its login succeeds.
		ServerSuite serverSuite = _serverSuiteMap.get(cwmsAuthenticationSource);
		if (serverSuite == null) {
			serverSuite = Lookups.forPath(cwmsAuthenticationSource.getLookup()).lookup(ServerSuiteBuilder.class).build(cwmsAuthenticationSource);
		}
		return serverSuite;
	}

	@Override
	public ServerSuite getInstance(CwmsAuthenticationSource cwmsAuthenticationSource) {
		// A null source returns null without consulting the map.
		ServerSuite serverSuite = null;
		if (cwmsAuthenticationSource != null) {
			serverSuite = _serverSuiteMap.get(cwmsAuthenticationSource);
		}
		return serverSuite;
	}

	@Override
	public ServerSuite login(String appName, final CwmsAuthenticationSource cwmsAuthenticationSource, final boolean useLocal, final boolean localOnCancel, final boolean showLoginDialog) throws LoginException {
		return login(appName, cwmsAuthenticationSource, useLocal, localOnCancel, showLoginDialog, null, null);
	}

	@Override
	public ServerSuite login(String appName, final CwmsAuthenticationSource cwmsAuthenticationSource, final boolean useLocal, final boolean localOnCancel, final boolean showLoginDialog, final String userName, final char[] password) throws LoginException {

		// Captured so the finally block reports a change on every exit path, including a thrown
		// LoginException.
		final ServerSuite previousSuite = _activeServerSuite;
		try {
			ServerSuite retval = null;
			// Local source, no dialog and useLocal set: nothing is attempted, the active suite
			// stays, and null is returned.
			if (Objects.equals(cwmsAuthenticationSource, LocalAuthenticationSource.getInstance()) && !showLoginDialog && useLocal) {
				LOGGER.log(Level.FINE, "Client application did not supply an authentication source and is not prompting a login dialog");
			} else {

				ServerSuite serverSuite = null;
				// With useLocal set, serverSuite stays null, so control always reaches the local
				// fallback or dialog branches below.
				if (!useLocal) {
					serverSuite = logIntoAuthenticationSourceHeadless(appName, cwmsAuthenticationSource, userName, password);
				}

				if (serverSuite != null && (serverSuite.getState() == ServerLoginState.LOGGED_IN || serverSuite.getState() == ServerLoginState.ACL)) {
					// LOGGED_IN and running a client against the server
					_activeServerSuite = serverSuite;
					_serverSuiteMap.put(cwmsAuthenticationSource, serverSuite);
					retval = _activeServerSuite;
					LOGGER.log(Level.FINE, "Client application logged successfully in without prompting a login dialog.");
				} else if (!showLoginDialog) {
					// not LOGGED_IN and not ACL and not prompting a login dialog; fall back to local only if the previous suite failed
					if (_activeServerSuite == null || !localOnCancel || _activeServerSuite.getState() != ServerLoginState.FAILED) {
						throw new LoginException("Authentication attempt headless was unsuccessful, no login dialog was prompted and local login is not supported");
					} else {
						// The local suite is not stored in the map, so a fallback builds a new one
						// unless that source already has an entry.
						_activeServerSuite = getOrCreateServerSuite(LocalAuthenticationSource.getInstance());
						_activeServerSuite.setLoginState(ServerLoginState.LOCAL);
						retval = _activeServerSuite;
					}
				} else {
					// not LOGGED_IN headless, prompt a login dialog
					retval = authenticateWithDialog(appName, cwmsAuthenticationSource, localOnCancel);
				}
			}
			return retval;
		} finally {
			notifyIfActiveChanged(previousSuite);
		}
	}

	/**
	 * Example: a first login (previous null) or logging into the suite that is already active
	 * sends no event; only a switch between two distinct non-null suites does.
	 */
	private void notifyIfActiveChanged(final ServerSuite previousSuite) {
		if (_activeServerSuite != null && previousSuite != null && _activeServerSuite != previousSuite) {
			final ServerSuiteStatus serverStatus = new ServerSuiteStatus(_activeServerSuite, previousSuite.getState(), _activeServerSuite.getState());
			notifyStatusChanged(serverStatus);
		}
	}

	/**
	 * The dialog service reports through MyLoginHandler, which assigns _activeServerSuite; the
	 * field read afterwards holds the new suite only if the handler ran before
	 * authenticateWithDialog returned. With no registered service the current suite is returned
	 * unchanged.
	 */
	private ServerSuite authenticateWithDialog(String appName, final CwmsAuthenticationSource cwmsAuthenticationSource, final boolean localOnCancel) {

		final CwmsLoginDialogService cwmsLoginDialogService = Lookup.getDefault().lookup(CwmsLoginDialogService.class);
		if (cwmsLoginDialogService != null) {
			cwmsLoginDialogService.authenticateWithDialog(appName, cwmsAuthenticationSource, new MyLoginHandler(appName, localOnCancel));
		}

		return _activeServerSuite;
	}

	private ServerSuite logIntoAuthenticationSourceHeadless(String appName, final CwmsAuthenticationSource cwmsAuthenticationSource, String userName, final char[] password) throws LoginException {
		ServerSuite retval = null;
		// A null source returns null with no login attempt, letting login move on to its other
		// branches.
		if (cwmsAuthenticationSource != null) {
			try {
				// A null or empty user name falls back to the JVM's user.name property.
				if (userName == null || userName.isEmpty()) {
					userName = System.getProperty("user.name");
				}
				final ServerSuite serverSuite = getOrCreateServerSuite(cwmsAuthenticationSource);
				serverSuite.login(userName.toCharArray(), password, appName);
				retval = serverSuite;
			} catch (LoginException e) {
				LOGGER.log(Level.FINE, "Unable to login to Login Server headless", e);
				// Drops any stored suite for the source so a later attempt builds a fresh one.
				_serverSuiteMap.remove(cwmsAuthenticationSource);
				// With a null password the failure is swallowed and null returned, so login goes
				// on to the dialog or local fallback.
				if (password != null) {
					throw e; // a password was supplied, so the failure is final
				}
			}
		} 
		return retval;
	}

	@Override
	public void addListener(final ServerSuiteListener listener) {
		_listeners.add(listener);
	}

	@Override
	public void removeListener(final ServerSuiteListener listener) {
		_listeners.remove(listener);
	}

	@Override
	public final void notifyStatusChanged(final ServerSuiteStatus serverStatus) {
		// A null status is ignored; listeners run on the calling thread, and one that throws keeps
		// the rest from being called.
		if (serverStatus != null) {
			for (ServerSuiteListener listener : _listeners) {
				listener.serverStateChanged(serverStatus);
			}
		}
	}

	/**
	 * Given to the dialog service; it writes the factory's active suite and map directly, so its
	 * effects are visible to authenticateWithDialog's return.
	 */
	private class MyLoginHandler implements LoginHandler {

		private final String _appName;
		private final boolean _localOnCancel;

		public MyLoginHandler(String appName, final boolean localOnCancel) {
			_appName = appName;
			_localOnCancel = localOnCancel;
		}

		@Override
		public void login(final CwmsAuthenticationSource selectedAuthenticationSource, final String username, final char[] password) throws LoginException {
			// Exception display is off during the attempt and restored in finally even when login
			// throws; the LoginException itself propagates to the dialog service.
			final boolean previous = ServerSuiteUtil.getDisplayExceptions();
			try {
				ServerSuiteUtil.setDisplayExceptions(false);
				final ServerSuite selectedServerSuite = getOrCreateServerSuite(selectedAuthenticationSource);
				selectedServerSuite.login(username.toCharArray(), password, _appName);
				// Active suite and map entry change only after login returns without throwing, so
				// a failed attempt leaves the previous suite in place.
				_activeServerSuite = selectedServerSuite;
				_serverSuiteMap.put(selectedAuthenticationSource, selectedServerSuite);
			} finally {
				ServerSuiteUtil.setDisplayExceptions(previous);
			}
		}

		@Override
		public void cancel() {
			// Example: localOnCancel true with no active suite, or one in FAILED state, switches
			// to a local suite; in every other case the active suite stays.
			if (_localOnCancel) {
				if (_activeServerSuite != null && _activeServerSuite.getState() != ServerLoginState.FAILED) {
					LOGGER.log(Level.FINE, "Canceled login dialog, previous server suite remains active");
				} else {
					try {
						_activeServerSuite = getOrCreateServerSuite(LocalAuthenticationSource.getInstance());
						_activeServerSuite.setLoginState(ServerLoginState.LOCAL);
						LOGGER.log(Level.FINE, "Canceled login dialog and previous server suite authentication failed. Server Suite is now set to local local.");
					} catch (LoginException e) {
						LOGGER.log(Level.SEVERE, "Unable to login as local login state through canceling the login dialog", e);
					}
				}
			} else {
				LOGGER.log(Level.FINE, "Canceled login dialog, previous server suite remains active");
			}
		}
	}

}
