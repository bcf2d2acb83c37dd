package hec.map.geotiff.pam;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}MDI" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlRootElement(name = "Metadata")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "mdi" })
public class Metadata {

	@XmlElement(name = "MDI", required = true)
	protected List<MDI> mdi;

	/**
	 * Gets the value of the mdi property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the mdi property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMDI().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link MDI }
	 * 
	 * 
	 */
	public List<MDI> getMDI() {
		// The list is created on first use, so callers always get a live, non-null list, and
		// additions go straight into this object.
		if (mdi == null) {
			mdi = new ArrayList<MDI>();
		}
		return this.mdi;
	}
	
    // Scans the list in order, so with duplicate keys the first entry wins, and null means no
    // match. Each entry's key must be non-null, since equals is called on it.
    public MDI getMDI(String key) {
    	List<MDI> mdis = getMDI();
    	for (MDI mdi : mdis) {
    		if (mdi.getKey().equals(key)) {
    			return mdi;
    		}
    	}
    	return null;
    }

}
