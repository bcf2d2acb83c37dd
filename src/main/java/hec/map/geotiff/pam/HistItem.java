package hec.map.geotiff.pam;

import java.math.BigDecimal;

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
 *         &lt;element ref="{}HistMin"/&gt;
 *         &lt;element ref="{}HistMax"/&gt;
 *         &lt;element ref="{}BucketCount"/&gt;
 *         &lt;element ref="{}IncludeOutOfRange"/&gt;
 *         &lt;element ref="{}Approximate"/&gt;
 *         &lt;element ref="{}HistCounts"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "histMin", "histMax", "bucketCount",
		"includeOutOfRange", "approximate", "histCounts" })
class HistItem {

	// JAXB binds these fields directly rather than through the accessors, and writes them in
	// propOrder. BigDecimal keeps the bounds as written, without binary rounding.
	@XmlElement(name = "HistMin", required = true)
	protected BigDecimal histMin;
	@XmlElement(name = "HistMax", required = true)
	protected BigDecimal histMax;
	// A primitive int: a missing element unmarshals as 0 and the value is always written, so
	// absent and zero cannot be told apart.
	@XmlElement(name = "BucketCount")
	protected int bucketCount;
	// Held as an int, not a boolean, so it is read and written as a number. The same holds for
	// approximate.
	@XmlElement(name = "IncludeOutOfRange")
	protected int includeOutOfRange;
	@XmlElement(name = "Approximate")
	protected int approximate;
	// The counts stay as one unparsed string. Splitting it into buckets is left to callers, and
	// nothing here checks it against bucketCount.
	@XmlElement(name = "HistCounts", required = true)
	protected String histCounts;

	/**
	 * Gets the value of the histMin property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getHistMin() {
		return histMin;
	}

	/**
	 * Sets the value of the histMin property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setHistMin(BigDecimal value) {
		this.histMin = value;
	}

	/**
	 * Gets the value of the histMax property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getHistMax() {
		return histMax;
	}

	/**
	 * Sets the value of the histMax property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setHistMax(BigDecimal value) {
		this.histMax = value;
	}

	/**
	 * Gets the value of the bucketCount property.
	 * 
	 */
	public int getBucketCount() {
		return bucketCount;
	}

	/**
	 * Sets the value of the bucketCount property.
	 * 
	 */
	public void setBucketCount(int value) {
		this.bucketCount = value;
	}

	/**
	 * Gets the value of the includeOutOfRange property.
	 * 
	 */
	public int getIncludeOutOfRange() {
		return includeOutOfRange;
	}

	/**
	 * Sets the value of the includeOutOfRange property.
	 * 
	 */
	public void setIncludeOutOfRange(int value) {
		this.includeOutOfRange = value;
	}

	/**
	 * Gets the value of the approximate property.
	 * 
	 */
	public int getApproximate() {
		return approximate;
	}

	/**
	 * Sets the value of the approximate property.
	 * 
	 */
	public void setApproximate(int value) {
		this.approximate = value;
	}

	/**
	 * Gets the value of the histCounts property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHistCounts() {
		return histCounts;
	}

	/**
	 * Sets the value of the histCounts property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHistCounts(String value) {
		this.histCounts = value;
	}

}
