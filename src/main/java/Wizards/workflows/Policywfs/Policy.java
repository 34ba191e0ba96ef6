package Wizards.workflows.Policywfs;

import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.wizard.StateObject;

/**
 * Base state of the policy administration wizards. It also answers what a format's purpose
 * (PURPOSE_LIST) and record format (MARC, UNIMARC, CENDI...) are, which decides the rows the
 * format and entry screens show.
 */
public class Policy extends StateObject {
	/**
	 * Purpose codes, matched by is() after trimming and upper-casing.
	 */
	public static final String CATALOG = "CATALOG";
	public static final String AUTHORITY = "AUTHORITY";
	public static final String COMMUNITY_INFO = "COMMUNITY";
	public static final String RIM = "RIM";
	public static final String REFDB = "REFDB";
	public static final String MESH = "MESH";
	public static final String Z3950 = "Z3950";
	public static final String LOAD = "LOAD";
	public static final String USER_EXTENDED_INFO = "USER_XINFO";
	public static final String USER_ADDRESS1 = "USER_ADDR1";
	public static final String USER_ADDRESS2 = "USER_ADDR2";
	public static final String USER_ADDRESS3 = "USER_ADDR3";
	public static final String HYPERION_EXTENDED_ATTR = "HYPERION_ATTR";

	/**
	 * Record formats, matched the same way as purposes.
	 */
	public static final String MARC = "MARC";
	public static final String UNIMARC = "UNIMARC";
	public static final String CENDI = "CENDI";

	/**
	 * Whether the server resolves host names: gateway elements then take a domain name, else an IP
	 * address. Read from the configuration _CFG_NAME_SERVER; a wizard may set it from the server.
	 */
	public static boolean nameServerConfigured = ConfigLib.isConfiguredToOne("_CFG_NAME_SERVER");

	/**
	 * Null never matches. The value is trimmed and upper-cased first, so " marc " matches MARC and
	 * " catalog" matches CATALOG.
	 */
	private static boolean is(String value, String code) {
		return value != null && Clib.strEqual(value.trim().toUpperCase(), code);
	}

	/**
	 * Each purpose and format test below is is() with one constant.
	 */
	public static boolean isCatalogPurpose(String purpose) {
		return is(purpose, CATALOG);
	}

	public static boolean isAuthorityPurpose(String purpose) {
		return is(purpose, AUTHORITY);
	}

	public static boolean isCommunityInfoPurpose(String purpose) {
		return is(purpose, COMMUNITY_INFO);
	}

	public static boolean isRimPurpose(String purpose) {
		return is(purpose, RIM);
	}

	public static boolean isRefdbPurpose(String purpose) {
		return is(purpose, REFDB);
	}

	public static boolean isMeshPurpose(String purpose) {
		return is(purpose, MESH);
	}

	public static boolean isZ3950Purpose(String purpose) {
		return is(purpose, Z3950);
	}

	public static boolean isLoadPurpose(String purpose) {
		return is(purpose, LOAD);
	}

	public static boolean isUserExtendedInfoPurpose(String purpose) {
		return is(purpose, USER_EXTENDED_INFO);
	}

	public static boolean isUserAddress1Purpose(String purpose) {
		return is(purpose, USER_ADDRESS1);
	}

	public static boolean isUserAddress2Purpose(String purpose) {
		return is(purpose, USER_ADDRESS2);
	}

	public static boolean isUserAddress3Purpose(String purpose) {
		return is(purpose, USER_ADDRESS3);
	}

	public static boolean isHyperionExtendedAttrPurpose(String purpose) {
		return is(purpose, HYPERION_EXTENDED_ATTR);
	}

	public static boolean isMarcFormat(String format) {
		return is(format, MARC);
	}

	public static boolean isUnimarcFormat(String format) {
		return is(format, UNIMARC);
	}

	public static boolean isCendiFormat(String format) {
		return is(format, CENDI);
	}
}
