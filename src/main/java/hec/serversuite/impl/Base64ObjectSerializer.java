package hec.serversuite.impl;

import hec.serversuite.HttpObjectSerializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Base64;

/**
 * Java serialization in URL-safe Base64, so the text fits a header, cookie or body. Registered at
 * HttpObjectSerializer.LOOKUP_PATH. It reads the login server's user profiles only: a stream with
 * any other class is refused.
 */
public class Base64ObjectSerializer implements HttpObjectSerializer {

    private static final ObjectInputFilter PROFILE_ONLY =
            ObjectInputFilter.Config.createFilter("hec.security.UserProfile;java.time.Ser;java.time.ZonedDateTime;!*");

    @Override
    public String serializeObject(Serializable object) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes.toByteArray());
    }

    @Override
    public Object deserializeObject(String str) throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getUrlDecoder().decode(str.trim())))) {
            in.setObjectInputFilter(PROFILE_ONLY);
            return in.readObject();
        }
    }
}
