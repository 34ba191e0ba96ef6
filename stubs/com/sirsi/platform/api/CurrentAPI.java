// Stand-in for the host platform: the records the staff member last worked on (current fund, vendor, selection list), kept by the host session.
package com.sirsi.platform.api;

public class CurrentAPI {
	private static Fund currentFund;
	private static Vendor currentVendor;
	private static Selectionlist currentSelectionlist;

	/** A fund as the host keeps it current: its ID, fiscal cycle and acquisitions library. */
	public static class Fund {
		private String fundID, fiscalCycle, acqLibrary;

		public String getFundID() {
			return fundID;
		}

		public String getFiscalCycle() {
			return fiscalCycle;
		}

		public String getAcqLibrary() {
			return acqLibrary;
		}
	}

	public static class Vendor {
		private String vendorID, fiscalCycle, acqLibrary;

		public String getVendorID() {
			return vendorID;
		}

		public String getFiscalCycle() {
			return fiscalCycle;
		}

		public String getAcqLibrary() {
			return acqLibrary;
		}
	}

	public static class Selectionlist {
		private String selectionlistID, acqLibrary;

		public String getSelectionlistID() {
			return selectionlistID;
		}

		public String getAcqLibrary() {
			return acqLibrary;
		}
	}

	/** The current fund, or null when none was set in this session. */
	public static Fund getCurrentFund() {
		return currentFund;
	}

	public static Vendor getCurrentVendor() {
		return currentVendor;
	}

	public static Selectionlist getCurrentSelectionlist() {
		return currentSelectionlist;
	}

	private static Item currentItem;
	private static User currentUser;
	private static Booking currentBooking;

	/** An item as the host keeps it current: its ID, title, author and call number. */
	public static class Item {
		private String itemID, title, author, callNumber, copyNumber, titleControlNumber;

		public String getItemID() {
			return itemID;
		}

		public String getTitle() {
			return title;
		}

		public String getAuthor() {
			return author;
		}

		public String getCallNumber() {
			return callNumber;
		}

		public String getCopyNumber() {
			return copyNumber;
		}

		public String getTitleControlNumber() {
			return titleControlNumber;
		}
	}

	public static class User {
		private String id, altID, name;

		public String getID() {
			return id;
		}

		public String getAltID() {
			return altID;
		}

		public String getName() {
			return name;
		}
	}

	public static class Booking {
		private String userID, userAltID, userName, title, bkgStart;

		public String getUserID() {
			return userID;
		}

		public String getUserAltID() {
			return userAltID;
		}

		public String getUserName() {
			return userName;
		}

		public String getTitle() {
			return title;
		}

		public String getBkgStart() {
			return bkgStart;
		}
	}

	/** The current item, or null when none was set in this session. */
	public static Item getCurrentItem() {
		return currentItem;
	}

	public static User getCurrentUser() {
		return currentUser;
	}

	public static boolean isCurrentUserAvailable() {
		return currentUser != null;
	}

	public static Booking getCurrentBooking() {
		return currentBooking;
	}

	public static boolean isCurrentBookingAvailable() {
		return currentBooking != null;
	}

	private static Course currentCourse;
	private static Request currentRequest;

	/** A course of the reserve room as the host keeps it current: its ID and name. */
	public static class Course {
		private String courseID, courseName;

		public String getCourseID() {
			return courseID;
		}

		public String getCourseName() {
			return courseName;
		}
	}

	/** A user request as the host keeps it current: its ID. */
	public static class Request {
		private String requestID;

		public String getRequestID() {
			return requestID;
		}
	}

	/** The current course, or null when none was set in this session. */
	public static Course getCurrentCourse() {
		return currentCourse;
	}

	public static Request getCurrentRequest() {
		return currentRequest;
	}
}
