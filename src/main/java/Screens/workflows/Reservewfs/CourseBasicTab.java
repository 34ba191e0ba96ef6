package Screens.workflows.Reservewfs;

import Wizards.workflows.Reservewfs.GenericPolicyGlossary;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;

/**
 * The Course Basic Tab contains the basic information about the course.
 *
 */
public class CourseBasicTab extends CoursesTab
{
  /**
   * This method displays the basic course information.
   */
  protected void display()
  {
    // Variables for the page.
    GroupBoxUnit groupBox;
    ReadFieldUnit ReadField;

    // Create the basic information group box.
    groupBox = createGroupBox(null, 3);
    // The same 3-column, 1x1 grid layout is used as on the reserve tabs, so the labels line up.
    setGridSizeGroupBox(groupBox, 1, 1);
    addGroupBox(groupBox);

    // Display the course identifier
    addLabeledComponentToGroupBox(groupBox, "$<course_id:3u>", 17, null,
        "kA", new ReadFieldUnit(getFieldLength("kA")));
    newlineToGroupBox(groupBox);

    // Display the course name
    addLabeledComponentToGroupBox(groupBox, "$<course_name:3u>", 17, null,
        "kB", new ReadFieldUnit(getFieldLength("kB")));
    newlineToGroupBox(groupBox);

    // Display the term(s) associated with this course
    ReadField = new ReadFieldUnit(getFieldLength("kC"));
    addLabeledComponentToGroupBox(groupBox, "$<terms_offered:3u>", 17, null,
        "kC", ReadField);
    // Associate the description with the term field.
    setGlossaryReadField(ReadField,
        new GenericPolicyGlossary(getSimpleData("kC"), "CTRM"));
    // The term field shows its description from the CTRM policy for the current value.
    newlineToGroupBox(groupBox);

    // Display the number of students
    addLabeledComponentToGroupBox(groupBox, "$<num_students_s:3u>", 17, null,
            "kF", new ReadFieldUnit(getFieldLength("kF")));
  }

  /**
   * This method builds the edit/entry screen for the course tab.
   */
  protected void edit()
  {
    GroupBoxUnit groupBox = createGroupBox(null, 3);
    setGridSizeGroupBox(groupBox, 1, 1);
    addGroupBox(groupBox);

    WriteFieldUnit WriteField;

    // Display the course id.  Different for the modify course and
    // duplicate course states.
    WriteField = new WriteFieldUnit(20, 20);
    upperCaseWriteField(WriteField);

    // Modify and duplicate states write the course ID into kD rather than kA, so kA keeps the
    // original ID; only the label differs between the two.
    if (Clib.strEqual(currentState,
                      "Wizards.workflows.Reservewfs.ModifyCourseState"))
    {
    addLabeledComponentToGroupBox(groupBox, "$<course_id:3u>", 17,
                                  null, "kD",
                                  WriteField);
    }
    else if (Clib.strEqual(currentState,
                           "Wizards.workflows.Reservewfs.DuplicateCourseState"))
    {
      addLabeledComponentToGroupBox(groupBox, "$<new_course_id:3u>", 17,
           null, "kD",
           WriteField);
    }
    else
    {
    // Any other state, such as create, writes straight to kA.
    addLabeledComponentToGroupBox(groupBox, "$<course_id:3u>", 17,
                                  null, "kA",
                                  WriteField);

    }
    newlineToGroupBox(groupBox);

    // Display the course name
    addLabeledComponentToGroupBox(groupBox, "$<course_name:3u>", 17, null,
        "kB", new WriteFieldUnit(60, 60));
    newlineToGroupBox(groupBox);


    // Display the term(s) associated with this course
    addLabeledComponentToGroupBox(groupBox, "$<terms_offered:3u>", 17, null,
      "kC", new VerifyFieldUnit(stack, "*CTRM", 10));
    newlineToGroupBox(groupBox);

    // Display the number of students
    addLabeledComponentToGroupBox(groupBox, "$<num_students_s:3u>", 17, null,
            "kF", new WriteFieldUnit(5,5));

  }
}
