package Screens.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Screens.SelectFileScreen;
import com.sirsi.platform.subroutine.Subroutine;

import java.io.File;

/**
 * A dialog box that allows a user to locate and select a sound file.
 * <br><br>
 * Returns a String object containing the filename of the selected sound file.
 */

public class SelectSoundFilenameScreen extends SelectFileScreen
{
  /**
   * Set the default directory in which the file browser will start. This
   * screen assumes that the sound files will be located under the following
   * path:<br>
   * <code>install_directory/Sound</code>.<br>If the parameter is
   * <code>null</code>, then it will default to the <b>Sound</b> directory.
   * 
   * @param snd_filepath The subdirectory of the Sound directory to look at.
   */
  protected void setInitialDirectory(final String snd_filepath)
  {
    
    // The path is rebuilt on every call, so a second call never stacks subdirectories.
    defaultDirectory = Subroutine.installedDirectory() + "/Sound";
    if(snd_filepath != null)
    {
      defaultDirectory = defaultDirectory + "/" + snd_filepath;
    }
  }
  
  /**
   * Returns the selected sound file's filename for insertion into a MARC
   * data field.
   * @return A String object with the filename of the selected item.
   */
  @Override
  public Object getGadgetReturnData()
  {
    // The base may return a File or another object; toString covers the non-File case, while a
    // File gives only its name and drops the directory.
    Object retObj = super.getGadgetReturnData();
    String retString = retObj.toString();
    
    if(retObj instanceof File)
    {
      File fl = (File) retObj;
      retString = fl.getName();
    }
    
    return retString;
  }
}
