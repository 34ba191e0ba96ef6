package Screens.workflows.Reservewfs;

import Screens.workflows.Circwfs.BasicItemBlock;

import Wizards.workflows.Circwfs.PolicyDescGlossary;
import Wizards.workflows.Gadgets.CalendarWithNever;
import Wizards.workflows.Reservewfs.GenericPolicyGlossary;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * The <code>BasicTab</code> displays the basic reserve fields on the
 * desktop reserve screen.
 *
 */
public class BasicTab extends ReserveTab
{

  /**
   * Composes the <code>BasicTab</code> for editing a reserve.
   */
  protected void drawEditReserveScreen()
  {
    // Set local variables
    GroupBoxUnit groupBox   =  null;
    WriteFieldUnit WriteField;
    VerifyFieldUnit VerifyField;


    // Add the basic item block
    addScreenBlock(createScreenBlock(new BasicItemBlock(false)));

    // Create a new groupbox
    groupBox = createGroupBox(null, 3);
    setGridSizeGroupBox(groupBox, 1, 1);

    // Add the GroupBox as a child of the screen
    addGroupBox(groupBox);

    // Add a new line to the page
    newlineToGroupBox(groupBox);

    // Add the reserve desk to the upper panel.
    addGlossaryFieldInGroupBox(groupBox, "$<rsv_desk:3u>", 20, "RJ",
			       (new GenericPolicyGlossary(getSimpleData("RJ"), "RSRV")));

    // Add a new line to the page
    newlineToGroupBox(groupBox);


    // Add the placed date to the page
    addLabeledComponentToGroupBox(groupBox, "$<placed:3u>", 17, null, "RG",
        new ReadFieldUnit(getFieldLength("RG")));

    // Add a new line to the page
    newlineToGroupBox(groupBox);

    // Display the circulation rule.
    VerifyField = new VerifyFieldUnit(stack, "*CIRC", 16, true);
    // The rule list comes from the CIRC policies on the stack, and entries are forced to upper
    // case to match the stored policy names.
    upperCaseVerifyField(VerifyField);
    addLabeledComponentToGroupBox(groupBox, "$<circ_rule:3u>", 17, null,
				  "RE",
				  VerifyField);

    // Expired Date Screen
    WriteField = new WriteFieldUnit(12, 12);
    upperCaseWriteField(WriteField);
    // Only the words NEVER and TODAY are accepted as text besides a date; the calendar gadget
    // added below offers the same NEVER choice.
    setValidWriteField(WriteField, "+$<never>;NEVER|+$<today_uc>;TODAY",
                       SINGLE_STRING);
    // The label comes from expiresDateLabel() in the edit screen, while the display screen uses
    // the fixed "$<expires:3u>" key.
    addLabeledComponentToGroupBox(groupBox, expiresDateLabel(), 17, null, "RH",
				  WriteField);

    // Associate a gadget with the write field
    setGadgetWriteField(WriteField, new CalendarWithNever());


    // Add a new line to the page
    newlineToGroupBox(groupBox);

    // Display alternate circulation rules
    altCirculationRules(groupBox);

    // Add the copies needed to the page
    addLabeledComponentToGroupBox(groupBox, "$<copies_needed:3u>", 17, null, "RW",
        new WriteFieldUnit(5,4));

    // Add the auto-select copies to the page
    addLabeledComponentToGroupBox(groupBox, "$<auto_sel_copies:3u>", 17, null,
        "RX",
        new CheckBoxUnit("N"));

    // Add a new line in the groupBox
    newlineToGroupBox(groupBox);

    // Display the reserve flags
    // Status
    VerifyField = new VerifyFieldUnit(stack,
                                     "+$<dormant_uc>;DORMANT|"           +
                                     "+$<return_uc>;RETURN|"             +
                                     "+$<collect_uc>;COLLECT|"           +
                                     "+$<current_uc>;CURRENT",
                                     16, false);
    // Status may only be one of the four listed words, DORMANT, RETURN, COLLECT or CURRENT,
    // entered in upper case.
    upperCaseVerifyField(VerifyField);
    addLabeledComponentToGroupBox(groupBox, "$<status:3u>", 17, null,
                                  "RV",
                                  VerifyField);

    // Keep at desk
    addLabeledComponentToGroupBox(groupBox, "$<keep_at_desk:3u>", 17, null,
				  "RY",
                                  new CheckBoxUnit("N"));
    // Two line breaks in a row leave a blank row before the booking profile.
    newlineToGroupBox(groupBox);



    // Add a new line in the groupBox
    newlineToGroupBox(groupBox);

    // Associate a booking profile with this reserve
    bookingProfile(groupBox);

  }

