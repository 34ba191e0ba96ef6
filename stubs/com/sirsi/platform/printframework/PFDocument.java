// Stand-in for the host platform: a document of the host's print framework, as a title and lines of text.
package com.sirsi.platform.printframework;

import java.util.ArrayList;
import java.util.List;

public class PFDocument {
	private final String title;
	private final List<String> lines = new ArrayList<String>();

	public PFDocument(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public List<String> getLines() {
		return lines;
	}
}
