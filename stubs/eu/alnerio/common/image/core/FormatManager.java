// Stand-in for the host program's format manager.
package eu.alnerio.common.image.core;

import java.util.ArrayList;

public class FormatManager {
	private static final FormatManager instance = new FormatManager();
	public final ArrayList<ImageFormat> formats = new ArrayList<ImageFormat>();

	public static FormatManager getInstance() {
		return instance;
	}

	public void registerImageFormat(ImageFormat format) {
		formats.add(format);
	}

	public void unregisterImageFormat(String name) {
		formats.removeIf(format -> format.getName().equals(name));
	}
}
