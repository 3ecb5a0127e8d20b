/*
 * Reads and writes OpenEXR images through exrforjava. exrforjava keeps each channel as a row-major
 * two-dimensional grid, while the application's Framebuffer keeps each channel as one flat float
 * array indexed y * width + x. canLoadFile only checks the four-byte file signature. loadFile
 * reads all pixels, closes the file, then copies each full-resolution channel and renames R, G, B
 * and A to red, green, blue and alpha. saveFile applies the reverse renaming and grid conversion
 * before writing. Plugin unregisters this format by the name getName returns.
 */
package eu.alnerio.common.image.openexr;

import eu.alnerio.common.image.core.Framebuffer;
import eu.alnerio.framework.State;
import eu.alnerio.framework.helper.FileType;
import eu.alnerio.framework.localization.L10N;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.MessageFormat;
import java.util.ArrayList;

import net.exrforjava.channels.Channel;
import net.exrforjava.image.Header;
import net.exrforjava.io.FrameBuffer;
import net.exrforjava.io.InputFile;
import net.exrforjava.io.OutputFile;

/**
 * This ImageFormat supports I/O on OpenEXR images. 
 * It uses exrforjava's implementation for OpenEXR.
 *
 */
public class ImageFormat implements eu.alnerio.common.image.core.ImageFormat {

	@Override
	public String getName() {
		return "OpenEXR";
	}

	@Override
	public FileType getFileType() {
		ArrayList<String> results = new ArrayList<String>();
		results.add("*.exr");
		return new FileType("OpenEXR", results);
	}

	@Override
	public boolean isLoadable() {
		return true;
	}

	@Override
	public boolean canLoadFile(String filePath) {
		try {
			// Failing to open or read the file counts as not loadable rather than as an error.
			RandomAccessFile file = new RandomAccessFile(filePath, "r");		
			byte[] signature = new byte[4];
			// A file shorter than four bytes leaves the unread slots at zero, and no expected
			// signature byte is zero, so the check fails.
			file.read(signature);			
			// OpenEXR magic number
			if (signature[0] != (byte)0x76 || signature[1] != (byte)0x2f || signature[2] != (byte)0x31 || signature[3] != (byte)0x01) {
				file.close();
				return false;
			}
			file.close();
			return true;
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		}   			
	}

	@Override
	public Framebuffer loadFile(String filePath) throws IOException {		
		InputFile exrIn = new InputFile(filePath);

		// The buffer covers the header's data window, the same area whose width and height size
		// the result below.
		FrameBuffer frameBuffer = new FrameBuffer(exrIn.getHeader().getDataWindow());
		
		try {
			exrIn.setFrameBuffer(frameBuffer);
			exrIn.readPixels();
		} finally {
			// Closing in finally releases the file even when readPixels throws.
			exrIn.close();
		}
		
		int width = exrIn.getHeader().getDataWindow().getWidth(); 
		int height = exrIn.getHeader().getDataWindow().getHeight();
		Framebuffer buffer = new Framebuffer(width, height);
		System.out.println(frameBuffer.getChannels().size());
		for (String channelName : frameBuffer.getChannels()) {
			Channel chan = frameBuffer.getChannelTypes().get(channelName);
			// Only full-resolution channels map one-to-one onto the Framebuffer. A channel
			// subsampled by 2 in x would have half as many columns, so it is skipped with a
			// warning.
			if (chan.xSampling == 1 && chan.ySampling == 1) {
				String name = channelName;
				if (name.equals("R")) name = "red";
				else if (name.equals("G")) name = "green";
				else if (name.equals("B")) name = "blue";
				else if (name.equals("A")) name = "alpha";			
				
				buffer.addChannel(name);
				// HALF and FLOAT share the float accessor. Other types match no case, so the
				// channel added above gets no data here.
				switch (frameBuffer.getChannelTypes().get(channelName).type) {
					case HALF:
					case FLOAT:
						float[][] data = frameBuffer.getFloatData(channelName);
						float[] chanBuffer = buffer.getChannel(name).getBuffer();
						for (int x = 0; x < width; x++) {
							for (int y = 0; y < height; y++) {
								// For width 4, pixel x=1, y=2 lands at index 2*4+1 = 9.
								chanBuffer[y * width + x] = data[y][x];
							}
						}
						break;
					case UINT:
						int[][] intData = frameBuffer.getIntData(channelName);
						float[] intChanBuffer = buffer.getChannel(name).getBuffer();
						for (int x = 0; x < width; x++) {
							for (int y = 0; y < height; y++) {
								// Integers are divided by 255, so 255 becomes 1.0 and 51 becomes
								// 0.2.
								intChanBuffer[y * width + x] = intData[y][x] / 255f;
							}
						}				
						break;
				}
			} else {
				String message = MessageFormat.format(L10N.translate("Channel {0} in OpenEXR file is sampled with a lower resolution and was not read."), channelName);
				State.getInstance().logger().warning(message);
			}
		}

		return buffer;
	}
	
	@Override
	public boolean isSaveable() {
		return true;
	}
	
	@Override
	public void saveFile(String filePath, Framebuffer framebuffer) throws IOException {		
		Header header = new Header(framebuffer.getWidth(), framebuffer.getHeight());		
		OutputFile exrOut = new OutputFile(filePath, header);
		
		FrameBuffer frameBuffer = new FrameBuffer(exrOut.getDataWindow());
		
		for (String channelName : framebuffer.getChannels()) {
			// Each channel is turned back into a height-by-width grid, the inverse of loadFile's
			// copy. For width 4, index 9 returns to gridData[2][1].
			float[][] gridData = new float[framebuffer.getHeight()][framebuffer.getWidth()];
			float[] chanBuffer = framebuffer.getChannel(channelName).getBuffer();
			for (int x = 0; x < framebuffer.getWidth(); x++) {
				for (int y = 0; y < framebuffer.getHeight(); y++) {
					gridData[y][x] = chanBuffer[y * framebuffer.getWidth() + x];
				}
			}			
		
			// Names other than the four colour names pass through unchanged, just as loadFile
			// keeps unknown channel names.
			String name = channelName;
			if (name.equals("red")) name = "R";
			else if (name.equals("green")) name = "G";
			else if (name.equals("blue")) name = "B";
			else if (name.equals("alpha")) name = "A";			

			frameBuffer.setChannel(name, gridData);
		}
		
		// The buffer is attached only after every channel is set. The file is closed even if
		// writePixels throws.
		exrOut.setFrameBuffer(frameBuffer);
		try {
			exrOut.writePixels();
		} finally {
			exrOut.close();
		}
	}

}
