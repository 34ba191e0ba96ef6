package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.PasswordFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * This screen will contain the item override screens.
 */
public class ItemOverrideScreen extends BasicScreen {
	

	/**Constructor ItemOverrideScreen
	 * @param exception An int that contains the exception value.
	 * @param calledFrom An int that contains the workflow that called the screen.
	 */
	public ItemOverrideScreen(int exception, int calledFrom) {
		super();
		this.exception = exception;
		this.calledFrom=calledFrom;
	}

	//---Instance variables
	/**Exceptions that apply to this screen*/
	private int exception;
	/**The workflow exception screen is called from.*/
	private int calledFrom;
	/**The data code of the override required by the screen.*/
	private String overrideCode=null;
	/**Let the client know that the screen spec requested was not implemented in Java.*/
	private boolean notImplemented=false;


	//---Screen constants
	/**constant for ItemSeenButton*/
	public static final int ITEM_SEEN_BUTTON = 0;
	/**constant for AddressButton*/
	public static final int ADDRESS_BUTTON = 1;

	/**
	 * Draws the screen based on the exception parameter passed in.
	 */
	protected void drawScreen(){
		// Each exception number selects one draw method, and that method decides which override
		// data code applies. Any value not listed falls to drawNotImplemented, which sets the flag
		// returned by getNotImplemented.
		switch(exception){
		case 18:
		case 560:
			drawNoRecircScreen();
			break;
		case 19:
			drawDoesNotCircScreen();
			break;
		case 141:
			drawRenewLimitScreen();
			break;
		case 145:
			drawDeskClosedScreen();
			break;
		case 230:
			drawSuspendOverrideScreen();
			break;
		case 238:
			drawNonchargeableItemScreen();
			break;
		case 252:
			drawHoldsBlockOverrideScreen();
			break;
		case 442:
			drawItemTypeLimitOverrideScreen();
			break;
		case 485:
			drawClearTransitScreen();
			break;
		// Exceptions 490 to 497 share the accountable screen. addOverrideReason tests the same
		// eight values for the receipt row, so keep both lists in step.
		case 490:
		case 491:
		case 492:
		case 493:
		case 494:
		case 495:
		case 496:
		case 497:
			drawAccountableOverrideScreen();
			break;
		case 792:
			drawDoRenewScreen();
			break;
		case 7703:
			drawUnseenLimitScreen();
			break;
		case 807:
			drawConfirmPiecesOverrideScreen();
			break;
		case 830:
		case 831:
			drawReserveChargeOverride();
			break;
		case 844:
			// Exception 844 reuses the desk-closed screen unless calledFrom is 28. In that case it
			// shows the not-implemented message and sets the flag instead.
			if (calledFrom == 28){
				drawNotImplemented();
			}
			else{
				drawDeskClosedScreen();
			}
			break;

		case 1090:
			drawLostOverrideScreen();
			break;
		case 18198:
			drawAvailableHoldsBlockOverrideScreen();
			break;
		default:
			drawNotImplemented();
		}

	}

	/**
	 * Draws the clear transit override screen message.
	 */
	private void drawClearTransitScreen() {
		addOverrideReason(78);
		addOverrideItemBlock();
		addOverrideField("Ob", "$<D624:3u>");
		return;
	
	}

	/**
	 * Draws the piece checkin override screen message.
	 */
	private void drawConfirmPiecesOverrideScreen() {
		addOverrideReason(78);
		addOverrideItemBlock();
		
		GroupBoxUnit gb = createGroupBox("",3);
		setAnchorGroupBox(gb, 17);
		addGroupBox(gb);
		StringBuffer strb = new StringBuffer("$<num_pieces:u3> ");
		strb.append(getSimpleData("I6"));
		addLabeledComponentToGroupBox(gb, "$<num_pieces:u3> ", 17, null, "I6", new ReadFieldUnit(5));
       
		// The override code becomes "OP" even when OP already has a value and no password field is
		// drawn.
		overrideCode = "OP";
		
		// A password field appears only while OP is missing, so an override that is already
		// supplied is not asked for again.
		if (missingRequiredSimpleData("OP")) {
			addLabeledComponentToGroupBox(gb, "$<override:3u>", 17, null, "OP", new PasswordFieldUnit(10, 10));
		}
		newline();
	}

		/**
		 * Draws the desk is closed override screen message.
		 */
		private void drawDeskClosedScreen() {
			addOverrideReason(80);
			addOverrideItemBlock();
			addOverrideField("OR", "$<checkout_limit_override:3u>");
			return;
		}

