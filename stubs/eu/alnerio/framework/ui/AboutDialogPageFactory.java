// Stand-in for the host program's About page factory.
package eu.alnerio.framework.ui;

import com.trolltech.qt.gui.QWidget;

public interface AboutDialogPageFactory {
	void generateAboutDialogPage(QWidget page);
	String getName();
}
