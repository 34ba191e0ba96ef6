package Wizards.shared;

import com.sirsi.platform.wizard.StateObject;

/**
 * The acquisitions session: the staff member's maintenance library ("wa"), display library ("wd")
 * and fiscal cycle ("wb"). A wizard that only displays records looks them up in the display
 * library; a wizard that changes records looks them up in the maintenance library.
 */
public class AcqSessionState extends StateObject {
	/** Library types: none, the display library, the maintenance library. */
	public static final int NO_LIBRARY = 0;
	public static final int DISPLAY_LIBRARY = 1;
	public static final int MAINTENANCE_LIBRARY = 2;

	private static final String[] DISPLAY_WORDS = { "Display", "Review" };
	private static final String[] MAINTENANCE_WORDS = { "Create", "Add", "Modify", "Delete", "Remove", "Duplicate",
			"Rollover", "Receive", "Pay", "Adjust", "Order" };

	/** The library type of the wizard by its class name: displaying or reviewing, else changing records; 0 when it says neither. */
	public static int getLibraryType(String wizard) {
		if (wizard == null)
			return NO_LIBRARY;
		// Only the simple class name is matched, so package names never count; a name without a
		// dot is taken whole.
		String name = wizard.substring(wizard.lastIndexOf('.') + 1);
		// Display words are tried first: a name such as ReviewAddedOrders counts as display though
		// it also contains Add.
		for (String w : DISPLAY_WORDS)
			if (name.contains(w))
				return DISPLAY_LIBRARY;
		for (String w : MAINTENANCE_WORDS)
			if (name.contains(w))
				return MAINTENANCE_LIBRARY;
		return NO_LIBRARY;
	}
}