  /**
   * Composes the <code>BasicTab</code> for displaying a reserve.
   */
  protected void drawDisplayReserveScreen()
  {
    // Set local variables
    GroupBoxUnit groupBox = null;
    ReadFieldUnit ReadField;

    // Add the basic item block
    addScreenBlock(createScreenBlock(new BasicItemBlock(false)));

    // Create a new groupbox
    groupBox = createGroupBox(null, 3);
    setGridSizeGroupBox(groupBox, 1, 1);

    // Add the GroupBox as a child of the screen
    addGroupBox(groupBox);

    // Add a new line to the page
    newlineToGroupBox(groupBox);

    // Add the reserve desk to the upper panel.
    ReadField = new ReadFieldUnit(getFieldLength("RJ"));
    addLabeledComponentToGroupBox(groupBox, "$<rsv_desk:3u>", 17, null, "RJ",
                                  ReadField);
    // Associate the description with the reserve desk.
    setGlossaryReadField(ReadField,
                         (new PolicyDescGlossary("RSRV", getSimpleData("RJ"))));

    // Add a new line to the page
    newlineToGroupBox(groupBox);
    // This newline acts on the screen rather than the group box, so it adds spacing outside the
    // box.
    newline();

    // Add the placed date to the page
    addLabeledComponentToGroupBox(groupBox, "$<placed:3u>", 17, null, "RG",
        new ReadFieldUnit(getFieldLength("RG")));

    // Add the expired date to the page
    ReadField = new ReadFieldUnit(getFieldLength("RH"));
    // Stored NEVER and TODAY values are shown through their translated labels instead of the raw
    // words.
    setValidReadField(ReadField,"+$<never>;NEVER|+$<today_uc>;TODAY",
                      SINGLE_STRING);
    addLabeledComponentToGroupBox(groupBox, "$<expires:3u>", 17, null, "RH",
                                  ReadField);

    // Add a new line to the page
    newlineToGroupBox(groupBox);

    // Create the field to display the circ rule.
    ReadField = new ReadFieldUnit(getFieldLength("RE"));
    addLabeledComponentToGroupBox(groupBox, "$<circ_rule:3u>", 17, null,
				  "RE",
				  ReadField);
    // Associate the description with the circ rule field.
    setGlossaryReadField(ReadField, new PolicyDescGlossary("CIRC",
             getSimpleData("RE")));

    // Add a new line to the page
    newlineToGroupBox(groupBox);

    // Display alternate circulation rules
    altCirculationRules(groupBox);

    // Add the copies needed to the page
    addLabeledComponentToGroupBox(groupBox, "$<copies_needed:3u>", 17, null, "RW",
        new ReadFieldUnit(getFieldLength("RW")));

    // Add the auto-select copies to the page
    addLabeledComponentToGroupBox(groupBox, "$<auto_sel_copies:3u>", 17, null,
        "RX",
        new ReadFieldUnit(getFieldLength("RX")));

    newlineToGroupBox(groupBox);

    // Display the reserve flags.
    // Status
    addLabeledComponentToGroupBox(groupBox, "$<status:3u>", 17, null,
                                  "RV",
                                  new ReadFieldUnit(getFieldLength("RV")));

    // Display the keep at desk
    addLabeledComponentToGroupBox(groupBox, "$<keep_at_desk:3u>", 17, null,
				  "RY",
                                  new ReadFieldUnit(getFieldLength("RY")));

    // Add a new line in the groupBox
    newlineToGroupBox(groupBox);

    // Associate a booking profile with this reserve
    bookingProfile(groupBox);

    // Display information relating to reserve booking
    addLabeledComponentToGroupBox(groupBox, "$<total_charges:3u>", 17, null,
        "Rc",
        new ReadFieldUnit(10));
    // Total charges uses a fixed width of 10, while every other field here takes its width from
    // the field definition.
    addLabeledComponentToGroupBox(groupBox, "$<num_act_prep_reserves:3u>", 17,
        null, "RO",
        new ReadFieldUnit(getFieldLength("RO")));

    // Add a new line in the groupBox
    newlineToGroupBox(groupBox);

  }


