package Screens.workflows.Reservewfs;

import Wizards.workflows.Reservewfs.CourseCommonState;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Base screen for the Course screens.  It provides a common header
 * block, the Course Search Header, as well as the code to display
 * that header.
 *
 */
public class CourseCommonScreen extends CompositeScreen
{
  public static final int BASIC_FOLDER_ID = 1;
  public static final int EXTENDEDINFO_FOLDER_ID = 2;
  public static final int INSTRUCTOR_FOLDER_ID = 3;
  public boolean showFolders = false;
  /**
   * Button id for the current course button in the search header; it must not clash with the
   * folder ids 1 to 3.
   */
  public static final int CURRENT = 4;

  /**
   * This method adds the header block to the page.
   */
  protected void drawScreen()
  {
    // If the folders are to show.
    if (showFolders == true)
    {
      addHeaderBlock(new CourseSearchHeader());
      // Only one folder is drawn at a time; if no folder id matches, nothing is added below the
      // header.
      if (isTopTab(BASIC_FOLDER_ID) == true)
      {
        addCenterBlock(new CourseBasicTab());
      }
      else if (isTopTab(EXTENDEDINFO_FOLDER_ID) == true)
      {
        addCenterBlock(new ExtendedInfoTab());
      }
      else if (isTopTab(INSTRUCTOR_FOLDER_ID) == true)
      {
        addCenterBlock(new InstructorTab());
      }
    }
  }

//////////////////////////////////////////////////////////
// Data and Folder Access Methods
//////////////////////////////////////////////////////////

  /**
   * This call-back method is used to tell the screen
   * to show the folders.
   * @param showFolders whether the folders are shown
   */
  public void showFolders(boolean showFolders)
  {
    this.showFolders = showFolders;
  }

  /**
   * This method is used to access whether or not the folder should
   * be shown.
   */
  public boolean getShowFolders()
  {
    return showFolders;
  }

