/*
 * Lays out the standalone session property screen: drawDefaults puts one StandaloneSessionBlock in
 * the centre, and its drawScreen adds label-and-input rows for user access, library, log date and
 * time, default due date and log directory, each input bound to a data code. Two optional groups
 * follow: barcode validation settings when _CFG_BARCODE_VALIDATION is configured to "2", and a
 * dump date area when a dumpdate file exists under Configure. The barcode group parses the BARL
 * and BARC policies into the block's stack and stores two comma-separated lists under wh and wk,
 * the second derived from the first.
 */
package Screens.shared;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.Calendar;
import com.sirsi.platform.builtin.gadgets.Wizards.TimeWizard;
import com.sirsi.platform.communication.CommunicationException;
import com.sirsi.platform.communication.Response;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.FileLib;
import com.sirsi.platform.subroutine.ScanToken;
import com.sirsi.platform.verifylist.VerifyEntry;
import com.sirsi.platform.verifylist.VerifyListFile;
import com.sirsi.workflows.configuration.UserStatusDumpDate;

/**
 * Standalone Property Screen
 */
public class StandaloneSessionScreen extends BasicSessionScreen {
	
	/**
	 * Override drawDefaults() method to display the Standalone Session
	 * Property Screen block.
	 */
	@Override
	protected void drawDefaults() {
		addCenterBlock(new StandaloneSessionBlock());
	}

	//
	// Inner Block Class
	//
	class StandaloneSessionBlock extends ScreenBlock {
		protected void drawScreen() {
			
			// User access
			LabelFieldUnit field = createLabelField("$<user_access:u3>");
			// Every row repeats one pattern: add the label, add the anchored input, then call
			// newline so the next pair starts a fresh row.
			setAnchorLabelField(field, 13);
			addLabelField(field);

			VerifyFieldUnit verify = createVerifyField("*UACS", 10);
			setDatacodeVerifyField(verify, "FF");
			setAnchorVerifyField(verify, 17);
			addVerifyField(verify);
			newline();

			// Library
			field = createLabelField("$<library:u3>");
			setAnchorLabelField(field, 13);
			addLabelField(field);

			verify = createVerifyField("*LIBR", 10);
			setAnchorVerifyField(verify, 17);
			setDatacodeVerifyField(verify, "FE");
			addVerifyField(verify);
			newline();
			
			// Log Date
			field = createLabelField("$<D156:u3>");
			setAnchorLabelField(field, 13);
			addLabelField(field);

			WriteFieldUnit logDate = createWriteField(10, 10);
			setDatacodeWriteField(logDate, "wb");
			setGadgetWriteField(logDate, new Calendar());
			setAnchorWriteField(logDate, 17);
			addWriteField(logDate);
			newline();

			// Log time
			field = createLabelField("$<D159:u3>");
			setAnchorLabelField(field, 13);
			addLabelField(field);

			WriteFieldUnit logTime = createWriteField(5, 5);
			setDatacodeWriteField(logTime, "wd");
			setAnchorWriteField(logTime, 17);
			setGadgetWriteField(logTime, new TimeWizard());
			addWriteField(logTime);
			newline();

			// Default Due Date
			field = createLabelField("$<default_due_date:3>");
			setAnchorLabelField(field, 13);
			addLabelField(field);

			WriteFieldUnit defaultDue = createWriteField(10, 10);
			setGadgetWriteField(defaultDue, new Calendar());
			setAnchorWriteField(defaultDue, 17);
			setDatacodeWriteField(defaultDue, "CF");
			addWriteField(defaultDue);
			newline();
			
			// Log Directory name
			field = createLabelField("$<log_directory:u3>");
			setAnchorLabelField(field, 13);
			addLabelField(field);

			WriteFieldUnit logDirectory = createWriteField(20, 256);
			// Unlike the date fields, this gadget is given by class name rather than as an
			// instance.
			setGadgetWriteField(logDirectory, "com.sirsi.platform.builtin.gadgets.Wizards.SelectDirectoryWizard");
			setAnchorWriteField(logDirectory, 17);
			setDatacodeWriteField(logDirectory, "wf");
			addWriteField(logDirectory);
			newline();
				
			// Skipped entirely unless barcode validation is configured to "2".
			if(ConfigLib.isConfigured("_CFG_BARCODE_VALIDATION", "2")){
				drawBarcodeValidationSettings();
				newline();
			}
									
		
			if (FileLib.fileExists("Configure", "dumpdate")) {
				drawDumpDate();
			}
		}
		

		/**
		 * Display the dump date area.
		 */
		private void drawDumpDate() {
			GroupBoxUnit group = createGroupBox(null, 3);
			// The group holds three rows: the message label, the dump date from
			// UserStatusDumpDate, and a checkbox on wg that starts at N.
			setGridSizeGroupBox(group, 2, 1);
			setAnchorGroupBox(group, 10);
			addGroupBox(group);

			// Message
			LabelFieldUnit field = createLabelFieldInGroupBox(group, "$<user_status_generated_on:3u>");
			setAnchorLabelField(field, 17);
			addLabelField(field);
			newlineToGroupBox(group);

			// Dump date
			field = createLabelFieldInGroupBox(group, UserStatusDumpDate.getDumpDate());
			setAnchorLabelField(field, 10);
			addLabelField(field);
			newlineToGroupBox(group);

			// Use user delinquent list file check box
			CheckBoxUnit box = createCheckBoxInGroupBox(group, "N");
			setDatacodeCheckBox(box, "wg");
			setAnchorCheckBox(box, 17);
			setLabelCheckBox(box, "$<use_user_delinquent_list_file:u>");
			addCheckBox(box);
		}

