package Wizards.shared;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.dataspace.SimpleData;

/**
 * The balloon help of a patron card template field: the template's description, from the
 * template the field's datacode holds now (or the one given, when the field holds none).
 */
public class CardPrinterBalloonHelp {
	private final StackSpace stack;
	private final String template;

	public CardPrinterBalloonHelp(StackSpace stack, String template) {
		this.stack = stack;
		this.template = template;
	}

	public String toString() {
		SimpleData now = stack == null ? null : stack.finddata("wb");
		// The field's current value wins over the template given; an absent or empty value falls
		// back to it.
		String id = now != null && !now.empty() ? now.getData() : template;
		if (id == null || id.length() == 0)
			return "";
		PolicyElement p = PolicyStore.find("PATRON_CARD_TEMPLATE", id);
		// Without a policy or a description the bare ID is shown, else "ID: description".
		return p == null || p.getDescription() == null ? id : id + ": " + p.getDescription();
	}
}
