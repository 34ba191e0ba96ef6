package Wizards.shared;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The choices of a lookup's library field: ALL and the libraries, for displaying users. */
public class LookupLibraryUserDisplay extends BuildVerifyList {
	public Object buildVerifyList() {
		// The same choices as bill display: ALL, then each library.
		return "+$<all_uc>;ALL|*LIBR";
	}
}
