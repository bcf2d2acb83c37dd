// Stand-in for the login server (a sign-in service): password login over HTTPS at the port, card login over HTTPS one port below, the RMI LoginServer one port above.
package hec.loginserver;

import hec.csinterface.ClientCheckInServer;
import hec.csinterface.RmiLogin;
import hec.security.UserProfile;
import hec.serversuite.impl.Base64ObjectSerializer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * Settings (system properties): loginserver.port (2001), loginserver.users ("alice:secret,..."),
 * loginserver.version (1.0.0), loginserver.keyStore (PKCS12 with the server's certificate) and
 * loginserver.keyStorePassword; for the card login loginserver.trustStore (JKS with the authority
 * that issues the cards).
 */
public class LoginServerStandIn
{
    private final int _port;
    private final Map<String, String> _users;
    private final String _version;
    private final Map<String, String> _sessions = new ConcurrentHashMap<>();
    private final Map<String, ZonedDateTime> _lastLogins = new ConcurrentHashMap<>();
    private final List<String> _messages = new CopyOnWriteArrayList<>();
    private final List<String> _checkIns = new CopyOnWriteArrayList<>();
    private final Base64ObjectSerializer _serializer = new Base64ObjectSerializer();
    private HttpServer _http;
    private SSLServerSocket _https;
    private Registry _registry;
    private LoginServer _loginServer;

    public LoginServerStandIn(int port, Map<String, String> users, String version)
    {
        _port = port;
        _users = users;
        _version = version;
    }

    public static void main(String[] args) throws Exception
    {
        Map<String, String> users = new ConcurrentHashMap<>();
        for (String pair : System.getProperty("loginserver.users", "").split(","))
        {
            if (pair.contains(":"))
            {
                users.put(pair.substring(0, pair.indexOf(':')), pair.substring(pair.indexOf(':') + 1));
            }
        }
        LoginServerStandIn server = new LoginServerStandIn(Integer.getInteger("loginserver.port", 2001), users,
            System.getProperty("loginserver.version", "1.0.0"));
        char[] password = System.getProperty("loginserver.keyStorePassword", "").toCharArray();
        server.start(System.getProperty("loginserver.keyStore"), password);
        if (System.getProperty("loginserver.trustStore") != null)
        {
            server.startCardLogin(System.getProperty("loginserver.keyStore"), password, System.getProperty("loginserver.trustStore"));
        }
        System.out.println("Login server on 127.0.0.1:" + server._port + " (users " + users.keySet() + ")");
    }

    /** The password login over HTTPS with the server's certificate from the key store. */
    public void start(String keyStore, char[] password) throws IOException, GeneralSecurityException
    {
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), _port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(context(keyStore, password, null)));
        _http = https;
        _http.createContext("/login", this::passwordLogin);
        _http.createContext("/logout", ex -> answer(ex, _sessions.remove(ex.getRequestHeaders().getFirst("SESSION_KEY") + "") != null ? 200 : 401, ""));
        _http.createContext("/session", ex -> answer(ex, _sessions.containsKey(ex.getRequestHeaders().getFirst("SESSION_KEY") + "") ? 200 : 401, ""));
        _http.start();
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        RMIServerSocketFactory loopback = port -> new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        _loginServer = new LoginServer(loopback);
        _registry = LocateRegistry.createRegistry(_port + 1, null, loopback);
        _registry.rebind("LoginServer", _loginServer);
    }

    private void passwordLogin(HttpExchange ex) throws IOException
    {
        String user = ex.getRequestHeaders().getFirst("USER_ID");
        String password = ex.getRequestHeaders().getFirst("PASSWORD");
        ex.getResponseHeaders().add("VERSION_STAMP", _version);
        if (user == null || password == null || !password.equals(_users.get(user)))
        {
            answer(ex, 401, "");
            return;
        }
        answer(ex, 200, newSession(user));
    }

    private String newSession(String user) throws IOException
    {
        String sessionKey = UUID.randomUUID().toString();
        _sessions.put(sessionKey, user);
        return _serializer.serializeObject(new UserProfile(user, sessionKey, _lastLogins.put(user, ZonedDateTime.now())));
    }

    private static void answer(HttpExchange ex, int code, String body) throws IOException
    {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody())
        {
            out.write(bytes);
        }
    }

    /**
     * HTTPS GET /login one port below: a client certificate from the authority in the trust store is
     * demanded; its common name must be a known user.
     */
    public void startCardLogin(String keyStore, char[] password, String trustStore) throws IOException, GeneralSecurityException
    {
        _https = (SSLServerSocket) context(keyStore, password, trustStore).getServerSocketFactory()
            .createServerSocket(_port - 1, 50, InetAddress.getLoopbackAddress());
        _https.setNeedClientAuth(true);
        Thread acceptor = new Thread(this::acceptCardLogins, "card login");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** The server's key; clients are checked against the trust store when one is given. */
    private static SSLContext context(String keyStore, char[] password, String trustStore) throws IOException, GeneralSecurityException
    {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream k = new FileInputStream(keyStore))
        {
            keys.load(k, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        TrustManagerFactory tmf = null;
        if (trustStore != null)
        {
            KeyStore trusted = KeyStore.getInstance("JKS");
            try (InputStream t = new FileInputStream(trustStore))
            {
                trusted.load(t, null);
            }
            tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trusted);
        }
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), tmf == null ? null : tmf.getTrustManagers(), null);
        return context;
    }

    private void acceptCardLogins()
    {
        while (!_https.isClosed())
        {
            try (SSLSocket socket = (SSLSocket) _https.accept())
            {
                socket.setSoTimeout(10000);
                cardLogin(socket);
            }
            catch (IOException e)
            {
                // a refused handshake or a closed socket
            }
        }
    }

    private void cardLogin(SSLSocket socket) throws IOException
    {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
        String request = in.readLine();
        String line;
        while ((line = in.readLine()) != null && !line.isEmpty())
        {
            // the headers are not needed
        }
        String user;
        try
        {
            user = new LdapName(socket.getSession().getPeerPrincipal().getName()).getRdns().stream()
                .filter(r -> "CN".equalsIgnoreCase(r.getType())).map(r -> r.getValue().toString()).findFirst().orElse("");
        }
        catch (InvalidNameException e)
        {
            user = "";
        }
        String head;
        if (request != null && request.startsWith("GET /login ") && _users.containsKey(user))
        {
            head = "HTTP/1.1 200 OK\r\nSet-Cookie: UserCredential=" + newSession(user) + "\r\n";
        }
        else
        {
            head = "HTTP/1.1 403 Forbidden\r\n";
        }
        OutputStream out = socket.getOutputStream();
        out.write((head + "Content-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    public void stop()
    {
        _http.stop(0);
        try
        {
            if (_https != null)
            {
                _https.close();
            }
            _registry.unbind("LoginServer");
            UnicastRemoteObject.unexportObject(_loginServer, true);
            UnicastRemoteObject.unexportObject(_registry, true);
        }
        catch (Exception e)
        {
            // already down
        }
    }

    public List<String> getMessages()
    {
        return _messages;
    }

    public List<String> getCheckIns()
    {
        return _checkIns;
    }

    private class LoginServer extends UnicastRemoteObject implements RmiLogin, ClientCheckInServer
    {
        private static final long serialVersionUID = 1L;

        LoginServer(RMIServerSocketFactory loopback) throws RemoteException
        {
            super(0, null, loopback);
        }

        @Override
        public void logMessage(String message)
        {
            _messages.add(message);
        }

        @Override
        public void checkIn(String clientId)
        {
            _checkIns.add(clientId);
        }
    }
}
