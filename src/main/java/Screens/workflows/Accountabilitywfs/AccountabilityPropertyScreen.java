/*
 * A property screen whose behaviours, helpers and defaults sections each place one screen block in
 * the center area. The helpers block pairs a checkbox bound to "wl" with a button that
 * DisableButton keeps disabled while "wl" is "N" or absent. The defaults block always shows the
 * item lookup preferences. Only when the screen is built with the accountability-settings flag set
 * does it add classification, access-restriction and need-to-know default frames, stacked in one
 * outer group box.
 */
package Screens.workflows.Accountabilitywfs;

import Screens.shared.PropertyScreen;

import Wizards.workflows.Gadgets.FixedDateWithTodayForAcq;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class AccountabilityPropertyScreen extends PropertyScreen
{
    /**
     * Button id passed to createButtonInGroupBox for the bibliographic description helper.
     */
    public static final int DISPLAYBIBDESC_BUTTON = 1;
    public static final int BUTTON_ITEM_LOOKUP_HELPER = 2;
    /**
     * Set once in the constructor and read by DefaultsTab to decide whether the extra default
     * frames are drawn.
     */
    protected boolean accountabilitySettings = false; 

    /**
     * The no-argument form leaves accountability settings off, so its defaults tab shows only the
     * lookup preferences.
     */
    public AccountabilityPropertyScreen()
    {
    	this(false);
    }
    
    public AccountabilityPropertyScreen(boolean bAcntSettings)
    {
    	// Clears the inherited option for both constructors, because the no-argument one delegates
    	// here.
    	includeAlwaysOption = false;
    	accountabilitySettings = bAcntSettings;
    }
    
    protected void drawBehaviors()
    {
        addCenterBlock(new AccountabilityBehaviorsTab());

    }
    
    protected void drawHelpers()
    {
        addCenterBlock(new HelpersTab());
    }
    
    protected void drawDefaults()
    {
    	addCenterBlock(new DefaultsTab());
    }
    
    public class HelpersTab extends ScreenBlock
    {
        protected void drawScreen()
        {
            CheckBoxUnit cb = null;
            ButtonUnit bu = null;

            GroupBoxUnit gbBibliographicDescription = null;
            gbBibliographicDescription = createGroupBox(null, 3);
            addGroupBox(gbBibliographicDescription);

            // The checkbox and the button's disable rule share the data code "wl", so the button's
            // state follows this checkbox's value.
            cb = createCheckBoxInGroupBox(gbBibliographicDescription, "N");
            setDatacodeCheckBox(cb, "wl");
            cb.setAnchor(17);
            setTransparentCheckBox(cb);
            addCheckBox(cb);

            bu = createButtonInGroupBox(gbBibliographicDescription, DISPLAYBIBDESC_BUTTON, "$<display_bibliographic_description_helper>");
            setExpandableButton(bu);
            setDisableIfButton(bu, new DisableButton("wl"));
            addButton(bu);
            newlineToGroupBox(gbBibliographicDescription);
        }
    }
    
    /**
     * Only the data code is kept; the value is fetched again on every disable() call rather than
     * stored.
     */
    public class DisableButton implements DisableComparator
    {
        private String dataCode;

        public DisableButton(String str)
        {
            dataCode = str;
        }

        public boolean disable()
        {
            String value = getSimpleData(dataCode);

            // Returns true for "N" or for no value. Any other value, such as "Y", leaves the
            // button enabled.
            return Clib.strEqual(value, "N") || value == null;
        }
    }
    
    public class DefaultsTab extends ScreenBlock
    {
    	protected void drawScreen()
        {
    		// The lookup preferences come first on every defaults tab, and the newline puts any
    		// optional frames on the following rows.
    		addScreenBlock(createScreenBlock(new AccountabilityItemLookupPreferencesBlock()));
    		newline(); 
    		
    		if ( accountabilitySettings )
        		drawAccontabilityDefaults();    		    		
        }
    	
    	/**
    	 * Each of the three frames is an expandable titled box holding an untitled content box. A
    	 * newline on the outer box follows each frame so the frames stack.
    	 */
    	private void drawAccontabilityDefaults()
        {    		
    		//Outer groupbox stacking the default frames vertically
    		GroupBoxUnit gbPart1 = null;
            gbPart1 = createGroupBox(null, 3);
            setAnchorGroupBox(gbPart1, 17);
            setExpandableGroupBox(gbPart1);
            addGroupBox(gbPart1);
    		
            //create the classification defaults frame
    		GroupBoxUnit gbClassificationDefaults = null;
    		gbClassificationDefaults = createGroupBoxInGroupBox(gbPart1, "$<D600>",0);
    		setAnchorGroupBox(gbClassificationDefaults, 17);
    		setExpandableGroupBox(gbClassificationDefaults);
    		addGroupBox(gbClassificationDefaults);
    		
    		//create internal groupbox of classification defaults
    		GroupBoxUnit gbClassificationDefaultsContent = null;
    		gbClassificationDefaultsContent = createGroupBoxInGroupBox(gbClassificationDefaults,null,3);
    		setAnchorGroupBox(gbClassificationDefaultsContent, 17);
    		addGroupBox(gbClassificationDefaultsContent);
    		
    		//add classification fields
    		addLabeledComponentToGroupBox(gbClassificationDefaultsContent,"$<classification:3u>",17,null,"gE",new VerifyFieldUnit(stack,"*CLRN",10));
    		newlineToGroupBox(gbClassificationDefaultsContent);
    		addLabeledComponentToGroupBox(gbClassificationDefaultsContent,"$<P95:3u>",17,null,"hm",new VerifyFieldUnit(stack,"*CLRN",16));
    		
    		newlineToGroupBox(gbPart1);
    		
    		//create the access restriction defaults frame
    		GroupBoxUnit gbAccessRestrictionsDefaults = null;                            
    		gbAccessRestrictionsDefaults = createGroupBoxInGroupBox(gbPart1, " $<acnt_access_restrictions:u> ",0);
    		setAnchorGroupBox(gbAccessRestrictionsDefaults, 17);
    		setExpandableGroupBox(gbAccessRestrictionsDefaults);
    		addGroupBox(gbAccessRestrictionsDefaults);
    		
    		//create internal groupbox of restriction defaults
    		GroupBoxUnit gbAccessRestrictionsDefaultsContent = null;
    		gbAccessRestrictionsDefaultsContent = createGroupBoxInGroupBox(gbAccessRestrictionsDefaults,null,3);
    		setAnchorGroupBox(gbAccessRestrictionsDefaultsContent, 17);
    		addGroupBox(gbAccessRestrictionsDefaultsContent);
    		
    		// The restriction default is stored in "hA", the same code that the read-only
    		// restrictions tab reads from each list entry.
    		addLabeledComponentToGroupBox(gbAccessRestrictionsDefaultsContent,"$<acnt_access_restriction:3u>",17,null,"hA",new VerifyFieldUnit(stack,"*RSTR",10,true));
    		
    		// The review-date input reuses the NEVER/TODAY valid values, is switched to upper
    		// case, gets a FixedDateWithTodayForAcq gadget and stores its value in "wv".
    		WriteFieldUnit fieldReviewDate = new WriteFieldUnit(10,10);
    		setValidWriteField(fieldReviewDate, "+$<never>;NEVER|+$<today_uc>;TODAY|", SINGLE_STRING);
    		addLabeledComponentToGroupBox(gbAccessRestrictionsDefaultsContent,"$<review_date:3u>",17,null,"wv",fieldReviewDate);	    		    	    		
    		upperCaseWriteField(fieldReviewDate);    		
    		setGadgetWriteField(fieldReviewDate, new FixedDateWithTodayForAcq());
    		
    		newlineToGroupBox(gbPart1);
    		    		
    		//create the need-to-know defaults frame
    		GroupBoxUnit gbNeedToKnowDefaults = null;                            
    		gbNeedToKnowDefaults = createGroupBoxInGroupBox(gbPart1, "$<D673>",0);
    		setAnchorGroupBox(gbNeedToKnowDefaults, 17);
    		setExpandableGroupBox(gbNeedToKnowDefaults);
    		addGroupBox(gbNeedToKnowDefaults);
    		
    		//create internal groupbox of needtoknow defaults
    		GroupBoxUnit gbNeedToKnowDefaultsContent = null;
    		gbNeedToKnowDefaultsContent = createGroupBoxInGroupBox(gbNeedToKnowDefaults,null,3);
    		setAnchorGroupBox(gbNeedToKnowDefaultsContent, 17);
    		addGroupBox(gbNeedToKnowDefaultsContent);    		
    		
    		// Mirrors the restriction frame, with "*NDTK" stored in "hH" and the review date
    		// stored in "ww" instead of "wv".
    		addLabeledComponentToGroupBox(gbNeedToKnowDefaultsContent,"$<need_to_know_cs:3u>",17,null,"hH",new VerifyFieldUnit(stack,"*NDTK",10,true));
    		
    		WriteFieldUnit fieldReviewDate2 = new WriteFieldUnit(10,10);
    		setValidWriteField(fieldReviewDate2, "+$<never>;NEVER|+$<today_uc>;TODAY|", SINGLE_STRING);    		
    		addLabeledComponentToGroupBox(gbNeedToKnowDefaultsContent,"$<review_date:3u>",17,null,"ww",fieldReviewDate2);
    		upperCaseWriteField(fieldReviewDate2);
    		setGadgetWriteField(fieldReviewDate2, new FixedDateWithTodayForAcq());
    		
    		newlineToGroupBox(gbPart1);    		
        }
    }
}
