/*
 * Defines the fixed-width layout of a file-list display row and adapts Comparator so that
 * subclasses only compare the display strings of VerifyItem entries.
 */
package Screens.workflows.Sysutilwfs;

import com.sirsi.platform.verifylist.VerifyItem;

import java.util.Comparator;

public abstract class MarcListSortByOption implements Comparator{

	// offset
	public static final int 	OFFSET_DATE = 0;
	/**
	 * The fields sit back to back: date at 0–7, library at 8–11, session at 12 and type at 13, so
	 * a full row needs 14 characters.
	 */
	public static final int 	OFFSET_LIBRARY = OFFSET_DATE + 8;
	public static final int 	OFFSET_SESSION = OFFSET_LIBRARY + 4;
	public static final int 	OFFSET_TYPE = OFFSET_SESSION + 1;
	// length
	public static final int 	LENGTH_DATE = 8;
	public static final int 	LENGTH_LIBRARY = 4;
	public static final int 	LENGTH_SESSION = 1;
	public static final int 	LENGTH_TYPE = 1;

	protected abstract int compareString(String s1, String s2);

	public int compare(Object o1, Object o2){
		int i = 0;
		// If either object is not a VerifyItem, the pair counts as equal (0).
		if ((o1 instanceof VerifyItem) && (o2 instanceof VerifyItem))
			i = compareString(((VerifyItem)o1).getDisplay(),
					((VerifyItem)o2).getDisplay());
		return i;
	}
}
