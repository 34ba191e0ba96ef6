package serctlwfs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import Wizards.workflows.Serctlwfs.BuildCheckinLookupList;
import Wizards.workflows.Serctlwfs.BuildSerctlDispLookupList;
import Wizards.workflows.Serctlwfs.IssueReceivedState;
import Wizards.workflows.Serctlwfs.SerctlDistGlossaryState;
import Wizards.workflows.Serctlwfs.SerctlStateObject;
import Wizards.workflows.Serctlwfs.SerialPolicyGadget;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.Start;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.screen.BasicScreen;

/** Serials control (Serctlwfs): control tabs, check-in, predictions, routings, distributions, CONSER and MARC holdings. */
class SerialsControlTest {
	static final String P = "Screens.workflows.Serctlwfs.", W = "Wizards.workflows.Serctlwfs.";

	/**
	 * These stay for the whole class. The glossary tests need SERHOLD, with its description and
	 * uf=MAIN.
	 */
	@BeforeAll
	static void setUp() {
		System.setProperty("_CFG_USE_SERDISTS", "1");
		PolicyElement hold = new PolicyElement("HLDC", "SERHOLD", "Serials holdings");
		hold.setAttribute("uf", "MAIN");
		PolicyStore.add(hold);
	}

	@AfterAll
	static void tearDown() {
		System.clearProperty("_CFG_USE_SERDISTS");
		PolicyStore.remove("HLDC", "SERHOLD");
	}

	static String show(String... args) throws Exception {
		return Start.describe(Start.open(args));
	}

	/** The component whose text or tooltip is the given one. */
	static JComponent find(Object screen, String text) {
		Container c = screen instanceof BasicScreen ? ((BasicScreen) screen).getScreenPanel() : (Container) screen;
		for (Component child : c.getComponents()) {
			if (child instanceof JComponent) {
				JComponent j = (JComponent) child;
				if (text.equals(j.getToolTipText()) || (j instanceof JTextComponent && text.equals(((JTextComponent) j).getText())))
					return j;
			}
			if (child instanceof Container && find((Container) child, text) != null)
				return find((Container) child, text);
		}
		return null;
	}

	@Test
	void controlTabs() throws Exception {
		// Display: the basic tab shows the control read-only; the distribution tab has no buttons.
		String basic = show(P + "SerctlCompositeScreen", "--state", W + "SerctlStateObject", "--tab", "1", "TT=SER1", "IB=Nature", "tC=ACTIVE");
		assertTrue(basic.contains("field: Nature") && basic.contains("field: ACTIVE"), basic);
		// TE=3 copies against one distribution of GD=1 copies, so two are left.
		BasicScreen dist = (BasicScreen) Start.open(P + "SerctlCompositeScreen", "--state", W + "SerctlStateObject", "--tab", "6",
				"TT=SER1", "TE=3", "lL:sA=SERHOLD,GD=1");
		assertTrue(Start.describe(dist).contains("row: holding_code=SERHOLD C40=1"));
		// The display state offers no distribution buttons.
		assertNull(find(dist, "create_dist_btn"));
		// Create: create stays enabled while copies are left to distribute; modify and remove act on the list.
		dist = (BasicScreen) Start.open(P + "SerctlCompositeScreen", "--state", W + "SerctlCreateState", "--tab", "6",
				"TT=SER1", "TE=3", "lL:sA=SERHOLD,GD=1");
		SerctlStateObject state = (SerctlStateObject) dist.getCurrentState();
		assertTrue(find(dist, "create_dist_btn").isEnabled() && find(dist, "remove_dists_btn").isEnabled());
		// GD=3 now equals TE=3, so no copies are left. refreshScreen is needed for the buttons to
		// re-evaluate.
		state.getStack().findlist("lL").getEntry(0).finddata("GD").setData("3");
		dist.refreshScreen();
		assertFalse(find(dist, "create_dist_btn").isEnabled());

		// Create: the expected tab offers modify and remove only once the control record exists.
		String[] expected = { P + "SerctlCompositeScreen", "--state", W + "SerctlCreateState", "--tab", "7", "TT=SER1", "LQ:t4=1,TB=1/1/2027" };
		assertNull(find(Start.open(expected), "modify_issue_btn"));
		// Adding TD marks the control record as existing, which enables modify_issue_btn.
		String[] created = java.util.Arrays.copyOf(expected, expected.length + 1);
		created[expected.length] = "TD=1/1/2026";
		assertTrue(find(Start.open(created), "modify_issue_btn").isEnabled());

		// Subscription tab shows copies, issues and expiry; check-in shows the special instructions button.
		String sub = show(P + "SerctlCompositeScreen", "--state", W + "SerctlStateObject", "--tab", "17", "TE=3", "Tx=12", "Ty=12/31/2027");
		assertTrue(sub.contains("field: 3\nlabel: C87\nfield: 12") && sub.contains("field: 12/31/2027"), sub);
		// Special instructions appear only in the check-in state, even with the same JC.
		assertTrue(show(P + "SerctlCompositeScreen", "--state", W + "SerialCheckinState", "--tab", "5", "JC=Fragile").contains("special_instructions"));
		assertFalse(show(P + "SerctlCompositeScreen", "--state", W + "SerctlStateObject", "--tab", "5", "JC=Fragile").contains("special_instructions"));
	}

