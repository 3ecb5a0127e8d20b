/*
 * Plugs OpenEXR support into the host. load registers an ImageFormat and an About page and keeps
 * the page. unload removes that same page and removes the format by its name.
 */
package eu.alnerio.common.image.openexr;

import eu.alnerio.common.image.core.FormatManager;
import eu.alnerio.framework.ui.AboutDialog;

import java.util.ArrayList;

/**
 * The Plugin registers an additional image format with class {@link ImageFormat}.
 *
 */
public class Plugin implements eu.alnerio.framework.plugins.Plugin {
		
	@Override
	public String getName() {		
		return "eu.alnerio.ml3d.images.openexr.Plugin";
	}

	@Override
	public ArrayList<String> getDependencies() {
		// Declares the core image plugin as a dependency, because load uses its FormatManager.
		ArrayList<String> results = new ArrayList<String>();
		results.add("eu.alnerio.common.image.core.Plugin");
		return results;
	}

	@Override
	public void load() throws Exception {
		FormatManager.getInstance().registerImageFormat(new ImageFormat());
		aboutEXRPage = new AboutEXRPage();
		AboutDialog.registerAboutDialogPageFactory(aboutEXRPage);		
	}

	@Override
	public void unload() throws Exception {
		FormatManager.getInstance().unregisterImageFormat("OpenEXR");
		AboutDialog.unregisterAboutDialogPageFactory(aboutEXRPage);
	}

	private AboutEXRPage aboutEXRPage;
	
}
