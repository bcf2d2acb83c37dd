/*
 * Maps a PAMDataset XML root element to its list of per-band entries, each read and written as a
 * PAMRasterBand element.
 */
package hec.map.geotiff.pam;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "PAMDataset")
public class PamDataset {

	@XmlElement(name = "PAMRasterBand", required = true)
	List<PamRasterBand> mRasterBand;

	public PamDataset() {
		mRasterBand = new ArrayList<PamRasterBand>();
	}

	/**
	 * Recreates the list if it was set to null, and returns the live list, so callers can add
	 * bands directly.
	 */
	public List<PamRasterBand> getPAMRasterBand() {
		if (mRasterBand == null) {
			mRasterBand = new ArrayList<PamRasterBand>();
		}
		return this.mRasterBand;
	}
}
