// Stand-in for the host platform: workstation settings; off line when the system property station.offLine is true.
package com.sirsi.platform.property;

public class WorkstationSettings {
	public static boolean getOffLine() {
		return Boolean.getBoolean("station.offLine");
	}
}
