// Stand-in for the host platform: a wizard state, holding its data space and the settings the host gives it.
package com.sirsi.platform.wizard;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.sirsi.platform.dataspace.StackSpace;

public class StateObject {
	protected StackSpace stack = new StackSpace();
	private String associatedWizard;
	private String context;
	private StateObject parentState;
	private int topTab = 1;
	private final List<Runnable> dataListeners = new ArrayList<Runnable>();

	public StackSpace getStack() {
		return stack;
	}

	/** The wizard class that runs this state, as the host names it. */
	public String getAssociatedWizard() {
		return associatedWizard;
	}

	public void setAssociatedWizard(String wizard) {
		associatedWizard = wizard;
	}

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	/** The state that opened this one as a helper, or null. */
	public StateObject getParentState() {
		return parentState;
	}

	public void setParentState(StateObject parent) {
		parentState = parent;
	}

	/** The tab on top, the first one unless set. */
	public int getTopTab() {
		return topTab;
	}

	public void setTopTab(int tab) {
		topTab = tab;
	}

	public Properties getTableSortBy(String listCode) {
		return null;
	}

	public Properties getTableSortOrder(String listCode) {
		return null;
	}

	/** An action from a screen; the stand-in host keeps no wizard flow, a state class acts on it. */
	public void gotAction(WizardActionEvent event) {
	}

	/** Tells the screens drawn for this state that its data changed. */
	public void refreshScreen() {
		for (Runnable r : new ArrayList<Runnable>(dataListeners))
			r.run();
	}

	public void addDataListener(Runnable listener) {
		dataListeners.add(listener);
	}
}
