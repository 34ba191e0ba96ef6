// Stand-in for the host platform: configuration settings, read from Java system properties (unset unless given, which reads as "").
package com.sirsi.platform.subroutine;

public class ConfigLib {
	public static String getConfig(String name) {
		return System.getProperty(name, "");
	}

	public static String getSystem(String name) {
		return System.getProperty(name);
	}

	public static boolean isConfigured(String name, String value) {
		return value != null && value.equals(System.getProperty(name));
	}

	public static boolean isConfiguredToOne(String name) {
		return isConfigured(name, "1");
	}

	public static boolean isConfigK12() {
		return isConfiguredToOne("_CFG_K12");
	}

	public static boolean isConfigQuickstart() {
		return isConfiguredToOne("_CFG_QUICKSTART");
	}

	public static boolean isConfigEcole() {
		return isConfiguredToOne("_CFG_ECOLE");
	}

	public static boolean isAllowOnOrderHolds() {
		return isConfiguredToOne("_CFG_ALLOW_ON_ORDER_HOLDS");
	}

	public static boolean isConfigCharacterSetUTF8() {
		return isConfigured("_CFG_CHARACTER_SET", "UTF8");
	}

	public static boolean isConfigCharacterSetGBK() {
		return isConfigured("_CFG_CHARACTER_SET", "GBK");
	}

	public static boolean isSystemAdminUser() {
		return isConfiguredToOne("_CFG_SYSTEM_ADMIN_USER");
	}

	/** The date pattern of the date order _CFG_DATE_TYPE: 1 day-month-year, 2 year-month-day, else month-day-year. */
	public static String getConfigDatePattern() {
		switch (Ulib.atoi(getConfig("_CFG_DATE_TYPE"))) {
		case 1:
			return "dd/MM/yyyy";
		case 2:
			return "yyyy/MM/dd";
		default:
			return "MM/dd/yyyy";
		}
	}
}
