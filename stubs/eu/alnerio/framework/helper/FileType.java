// Stand-in for the host program's file type.
package eu.alnerio.framework.helper;

import java.util.ArrayList;

public class FileType {
	public FileType(String name, ArrayList<String> patterns) {
	}
}
