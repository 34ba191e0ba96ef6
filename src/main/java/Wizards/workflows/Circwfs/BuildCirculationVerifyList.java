package Wizards.workflows.Circwfs;

import Wizards.shared.BuildSearchMethod;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The search indexes of a circulation lookup (those BuildSearchMethod gives the CIRCULATION module). */
public class BuildCirculationVerifyList extends BuildVerifyList {
	public Object buildVerifyList() {
		// A new BuildSearchMethod each call, so the list is built again every time.
		return new BuildSearchMethod("CIRCULATION").buildVerifyList();
	}
}
