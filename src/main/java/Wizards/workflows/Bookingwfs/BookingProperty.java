package Wizards.workflows.Bookingwfs;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The state of a booking property wizard (the behaviours, defaults and helpers tabs of the booking
 * wizards). Each setting is named by a key such as "LookupUserTypeKey": the setting is kept in the
 * data space under its datacode ("LookupUserType") and stored as the property
 * "PROP_BOOKING_LOOKUPUSERTYPE".
 */
public class BookingProperty extends StateObject {
	/** The settings the booking property screens edit. */
	public static final String[] KEYS = { "CalendarYearKey", "CircCheckoutKey", "ConfirmAddressKey", "CreateBookingKey",
			"DefineMediaDeskKey", "DisplayDelinqAlertKey", "DisplayUserKey", "EditItemIdKey", "EndDateKey", "EndHourKey",
			"EndMinuteKey", "ExtendUserPrivillegeKey", "HideCurrentItemKey", "HideCurrentUserKey", "ItemSearchKey",
			"LookupItemIndexKey", "LookupItemLibraryKey", "LookupItemTypeKey", "LookupUserIndexKey",
			"LookupUserLibraryKey", "LookupUserSortByKey", "LookupUserTypeKey", "MediaDeskKey", "NumberOfMonthsKey",
			"PayBillsKey", "PickupLibraryKey", "RegisterNewUserKey", "RemoveSelectedKey", "RenewUserPrivilegeKey",
			"SingleGroupBookingKey", "StartDateKey", "StartHourKey", "StartMinuteKey", "StartWithUserLookupKey",
			"TabDisplayPreferenceKey", "TimePeriodOptionKey", "UserLostCardKey", "UserSearchKey" };

	/** Starts with the stored value of every setting in the data space. */
	public BookingProperty() {
		for (String key : KEYS) {
			// Settings never stored are left out of the data space. System properties last only
			// while this JVM runs.
			String value = System.getProperty(getPropertyName(key));
			if (value != null)
				stack.addSimpleData(new SimpleData(getPropertyDatacode(key), value));
		}
	}

	/** The datacode of a setting: its key without the "Key" ending. */
	public String getPropertyDatacode(String key) {
		// For example, "LookupUserTypeKey" gives "LookupUserType". A key without the ending is
		// used whole.
		return key.endsWith("Key") ? key.substring(0, key.length() - 3) : key;
	}

	/** The name the setting is stored under. */
	public String getPropertyName(String key) {
		// For example, "LookupUserTypeKey" gives "PROP_BOOKING_LOOKUPUSERTYPE".
		return "PROP_BOOKING_" + getPropertyDatacode(key).toUpperCase();
	}

	/** Finishing the property screen stores its settings. */
	public int finishScreen(Object screen) {
		saveProperties();
		// Always answers 0, whatever saveProperties returns.
		return 0;
	}

	/** Stores every setting that has a value in the data space; returns how many were stored. */
	public int saveProperties() {
		int saved = 0;
		for (String key : KEYS) {
			SimpleData d = stack.finddata(getPropertyDatacode(key));
			// An empty value is stored too; only missing data is skipped.
			if (d != null && d.getData() != null) {
				System.setProperty(getPropertyName(key), d.getData());
				saved++;
			}
		}
		return saved;
	}
}
