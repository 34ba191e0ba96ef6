/*
 * Builds a read-only glossary view of one item in two anchored group boxes: first a title and
 * author box, then an item box. Each field keyed by a data code is added only when
 * missingRequiredSimpleData returns false for that code, so absent data leaves its row out instead
 * of showing an empty field. Everything from price onward depends on the IS value being both
 * present and non-empty. Several read fields are linked to balloon help by policy name, and the
 * current-location field switches to a transit glossary instead.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;

public class ItemGlossaryScreen extends BasicGlossaryScreen
{
	protected void drawScreen()
	{
		GroupBoxUnit gbxTitle = createGroupBox(null, 3);
		setAnchorGroupBox(gbxTitle, 17);
		addGroupBox(gbxTitle);
		if (!missingRequiredSimpleData("IB"))
		{
			addLabeledComponentToGroupBox(gbxTitle, "$<title:u3>", 17, null, "IB", new ReadFieldUnit(59));
			newlineToGroupBox(gbxTitle);
		}
		if (!missingRequiredSimpleData("IA"))
		{
			addLabeledComponentToGroupBox(gbxTitle, "$<author:u3>", 17, null, "IA", new ReadFieldUnit(59));
			newlineToGroupBox(gbxTitle);
		}
		
		newline();
		
		GroupBoxUnit gbxItem = createGroupBox(null, 3);
		setAnchorGroupBox(gbxItem, 17);
		addGroupBox(gbxItem);
		
		if (!missingRequiredSimpleData("IQ"))
		{
			addLabeledComponentToGroupBox(gbxItem, "$<call_num:u3>", 17, null, "IQ", new ReadFieldUnit(40));
			newlineToGroupBox(gbxItem);
		}
		// The detailed item fields are shown only when the item has a copy number
		boolean bCopy;
		bCopy = !missingRequiredSimpleData("IS");
		if (bCopy)
		{
			// The non-empty test runs only after the presence test passes, so getSimpleData is
			// never asked for IS when it is missing. For example, if IS is present but equals "",
			// bCopy ends false.
			bCopy = !Clib.strEqual(getSimpleData("IS"), "");
		}
		// A false bCopy here also suppresses the whole detail block further down, not just this
		// copy row.
		if (bCopy)
		{
			addLabeledComponentToGroupBox(gbxItem, "$<copy:u3>", 17, null, "IS", new ReadFieldUnit(5));
			newlineToGroupBox(gbxItem);
		}
		// Uses the same present-and-non-empty test as IS, but independently of bCopy, so the item
		// ID row can appear even when the copy row and detail block do not.
		if (!missingRequiredSimpleData("NQ") && !Clib.strEqual(getSimpleData("NQ"), ""))
		{
			addLabeledComponentToGroupBox(gbxItem, "$<itemID:u3>", 17, null, "NQ", new ReadFieldUnit(16));
			// A null data key with a blank LabelFieldUnit adds only the bracketed label beside the
			// item ID, with no data bound to it.
			addLabeledComponentToGroupBox(gbxItem, "($<circ_summary>)", 17, null, null, new LabelFieldUnit(" "));
			newlineToGroupBox(gbxItem);
		}
		
		if (bCopy)
		{
			if (!missingRequiredSimpleData("IP"))
			{
				addLabeledComponentToGroupBox(gbxItem, "$<price:u3>", 17, null, "IP", new ReadFieldUnit(16));
			}
			if (!missingRequiredSimpleData("IG"))
			{
				ReadFieldUnit imrfTemp = new ReadFieldUnit(13);
				addLabeledComponentToGroupBox(gbxItem, "$<type:u3>", 17, null, "IG", imrfTemp);
				setBalloonHelpPolicyDescriptionReadField(imrfTemp, "ITYP");
			}
			// The row break comes after both optional fields, so the row still ends when price,
			// type or both are absent.
			newlineToGroupBox(gbxItem);
			if (!missingRequiredSimpleData("IN"))
			{
				ReadFieldUnit imrfTemp = new ReadFieldUnit(13);
				addLabeledComponentToGroupBox(gbxItem, "$<home_locn:u3>", 17, null, "IN", imrfTemp);
				setBalloonHelpPolicyDescriptionReadField(imrfTemp, "LOCN");
			}
			// Declared at this level, unlike the block-scoped fields above, so whichever branch
			// binds it, the glossary or balloon-help setup below applies to the field actually
			// added.
			ReadFieldUnit imrfTemp = new ReadFieldUnit(18);
			// Current location shows na when it is available and otherwise falls back to the IL
			// value.
			if (!missingRequiredSimpleData("na"))
			{
				addLabeledComponentToGroupBox(gbxItem, "$<curr_locn:u3>", 17, null, "na", imrfTemp);
			}
			else
			{
				addLabeledComponentToGroupBox(gbxItem, "$<curr_locn:u3>", 17, null, "IL", imrfTemp);
			}
			// The decision reads IL even when the field displays na, so an item whose IL is
			// "INTRANSIT" gets the transit glossary regardless of which key the field shows.
			if (Clib.strEqual(getSimpleData("IL"), "INTRANSIT"))
			{
				setGlossaryReadField(imrfTemp, "Wizards.workflows.Circwfs.ItemTransitGlossary");
			}
			else
			{
				setBalloonHelpPolicyDescriptionReadField(imrfTemp, "LOCN");
			}
	        newlineToGroupBox(gbxItem);
		
			// From here to the end, fields are added without any presence check, so they appear
			// whenever the detail block is drawn. The width 5 + 8 comes to 13, matching the type
			// and home-location fields.
			imrfTemp = new ReadFieldUnit(5 + 8);
			addLabeledComponentToGroupBox(gbxItem, "$<item_cat1:u3>", 17, null, "NX", imrfTemp);
			setBalloonHelpPolicyDescriptionReadField(imrfTemp, "ICT1");

			imrfTemp = new ReadFieldUnit(5 + 8);
			addLabeledComponentToGroupBox(gbxItem, "$<item_cat2:u3>", 17, null, "NY", imrfTemp);
			setBalloonHelpPolicyDescriptionReadField(imrfTemp, "ICT2");

			newlineToGroupBox(gbxItem);
			// Fields are placed two per row, with a row break after each pair.
			addLabeledComponentToGroupBox(gbxItem, "$<date_created:u3>", 17, null, "Ie", new ReadFieldUnit(10));

			imrfTemp = new ReadFieldUnit(8 + 5);
			addLabeledComponentToGroupBox(gbxItem, "$<media_desk:u3>", 17, null, "I8", imrfTemp);
			setBalloonHelpPolicyDescriptionReadField(imrfTemp, "MDSK");
	        newlineToGroupBox(gbxItem);
			addLabeledComponentToGroupBox(gbxItem, "$<date_last_charged:u3>", 17, null, "Ij", new ReadFieldUnit(10));
			addLabeledComponentToGroupBox(gbxItem, "$<previous_userID:u3>", 17, null, "UO", new ReadFieldUnit(20));
	        newlineToGroupBox(gbxItem);
			addLabeledComponentToGroupBox(gbxItem, "$<last_discharged:u3>", 17, null, "Id", new ReadFieldUnit(16));
			addLabeledComponentToGroupBox(gbxItem, "$<last_activity:u3>", 17, null, "IO", new ReadFieldUnit(16));
	        newlineToGroupBox(gbxItem);
			addLabeledComponentToGroupBox(gbxItem, "$<date_inventoried:u3>", 17, null, "Ih", new ReadFieldUnit(16));
			addLabeledComponentToGroupBox(gbxItem, "$<total_checkouts:u3>", 17, null, "If", new ReadFieldUnit(10));
	        newlineToGroupBox(gbxItem);
			addLabeledComponentToGroupBox(gbxItem, "$<times_inventoried:u3>", 17, null, "Ii", new ReadFieldUnit(10));
			addLabeledComponentToGroupBox(gbxItem, "$<inhouse_uses:u3>", 17, null, "Ig", new ReadFieldUnit(10));
		}
	}
}
