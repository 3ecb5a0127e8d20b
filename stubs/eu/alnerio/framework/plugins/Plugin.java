// Stand-in for the host program's plug-in interface.
package eu.alnerio.framework.plugins;

import java.util.ArrayList;

public interface Plugin {
	String getName();
	ArrayList<String> getDependencies();
	void load() throws Exception;
	void unload() throws Exception;
}
