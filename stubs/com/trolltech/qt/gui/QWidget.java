// Stand-in for Qt Jambi's QWidget.
package com.trolltech.qt.gui;

import java.util.ArrayList;

public class QWidget {
	public final ArrayList<QWidget> children = new ArrayList<QWidget>();

	public QWidget() {
	}

	public QWidget(QWidget parent) {
		parent.children.add(this);
	}

	/**
	 * Ignores the layout in this stub, while Qt installs it on this widget.
	 */
	public void setLayout(QVBoxLayout layout) {
	}
}
