// Stand-in for the host platform: the action of moving focus to a numbered field.
package com.sirsi.platform.wizard;

public class FocusActionObject {
	private final Integer field;

	public FocusActionObject(Integer field, Object data) {
		this.field = field;
	}

	public Integer getField() {
		return field;
	}
}
