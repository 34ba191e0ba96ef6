package Screens.workflows.Fundwfs;

import Wizards.workflows.Circwfs.PolicyDescGlossary;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;

/**
* ScreenBlock for the shared glossary screen for fund inquiries
*/

public class BasicInfoGlossaryBlock extends ScreenBlock{

	/** the MAX_NAME_LENGTH is used to set the length of  name read field */
	public static int MAX_NAME_LENGTH = 50;
	
	/** the MAX_ACCOUNTID_LENGTH is used to set the length of account id read field */
	public static int MAX_ACCOUNTID_LENGTH = 20;
	
	/** the entry of the list record */
	private DataList entry = null;
	
	/**
	 * Never assigned in this class; addLevel creates its own read fields.
	 */
	ReadFieldUnit policyReadField; 
  
   /** creates a new BasicInfoGlossaryBlock 
		@param entry the DataList record shown in the screen.  Can be null, 
		in which case the simple data is shown 
	*/
   public BasicInfoGlossaryBlock(DataList entry) {
      // A null entry makes every field read simple data instead of list entry data.
      this.entry = entry;
   }

   private void addLabel(String labelString) {
		LabelFieldUnit label = createLabelField(labelString);
		label.setAnchor(17);
      addLabelField(label);
	}
	
	/**
	 * Adds a label and a read-only level value with a glossary that describes the value under the
	 * given policy category.
	 */
	private void addLevel(String labelString, String datacode, String category) {
		addLabel(labelString);
		String valueString;
		ReadFieldUnit policy = createReadField(10);
		// The glossary needs the current value, so it is read from the same source the field is
		// bound to.
		if (entry == null) {
			setDatacodeReadField(policy, datacode);
			valueString = getSimpleData(datacode);
		} else {
			setEntryCodeReadField(policy, entry, datacode);
			valueString = getEntryData(entry, datacode);
		}
      addReadField(policy);
      setGlossaryReadField(policy, new PolicyDescGlossary(category, valueString));
	}
	
	private void insertSpace() {
		ReadFieldUnit space = createReadField(2);
		setExpandableReadField(space);
		addReadField(space);
	}

   /**
    * Name and account ID fields are sized to their current text, capped at MAX_NAME_LENGTH and
    * MAX_ACCOUNTID_LENGTH.
    */
   protected void drawScreen() {  
		// Stays 0 when the name is null; the account ID field then reuses the name width if its
		// own value is null too.
		int max = 0;
      String fundString;

      addLabeledComponent("$<fundID:3u>", 17, entry, "AC", 
         new ReadFieldUnit(20));
      newline();
		
		if (entry == null) {
			fundString = getSimpleData("AM");
		} else {
			fundString = getEntryData(entry, "AM");
		}
		if (fundString != null) {
			max = fundString.length();
			// Example: a 73 character name gives a 50 wide field.
			if (max > MAX_NAME_LENGTH) {
				max = MAX_NAME_LENGTH;
	      }
		}

      addLabeledComponent("$<name:3u>", 17, entry, "AM", 
         new ReadFieldUnit(max));
      newline();
		
		if (entry == null) {
			fundString = getSimpleData("Ad");
		} else {
			fundString = getEntryData(entry, "Ad");
		}

      if (fundString != null) {
      	max = fundString.length();
			if (max > MAX_ACCOUNTID_LENGTH) {
				max = MAX_ACCOUNTID_LENGTH;
			}
		}
      addLabeledComponent("$<P18:3u>", 17, entry, "Ad", 
          new ReadFieldUnit(max));
      newline();

		// Levels are laid out two per row with a spacer label between them.
		addLevel("$<P570:3L>", "AJ", "FLV1");
		addLabel("   ");
		addLevel("$<P571:3L>", "AI", "FLV2");
		newline();
		addLevel("$<P572:3L>", "AK", "FLV3");
		addLabel("   ");
		addLevel("$<P573:3L>", "AL", "FLV4");
		newline();
   }

}
