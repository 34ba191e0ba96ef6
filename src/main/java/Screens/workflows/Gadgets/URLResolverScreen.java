package Screens.workflows.Gadgets;

import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;

import java.io.IOException;

import javax.swing.JEditorPane;

/**
 * URLResolverScreen lets a user try to resolve a URL and returns what the user entered.
 * <br><br>
 * <br><table><tr><th><u>Input tags:</u></th></tr> <tr><td>None</td></tr><tr><td>
 * <br></td></tr>
 * <tr><td><u>Output tags:</td></tr>
 * <tr><td><b></b> &nbsp; Returns the entered URL.
 * </td></tr>
 * </table><p> 
 **/

public class URLResolverScreen extends BasicGadgetScreen
{
  /**
   * the identifier for the resolve button
   */
  public static final int RESOLVE = 1;
  
  /**
   * This flag is reset at the start of every URLExists call.
   */
  boolean bURLExists = false;
  
  /**
   * Draws the screen
   * 
   */
  @Override
  protected void drawScreen()
  {
    
    drawAddress();
  }  
  
   
  /**
   * Draws the URL
   * 
   */
  protected void drawAddress()
  {
    
    WriteFieldUnit wField;

    addLabelField(createLabelField("$<url:u3>"));

    // The field is 25 columns wide and holds up to 60 characters.
    wField = createWriteField( 25, 60);
    setDatacodeWriteField( wField,"w1");
    addWriteField(wField);
    
    ImageButtonUnit btn = createImageButton( RESOLVE,"Images/go1.gif");
    
    btn.setBalloonHelp("$<resolve_url>");
    addImageButton( btn );

  }

  
  /**
   * Tries to load the entered string as a URL.
   * 
   * @return true if the URL could be loaded
   */

  public boolean URLExists()
  {
    
    // An empty or null entry returns false without trying to load anything.
    bURLExists = false;
    
    try
    {
      String url = getSimpleData("w1");
      if ( url != null && url.length() > 0 )
      {
           
        // Building the JEditorPane loads the page; any IOException leaves the result false.
        new JEditorPane(url);
        bURLExists = true;
      }
    }  
    catch(IOException i)
    {
      // the URL could not be loaded
    }
    
    return bURLExists;
  }
  
  /**
   * Returns the information input by the user based on output format.
   * 
   * @return Returns the information input
   */
  @Override
  protected Object getGadgetReturnData()
  {

    // The raw text is returned whether or not URLExists has been called or succeeded.
    return getSimpleData("w1");
  }
}
