// Stand-in for the host program's image.
package eu.alnerio.common.image.core;

import java.util.LinkedHashMap;
import java.util.Set;

public class Framebuffer {
	public class Channel {
		private final float[] buffer = new float[width * height];

		public float[] getBuffer() {
			return buffer;
		}
	}

	private final int width;
	private final int height;
	private final LinkedHashMap<String, Channel> channels = new LinkedHashMap<String, Channel>();

	public Framebuffer(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void addChannel(String name) {
		channels.put(name, new Channel());
	}

	public Channel getChannel(String name) {
		return channels.get(name);
	}

	public Set<String> getChannels() {
		return channels.keySet();
	}
}
