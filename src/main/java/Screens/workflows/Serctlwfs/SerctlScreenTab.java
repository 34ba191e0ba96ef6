/*
 * Base block for the Serctl tabs that show a table. drawScreen reads the action from a
 * SerctlStateObject state and hands drawing to drawNonEditable or drawEditable, which subclasses
 * fill in. Subclasses then call drawImageButton, whose image comes from buttonImagesMap and whose
 * balloon text getBalloonHelp picks from the button id and the tab number given to the
 * constructor. drawImageButton and isModifyMode read the action left by the latest drawScreen, or
 * -1 before it has run.
 */
package Screens.workflows.Serctlwfs;

import Wizards.workflows.Serctlwfs.SerctlCreateState;
import Wizards.workflows.Serctlwfs.SerctlStateObject;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.subroutine.Clib;

import java.util.HashMap;

/**
 * The common JavaBean class for Serctl tabs containing a table.
 *
 */
abstract class SerctlScreenTab extends ScreenBlock
{
	/**
	 * Tab number matched in getBalloonHelp; for example, 15 picks routing texts and 6 picks
	 * distribution texts.
	 */
	private int tab;
    private boolean bAddPadding = true;

    /**
     * Starts at -1 and keeps its last value when the state is not a SerctlStateObject.
     */
    protected int action = -1;	
    public static int numberOfRows = 7;
    
    /****************/
    /* Constructors */
    /****************/

    public SerctlScreenTab(int tab)
    {
        // Delegates with padding turned on.
        this(tab, true);
    }

    public SerctlScreenTab(int tab, boolean addPadding)
    {
		super(addPadding);
		this.tab = tab;
    }

    /**************************************************************/
    /* ScreenBlock methods overridden from ScreenBlock and statics */
    /**************************************************************/

    protected void drawScreen()
    {
		// Only a SerctlStateObject supplies an action; any other state leaves the previous value,
		// which is -1 at first and draws through the default branch.
		if( state instanceof SerctlStateObject )
		{
			action = ( (SerctlStateObject) state).getAction();
			
		}

        // Actions 2 and 4 give the editable form; 1, 3, 5 and any other value, including -1, give
        // the non-editable one.
        switch (action)
        {
         case 1:	// display a non-editable form
         case 3:	// fall through to display
         case 5:	// fall through to display
			drawNonEditable();
            break;
         case 2:	// display an editable form
         case 4:	// fall through to display
			drawEditable();
            break;
		  
         default:
			drawNonEditable();
            break;
        }
    }

    protected abstract void drawNonEditable();

    /**
     * Empty by default, so a subclass that does not override it draws nothing for actions 2 and 4.
     */
    protected void drawEditable()
    {
    }
  
    
    /**
     * Maps a button id, as a decimal string, to its image path. Only 504 to 508 and 510 are
     * listed, so any other id gets null from get.
     */
    protected static HashMap buttonImagesMap = new HashMap();
    static
    {
    	buttonImagesMap.put(Integer.toString(504), "Images/Menus/0sercre1.gif");
    	buttonImagesMap.put(Integer.toString(505), "Images/Menus/0sermod1.gif");
    	buttonImagesMap.put(Integer.toString(510), "Images/Menus/0serunr1.gif");
        buttonImagesMap.put(Integer.toString(506), "Images/Menus/0serrem1.gif");
        buttonImagesMap.put(Integer.toString(507), "Images/Menus/0serdup1.gif");
        buttonImagesMap.put(Integer.toString(508), "Images/Menus/0sertran1.gif");
	
   }


	/**
	 * Adds nothing when action is 1. Otherwise the button is added and then enabled or disabled by
	 * bEnabled. For example, SerctlRoutingTab with an empty Lr passes 505 and false, giving a
	 * disabled Modify button.
	 */
	protected void drawImageButton(GroupBoxUnit gu, int id, boolean bEnabled)
	{
		if (action != 1)
		{
			ImageButtonUnit imageButton = createImageButtonInGroupBox(gu, id, 
					(String)buttonImagesMap.get(Integer.toString(id)));
			String strImageButtonText = getBalloonHelp(id);
			setBalloonHelpImageButton(imageButton, strImageButtonText);
			imageButton.setAnchor(17);
			addImageButton(imageButton);
			imageButton.setEnabled(bEnabled);
		}
	}
   
