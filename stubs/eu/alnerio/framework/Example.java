// Example start doing the host program's part.
package eu.alnerio.framework;

import com.trolltech.qt.gui.QLabel;
import com.trolltech.qt.gui.QWidget;

import eu.alnerio.common.image.core.FormatManager;
import eu.alnerio.common.image.core.Framebuffer;
import eu.alnerio.common.image.core.ImageFormat;
import eu.alnerio.common.image.openexr.Plugin;
import eu.alnerio.framework.ui.AboutDialog;
import eu.alnerio.framework.ui.AboutDialogPageFactory;

public class Example {
	public static void main(String[] args) throws Exception {
		new Plugin().load();
		ImageFormat format = FormatManager.getInstance().formats.get(0);
		if (format.canLoadFile(args[0])) {
			Framebuffer image = format.loadFile(args[0]);
			System.out.println(image.getWidth() + " x " + image.getHeight() + " " + image.getChannels());
			format.saveFile(args[1], image);
		} else {
			System.out.println(args[0] + " is no OpenEXR file");
		}
		for (AboutDialogPageFactory factory : AboutDialog.factories) {
			QWidget page = new QWidget();
			factory.generateAboutDialogPage(page);
			System.out.println(factory.getName() + "\n" + ((QLabel) page.children.get(0)).text());
		}
	}
}
