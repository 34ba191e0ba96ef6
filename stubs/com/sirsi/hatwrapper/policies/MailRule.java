// Stand-in for the host platform: a books-by-mail rule (type MAIL of the store; user= and item= are regular expressions, empty matches all).
package com.sirsi.hatwrapper.policies;

public class MailRule extends PolicyElement {
	public MailRule() {
		super("MAIL", null, null);
	}

	/** True when the user and the item both match the rule. */
	public boolean isMatch(String userID, String itemID) {
		return matches(attribute("user"), userID) && matches(attribute("item"), itemID);
	}

	private static boolean matches(String pattern, String value) {
		if (pattern == null || pattern.length() == 0)
			return true;
		return value != null && value.matches(pattern);
	}
}