	/**
	 * Returns null for any id outside 504 to 508 and 510, and for 504 or 506 when the tab has no
	 * case. For 505, any tab other than 15 or 6 falls back to the issue text. For tab 15 and id
	 * 506 the result is "$<remove_routings_btn>".
	 */
	private String getBalloonHelp(int nButtonIndex)
	{
		String strImageButtonText = null;
		switch (nButtonIndex)
		{
			case (504):
				switch (tab)
				{
					case (9):
						strImageButtonText = "$<create_a_serial_holdings_record>";
						break;
					case (7):
						strImageButtonText = "$<create_prediction_btn>";
						break;
					case (4):
						strImageButtonText = "$<create_claim_btn>";
						break;
					case (15):
						strImageButtonText = "$<create_routing_btn>";
						break;
					case (14):
						strImageButtonText = "$<create_receipt_btn>";
						break;
					case (6):
						strImageButtonText = "$<create_dist_btn>";
						break;
				}
				break;
			case (505):
				switch (tab)
				{
					case (15):
						strImageButtonText = "$<modify_rtng_btn>";
						break;
					case (6):
						strImageButtonText = "$<modify_dist_btn>";
						break;
					default:
						strImageButtonText = "$<modify_issue_btn>";
						break;
				}
				break;
			case (510):
				strImageButtonText = "$<unreceive_issues_btn>";
				break;
			case (506):
				switch (tab)
				{
					case (9):
						strImageButtonText = "$<remove_a_serial_holdings_record>";
						break;
					case (7):
						strImageButtonText = "$<remove_predictions_btn>";
						break;
					case (4):
						strImageButtonText = "$<remove_claims_btn>";
						break;
					case (15):
						strImageButtonText = "$<remove_routings_btn>";
						break;
					case (14):
						strImageButtonText = "$<delete_unreceive_issues_btn>";
						break;
					case (6):
						strImageButtonText = "$<remove_dists_btn>";
						break;
				}
				break;
			case (507):
				strImageButtonText = "$<duplicate_routings_btn>";
				break;
		      case (508):
					strImageButtonText = "$<transfer_routings_btn>";
				 break;
		}
		return strImageButtonText ;
	}

	/**
	 * The parameter gu is replaced by a new inner box, so both buttons go in that box inside the
	 * caller's box. Back is enabled only when data ci is "Y" and list LQ has rows; forward follows
	 * the same rule with ch.
	 */
	protected void drawBrowseButtons(GroupBoxUnit gu)
	{
		int iColId = 0;
		gu = createGroupBoxInGroupBox(gu, null, 3);
		setAnchorGroupBox(gu, 13);
		addGroupBox(gu);
	        
		ImageButtonUnit ibu = createImageButtonInGroupBox(gu, 503, "Images/Left.gif");
		setBalloonHelpImageButton(ibu, "$<G14:c>");
		addImageButton(ibu);
		ibu.setEnabled(Clib.strEqual(getSimpleData("ci"), "Y") && ! isListEmpty("LQ"));
	        
		ibu = createImageButtonInGroupBox(gu, 502, "Images/Right.gif");
		setBalloonHelpImageButton(ibu, "$<browse_forward:c>");
		addImageButton(ibu);
		ibu.setEnabled(Clib.strEqual(getSimpleData("ch"), "Y")&& ! isListEmpty("LQ"));
		
		newline();
	}
	
	/**
	 * True for action 4. Otherwise it is true only for a SerctlCreateState that reports
	 * isControlCreated. For example, action 2 under a plain SerctlStateObject gives false.
	 */
	protected boolean isModifyMode()
	{
		boolean bModifyMode = (action == 4);
		if ((bModifyMode == false) && (state instanceof SerctlCreateState))
		{
			bModifyMode = ((SerctlCreateState)state).isControlCreated();
		}
		return bModifyMode;
	}
}
