package states;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.sirsi.platform.Start;

/** Screens that pick their layout by the class name of their wizard state, opened through the start in two states each. */
class StateBranchesTest {
	static final String OUT = "Wizards.workflows.Outreachwfs.";

	static String draw(String screen, String state, String... more) throws Exception {
		List<String> a = new ArrayList<String>(List.of(screen, "--state", state));
		a.addAll(List.of(more));
		return Start.describe(Start.open(a.toArray(new String[0])));
	}

	@Test
	void historyTabCreatesOrListsTheHistories() throws Exception {
		String screen = "Screens.workflows.Outreachwfs.HistoryTab";
		String hist = "HistoryList:IB=Dune,NQ=I1,v1=SELECT,vc=SF";
		String create = draw(screen, OUT + "CreateHistoryState", hist, "--", "true");
		assertTrue(create.startsWith("label: userID\nfield: \nlabel: itemID\n") && !create.contains("row:"), create);
		String display = draw(screen, OUT + "DisplayHistoryState", hist, "--", "true");
		assertTrue(display.contains("row: title=Dune itemID_cs=I1 status=SELECT interest=SF"), display);
		assertFalse(display.contains("select_all") || display.contains("userID"), display);
		String delete = draw(screen, OUT + "DeleteHistoryState", hist, "--", "true");
		assertTrue(delete.startsWith("button: select_all\n") && delete.contains("row: selected=false title=Dune"), delete);
	}

	@Test
	void interestTabShowsReadOnlyOrEditsAndChecksHitsOnlyToDelete() throws Exception {
		String screen = "Screens.workflows.Outreachwfs.InterestTab";
		String display = draw(screen, OUT + "DisplayInterestState", "vc=SF", "--", "false", "false");
		String modify = draw(screen, OUT + "ModifyInterestState", "vc=SF", "--", "false", "false");
		assertTrue(display.startsWith("label: interest\nfield: SF\n") && !display.contains("choice:"), display);
		assertTrue(modify.startsWith("label: interest\nfield: SF\n") && modify.contains("label: item_type\nchoice: "), modify);
		String hits = "InterestHitList:vc=SF";
		assertFalse(draw(screen, OUT + "DisplayInterestState", hits, "--", "false", "true").contains("select_all"));
		assertTrue(draw(screen, OUT + "DeleteInterestState", hits, "--", "false", "true").startsWith("button: select_all\nrow: selected="));
	}

	@Test
	void templateTabEditsOnCreateAndShowsOnDisplay() throws Exception {
		String screen = "Screens.workflows.Outreachwfs.TemplateTab";
		String create = draw(screen, OUT + "CreateTemplateState", "vc=SF");
		String display = draw(screen, OUT + "DisplayTemplateState", "vc=SF");
		assertTrue(create.contains("label: locn\nchoice: "), create);
		assertTrue(display.contains("label: locn\nfield: ") && !display.contains("choice:"), display);
		// a state the tab does not name draws nothing
		assertTrue(draw(screen, "com.sirsi.platform.wizard.StateObject", "vc=SF").isEmpty());
	}

	@Test
	void multipleReservesHeadsItsCheckColumnByTheState() throws Exception {
		String screen = "Screens.workflows.Reservewfs.MultipleReserves";
		String entry = ":UA=SMITH,kB=History,RK=ACTIVE";
		String modify = draw(screen, "Wizards.workflows.Reservewfs.ReserveModifyState", "kA=HIST101", "LG" + entry);
		String remove = draw(screen, "Wizards.workflows.Reservewfs.ReserveRemoveListState", "kA=HIST101", "RemoveReserveList" + entry);
		assertTrue(modify.contains("label: stage\nchoice: ") && modify.contains(" modify="), modify);
		assertTrue(remove.contains(" course=History stage=active_uc remove=") && !remove.contains("label: stage"), remove);
	}

	@Test
	void requestBasicTabOffersTheIllChoicesOnlyInReview() throws Exception {
		String screen = "Screens.workflows.Requestwfs.BasicTab";
		String review = draw(screen, "Wizards.workflows.Requestwfs.ReviewILLRequestState", "--", "false");
		String delete = draw(screen, "Wizards.workflows.Requestwfs.DeleteRequestState", "--", "false");
		String create = draw(screen, "Wizards.workflows.Requestwfs.CreateRequestState", "--", "false");
		assertTrue(review.contains("button: submit_request_cs\nbutton: reject_request_cs\nbutton: close_request_cs"), review);
		assertTrue(delete.startsWith("label: user_access_cs\nfield: ") && !delete.contains("submit_request_cs"), delete);
		assertTrue(create.startsWith("label: request_ID\nchoice: AUTO"), create);
	}
}
