// Stand-in for the host platform: the action of moving focus to a numbered field.
package com.sirsi.platform.wizard;

public class FocusActionObject {
	private final Integer field;
	private final Object data;

	public FocusActionObject(Integer field, Object data) {
		this.field = field;
		this.data = data;
	}

	public Integer getField() {
		return field;
	}

	public Object getData() {
		return data;
	}
}
