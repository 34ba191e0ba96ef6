/*
 * Draws two selection rows when the entry's "ox" value is "transtat" and it holds p0 or p1; once
 * either is present, both rows are drawn. Each row is a label, a verify field bound to p0 or p1
 * whose option list depends on ConfigLib.isConfigK12(), and then whatever drawSubcategory adds for
 * the value that code holds when the screen is drawn. drawSubcategory turns the letters b, c, f, h
 * and z into a write field bound to pU, pV, pW, pX or pY with a matching gadget class; any other
 * letter adds nothing.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class MiscTranstat extends BasicScreen
{
	  /**
	   * Option list in "|"-separated "+label;letter" form, the same text drawScreen passes inline
	   * for non-K12 configs; each option ends in ';' and one letter, and b, c, f, h and z are the
	   * letters drawSubcategory expands.
	   */
	  public static final String RPT_VERIFY_TRANSTAT = "+$<birth_date:u>;b|+$<call_num:u>;c|+$<flexkey:u>;f|+$<gateway:u>;5|+$<P468>;3|+$<interface:u>;I|+$<P530>;m|+$<P531>;n|+$<P532>;1|+$<P535>;l|+$<P539>;j|+$<item_type:u>;i|+$<time:u>;h|+$<P1203>;q|+$<P1204>;r|+$<user_cat_3:u>;Q|+$<user_cat_4:u>;R|+$<user_cat_5:u>;S|+$<userID:u>;4|+$<P1205>;2|+$<P1206>;d|+$<P1216>;y|+$<P1218>;u|+$<station:u>;w|+$<P1269>;x|+$<zip_code:u>;z|+$<station_login:u>;k|+$<total:u>;s|+$<transit_from>;6|+$<transit_to:u>;7|+$<transit_reason:u>;8";
	  /**
	   * Same text as the list drawScreen passes inline for K12 configs; it orders the options
	   * differently and uses some different labels, while still carrying the letters b, c, f, h
	   * and z.
	   */
	  public static final String RPT_VERIFY_K12_TRANSTAT = "+$<birth_date:u>;b|+$<call_num:u>;c|+$<flexkey:u>;f|+$<time:u>;h|+$<P409>;m|+$<P466>;n|+$<P476>;q|+$<interface:u>;I|+$<P532>;1|+$<P535>;l|+$<P539>;j|+$<item_type:u>;i|+$<zip_code:u>;z|+$<userID:u>;4|+$<P1204>;r|+$<user_cat_3:u>;Q|+$<user_cat_4:u>;R|+$<user_cat_5:u>;S|+$<P1205>;2|+$<P1206>;d|+$<P1216>;y|+$<P1218>;u|+$<station:u>;w|+$<P1269>;x|+$<gateway:u>;5|+$<P468>;3|+$<station_login:u>;k|+$<total:u>;s|+$<transit_from>;6|+$<transit_to:u>;7|+$<transit_reason:u>;8";
	  public static final String RPT_VERIFY_GATESTAT = "+$<birth_date:u>;b|+$<call_num:u>;c|+$<flexkey:u>;f|+$<interface:u>;I|+$<time:u>;h|+$<zip_code:u>;z|+$<userID:u>;4|+$<P1203>;q|+$<P1204>;r|+$<user_cat_3:u>;Q|+$<user_cat_4:u>;R|+$<user_cat_5:u>;S|+$<P1205>;2|+$<P1206>;d|+$<P1216>;y|+$<P1218>;u|+$<station:u>;w|+$<P1269>;x|+$<P468>;3|+$<station_login:u>;k|+$<total:u>;s";
	  /**
	   * Entry list read and bound by both drawScreen and drawSubcategory.
	   */
	  protected DataList entry;

	  public MiscTranstat(DataList entry)
	  {
	    this.entry = entry;
	  }

	  protected void drawScreen() {
	    // Requires both the "ox" match and at least one of p0 or p1; with only p0 present, the p1
	    // row is still drawn.
	    if ((Clib.strEqual(getEntryData(this.entry, "ox"), "transtat")) && (
	      (isEntryDataPresent(this.entry, "p0")) || (isEntryDataPresent(this.entry, "p1"))))
	    {
	      LabelFieldUnit labelFieldUnit = createLabelField("$<P195:1>");
	      setAnchorLabelField(labelFieldUnit, 13);
	      addLabelField(labelFieldUnit);

	    // Both branches pass 12 as the second argument, so only the option list varies with the
	    // config.
	    VerifyFieldUnit verifyFieldUnit = ConfigLib.isConfigK12() ? 
	      createVerifyField("+$<birth_date:u>;b|+$<call_num:u>;c|+$<flexkey:u>;f|+$<time:u>;h|+$<P409>;m|+$<P466>;n|+$<P476>;q|+$<interface:u>;I|+$<P532>;1|+$<P535>;l|+$<P539>;j|+$<item_type:u>;i|+$<zip_code:u>;z|+$<userID:u>;4|+$<P1204>;r|+$<user_cat_3:u>;Q|+$<user_cat_4:u>;R|+$<user_cat_5:u>;S|+$<P1205>;2|+$<P1206>;d|+$<P1216>;y|+$<P1218>;u|+$<station:u>;w|+$<P1269>;x|+$<gateway:u>;5|+$<P468>;3|+$<station_login:u>;k|+$<total:u>;s|+$<transit_from>;6|+$<transit_to:u>;7|+$<transit_reason:u>;8", 12) :

 createVerifyField("+$<birth_date:u>;b|+$<call_num:u>;c|+$<flexkey:u>;f|+$<gateway:u>;5|+$<P468>;3|+$<interface:u>;I|+$<P530>;m|+$<P531>;n|+$<P532>;1|+$<P535>;l|+$<P539>;j|+$<item_type:u>;i|+$<time:u>;h|+$<P1203>;q|+$<P1204>;r|+$<user_cat_3:u>;Q|+$<user_cat_4:u>;R|+$<user_cat_5:u>;S|+$<userID:u>;4|+$<P1205>;2|+$<P1206>;d|+$<P1216>;y|+$<P1218>;u|+$<station:u>;w|+$<P1269>;x|+$<zip_code:u>;z|+$<station_login:u>;k|+$<total:u>;s|+$<transit_from>;6|+$<transit_to:u>;7|+$<transit_reason:u>;8", 12);

	      setEntryCodeVerifyField(verifyFieldUnit, this.entry, "p0");
	      setTransparentVerifyField(verifyFieldUnit);
	      addVerifyField(verifyFieldUnit);
	      // Reads p0 as it stands at draw time; if p0 holds "c", for example, drawSubcategory adds
	      // a write field bound to pV on this same row before newline.
	      drawSubcategory(getEntryData(this.entry, "p0"));
	      newline();

	      labelFieldUnit = createLabelField("$<P1019:1>");
	      setAnchorLabelField(labelFieldUnit, 13);
	      addLabelField(labelFieldUnit);

	      verifyFieldUnit = ConfigLib.isConfigK12() ? 
	    		  createVerifyField("+$<birth_date:u>;b|+$<call_num:u>;c|+$<flexkey:u>;f|+$<time:u>;h|+$<P409>;m|+$<P466>;n|+$<P476>;q|+$<interface:u>;I|+$<P532>;1|+$<P535>;l|+$<P539>;j|+$<item_type:u>;i|+$<zip_code:u>;z|+$<userID:u>;4|+$<P1204>;r|+$<user_cat_3:u>;Q|+$<user_cat_4:u>;R|+$<user_cat_5:u>;S|+$<P1205>;2|+$<P1206>;d|+$<P1216>;y|+$<P1218>;u|+$<station:u>;w|+$<P1269>;x|+$<gateway:u>;5|+$<P468>;3|+$<station_login:u>;k|+$<total:u>;s|+$<transit_from>;6|+$<transit_to:u>;7|+$<transit_reason:u>;8", 12) :

		createVerifyField("+$<birth_date:u>;b|+$<call_num:u>;c|+$<flexkey:u>;f|+$<gateway:u>;5|+$<P468>;3|+$<interface:u>;I|+$<P530>;m|+$<P531>;n|+$<P532>;1|+$<P535>;l|+$<P539>;j|+$<item_type:u>;i|+$<time:u>;h|+$<P1203>;q|+$<P1204>;r|+$<user_cat_3:u>;Q|+$<user_cat_4:u>;R|+$<user_cat_5:u>;S|+$<userID:u>;4|+$<P1205>;2|+$<P1206>;d|+$<P1216>;y|+$<P1218>;u|+$<station:u>;w|+$<P1269>;x|+$<zip_code:u>;z|+$<station_login:u>;k|+$<total:u>;s|+$<transit_from>;6|+$<transit_to:u>;7|+$<transit_reason:u>;8", 12);

	      // The second row repeats the first with p1, so its subcategory field is chosen by p1's
	      // value independently of p0.
	      setEntryCodeVerifyField(verifyFieldUnit, this.entry, "p1");
	      setTransparentVerifyField(verifyFieldUnit);
	      addVerifyField(verifyFieldUnit);
	      drawSubcategory(getEntryData(this.entry, "p1"));
	      newline();
	    }
	  }

	  /**
	   * Adds at most one write field for the given category letter; it relies on drawScreen to
	   * place it and to end the row.
	   */
	  protected void drawSubcategory(String category)
	  {
	    // The unit is created on every call but only added for the five handled letters, so for
	    // any other value it is simply discarded.
	    WriteFieldUnit writeFieldUnit = createWriteField(20, 500);
	    if (Clib.strEqual(category, "b")) {
	      setEntryCodeWriteField(writeFieldUnit, this.entry, "pU");
	      // The gadget is named by a fully qualified class name string, so renaming that class
	      // needs this string changed too.
	      setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.BirthDateRangeListWizard");
	    } else if (Clib.strEqual(category, "c")) {
	      setEntryCodeWriteField(writeFieldUnit, this.entry, "pV");
	      setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.CallNumberRangeListWizard");
	    } else if (Clib.strEqual(category, "f")) {
	      setEntryCodeWriteField(writeFieldUnit, this.entry, "pW");
	      setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.FlexkeyRangeListWizard");
	    } else if (Clib.strEqual(category, "h")) {
	      setEntryCodeWriteField(writeFieldUnit, this.entry, "pX");
	      setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.TimeRangeListWizard");
	    } else if (Clib.strEqual(category, "z")) {
	      setEntryCodeWriteField(writeFieldUnit, this.entry, "pY");
	      setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.ZipCodeList");
	    }

	    // Repeats the five letters tested above; a new category needs both a branch above and a
	    // term here, or its field never shows.
	    if ((Clib.strEqual(category, "b")) || (Clib.strEqual(category, "c")) || (Clib.strEqual(category, "f")) || (Clib.strEqual(category, "h")) || (Clib.strEqual(category, "z")))
	      addWriteField(writeFieldUnit);
	  }
}
