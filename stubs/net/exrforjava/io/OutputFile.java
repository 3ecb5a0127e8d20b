// Replaces exrforjava's OpenEXR writer, on tinyexr.
package net.exrforjava.io;

import static org.lwjgl.system.MemoryUtil.*;
import static org.lwjgl.util.tinyexr.TinyEXR.*;

import net.exrforjava.image.Header;

import java.io.IOException;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.PointerBuffer;
import org.lwjgl.system.MemoryStack;
import org.lwjgl.util.tinyexr.*;

public class OutputFile {
	private final String filePath;
	private final Header header;
	private FrameBuffer frameBuffer;

	public OutputFile(String filePath, Header header) {
		this.filePath = filePath;
		this.header = header;
	}

	public Header.DataWindow getDataWindow() {
		return header.getDataWindow();
	}

	public void setFrameBuffer(FrameBuffer frameBuffer) {
		this.frameBuffer = frameBuffer;
	}

	public void writePixels() throws IOException {
		int width = getDataWindow().getWidth();
		int count = frameBuffer.getChannels().size();
		FloatBuffer pixels = memAllocFloat(count * width * getDataWindow().getHeight());
		try (MemoryStack stack = MemoryStack.stackPush()) {
			EXRChannelInfo.Buffer channels = EXRChannelInfo.calloc(count, stack);
			IntBuffer types = stack.mallocInt(count);
			PointerBuffer images = stack.mallocPointer(count);
			PointerBuffer err = stack.callocPointer(1);
			int i = 0;
			for (String name : frameBuffer.getChannels()) {
				channels.get(i).name().put(name.getBytes());
				types.put(i, TINYEXR_PIXELTYPE_FLOAT);
				images.put(i++, memAddress(pixels));
				for (float[] row : frameBuffer.getFloatData(name)) pixels.put(row);
			}
			EXRHeader exrHeader = EXRHeader.calloc(stack).num_channels(count).channels(channels).pixel_types(types).requested_pixel_types(types);
			EXRImage image = EXRImage.calloc(stack).images(images).width(width).height(getDataWindow().getHeight());
			InputFile.check(SaveEXRImageToFile(image, exrHeader, filePath, err), err);
		} finally {
			memFree(pixels);
		}
	}

	public void close() {
	}
}
