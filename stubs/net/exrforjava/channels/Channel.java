// Replaces exrforjava's channel.
package net.exrforjava.channels;

public class Channel {
	// In tinyexr's pixel type code order.
	public enum Type { UINT, HALF, FLOAT }

	public final Type type;
	public final int xSampling;
	public final int ySampling;
	public final Object samples;

	public Channel(Type type, int xSampling, int ySampling, Object samples) {
		this.type = type;
		this.xSampling = xSampling;
		this.ySampling = ySampling;
		this.samples = samples;
	}
}