		/**
		 * Draws the suspend override screen message.
		 */
		private void drawSuspendOverrideScreen() {
			addOverrideReason(80);
			addOverrideItemBlock();
			addOverrideField("Og", "$<datacode_Og:3u>");
			return;

		}
	/**
	 * Draws the Do you want to renew this item for the user? - A/Q screen message.
	 */
	private void drawDoRenewScreen() {
		// This screen draws no item block and no override field, so overrideCode stays null here.
		addOverrideReason(77);
		
		if (isSimpleDataPresent("MA")) {
			LabelFieldUnit labtxt = createLabelField("$<do_you_want_to_renew_this_item_for_the_user>");
			setAnchorLabelField(labtxt, 10);
			addLabelField(labtxt);
			newline();
		}
		return;
	}


	/**
	 * Draws the Hold Block override screen message.
	 */
	private void drawHoldsBlockOverrideScreen() {
		addOverrideReason(78);
		addOverrideItemBlock();
		addOverrideField("Oe", "$<hold_block_override:3u>");
		return;

	}

	/**
	 * Draws the Avail Hold Block override screen message.
	 */
	private void drawAvailableHoldsBlockOverrideScreen() {
		addOverrideReason(78);
		addOverrideItemBlock();
		addOverrideField("Oq", "$<avail_hold_block_override:3u>");
		return;
	}

	/**
	 * Draws the Item Type Limit reached override screen message.
	 */
	private void drawItemTypeLimitOverrideScreen() {
		addOverrideReason(78);
		addOverrideItemBlock();
		addOverrideField("OK", "$<itemtype_limit_override:3u>");
		return;
	}


	/**
	 * Draws the User's renew limit has been reached override screen message.
	 */
	private void drawRenewLimitScreen() {
		addOverrideReason(78);
		addOverrideItemBlock();
		addOverrideField("Oa", "$<renew_limit_override:3u>");
		return;
	}
	
	/**
	 * Draws the User must view items override screen message.
	 */
	private void drawUnseenLimitScreen() {
		addOverrideReason(78);
		addOverrideItemBlock();
		addOverrideField("Om", "$<renew_unseen_items_override:3u>");
		return;
	}

	/**
	 * Draws the checkout accountability override screen message.
	 */
	private void drawAccountableOverrideScreen(){
		addOverrideReason(78);
		addOverrideItemBlock(); 
		
		// Only exception 490 with Op present takes Op as the override without drawing a field.
		// Otherwise overrideCode becomes OG only if OG data is present, and stays null if it is
		// not.
		if (exception == 490 && isSimpleDataPresent("Op")) { 
			overrideCode = "Op";
		}
		else {
			addOverrideField("OG", "$<checkout_permitted_override:u3>");
		}
		
		GroupBoxUnit gb = createGroupBox("",3);
		setAnchorGroupBox(gb,17);
		addGroupBox(gb);
		
		// Copy rows (gO, hM, hO) come first, then user rows (gj, hN, hP). Each row is drawn only
		// when its own code is present, so the box can stay empty.
		if (isSimpleDataPresent("gO")) {
			// A blank label line separates each accountability heading from what sits above it.
			LabelFieldUnit labf = createLabelFieldInGroupBox(gb,"  ");
			setAnchorLabelField(labf,17);
			addLabelField(labf);
			newlineToGroupBox(gb);
			labf = createLabelFieldInGroupBox(gb,"$<copy_accountability:u4>");
			setAnchorLabelField(labf,17);
			addLabelField(labf);
			newlineToGroupBox(gb);
			ReadFieldUnit rfu = new ReadFieldUnit(13);
			addLabeledComponentToGroupBox(gb, "$<classification:u3> ",17, null, "gO", rfu);
			setBalloonHelpPolicyDescriptionReadField(rfu,"CLRN");
			newlineToGroupBox(gb);
		}
		if (isSimpleDataPresent("hM")) {
			addLabeledComponentToGroupBox(gb, "$<acnt_access_restrictions:u3> ",
					17, null, "hM", new ReadVarlenFieldUnit(55,55));	
			newlineToGroupBox(gb);	
		}
		if (isSimpleDataPresent("hO")) {
			addLabeledComponentToGroupBox(gb, "$<need_to_know:u3> ",
					17, null, "hO", new ReadVarlenFieldUnit(55,55));				
			newlineToGroupBox(gb);
		}
		if (isSimpleDataPresent("gj")) {
			LabelFieldUnit labf = createLabelFieldInGroupBox(gb,"  ");
			setAnchorLabelField(labf,17);
			addLabelField(labf);
			newlineToGroupBox(gb);
			labf = createLabelFieldInGroupBox(gb,"$<user_accountability:u4>");
			setAnchorLabelField(labf,17);
			addLabelField(labf);
			newlineToGroupBox(gb);
			ReadFieldUnit rfu = new ReadFieldUnit(13);
			addLabeledComponentToGroupBox(gb, "$<clrnc:u3> ",17, null, "gj", rfu);
			setBalloonHelpPolicyDescriptionReadField(rfu,"CLRN");
			newlineToGroupBox(gb);		
		}
		if (isSimpleDataPresent("hN")) {
			addLabeledComponentToGroupBox(gb, "$<acnt_access_restrictions:u3> ",
					17, null, "hN", new ReadVarlenFieldUnit(55,55));	
			newlineToGroupBox(gb);	
		}
		if (isSimpleDataPresent("hP")) {
			addLabeledComponentToGroupBox(gb, "$<need_to_know:u3> ",
					17, null, "hP", new ReadVarlenFieldUnit(55,55));				
		}	
	}	

