// Stand-in for the host platform: the workforms of collection exchange, read from the policy store.
package com.sirsi.hatwrapper.workform;

import java.util.ArrayList;
import java.util.List;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

/**
 * A workform is a WKFM record (code = key, description = name, values text= and default=Y for the
 * default workform); its fields are WKFD records (description = shown name, values workform=,
 * name=, value=, required=Y, visible=N, always=Y).
 */
public class WorkformList {
	private final List<Workform> workforms = new ArrayList<Workform>();
	private int defaultKey = -1;

	public WorkformList() {
		List<PolicyElement> fields = PolicyStore.list("WKFD");
		for (PolicyElement w : PolicyStore.list("WKFM")) {
			Workform form = new Workform(num(w.getCode()), w.getDescription(), w.attribute("text"));
			for (PolicyElement f : fields) {
				if (!w.getCode().equals(f.attribute("workform")))
					continue;
				DefaultWorkformField field = new DefaultWorkformField(f.attribute("name"), f.getDescription(), "Y".equals(f.attribute("always")));
				field.setDefaultValue(f.attribute("value"));
				field.setRequired("Y".equals(f.attribute("required")));
				field.setVisible(!"N".equals(f.attribute("visible")));
				field.setAlwaysRequired("Y".equals(f.attribute("alwaysRequired")));
				form.addField(field);
			}
			workforms.add(form);
			if ("Y".equals(w.attribute("default")))
				defaultKey = form.getKey();
		}
	}

	private static int num(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	public Workform[] getWorkforms() {
		return workforms.toArray(new Workform[workforms.size()]);
	}

	/** The workform marked default=Y, or null. */
	public Workform getDefaultWorkform() {
		for (Workform w : workforms)
			if (w.getKey() == defaultKey)
				return w;
		return null;
	}

	public Workform findWorkform(int key) {
		for (Workform w : workforms)
			if (w.getKey() == key)
				return w;
		return null;
	}
}
