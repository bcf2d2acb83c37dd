package hec.map.geotiff.pam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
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
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}Histograms"/>
 *         &lt;element ref="{}Metadata"/>
 *       &lt;/sequence>
 *       &lt;attribute name="band" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "histograms", "metadata" })
public class PamRasterBand {

	// Histograms is always written before Metadata, following propOrder. Both are bound as fields,
	// not through the setters. The required flag is declared but not checked here, so either may
	// be null.
	@XmlElement(name = "Histograms", required = true)
	protected Histograms histograms;
	@XmlElement(name = "Metadata", required = true)
	protected Metadata metadata;
	// An Integer rather than an int, so an absent band attribute stays null instead of reading as
	// 0. With no name given, the attribute is named band.
	@XmlAttribute
	protected Integer band;

	/**
	 * Gets the value of the histograms property.
	 *
	 * @return possible object is {@link Histograms }
	 *
	 */
	public Histograms getHistograms() {
		return histograms;
	}

	/**
	 * Sets the value of the histograms property.
	 *
	 * @param value
	 *            allowed object is {@link Histograms }
	 *
	 */
	public void setHistograms(Histograms value) {
		this.histograms = value;
	}

	/**
	 * Gets the value of the metadata property.
	 *
	 * @return possible object is {@link Metadata }
	 *
	 */
	public Metadata getMetadata() {
		return metadata;
	}

	/**
	 * Sets the value of the metadata property.
	 *
	 * @param value
	 *            allowed object is {@link Metadata }
	 *
	 */
	public void setMetadata(Metadata value) {
		this.metadata = value;
	}

	/**
	 * Gets the value of the band property.
	 *
	 * @return possible object is {@link Integer }
	 *
	 */
	public Integer getBand() {
		return band;
	}

	/**
	 * Sets the value of the band property.
	 *
	 * @param value
	 *            allowed object is {@link Integer }
	 *
	 */
	public void setBand(Integer value) {
		this.band = value;
	}

}
