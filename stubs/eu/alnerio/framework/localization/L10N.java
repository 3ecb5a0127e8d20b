// Stand-in for the host program's localization: texts stay as given.
package eu.alnerio.framework.localization;

public class L10N {
	public static String translate(String text) {
		return text;
	}
}
