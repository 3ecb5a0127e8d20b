/*
 * Tests the OpenEXR plug-in against the host's shared registries, then saves a small two-channel
 * image to a temporary .exr file and reads it back. The first test reads index 0 and expects both
 * lists to be empty after unload, so it relies on the FormatManager singleton and the static
 * AboutDialog.factories list starting out empty.
 */
package eu.alnerio.common.image.openexr;

import static org.junit.Assert.*;

import com.trolltech.qt.gui.QLabel;
import com.trolltech.qt.gui.QWidget;

import eu.alnerio.common.image.core.FormatManager;
import eu.alnerio.common.image.core.Framebuffer;
import eu.alnerio.framework.ui.AboutDialog;

import java.io.File;

import org.junit.Test;

public class PluginTest {
	@Test
	public void loadRegistersAndUnloadRemoves() throws Exception {
		Plugin plugin = new Plugin();
		plugin.load();
		assertEquals("OpenEXR", FormatManager.getInstance().formats.get(0).getName());
		QWidget page = new QWidget();
		AboutDialog.factories.get(0).generateAboutDialogPage(page);
		assertTrue(((QLabel) page.children.get(0)).text().contains("exrforjava"));
		plugin.unload();
		assertTrue(FormatManager.getInstance().formats.isEmpty());
		assertTrue(AboutDialog.factories.isEmpty());
	}

	@Test
	public void savedImageLoadsBack() throws Exception {
		Framebuffer image = new Framebuffer(3, 2);
		image.addChannel("red");
		image.addChannel("depth");
		// Each channel holds 3 * 2 = 6 samples, all 0 except the two set here, so a swapped
		// channel or a shifted index fails the checks below.
		image.getChannel("red").getBuffer()[2] = 0.5f;
		image.getChannel("depth").getBuffer()[3] = 2f;
		File file = File.createTempFile("image", ".exr");
		ImageFormat format = new ImageFormat();
		format.saveFile(file.getPath(), image);
		assertTrue(format.canLoadFile(file.getPath()));
		Framebuffer loaded = format.loadFile(file.getPath());
		// A delta of 0 demands exact equality, which holds because 0.5 and 2 are exactly
		// representable even as half floats.
		assertEquals(0.5f, loaded.getChannel("red").getBuffer()[2], 0);
		assertEquals(2f, loaded.getChannel("depth").getBuffer()[3], 0);
		assertFalse(format.canLoadFile("pom.xml"));
		file.delete();
	}
}
