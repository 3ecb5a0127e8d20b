// Stand-in for the host program's About dialog.
package eu.alnerio.framework.ui;

import java.util.ArrayList;

public class AboutDialog {
	public static final ArrayList<AboutDialogPageFactory> factories = new ArrayList<AboutDialogPageFactory>();

	public static void registerAboutDialogPageFactory(AboutDialogPageFactory factory) {
		factories.add(factory);
	}

	public static void unregisterAboutDialogPageFactory(AboutDialogPageFactory factory) {
		factories.remove(factory);
	}
}
