// Stand-in for the host platform: a document of the host's print framework, as lines of text.
package com.sirsi.platform.printframework;

import java.util.ArrayList;
import java.util.List;

public class PFDocument {
	private final List<String> lines = new ArrayList<String>();

	public List<String> getLines() {
		return lines;
	}
}
