// Stand-in for the host platform: a barcode format policy (type BARF of the store; synonyms= lists its synonyms).
package com.sirsi.hatwrapper.policies;

public class BarcodePolicy extends PolicyElement {
	public BarcodePolicy() {
		super("BARF", null, null);
	}

	public String getSynonyms() {
		String s = attribute("synonyms");
		return s == null ? code : s;
	}
}
