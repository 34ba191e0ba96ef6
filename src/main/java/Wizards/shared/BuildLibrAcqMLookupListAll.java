package Wizards.shared;

/**
 * The libraries whose acquisitions a staff user maintains, after the choice ALL (every library).
 */
public class BuildLibrAcqMLookupListAll extends BuildLibrAcqMLookupList {

	public Object buildVerifyList() {
		String libraries = (String) super.buildVerifyList();
		// With no libraries the bar is left out, so ALL stands alone.
		return libraries.length() == 0 ? "+$<all_uc>;ALL" : "+$<all_uc>;ALL|" + libraries;
	}
}
