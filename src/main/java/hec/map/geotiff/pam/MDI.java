/*
 * JAXB binding of one metadata item: the key attribute, which the schema requires, names the item,
 * and the element's text is its value; both are kept as strings.
 */
package hec.map.geotiff.pam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * One metadata item of a PAM sidecar: &lt;MDI key="STATISTICS_MINIMUM"&gt;12.5&lt;/MDI&gt;.
 */
@XmlRootElement(name = "MDI")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
public class MDI {

	// The text content of the element; propOrder names only this field because key is an
	// attribute.
	@XmlValue
	protected String value;
	@XmlAttribute(name = "key", required = true)
	protected String key;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String value) {
		this.key = value;
	}
}
