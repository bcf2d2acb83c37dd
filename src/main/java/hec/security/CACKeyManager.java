/*
 * Loads a key store at construction from the file named by a system property, and builds the
 * platform's default key manager over it. Client-side alias, chain and key calls go to that
 * manager. Server-side alias calls return null, so this class only serves the client side of a TLS
 * handshake. Construction throws KeyStoreException when the property is unset or the store can't
 * be read.
 */
package hec.security;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;
import javax.net.ssl.X509KeyManager;

/**
 * Supplies the client certificate of the user's smart card for TLS client authentication. The card
 * is read as a key store: the file named by -Dhec.security.cac.keyStore (type from
 * -Dhec.security.cac.keyStoreType, PKCS12 by default; password from
 * -Dhec.security.cac.keyStorePassword).
 */
public class CACKeyManager extends X509ExtendedKeyManager
{
    public static final String KEY_STORE_PROPERTY = "hec.security.cac.keyStore";
    /**
     * Does the actual alias, chain and key work for every client-side call.
     */
    private final X509KeyManager _keyManager;

    public CACKeyManager() throws KeyStoreException
    {
        String location = System.getProperty(KEY_STORE_PROPERTY);
        if (location == null)
        {
            // Fails at once instead of trying to open a null path.
            throw new KeyStoreException("No card key store, -D" + KEY_STORE_PROPERTY + " is not set");
        }
        // The same password opens both the store and its keys; when it is unset the password is
        // empty.
        char[] password = System.getProperty("hec.security.cac.keyStorePassword", "").toCharArray();
        KeyStore keyStore = KeyStore.getInstance(System.getProperty("hec.security.cac.keyStoreType", "PKCS12"));
        try (FileInputStream in = new FileInputStream(location))
        {
            keyStore.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            // Takes the first manager that the default factory creates.
            _keyManager = (X509KeyManager) kmf.getKeyManagers()[0];
        }
        catch (IOException | GeneralSecurityException e)
        {
            // Read and key errors are wrapped with the store path, and the cause is kept.
            throw new KeyStoreException("Unable to read the card key store " + location, e);
        }
    }

    @Override
    public String[] getClientAliases(String keyType, Principal[] issuers)
    {
        return _keyManager.getClientAliases(keyType, issuers);
    }

    @Override
    public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket)
    {
        return _keyManager.chooseClientAlias(keyType, issuers, socket);
    }

    @Override
    public String chooseEngineClientAlias(String[] keyType, Principal[] issuers, SSLEngine engine)
    {
        // The engine is not passed on; the alias is chosen through the socket form with no socket.
        return _keyManager.chooseClientAlias(keyType, issuers, null);
    }

    @Override
    public String[] getServerAliases(String keyType, Principal[] issuers)
    {
        // Returns null so no server-side alias is offered.
        return null;
    }

    @Override
    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket)
    {
        return null;
    }

    @Override
    public X509Certificate[] getCertificateChain(String alias)
    {
        return _keyManager.getCertificateChain(alias);
    }

    @Override
    public PrivateKey getPrivateKey(String alias)
    {
        return _keyManager.getPrivateKey(alias);
    }
}
