package Wizards.workflows.Policywfs;

/**
 * State of the modify entry description wizard. An entry's type is a set of flags; the entry
 * description screen shows the rows that fit the flags that are set.
 */
public class ModifyEntryDescription extends Policy {
	/**
	 * Flags are distinct powers of two, so one int holds any mix: 9 is a main catalog uniform
	 * title (1 + 8).
	 */
	public static final int MAIN_CATALOG = 1;
	public static final int AUTHORITATIVE_TERM = 2;
	public static final int IMPROPER_TERM = 4;
	public static final int UNIFORM_TITLE = 8;
	public static final int HYPERTEXT = 16;

	/**
	 * Each test checks one bit and ignores the others.
	 */
	public static boolean isEntryTypeMainCatalog(int entryType) {
		return (entryType & MAIN_CATALOG) != 0;
	}

	public static boolean isEntryTypeAuthoritativeTerm(int entryType) {
		return (entryType & AUTHORITATIVE_TERM) != 0;
	}

	public static boolean isEntryTypeImproperTerm(int entryType) {
		return (entryType & IMPROPER_TERM) != 0;
	}

	public static boolean isEntryTypeUniformTitle(int entryType) {
		return (entryType & UNIFORM_TITLE) != 0;
	}

	public static boolean isEntryTypeHypertext(int entryType) {
		return (entryType & HYPERTEXT) != 0;
	}
}