	@Test
	void patterns() throws Exception {
		// A level that is not used ("N") has its label disabled; labels are picked by the serial policy gadget.
		BasicScreen tab = (BasicScreen) Start.open(P + "SerctlCompositeScreen", "--state", W + "SerctlCreateState", "--tab", "13",
				"Te=Y", "Tf=VOL", "Ti=N", "Tj=NO", "Tv=CUSTOM", "ts=V1,V2");
		assertFalse(find(tab, "NO").isEnabled());
		assertTrue(find(tab, "VOL").isEnabled());
		assertTrue(Start.describe(tab).contains("field: V1,V2"));
		// The gadget is found by a tooltip or text equal to its class name.
		assertTrue(find(tab, SerialPolicyGadget.class.getName()) != null);
		// The template helper shows frequency and chronology type only when given.
		String template = show(P + "SerialPatternTemplateHelperScreen", "uc=MONTHLY", "ue=MONTH");
		// With these values, frequency_code is shown and chronology_type is not.
		assertTrue(template.contains("frequency_code") && !template.contains("chronology_type"), template);
	}

	@Test
	void checkIn() throws Exception {
		// The last issue of a subscription brings the server's warning; a distribution row shows its holding code glossary.
		BasicScreen received = (BasicScreen) Start.open(P + "IssueReceivedScreen", "--state", W + "IssueReceivedState", "TT=SER1",
				"zw=Last issue", "tK=Y", "Lx:sA=SERHOLD,GD=2,tK=Y", "--", "true");
		assertTrue(Start.describe(received).contains("field: Last issue"));
		// The tooltip joins the holding code with the policy description added in setUp.
		assertEquals("SERHOLD: Serials holdings", find(received, "SERHOLD").getToolTipText());
		assertFalse(show(P + "IssueReceivedScreen", "TT=SER1", "zw=Last issue").contains("Last issue"));
		// Predicted, unpredicted and modified issues show their copies.
		assertTrue(show(P + "ReceivingPredictedIssueScreen", "GD=2", "TA=1").contains("label: C88\nfield: 1"));
		assertTrue(show(P + "ReceiveWithoutPredictionScreen", "GD=2", "TA=1").contains("button: basic [x]"));
		assertTrue(show(P + "ModifyCheckinScreen", "GD=2", "--", "1").contains("label: C86\nfield: 2"));
	}

	@Test
	void predictionsRoutingsDistributions() throws Exception {
		assertTrue(show(P + "GeneratePredictionsScreen", "TT=SER1").contains("date_first_prediction"));
		// A routing needs copies: none leaves only the count; two give a copy choice.
		assertTrue(show(P + "SerctlCreateRoutingScreen", "TE=0").contains("no_copies_available_for_routing"));
		assertTrue(show(P + "SerctlCreateRoutingScreen", "TE=2").contains("label: copy\nchoice: 1"));
		// Distributing: when every copy is distributed, ALL is shown and no count of copies left.
		String all = show(P + "SerctlDistributionScreen", "TE=3", "wt=3", "ws=0");
		assertTrue(all.contains("$<ALL>") && !all.contains("copies_not_distributed"), all);
		assertTrue(show(P + "SerctlDistributionScreen", "TE=3", "wt=1", "ws=2").contains("copies_not_distributed"));
		// Copies created automatically are listed, the others are not offered for AUTO.
		String copies = show(P + "CopiesCreatedScreen", "lx:sA=SERHOLD,NQ=AUTO", "lx:sA=SERHOLD,NQ=I1");
		assertTrue(copies.contains("field: AUTO") && copies.contains("field: I1"), copies);
	}

	@Test
	void conserAndMarcHoldings() throws Exception {
		String conser = show(P + "SelectConserScreen", "Lv:NH=853,NE=v.1", "Lw:RB=P1,Rg=NUMERATION", "Lx:RA=C1,Ri=MON");
		assertTrue(conser.contains("tag=853") && conser.contains("chronology_type=NUMERATION") && conser.contains("publication_cycle=MON"), conser);
		// An unlinked holdings record is a button, a new one a field; entries without "nU" show nothing.
		String mhld = show(P + "LinkToMhldScreen", "lz:nU=OLD,wt=MAIN_HOLDINGS", "lz:nU=NEW,nT=new_rec", "lz:wt=SKIPPED");
		assertTrue(mhld.contains("button: MAIN_HOLDINGS") && mhld.contains("field: new_rec") && !mhld.contains("SKIPPED"), mhld);
	}

	@Test
	void lookupsAndRules() throws Exception {
		// TITLE shows as "title", and the label keeps its trailing space.
		assertTrue(show(P + "SerctlDisplayPropertyScreen", "--tab", "2", "wi=TITLE").contains("label: search_index \nchoice: title"));
		assertTrue(show(P + "SerialCheckinPropertyScreen", "--tab", "2", "wf=SISACID").contains("choice: SISACID"));
		assertFalse(((String) new BuildSerctlDispLookupList().buildVerifyList()).contains("SISACID"));
		// SISACID is offered only in the check-in lookup list, as its last entry.
		assertTrue(((String) new BuildCheckinLookupList().buildVerifyList()).endsWith("|+$<SISACID:c>;SISACID"));

		// No copies to distribute counts as all distributed; copies without a list do not.
		SerctlStateObject state = new SerctlStateObject();
		assertTrue(state.allCopiesDistributed());
		state.getStack().addSimpleData(new SimpleData("TE", "2"));
		assertFalse(state.allCopiesDistributed());
		assertFalse(new IssueReceivedState().isLastIssue());

		// An unknown holding code is shown alone; a known one fills the glossary's data.
		DataList entry = new DataList(null);
		entry.addSimpleData(new SimpleData("sA", "NOSUCH"));
		assertEquals("NOSUCH", new SerctlDistGlossaryState(entry).toString());
		entry.finddata("sA").setData("SERHOLD");
		assertEquals("MAIN", new SerctlDistGlossaryState(entry).getStack().finddata("uf").getData());
		// 9 is rejected with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> new SerialPolicyGadget(9));
	}
}
