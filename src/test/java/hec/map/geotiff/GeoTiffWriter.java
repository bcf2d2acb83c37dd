/*
 * Produces a single-band 32-bit float GeoTIFF from a row-major value grid, so tests can read real
 * georeferenced rasters. write copies the grid into a float BufferedImage and starts from the TIFF
 * writer's default metadata for that image and tiling. It adds the georeferencing fields and the
 * optional GDAL fields to that directory, then writes the image and the directory together. field
 * builds each extra field with a tag that accepts only the given TIFF type.
 */
package hec.map.geotiff;

import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.PixelInterleavedSampleModel;
import java.awt.image.Raster;
import java.io.File;
import java.io.IOException;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.plugins.tiff.TIFFDirectory;
import javax.imageio.plugins.tiff.TIFFField;
import javax.imageio.plugins.tiff.TIFFTag;
import javax.imageio.stream.ImageOutputStream;

/** Writes small float GeoTIFFs for the tests: 16x16 tiles, tie point and scale, UTM GeoKeys, optional GDAL tags. */
final class GeoTiffWriter
{
	/**
	 * values is indexed [row][column], with row 0 at the north edge. west and north place the
	 * outer corner of the first cell, and cell is the square cell size. epsg must fit an unsigned
	 * 16-bit value because of the char cast below. A null noData or gdalMetadata leaves that field
	 * out.
	 */
	static void write(File file, float[][] values, double west, double north, double cell, int epsg, String noData, String gdalMetadata)
			throws IOException
	{
		// Needs at least one row, and every row as long as the first; otherwise the copy loop runs
		// past a shorter row.
		int h = values.length, w = values[0].length;
		// One float band in a pixel-interleaved layout with scanline stride w, so sample (x, y)
		// sits at buffer index y * w + x.
		BufferedImage img = new BufferedImage(new ComponentColorModel(ColorSpace.getInstance(ColorSpace.CS_GRAY), false, false,
				Transparency.OPAQUE, DataBuffer.TYPE_FLOAT), Raster.createWritableRaster(new PixelInterleavedSampleModel(
				DataBuffer.TYPE_FLOAT, w, h, 1, w, new int[] {0}), null), false, null);
		for (int y = 0; y < h; y++)
		{
			for (int x = 0; x < w; x++)
			{
				img.getRaster().setSample(x, y, 0, values[y][x]);
			}
		}
		// Takes the first registered TIFF writer; next() throws if the runtime has none.
		ImageWriter writer = ImageIO.getImageWritersByFormatName("tiff").next();
		ImageWriteParam param = writer.getDefaultWriteParam();
		param.setTilingMode(ImageWriteParam.MODE_EXPLICIT);
		// Forces 16 by 16 tiles with no offset, so a grid wider or taller than 16 cells spans
		// several tiles that a reader has to join.
		param.setTiling(16, 16, 0, 0);
		// Starting from the writer's default metadata keeps the size, tiling and sample-format
		// fields consistent with img; the geo fields are then added on top.
		TIFFDirectory dir = TIFFDirectory.createFromMetadata(writer.getDefaultImageMetadata(new ImageTypeSpecifier(img), param));
		dir.addTIFFField(field(33550, TIFFTag.TIFF_DOUBLE, 3, new double[] {cell, cell, 0}));
		// The tie point pairs raster corner (0, 0, 0) with model point (west, north, 0); together
		// with the scale above, this fixes where every cell lands.
		dir.addTIFFField(field(33922, TIFFTag.TIFF_DOUBLE, 6, new double[] {0, 0, 0, west, north, 0}));
		// GeoKeys: projected model, pixel is area, ProjectedCSType
		dir.addTIFFField(field(34735, TIFFTag.TIFF_SHORT, 16, new char[] {1, 1, 0, 3, 1024, 0, 1, 1, 1025, 0, 1, 1, 3072, 0, 1, (char) epsg}));
		if (noData != null)
		{
			dir.addTIFFField(field(42113, TIFFTag.TIFF_ASCII, 1, new String[] {noData}));
		}
		if (gdalMetadata != null)
		{
			dir.addTIFFField(field(42112, TIFFTag.TIFF_ASCII, 1, new String[] {gdalMetadata}));
		}
		try (ImageOutputStream out = ImageIO.createImageOutputStream(file))
		{
			writer.setOutput(out);
			// Passes null stream metadata. The image metadata is rebuilt from dir so that the
			// added fields reach the file.
			writer.write(null, new IIOImage(img, null, dir.getAsMetadata()), param);
		}
		writer.dispose();
	}

	private static TIFFField field(int tag, int type, int count, Object data)
	{
		// TIFFTag takes a bit mask of allowed types, so 1 << type permits exactly the type being
		// written.
		return new TIFFField(new TIFFTag("t" + tag, tag, 1 << type), type, count, data);
	}
}
