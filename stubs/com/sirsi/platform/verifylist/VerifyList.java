// Stand-in for the host platform: the choices of a valid-value string ("label;VALUE|+label;VALUE|*TYPE"), *TYPE taken from the policy store.
package com.sirsi.platform.verifylist;

import java.util.ArrayList;
import java.util.List;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.subroutine.Subroutine;
import com.sirsi.platform.translation.Translation;
import com.sirsi.platform.wizard.BuildVerifyList;

public class VerifyList {
	private final List<VerifyItem> items = new ArrayList<VerifyItem>();

	public VerifyList() {
		this("");
	}

	/**
	 * Parses the choices separated by "|": "label;VALUE" is one choice (a leading "+" is dropped,
	 * the label is translated), "*TYPE" (optionally "*TYPE:...") lists the codes of the policies of
	 * that type, a bare "VALUE" is shown as itself; "FLOW:class" adds the choices that the named
	 * BuildVerifyList builds from the current wizard state (none when no such class is found).
	 */
	public VerifyList(String verifyString) {
		if (verifyString == null)
			return;
		for (String part : verifyString.split("\\|")) {
			if (part.length() == 0)
				continue;
			if (part.startsWith("FLOW:")) {
				try {
					BuildVerifyList builder = (BuildVerifyList) Class.forName(part.substring(5)).getDeclaredConstructor().newInstance();
					builder.setState(Subroutine.getCurrentState());
					Object valid = builder.buildVerifyList();
					items.addAll(new VerifyList(valid == null ? null : valid.toString()).getItems());
				} catch (ReflectiveOperationException e) {
					// no such list class: it adds no choices
				}
				continue;
			}
			if (part.startsWith("*")) {
				for (PolicyElement e : PolicyStore.list(part.substring(1).split(":")[0]))
					items.add(new VerifyItem(e.getCode()));
				continue;
			}
			if (part.startsWith("+"))
				part = part.substring(1);
			int semi = part.lastIndexOf(';');
			items.add(new VerifyItem(Translation.translate(semi < 0 ? part : part.substring(0, semi)), semi < 0 ? part : part.substring(semi + 1)));
		}
	}

	public void add(VerifyItem item) {
		items.add(item);
	}

	public int size() {
		return items.size();
	}

	public List<VerifyItem> getItems() {
		return items;
	}

	/** The choice with that value, or null. */
	public VerifyItem findItem(String value) {
		for (VerifyItem i : items)
			if (value != null && value.equals(i.getValue()))
				return i;
		return null;
	}

	/** The choice with that shown text, or null. */
	public VerifyItem findItemByDisplay(String display) {
		for (VerifyItem i : items)
			if (display != null && display.equals(i.getDisplay()))
				return i;
		return null;
	}

	/** The shown text of a value; the value itself when no choice has it. */
	public String getDisplay(String value) {
		VerifyItem i = findItem(value);
		return i == null ? value : i.getDisplay();
	}
}
