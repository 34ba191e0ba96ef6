// Stand-in for the host platform: the start; creates a wizard state with the given data, then the named screen, draws it and shows it; when the user finishes it, prints what the state hands back.
package com.sirsi.platform;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Subroutine;
import com.sirsi.platform.wizard.StateObject;

/**
 * java com.sirsi.platform.Start SCREEN [--state STATE] [--wizard NAME] [--tab N] [--finish] [CODE=VALUE | LIST:CODE=VALUE,...] [-- ARG ...]
 */
public class Start {
	public static void main(String[] args) throws Exception {
		final Object screen = open(args);
		if (GraphicsEnvironment.isHeadless()) {
			boolean finish = false;
			for (int i = 1; i < args.length && !args[i].equals("--"); i++)
				finish |= args[i].equals("--finish");
			String back = finish ? finish(screen) : ""; // a finished screen is printed as the finish leaves it
			System.out.print(describe(screen) + back);
			return;
		}
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JFrame frame = new JFrame(screen.getClass().getName());
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.getContentPane().add(new JScrollPane(component(screen)));
				JButton ok = new JButton("OK");
				ok.addActionListener(e -> System.out.print(finish(screen)));
				frame.getContentPane().add(ok, BorderLayout.SOUTH);
				frame.pack();
				frame.setVisible(true);
			}
		});
	}

	/** Creates the state and the screen from the arguments and draws the screen. */
	public static Object open(String... args) throws Exception {
		String screenName = args[0];
		String stateName = null;
		StateObject state;
		List<String> data = new ArrayList<String>();
		List<String> ctorArgs = new ArrayList<String>();
		String wizard = null;
		int tab = 1;
		for (int i = 1; i < args.length; i++) {
			if (args[i].equals("--")) {
				for (i++; i < args.length; i++)
					ctorArgs.add(args[i]);
			} else if (args[i].equals("--state"))
				stateName = args[++i];
			else if (args[i].equals("--wizard"))
				wizard = args[++i];
			else if (args[i].equals("--tab"))
				tab = Integer.parseInt(args[++i]);
			else if (args[i].equals("--finish"))
				continue; // main finishes the screen once it is drawn
			else
				data.add(args[i]);
		}
		state = stateName == null ? new StateObject() : (StateObject) construct(Class.forName(stateName), new ArrayList<String>());
		state.setAssociatedWizard(wizard);
		state.setTopTab(tab);
		for (String d : data)
			putData(state, d);
		Subroutine.setCurrentState(state);
		Object screen = construct(Class.forName(screenName), ctorArgs);
		if (screen instanceof BasicScreen) {
			((BasicScreen) screen).setCurrentState(state);
			state.setCurrentScreen(screen); // the screen shown, a screen block shown alone too
			state.prepareScreen(screen);
			((BasicScreen) screen).refreshScreen();
		}
		return screen;
	}

	/**
	 * The user finished the screen (the window's OK, --finish), and the host asks for what comes back: a
	 * gadget screen's return data, else the state's status of finishing the screen and its message "MA".
	 * The screen is drawn again to show what finishing made.
	 */
	static String finish(Object screen) {
		if (screen instanceof BasicGadgetScreen)
			return "return: " + ((BasicGadgetScreen) screen).finishGadget() + "\n";
		StateObject state = Subroutine.getCurrentState();
		int status = state.finishScreen(screen);
		if (screen instanceof BasicScreen)
			((BasicScreen) screen).refreshScreen();
		SimpleData message = state.getStack().finddata("MA");
		return "status: " + status + (message == null ? "" : "\nmessage: " + message.getData()) + "\n";
	}

	/** "CODE=VALUE" sets simple data; "LIST:CODE=VALUE,CODE=VALUE" appends an entry to a list. */
	static void putData(StateObject state, String d) {
		int colon = d.indexOf(':');
		int eq = d.indexOf('=');
		if (colon > 0 && (eq < 0 || colon < eq)) {
			String code = d.substring(0, colon);
			ListData list = state.getStack().findlist(code);
			if (list == null) {
				list = new ListData(code, null);
				state.getStack().addListData(list);
			}
			list.add(entry(d.substring(colon + 1)));
		} else if (eq > 0)
			state.getStack().addSimpleData(new SimpleData(d.substring(0, eq), d.substring(eq + 1)));
	}

	static DataList entry(String text) {
		DataList entry = new DataList(null);
		for (String pair : text.split(",")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				entry.addSimpleData(new SimpleData(pair.substring(0, eq), pair.substring(eq + 1)));
		}
		return entry;
	}

	/** Calls the constructor with as many parameters as arguments, each converted to its parameter's type. */
	static Object construct(Class<?> type, List<String> args) throws Exception {
		for (Constructor<?> c : type.getDeclaredConstructors()) {
			Class<?>[] p = c.getParameterTypes();
			if (p.length != args.size())
				continue;
			Object[] values = new Object[p.length];
			try {
				for (int i = 0; i < p.length; i++)
					values[i] = convert(args.get(i), p[i]);
			} catch (IllegalArgumentException e) {
				continue;
			}
			c.setAccessible(true);
			return c.newInstance(values);
		}
		if (args.isEmpty())
			return constructWithDefaults(type);
		throw new IllegalArgumentException("no constructor of " + type.getName() + " takes " + args.size() + " arguments");
	}

	/** With no arguments given: the constructor with the fewest parameters, each given false, 0 or null. */
	static Object constructWithDefaults(Class<?> type) throws Exception {
		Constructor<?> fewest = null;
		for (Constructor<?> c : type.getDeclaredConstructors())
			if (fewest == null || c.getParameterCount() < fewest.getParameterCount())
				fewest = c;
		Class<?>[] p = fewest.getParameterTypes();
		Object[] values = new Object[p.length];
		for (int i = 0; i < p.length; i++)
			values[i] = p[i] == boolean.class ? Boolean.FALSE : p[i] == char.class ? Character.valueOf(' ')
					: p[i].isPrimitive() ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(p[i], 1), 0) : null;
		fewest.setAccessible(true);
		return fewest.newInstance(values);
	}

	static Object convert(String s, Class<?> t) {
		if (s.equals("null") && !t.isPrimitive())
			return null;
		if (t == String.class || t == Object.class)
			return s;
		if (t == int.class || t == Integer.class)
			return Integer.valueOf(s);
		if (t == long.class || t == Long.class)
			return Long.valueOf(s);
		if (t == double.class || t == Double.class)
			return Double.valueOf(s);
		if (t == boolean.class || t == Boolean.class) {
			if (!s.equals("true") && !s.equals("false"))
				throw new IllegalArgumentException(s);
			return Boolean.valueOf(s);
		}
		if (t == char.class)
			return Character.valueOf(s.charAt(0));
		if (t == DataList.class)
			return entry(s);
		if (s.equals("state") && t.isInstance(Subroutine.getCurrentState()))
			return Subroutine.getCurrentState();
		throw new IllegalArgumentException(t.getName());
	}

	/** The drawn screen (or a component of it) as text: each label, field, button, list, tree and table row, in order. */
	public static String describe(Object screen) {
		StringBuilder b = new StringBuilder();
		describe(component(screen), b);
		return b.toString();
	}

	/** What shows a screen: its panel, or the screen itself where it is a Swing component. */
	static Component component(Object screen) {
		return screen instanceof BasicScreen ? ((BasicScreen) screen).getScreenPanel() : (Component) screen;
	}

	/** A tree node and then, in order, the nodes under it (nothing for a tree without a root). */
	private static void node(javax.swing.tree.TreeModel m, Object n, String separator, StringBuilder b) {
		if (n == null)
			return;
		b.append(separator).append(n);
		for (int i = 0; i < m.getChildCount(n); i++)
			node(m, m.getChild(n, i), " | ", b);
	}

	private static void describe(Component c, StringBuilder b) {
		String off = c.isEnabled() ? "" : " (disabled)";
		if (c instanceof JLabel && ((JLabel) c).getText() != null && ((JLabel) c).getText().trim().length() > 0)
			b.append("label: ").append(((JLabel) c).getText()).append(off).append('\n');
		else if (c instanceof JTextComponent)
			b.append("field: ").append(((JTextComponent) c).getText()).append(off).append('\n');
		else if (c instanceof JComboBox)
			b.append("choice: ").append(java.util.Objects.toString(((JComboBox<?>) c).getSelectedItem(), "")).append(off).append('\n');
		else if (c instanceof AbstractButton && !(c.getParent() instanceof javax.swing.JScrollBar))
			b.append("button: ").append(((AbstractButton) c).getText()).append(((AbstractButton) c).isSelected() ? " [x]" : "").append(off).append('\n');
		else if (c instanceof javax.swing.JList) {
			javax.swing.ListModel<?> m = ((javax.swing.JList<?>) c).getModel();
			b.append("list:");
			for (int i = 0; i < m.getSize(); i++)
				b.append(i == 0 ? " " : " | ").append(m.getElementAt(i));
			b.append(off).append('\n');
			return;
		} else if (c instanceof javax.swing.JTree) {
			b.append("tree:");
			node(((javax.swing.JTree) c).getModel(), ((javax.swing.JTree) c).getModel().getRoot(), " ", b);
			b.append(off).append('\n');
			return;
		} else if (c instanceof JTable) {
			JTable t = (JTable) c;
			for (int r = 0; r < t.getRowCount(); r++) {
				b.append("row:");
				for (int col = 0; col < t.getColumnCount(); col++)
					b.append(' ').append(t.getColumnName(col)).append('=').append(t.getValueAt(r, col));
				b.append('\n');
			}
			return;
		}
		if (c instanceof Container && !(c instanceof JComboBox))
			for (Component child : ((Container) c).getComponents())
				describe(child, b);
	}
}
