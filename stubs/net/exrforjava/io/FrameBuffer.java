// Replaces exrforjava's frame buffer.
package net.exrforjava.io;

import net.exrforjava.channels.Channel;
import net.exrforjava.image.Header;

import java.util.Set;
import java.util.TreeMap;

public class FrameBuffer {
	private final TreeMap<String, Channel> channels = new TreeMap<String, Channel>();

	public FrameBuffer(Header.DataWindow dataWindow) {
	}

	public TreeMap<String, Channel> getChannelTypes() {
		return channels;
	}

	public Set<String> getChannels() {
		return channels.keySet();
	}

	public float[][] getFloatData(String name) {
		return (float[][]) channels.get(name).samples;
	}

	public int[][] getIntData(String name) {
		return (int[][]) channels.get(name).samples;
	}

	public void setChannel(String name, float[][] samples) {
		channels.put(name, new Channel(Channel.Type.FLOAT, 1, 1, samples));
	}
}
