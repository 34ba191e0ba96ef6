package Wizards.shared;

/**
 * The libraries whose acquisitions a staff user displays: ALL first, for every library, then the
 * libraries of the maintenance list.
 */
public class BuildLibrAcqDLookupList extends BuildLibrAcqMLookupList {

	public Object buildVerifyList() {
		String libraries = (String) super.buildVerifyList();
		// With no libraries the bar is left out, so ALL stands alone.
		return libraries.length() == 0 ? "$<all_uc>;ALL" : "$<all_uc>;ALL|" + libraries;
	}
}