	/**
	 * Draws the No Recirc override screen message.
	 */
	private void drawNoRecircScreen(){
		addOverrideReason(78);
		addOverrideItemBlock();
		addOverrideField("Oc", "$<clear_charge_override:3u>");
			// Each call sets overrideCode only when its code is present. If both Oc and Od are
			// present, the later call wins and the code ends as "Od".
			addOverrideField("Od", "$<recirculate_override:3u>");
		return;
	}


	/**
	 * Draws the Nonchargeable Item screen message.
	 */
	private void drawNonchargeableItemScreen(){
		addOverrideReason(78);
		if (!missingRequiredSimpleData("UO")) {
			ReadFieldUnit reader = createReadField(20);
			setDatacodeReadField(reader, "UO");
			addReadField(reader);
			newline();
		}
		if (!missingRequiredSimpleData("UA")) {
			// The field width is the UA length plus one; for example, a 12-character value gives a
			// width of 13.
			ReadFieldUnit reader=createReadField(getSimpleData("UA").length()+1);
			setDatacodeReadField(reader, "UA");
			addReadField(reader);
			newline();
		}
		addOverrideItemBlock();
		addOverrideField("OL", "$<user_checkout_block_override:3u>");
		return;
	}

	/**
	 * Draws the reserve charge override screen message.
	 */
	private void drawReserveChargeOverride() {
		addOverrideReason(78);
		addOverrideItemBlock(); 
		addOverrideField("OO", "$<override:3u>");
		// If both OO and Of are present, overrideCode ends as "Of" because the later call wins.
		addOverrideField("Of", "$<override:3u>");
	}

	/**
	 * Draws the DoesNotCirc override screen message.
	 */
	private void drawDoesNotCircScreen() {
		addOverrideReason(78);
		addOverrideItemBlock();
		addOverrideField("OD", "$<noncirc_block_override:3u>");
		return;
	}


	/**
	 * Draws the Item Lost override screen message.
	 */
	private void drawLostOverrideScreen() {
		addOverrideReason(78);
		addOverrideItemBlock();
		addOverrideField("Oh", "$<item_lost_override:3u>");
		return;
	}

	/**
	 * Draws a message that the screen for this exception is not implemented.
	 */
	private void drawNotImplemented() {
		addOverrideReason(78);
		// For example, exception 999 shows "999 exception screen is not implemented".
		StringBuffer strb = new StringBuffer(Integer.toString(exception));
		strb.append(" exception screen is not implemented");
		addLabelField(createLabelField(strb.toString()));
		notImplemented = true;
		return ;
	}

