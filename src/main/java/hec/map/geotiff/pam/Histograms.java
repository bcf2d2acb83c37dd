package hec.map.geotiff.pam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type.
 * 
 * <p>
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}HistItem"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "histItem" })
public class Histograms {

	// Holds one HistItem, not a list. The field has package access, yet FIELD access still binds
	// it. The required flag is only declared here, and nothing in this class checks it.
	@XmlElement(name = "HistItem", required = true)
	HistItem histItem;

	/**
	 * Gets the value of the histItem property.
	 * 
	 * @return possible object is {@link HistItem }
	 * 
	 */
	public HistItem getHistItem() {
		return histItem;
	}

	/**
	 * Sets the value of the histItem property.
	 * 
	 * @param value
	 *            allowed object is {@link HistItem }
	 * 
	 */
	public void setHistItem(HistItem value) {
		this.histItem = value;
	}

}
