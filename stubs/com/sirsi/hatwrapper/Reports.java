// Stand-in for the host platform: the scheduled reports of the library server (type REPT of the policy store; template= names the report template).
package com.sirsi.hatwrapper;

import java.util.ArrayList;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

public class Reports {
	/** One scheduled report: its id and name. */
	public static class Report {
		private final String id;
		private final String name;

		public Report(String id, String name) {
			this.id = id;
			this.name = name;
		}

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public boolean equals(Object o) {
			return o instanceof Report && id != null && id.equals(((Report) o).id);
		}

		public int hashCode() {
			return id == null ? 0 : id.hashCode();
		}

		public String toString() {
			return name == null ? "" : name;
		}
	}

	public Reports(Object context) {
	}

	/** The reports made from that template. */
	public ArrayList getTemplateReports(String template) throws HatWrapperException {
		ArrayList<Report> out = new ArrayList<Report>();
		for (PolicyElement e : PolicyStore.list("REPT"))
			if (template != null && template.equals(e.attribute("template")))
				out.add(new Report(e.getCode(), e.getDescription()));
		return out;
	}
}
