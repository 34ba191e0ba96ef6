package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import com.sirsi.platform.Start;
import com.sirsi.platform.screen.BasicScreen;

class StartTest {
	@Test
	void chargeItemBindsFieldsAndListsEntries() throws Exception {
		BasicScreen screen = (BasicScreen) Start.open("Screens.standalone.Circwfs.ChargeItem", "UO=USER1", "NQ=ITEM1",
				"LT:NQ=I1,CF=1/1/2027,UO=U1", "LT:NQ=I2,CF=2/2/2027,UO=U2");
		String text = Start.describe(screen);
		assertTrue(text.startsWith("label: userID\nfield: USER1\nlabel: itemID\nfield: ITEM1\n"), text);
		JTable table = find(screen.getScreenPanel(), JTable.class);
		assertEquals(2, table.getRowCount());
		assertEquals("I2", table.getValueAt(1, 0));
	}

	static <T> T find(java.awt.Container c, Class<T> type) {
		for (java.awt.Component child : c.getComponents()) {
			if (type.isInstance(child))
				return type.cast(child);
			if (child instanceof java.awt.Container) {
				T t = find((java.awt.Container) child, type);
				if (t != null)
					return t;
			}
		}
		return null;
	}
}
