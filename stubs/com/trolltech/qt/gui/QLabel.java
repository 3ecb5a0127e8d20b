// Stand-in for Qt Jambi's QLabel.
package com.trolltech.qt.gui;

public class QLabel extends QWidget {
	private String text;

	public QLabel(QWidget parent) {
		super(parent);
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * text() returns null until setText is called, unlike Qt, where a new label's text is an empty
	 * string.
	 */
	public String text() {
		return text;
	}
}
