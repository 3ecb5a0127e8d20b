// Replaces exrforjava's image header.
package net.exrforjava.image;

public class Header {
	public class DataWindow {
		public int getWidth() {
			return width;
		}

		public int getHeight() {
			return height;
		}
	}

	private final int width;
	private final int height;

	public Header(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public DataWindow getDataWindow() {
		return new DataWindow();
	}
}
