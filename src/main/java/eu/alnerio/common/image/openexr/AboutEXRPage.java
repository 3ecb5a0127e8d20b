/*
 * Builds the About-dialog page that credits the bundled exrforjava library, filling the page
 * widget the dialog supplies with one translated label.
 */
package eu.alnerio.common.image.openexr;

import com.trolltech.qt.core.Qt;
import com.trolltech.qt.gui.QLabel;
import com.trolltech.qt.gui.QVBoxLayout;
import com.trolltech.qt.gui.QWidget;

import eu.alnerio.framework.localization.L10N;
import eu.alnerio.framework.ui.AboutDialogPageFactory;

public class AboutEXRPage implements AboutDialogPageFactory {

	@Override
	public void generateAboutDialogPage(QWidget page) {
		QLabel nameLabel = new QLabel(page);
		nameLabel.setText(L10N.translate("This program contains\n"
				+ "exrforjava\n"
				+ "(C) 2007 Alex Example"));

		QVBoxLayout layout = new QVBoxLayout(page);
		// Stretch 1 plus center alignment keeps the text in the middle of the page.
		layout.addWidget(nameLabel, 1, Qt.AlignmentFlag.AlignCenter);
		page.setLayout(layout);
	}
	
	@Override
	public String getName() {
		return L10N.translate("About exrforjava");
	}

}
