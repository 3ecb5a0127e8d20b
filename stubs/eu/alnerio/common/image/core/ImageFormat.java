// Stand-in for the host program's image format interface.
package eu.alnerio.common.image.core;

import eu.alnerio.framework.helper.FileType;

import java.io.IOException;

public interface ImageFormat {
	String getName();
	FileType getFileType();
	boolean isLoadable();
	boolean canLoadFile(String filePath);
	Framebuffer loadFile(String filePath) throws IOException;
	boolean isSaveable();
	void saveFile(String filePath, Framebuffer framebuffer) throws IOException;
}
