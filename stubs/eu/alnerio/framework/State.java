// Stand-in for the host program's state.
package eu.alnerio.framework;

import java.util.logging.Logger;

public class State {
	private static final State instance = new State();

	public static State getInstance() {
		return instance;
	}

	public Logger logger() {
		return Logger.getGlobal();
	}
}