	/**
	 * Draws the header line of the override screen and the reason that the override is necessary. 
	 * For the hold block exceptions, add the hold status lines that must show under the hold error message.
	 */
	private void addOverrideReason(int calledFrom) {
		// The header box, and the hold lines under it, are drawn only when MA is present. The
		// receipt row further down does not depend on MA.
		if (isSimpleDataPresent("MA")) {
			GroupBoxUnit outerGroupBox = createGroupBox("", 0);
			setExpandableGroupBox(outerGroupBox);
			addGroupBox(outerGroupBox);
	
			GroupBoxUnit innerGroupBox = createGroupBoxInGroupBox(outerGroupBox, "", 3);
			setExpandableGroupBox(innerGroupBox);
			addGroupBox(innerGroupBox);
			addLabelField(createLabelFieldInGroupBox(innerGroupBox, getSimpleData("MA")));
			newlineToGroupBox(outerGroupBox);
			
			//these circwfs include the HL and HM fields
			if ((exception==252) || (exception==18198)) {
				// check if there is a hold on the item
				if (!missingRequiredSimpleData("HL")) {
					// Hold lines are added only for exceptions 252 and 18198, and only when HL is
					// present.
					GroupBoxUnit innerGroup = createGroupBoxInGroupBox(outerGroupBox,"",3);
					setExpandableGroupBox(innerGroup);
					addGroupBox(innerGroup);
					GroupBoxUnit subGroupBox = createGroupBoxInGroupBox(innerGroup, "", 3);
					subGroupBox.setAnchor(18); 
					addGroupBox(subGroupBox);
					LabelFieldUnit lfu = createLabelFieldInGroupBox(subGroupBox, "$<item_now_being_held:u>");
					setAnchorLabelField(lfu, 17);
					addLabelField(lfu);
					newlineToGroupBox(subGroupBox);
					//added field for hold status field
					StringBuffer sb = new StringBuffer(getSimpleData("HL"));
					// HL and HM are joined by eight spaces into one read field; for example, "A"
					// and "B" give "A        B".
					sb.append("        ");
					sb.append(getSimpleData("HM"));
					ReadFieldUnit holdStatus = createReadFieldInGroupBox(subGroupBox, sb.toString());
					setGlossaryReadField(holdStatus, "Wizards.workflows.Circwfs.HoldUserGlossaryInfo");
					setAnchorReadField(holdStatus, 17);
					addReadField(holdStatus); 
					// HO is shown only when config _CFG_MULTI is "1", HO is present and HO differs
					// from FE.
					if(Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1") && (!missingRequiredSimpleData("HO")) && (!Clib.strEqual(getSimpleData("HO"),getSimpleData("FE")))){
						addLabeledComponentToGroupBox(subGroupBox, "$<at:3u>",17, null, "HO", new ReadFieldUnit(10));
					}
						//address button for the hold
						GroupBoxUnit topGroupBox = createGroupBoxInGroupBox(innerGroup, "", 3);
						topGroupBox.setAnchor(12); 
						setExpandableGroupBox(topGroupBox);
						addGroupBox(topGroupBox);
						// The caller recognises a press on this button by ADDRESS_BUTTON.
						addButton(createButtonInGroupBox(topGroupBox, ADDRESS_BUTTON, " $<addr:u> "));
				}
			}
		}
		
		// The receipt number row is limited to exceptions 490 to 497 and appears only when ga is
		// present.
		if(isSimpleDataPresent("ga") && (exception==490 || exception==491 || exception==492 || exception==493 || 
				exception==494 || exception==495 || exception==496 || exception==497)){
			newline();
			GroupBoxUnit gb = createGroupBox("",3);
			setAnchorGroupBox(gb, 17);
			addGroupBox(gb);
			addLabeledComponentToGroupBox(gb, "$<receipt_no:3u>", 17, null, "ga", new ReadFieldUnit(20));		
		}
	
		// This newline is always added, even when nothing above was drawn.
		newline();
	}

	/**
	 * All override screens have an item block at top with transit information if necessary.
	 */
	private void addOverrideItemBlock() {
		GroupBoxUnit itemBlockGB = createGroupBox("", 3);
		setExpandableGroupBox(itemBlockGB);
		setAnchorGroupBox(itemBlockGB, 17);
		addGroupBox(itemBlockGB);
		// The item block is given the calling workflow (calledFrom), not the exception number.
		addScreenBlock(createScreenBlockInGroupBox(itemBlockGB, new OverrideItemBlock(calledFrom)));
		newline();
	}
	/**
	 * @param strOvrCode The 2-character Val code for the appropriate override
	 * @param strDesc The Description of the override
	 */
	private void addOverrideField(String strOvrCode, String strDesc) {
		// If the code is absent, nothing is drawn and overrideCode keeps its earlier value. If it
		// is present, the code is taken, but a password field is offered only when the current
		// value is null or empty.
		if (isSimpleDataPresent(strOvrCode)) {
			overrideCode = strOvrCode;
			String strCurrentValue = getSimpleData(strOvrCode);
			if ((strCurrentValue == null) || (Clib.strEqual(strCurrentValue, ""))){
				GroupBoxUnit gb = createGroupBox("",3);
				setAnchorGroupBox(gb,17);
				addGroupBox(gb);
				addLabeledComponentToGroupBox(gb, strDesc, 17, null, strOvrCode, new PasswordFieldUnit(10,10));
			}
			newline();
		}
		return;
	}
	
	/**
	 * @return The two character override type that is required for the duration of the circ function.
	 */
	 public String getOverrideCode() {
		 // This is null when no override code applied, as on the renew prompt or the
		 // not-implemented screen.
		 return overrideCode;
	 }

	 /**
	  * @return Indicates whether or not the circ function requested has been implemented in Java.
	  */
	 public boolean getNotImplemented() {
		 return notImplemented;
	 }
}