  /**
   * Add a <code>LabelFieldUnit</code> to the screen and associate the glossary
   * object with the <code>LabelFieldUnit</code>'s dataModel when an object is
   * provided or data is present. This lets you add the
   * <code>LabelFieldUnit</code> to the <code>GroupBoxUnit</code> that you
   * want.
   *
   * @param groupBox the <code>GroupBoxUnit</code> to which to add the
   *                 <code>LabelFieldUnit</code>.
   * @param labelKey the label to place above the field (e.g "$<identifier>"
   * @param maxlen the maximum length to use for the field.
   * @param dataKey the key to the data.
   * @param filterObj the filter object to manage and access the glossary.
   */
  protected void addGlossaryFieldInGroupBox(GroupBoxUnit groupBox,
					    String       labelKey,
					    int          maxlen,
					    String       dataKey,
					    Object       filterObj)
  {
    // Local variables
    String s;

    // Get the data associated with the key
    s = " ";
    // When the required data is missing, s stays a single space so the label still has content and
    // the glossary check below can tell "no data" apart from real data.
    if (!missingRequiredSimpleData(dataKey))
    {
      // Get and truncate the data to the maximum length.
      s = getSimpleData(dataKey);
      // Data longer than maxlen is cut to its first maxlen characters; for maxlen 20 a
      // 25-character desk value keeps characters 0 to 19.
      if (s.length() > maxlen)
      {
	s = s.substring(0, maxlen);
      }
    }

    // Create the lable field.
    LabelFieldUnit labelField = new LabelFieldUnit(s);

    // Associate an object to access a glossary.
    if (filterObj != null || !Clib.strEqual(s, " "))
    {
      // Runs whenever a filter object is supplied, even if s is still the single-space
      // placeholder; with a null filter and real data it is still called, passing null.
      setGlossaryLabelField(labelField, filterObj);
    }
    // No data key is passed here, so the label shows only the text captured above and is not bound
    // to the reserve data.
    addLabeledComponentToGroupBox(groupBox, labelKey, 17, null, null,
				  labelField);
  }


