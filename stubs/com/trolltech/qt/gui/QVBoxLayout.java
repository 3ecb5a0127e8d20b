// Stand-in for Qt Jambi's QVBoxLayout.
package com.trolltech.qt.gui;

import com.trolltech.qt.core.Qt;

public class QVBoxLayout {
	public QVBoxLayout(QWidget parent) {
	}

	/**
	 * Does nothing in this stub, while Qt adds the widget to the layout and reparents it.
	 */
	public void addWidget(QWidget widget, int stretch, Qt.AlignmentFlag... alignment) {
	}
}