  /**
   * This inner class holds the Course Search Header used in all of the
   * course screens.
   *
   */
  public class CourseSearchHeader extends ScreenBlock
  {
    protected String currentState = null;
    protected boolean briefDisplay = true;
    /**
     * This method builds the screen block.
     */
    protected void drawScreen()
    {
      // Local Variables
      ButtonUnit currentBtn;
      RadioButtonUnit radioButton;
      VerifyFieldUnit verifyField;
      WriteFieldUnit writeField;
      GroupBoxUnit tempGroupBox;
      GroupBoxUnit group;
      GroupBoxUnit group2;
      boolean showHeader = true;

      // Hide the header once the course has been created.
      if (state instanceof CourseCommonState)
      {
        // Once the state reports the course as created, the search header is hidden.
        showHeader = !((CourseCommonState)state).isCourseCreated();
      }

      // See if the header itself should be displayed
      if (showHeader)
      {
        setDisplayType(1);

        // Define a groupbox for the header.
        tempGroupBox = null;
        group = createGroupBox(" $<identify_course> ", 0);
        setExpandableGroupBox(group);
        addGroupBox(group);

        // Define a groupbox for the header.
              tempGroupBox = null;
        group2 = createGroupBoxInGroupBox(group, tempGroupBox,
                                        3);
        setAnchorGroupBox(group2, 17);
        addGroupBox(group2);

        // briefDisplay is never changed in this class, so the full search form in the else branch
        // is only reached if a subclass or caller changes it.
        if (briefDisplay == true)
        {
          // Define a groupbox for the header.
          tempGroupBox = null;
          group = createGroupBoxInGroupBox(group2,tempGroupBox,
                    3);
          setAnchorGroupBox(group, 17);
          addGroupBox(group);

          // Define a groupbox for the header.
                tempGroupBox = null;
          group2 = createGroupBoxInGroupBox(group, tempGroupBox,
                                          3);
          setAnchorGroupBox(group2, 17);

          // Add the group box to the group
          addGroupBox(group2);

          // Write field for the course id.
          writeField = new WriteFieldUnit(20, 30);
          upperCaseWriteField(writeField);

          addLabeledComponentToGroupBox(group2, "$<course_id:3u>", 17, null,  "wa", writeField);

          // Save the current state we're in
          currentState = state.getClass().getName();

          // Duplicating course data screen
              if (Clib.strEqual(currentState,
                                "Wizards.workflows.Reservewfs.CourseDuplicateState"))
              {
                newlineToGroupBox(group);
                // Creates new group at the left.
                tempGroupBox = null;
                group2 = createGroupBoxInGroupBox(group, tempGroupBox,
                                                3);
                setAnchorGroupBox(group2, 17);

                // Add the group box to the group
                addGroupBox(group2);

                // Create the write field for the second field.
                writeField = new WriteFieldUnit(20, 30);
                upperCaseWriteField(writeField);
                addLabeledComponentToGroupBox(group2, "$<new_course_id:3u>", 17, null,  "kD", writeField);
              }

          // Add the current button if appropriate.
          if (!Clib.strEqual(currentState,
                             "Wizards.workflows.Reservewfs.CourseCreateState")  &&
               CurrentAPI.getCurrentCourse() != null)
          {
            // Get a new line started.
            newlineToGroupBox(group);

            // Creates new group at the left.
            tempGroupBox = null;
            group2 = createGroupBoxInGroupBox(group, tempGroupBox,
                                            3);
            setAnchorGroupBox(group2, 17);

            // Add the group box to the group
            addGroupBox(group2);

            // Create the current course button.
            currentBtn = createButton(CURRENT, formatCurrentButtonText());
            currentBtn.hideBorder();
            addLabeledComponentToGroupBox(group2, "$<current:3u>", 17,
                                          null, null, currentBtn);
          }
        }
        else
        // Frame for header
        {
          // Create the radio button (search, browse, exact).
          radioButton =
                  new RadioButtonUnit("$<search:c>;Search|$<browse:c>;"+
                  "Browse|$<exact:c>;Exact", null, true);
          addLabeledComponentToGroupBox(group2, null, 17, null,  "wl", radioButton);
          newlineToGroupBox(group);

          // Creates new group at the left.
          tempGroupBox = null;
          group2 = createGroupBoxInGroupBox(group,tempGroupBox,
               3);
          setAnchorGroupBox(group2, 17);

          // Add the group box to the group
          addGroupBox(group2);

          // Verify field for the course id.
          verifyField = new VerifyFieldUnit(stack,
                                            "FLOW:Wizards.workflows.Reservewfs.BuildCourseVerifyList",
                                            16);
          addLabeledComponentToGroupBox(group2, "$<D278:3u>", 17, null,  "xj", verifyField);
          newlineToGroupBox(group2);

          // Create the write field for the second field.
          writeField = new WriteFieldUnit(23, 30);
          upperCaseWriteField(writeField);
          addLabeledComponentToGroupBox(group2, "$<D531:3u>", 17, null,  "wd", writeField);
        }
      }
    }

    /**
    * This method formats the current button text.
    */
     private String formatCurrentButtonText()
     {
         // Local Variables
         CurrentAPI.Course currentCourse = CurrentAPI.getCurrentCourse();

         // Format the button text
         StringBuffer strBuff = new StringBuffer("<html>"+
                                                 "<FONT COLOR=blue><u>");
         // The current course must not be null here; the caller checks it before creating the
         // button.
         String courseId = currentCourse.getCourseID();
         if (courseId != null)
         {
             strBuff.append(courseId);
         }

         // The separator is added only with a name, so a course with an ID and no name shows only
         // the ID, for example "C101".
         String courseName = currentCourse.getCourseName();
         if (courseName != null)
         {
             strBuff.append(" --- ");
             strBuff.append(courseName);
         }
         strBuff.append("</u></FONT>"+"</html>");
         return(strBuff.toString());
     }
  }
}