		/**
		 * getActiveBarcodeFormats must run before getActiveBarcodeFormatsTranslations, because the
		 * second turns the first's result into the displayed text.
		 */
		private void drawBarcodeValidationSettings() {

			GroupBoxUnit policyAreaGroup = createGroupBox(" $<barcode_val_policy> ", 0);
			setGridSizeGroupBox(policyAreaGroup, 2, 1);
			addGroupBox(policyAreaGroup);
			
			String value;
			// The checkbox starts at Y when nothing is stored under wj yet, and at N when any
			// value is stored there, whatever that value is.
			if(getSimpleData("wj") == null) {
				value = "Y";
			} else {
				value = "N";
			}
			
			CheckBoxUnit gatewayAvailableLabel = createCheckBoxInGroupBox(policyAreaGroup, value);
			setDatacodeCheckBox(gatewayAvailableLabel, "wj");
			setAnchorCheckBox(gatewayAvailableLabel, 17);
			setLabelCheckBox(gatewayAvailableLabel, "$<available:u>");
			addCheckBox(gatewayAvailableLabel);
			newlineToGroupBox(policyAreaGroup);

			LabelFieldUnit barFormatsLabel = createLabelFieldInGroupBox(policyAreaGroup, "$<barcode_list:3u>");
			setAnchorLabelField(barFormatsLabel, 13);
			addLabelField(barFormatsLabel);

			String scanTokenList = getActiveBarcodeFormats();
			// wh keeps the raw format list, while wk gets the translations, which the disabled
			// varlen field below shows read-only.
			setSimpleData("wh", scanTokenList);
			setSimpleData("wk", getActiveBarcodeFormatsTranslations(scanTokenList));
			
			VarlenFieldUnit varlenField = createVarlenFieldInGroupBox(policyAreaGroup, 40, 5000);
			setDatacodeVarlenField(varlenField, "wk");
			addVarlenField(varlenField);
			disableVarlenField(varlenField);

		}
		
		/**
		 * Joins with commas the ue values of rows in the BARL policy's Lp list, skipping rows
		 * whose uc or ue is missing or empty; rows (uc=1, ue=P), (uc empty, ue=Q), (uc=2, ue=R)
		 * give "P,R". A missing policy gives an empty string.
		 */
		private String getActiveBarcodeFormats(){
			StringBuffer buf = new StringBuffer();
			VerifyEntry entry = null; 
			Response response = null;
			ListData list = null;
			DataList row = null;
			SimpleData data = null;
			
	    	entry = VerifyListFile.retrievePolicy("BARL");
	    	if(entry != null) {
	        	response = new Response(entry.getResponse());
	        	
				try{
					// Parse the policy response into the stack
					if (entry.getType() == 1) {
						// Type 1 entries are parsed with true and all others with false; either
						// way the inherited stack is filled, and findlist reads from it next.
						response.parse(stack, true);
					}
					else {
						response.parse(stack, false);
					}
					
					list = stack.findlist("Lp");
					if(list != null){
						for(int i = 0; i < list.size(); i++){
							row = (DataList)list.get(i);
							data = row.finddata("uc");
							if((data == null) || (data.empty()) || (data.getData().length() <= 0)){
								continue;
							}
							data = row.finddata("ue");
							if((data == null) || (data.empty()) || (data.getData().length() <= 0)){
								continue;
							}
							// Commas go only between values, never leading or trailing.
							if(buf.length() > 0){
								buf.append(',');
							}
							buf.append(data.getData());
						}
					}
				}
				catch(CommunicationException e){ }
	    	}
	    	// On CommunicationException the loop stops and whatever was appended so far, possibly
	    	// nothing, is returned.
	    	return buf.toString();
		}
		
		/**
		 * For each comma-separated token of rawList, appends the ud of every BARC Lp row whose uc
		 * equals it, in token order and then row order: "P,R" with rows (uc=P, ud=Alpha), (uc=R,
		 * ud=Beta) gives "Alpha,Beta". An unmatched token adds nothing, and several matching rows
		 * add several values.
		 */
		private String getActiveBarcodeFormatsTranslations(String rawList){
			StringBuffer buf = new StringBuffer();
			VerifyEntry entry = null; 
			Response response = null;
			ListData list = null;
			DataList row = null;
			SimpleData data = null;
			
	    	entry = VerifyListFile.retrievePolicy("BARC");
	    	if(entry != null) {
	    		// Null or empty input skips the BARC parse and returns an empty string.
	    		if((rawList != null) && (rawList.length() > 0)){
		        	response = new Response(entry.getResponse());
		        	
					try{
						// Parse the policy response into the stack
						if (entry.getType() == 1) {
							response.parse(stack, true);
						}
						else {
							response.parse(stack, false);
						}
						ScanToken token = new ScanToken(rawList, ",");
						while(token.more()){
							String barVal = token.getString();
							// Lp is looked up again for each token, and rows with an empty uc or
							// ud are passed over.
							list = stack.findlist("Lp");
							if(list != null){
								for(int i = 0; i < list.size(); i++){
									row = (DataList)list.get(i);
									data = row.finddata("uc");
									if((data == null) || (data.empty()) || (data.getData().length() <= 0)){
										continue;
									}
									if(barVal.equals(data.getData()) == true){
										data = row.finddata("ud");
										if((data == null) || (data.empty()) || (data.getData().length() <= 0)){
											continue;
										}
										if(buf.length() > 0){
											buf.append(',');
										}
										buf.append(data.getData());
									}
								}
							}
						}
					}
					catch(CommunicationException e){ }
	    		}
	    	}
	    	return buf.toString();
		}
	}	
}
