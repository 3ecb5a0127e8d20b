// Stand-in for Qt Jambi's Qt.
package com.trolltech.qt.core;

public class Qt {
	/**
	 * Only AlignCenter exists in this stub, while Qt Jambi's AlignmentFlag also has AlignLeft and
	 * the other alignments.
	 */
	public enum AlignmentFlag { AlignCenter }
}
