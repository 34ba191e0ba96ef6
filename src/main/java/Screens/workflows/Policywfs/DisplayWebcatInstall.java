/*
 * Draws a policy screen as a column of label-and-field rows for data codes ue through uh, in that
 * fixed order. Each row is drawn only when isSimpleDataPresent accepts its code. Each row is built
 * in the same order: create the label, anchor it, add it, then create, bind, and add the input
 * field, and finish with newline so the next row starts below.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/** Displays the web server installation policies. */
public class DisplayWebcatInstall extends DisplayPolicy
{
  protected void drawScreen() 
  {
    // The newline sits inside the block, so a missing code leaves no empty row behind.
    if (isSimpleDataPresent("ue")) 
    {
      LabelFieldUnit web_server_html = createLabelField ("$<web_server_html:1u>");
      setAnchorLabelField(web_server_html, 13);
      addLabelField (web_server_html);
      // The three text rows all call createWriteField with the same 40 and 100 arguments, so
      // changing one without the others makes the rows differ.
      WriteFieldUnit web_server_html_write = createWriteField (40, 100);
      setDatacodeWriteField (web_server_html_write, "ue");
      addWriteField (web_server_html_write);
      newline();
    }
  
    if (isSimpleDataPresent("uf")) 
    {  
      LabelFieldUnit web_server_cgi = createLabelField ("$<web_server_cgi:1u>");
      setAnchorLabelField (web_server_cgi, 13);
      addLabelField (web_server_cgi);
      WriteFieldUnit web_server_cgi_write = createWriteField (40, 100);
      setDatacodeWriteField (web_server_cgi_write, "uf");
      addWriteField (web_server_cgi_write);
      newline();
    }

    if (isSimpleDataPresent("ug")) 
    {
      LabelFieldUnit Web_server_address = createLabelField ("$<web_server_address:1u>");
      setAnchorLabelField (Web_server_address, 13);
      addLabelField (Web_server_address);
      WriteFieldUnit Web_server_address_write = createWriteField (40, 100);
      setDatacodeWriteField (Web_server_address_write, "ug");
      addWriteField (Web_server_address_write);
      newline();
    }

    if (isSimpleDataPresent("uh")) 
    {
      LabelFieldUnit web_server_hyperion_gateway = createLabelField ("$<web_server_hyperion_gateway:1u>");
      setAnchorLabelField (web_server_hyperion_gateway, 13);
      addLabelField (web_server_hyperion_gateway);
      // The uh row is a verify field, not a plain write field, so its value goes through the named
      // VerifyGATE flow and is bound with setDatacodeVerifyField rather than
      // setDatacodeWriteField.
      VerifyFieldUnit gate_write = createVerifyField ("FLOW:Wizards.workflows.Policywfs.Verify.VerifyGATE", 20);
      setDatacodeVerifyField (gate_write, "uh");
      addVerifyField (gate_write);
      newline();
    }
  }
} // DisplayWebcatInstall
