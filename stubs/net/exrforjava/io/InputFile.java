// Replaces exrforjava's OpenEXR reader, on tinyexr.
package net.exrforjava.io;

import static org.lwjgl.system.MemoryUtil.*;
import static org.lwjgl.util.tinyexr.TinyEXR.*;

import net.exrforjava.channels.Channel;
import net.exrforjava.image.Header;

import java.io.IOException;
import java.nio.IntBuffer;

import org.lwjgl.PointerBuffer;
import org.lwjgl.util.tinyexr.*;

public class InputFile {
	private final String filePath;
	private final EXRHeader exrHeader = EXRHeader.create();
	private final PointerBuffer err = PointerBuffer.allocateDirect(1);
	private final Header header;
	private FrameBuffer frameBuffer;

	public InputFile(String filePath) throws IOException {
		this.filePath = filePath;
		EXRVersion version = EXRVersion.create();
		check(ParseEXRVersionFromFile(version, filePath), err);
		check(ParseEXRHeaderFromFile(exrHeader, version, filePath, err), err);
		EXRBox2i window = exrHeader.data_window();
		header = new Header(window.max_x() - window.min_x() + 1, window.max_y() - window.min_y() + 1);
	}

	public Header getHeader() {
		return header;
	}

	public void setFrameBuffer(FrameBuffer frameBuffer) {
		this.frameBuffer = frameBuffer;
	}

	public void readPixels() throws IOException {
		IntBuffer types = exrHeader.pixel_types();
		for (int i = 0; i < types.limit(); i++) {
			if (types.get(i) == TINYEXR_PIXELTYPE_HALF) exrHeader.requested_pixel_types().put(i, TINYEXR_PIXELTYPE_FLOAT);
		}
		EXRImage image = EXRImage.create();
		check(LoadEXRImageFromFile(image, exrHeader, filePath, err), err);
		int width = image.width();
		int height = image.height();
		for (int i = 0; i < types.limit(); i++) {
			long pixels = image.images().get(i);
			Object samples;
			if (types.get(i) == TINYEXR_PIXELTYPE_UINT) {
				int[][] rows = new int[height][width];
				for (int y = 0; y < height; y++) memIntBuffer(pixels + 4L * y * width, width).get(rows[y]);
				samples = rows;
			} else {
				float[][] rows = new float[height][width];
				for (int y = 0; y < height; y++) memFloatBuffer(pixels + 4L * y * width, width).get(rows[y]);
				samples = rows;
			}
			EXRChannelInfo info = exrHeader.channels().get(i);
			frameBuffer.getChannelTypes().put(info.nameString(), new Channel(Channel.Type.values()[types.get(i)], info.x_sampling(), info.y_sampling(), samples));
		}
		FreeEXRImage(image);
	}

	public void close() {
		FreeEXRHeader(exrHeader);
	}

	static void check(int result, PointerBuffer err) throws IOException {
		if (result != TINYEXR_SUCCESS) throw new IOException(memASCIISafe(err.get(0)));
	}
}
