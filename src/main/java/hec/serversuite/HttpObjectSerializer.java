package hec.serversuite;

import java.io.IOException;
import java.io.Serializable;

/**
 *
 * Java Interface for Objects used to return serializable Strings from https calls
 */
public interface HttpObjectSerializer {
    /**
     * Lookup path for implementations of this interface, under the same hec/login root as
     * ServerSuiteFactory.LOOKUP_PATH.
     */
    public static final String LOOKUP_PATH = "hec/login/HttpObjectSerializer";  
        
    /**
     * Given a serializable object return a string
     * @param object serializable
     * @return a String representation of a serializable object
     * @throws IOException 
     */
  public String serializeObject(Serializable object) throws IOException; 
  
  /**
   * Given a string turn it into an deserialized object
   * @param str to deserialize
   * @return the deserialized object
   * @throws IOException, ClassNotFoundException
   */
  public Object deserializeObject(String str) throws IOException, ClassNotFoundException;
  
}
