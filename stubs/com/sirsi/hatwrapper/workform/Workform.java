// Stand-in for the host platform: a collection exchange workform, the fields a location form shows (WKFM and WKFD records of the policy store).
package com.sirsi.hatwrapper.workform;

import java.util.ArrayList;
import java.util.List;

public class Workform {
	private final int key;
	private String name;
	private String description;
	private final List<DefaultWorkformField> fields = new ArrayList<DefaultWorkformField>();

	public Workform(int key, String name, String description) {
		this.key = key;
		this.name = name;
		this.description = description;
	}

	public int getKey() { return key; }
	public String getName() { return name; }
	public void setName(String v) { name = v; }
	public String getDescription() { return description; }

	public void addField(DefaultWorkformField field) {
		fields.add(field);
	}

	public DefaultWorkformField[] getFields() {
		return fields.toArray(new DefaultWorkformField[fields.size()]);
	}

	/** Copies of the fields, to edit. */
	public DefaultWorkformField[] getDefaultFields() {
		DefaultWorkformField[] out = new DefaultWorkformField[fields.size()];
		for (int i = 0; i < out.length; i++)
			out[i] = (DefaultWorkformField) fields.get(i).clone();
		return out;
	}

	/** The field of that name, or null. */
	public WorkformField findField(String fieldName) {
		for (DefaultWorkformField f : fields)
			if (f.getName().equals(fieldName))
				return f;
		return null;
	}

	public String toString() {
		return name == null ? "" : name;
	}
}