  /**
   * Add the alternate circulation rules fields to the provided
   * <code>GroupBoxUnit</code>. The alternate circulation rules include:
   * <ul>
   * <li> The alternate rules to apply to reserve items
   * <li> The allow maunal circulation rules flag
   * </ul>
   *
   * @param groupBox the <code>GroupBoxUnit</code> to which the alternate
   *                 rules are to be added.
   */
  protected void altCirculationRules(GroupBoxUnit groupBox)
  {
    // Local variables
    ReadFieldUnit ReadField;
    // The display-type states below show read-only rows and only for data that is present; every
    // other state shows editable rows, and only when RI is present.
    VerifyFieldUnit VerifyField;

    // Find out if alternate rule / allow manual circ rules exists.

    if (Clib.strEqual(currentState,
		      "Wizards.workflows.Reservewfs.ReserveDisplayState") ||
	Clib.strEqual(currentState,
		      "Wizards.workflows.Reservewfs.ReserveRenewState") ||
	Clib.strEqual(currentState,
		      "Wizards.workflows.Reservewfs.ReserveRemoveState") ||
	Clib.strEqual(currentState,
		      "Wizards.workflows.Reservewfs.ReserveReceiveState") ||
	Clib.strEqual(currentState,
		      "Wizards.workflows.Reservewfs.ReserveIndividualState"))
    {
      // Display only data that exists
      if (isSimpleDataPresent("RN") || isSimpleDataPresent("RI"))
      {
	// Display the alt circ rules
	if (isSimpleDataPresent("RN"))
	{
	  // Display the alternate circulation rule
	  Object  filterObj = null;
	  ReadField = new ReadFieldUnit(getFieldLength("RN"));
	  addLabeledComponentToGroupBox(groupBox, "$<alt_circ_rule_s:3u>", 17,
					filterObj, "RN", ReadField);
	  setGlossaryReadField(ReadField, new PolicyDescGlossary("CIRC",
						    getSimpleData("RN")));
	}
	// Add an empty field (or just spacing) if no altCircRule exists.
	else if (isSimpleDataPresent("RI"))
	{
	  // This blank cell keeps the manual-rule flag in the same column whether or not an alternate
	  // rule exists.
	  addLabeledComponentToGroupBox(groupBox, "", 17, null,
					"",
					new ReadFieldUnit(getFieldLength("RI")));
	}

	// Display allow manual circ rules check-box
	if (isSimpleDataPresent("RI"))
	{
	  addLabeledComponentToGroupBox(groupBox, "$<allow_man_circ_rule:3u>", 17,
	                                null, "RI",
		  new ReadFieldUnit(getFieldLength("RI")));
	}

	// Add a new line in the groupBox
	newlineToGroupBox(groupBox);
      }
    }
    else if (isSimpleDataPresent("RI"))
    {
      // Alternate rule exists,
      if (isSimpleDataPresent("RN"))
      {
	// Display the field.
	Object  filterObj = null;
	// Editable states show the alternate rule only when RN already has a value, so a new alternate
	// rule cannot be added here.
	VerifyField = new VerifyFieldUnit(stack, "*CIRC", 16, true);
	upperCaseVerifyField(VerifyField);
	addLabeledComponentToGroupBox(groupBox, "$<alt_circ_rule_s:3u>", 17,
				      filterObj, "RN", VerifyField);
      }
      // Add an empty field (or just spacing) if no altCircRule exists.
      else
      {
	// This blank placeholder holds the column position when there is no alternate rule.
	addLabeledComponentToGroupBox(groupBox, "", 17, null,
				      null,
				      new ReadFieldUnit(" "));
      }


      // Allow manual circulation rules check-box
      addLabeledComponentToGroupBox(groupBox, "$<allow_man_circ_rule:3u>", 17, null,
            "RI", new CheckBoxUnit("N"));

      // Add a new line in the groupBox
      newlineToGroupBox(groupBox);
    }
  }


  /**
   * Add the reserve booking profile. The behavior on this field is different
   * between display reserve and edit reserve.
   *   - When editing a reserve, provide the full list of booking profiles,
   *     allowing for an update to the current value.
   *   - When displaying a reserve, just display the current value of the
   *     booking profile as a read-only field.
   *
   * Only display the booking profile item if booking is enabled
   * for the configuration option AND the system option in usersv_global.
   *
   * @param groupBox the <code>GroupBoxUnit</code> to which the
   *                   booking profile will be added.
   */
  protected void bookingProfile(GroupBoxUnit groupBox)
  {
    // Local variables
    Object filterObj  = null;

    // Booking must be enabled by both the configuration and system options.
    if (Clib.strEqual(ConfigLib.getConfig("_CFG_BOOKING"), "1") &&
        Clib.strEqual(ConfigLib.getSystem("usersvbooking_global"), "Y"))
    {
      // If displaying reserve, show current value
      if (Clib.strEqual(currentState,
                        "Wizards.workflows.Reservewfs.ReserveDisplayState"))
      {
          // Booking profile is a **read only** field.
          addLabeledComponentToGroupBox(groupBox, "$<booking_profile:3u>", 17,
              filterObj, "bW",
              new ReadFieldUnit(getFieldLength("bW")));
          // Only the display state ends the row here; the edit branch leaves the row open for the
          // caller.
          newlineToGroupBox(groupBox);
      }
      else
      {
	  // Value can be updated (booking profile verify field).
	  VerifyFieldUnit CourseListVerifyField = new VerifyFieldUnit(stack,
								      "*BKIN:0", 16);
	  // The BKIN list with the ":0" suffix supplies the booking profile choices; setEditable lets
	  // the user type a value as well as pick one.
	  upperCaseVerifyField(CourseListVerifyField);
	  CourseListVerifyField.setEditable();
	  addLabeledComponentToGroupBox(groupBox, "$<booking_profile:3u>", 17,
					filterObj, "bW",
					CourseListVerifyField);
      }
    }
  }

}
