/*
 * Builds a read-only view of one record's metadata. A titled box holds label/value pairs bound to
 * simple-data codes. Three more pairs appear only when the _CFG_ACCOUNTABILITY config equals "1".
 * An optional image section has previous/next arrow buttons, and a second box lists every entry of
 * the "lo" list. drawScreen hands everything to drawTopPart. The only state is imagePosition, a
 * 1-based index that callers set through either setter before drawing; drawTopPart compares it
 * with the image count in "Cd" to decide whether image details appear and which arrows are
 * disabled.
 */
package Screens.hyperion.Adminwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Ulib;

public class MetadataScreen2 extends BasicScreen
{
    /**
     * Button identifiers for createImageButtonInGroupBox; PREV and NEXT are attached to the two
     * arrow buttons in drawTopPart so the buttons can be told apart.
     */
    public static final int SCREEN_IMAGE_BUTTON = 1;
    public static final int SCREEN_PREV_BUTTON = 2;
    public static final int SCREEN_NEXT_BUTTON = 3;

    /**
     * 1-based index of the image being shown; the default 0 lies outside the range 1..imageCount,
     * so the image details field stays hidden until a caller sets a position.
     */
    private int imagePosition = 0;

    protected void drawScreen()
    {
        drawTopPart();
    }

    public int getImagePosition()
    {
        return imagePosition;
    }

    public void setImagePosition(int n)
    {
        imagePosition = n;
    }

    /**
     * Parses the text with Ulib.atoi, for callers that hold the position as screen data rather
     * than as an int.
     */
    public void setImagePosition(String data)
    {
        imagePosition = Ulib.atoi(data);
    }

    private void drawTopPart()
    {
        // One disable object is shared by both arrow buttons and is attached only to a button
        // whose direction has no further image.
        ImageButtonDisable disable = new ImageButtonDisable();
        // Outer box gb holds the metadata box at grid position (0, 0) and, when "lo" has entries,
        // the extended-attribute box at (0, 1).
        GroupBoxUnit gb = createGroupBox(null, 3);
        setAnchorGroupBox(gb, 18);
        addGroupBox(gb);
        {
          // Each row below is a label, then a read-only field bound to a data code, then
          // newlineToGroupBox so the next pair starts a new row.
          GroupBoxUnit unit = createGroupBoxInGroupBox(gb, "$<meta_data:c>", 0);
          setGridPositionGroupBox(unit, 0, 0);
          setAnchorGroupBox(unit, 18);
          addGroupBox(unit);
          {
            LabelFieldUnit unit2 = createLabelFieldInGroupBox(unit, "$<name:c3>");
            setAnchorLabelField(unit2, 13);
            addLabelField(unit2);
            ReadVarlenFieldUnit unit3 = createReadVarlenFieldInGroupBox(unit, 40, 120);
            {
              setGridSizeReadVarlenField(unit3, 5, 1);
              {
                setDatacodeReadVarlenField(unit3, "Pk");
              }
              {
                setBalloonHelpReadVarlenField(unit3, "$<name:c>");
              }
            }
            addReadVarlenField(unit3);
            newlineToGroupBox(unit);
            LabelFieldUnit unit4 = createLabelFieldInGroupBox(unit, "$<alt_id:c3>");
            setAnchorLabelField(unit4, 12);
            addLabelField(unit4);
            ReadVarlenFieldUnit unit5 = createReadVarlenFieldInGroupBox(unit, 40, 120);
            {
              setGridSizeReadVarlenField(unit5, 5, 1);
              {
                setDatacodeReadVarlenField(unit5, "Pq");
              }
              {
                setBalloonHelpReadVarlenField(unit5, "$<alt_id:c>");
              }
            }
            addReadVarlenField(unit5);
            newlineToGroupBox(unit);
            LabelFieldUnit unit6 = createLabelFieldInGroupBox(unit, "$<resource_type:c3>");
            setAnchorLabelField(unit6, 12);
            addLabelField(unit6);
            ReadVarlenFieldUnit unit7 = createReadVarlenFieldInGroupBox(unit, 40, 120);
            {
              setGridSizeReadVarlenField(unit7, 5, 1);
              // The resource type value is checked against the *ORGA list as a single value; the
              // access level field below does the same with *HIER.
              setValidReadVarlenField(unit7, "*ORGA", SINGLE_STRING);
              {
                setDatacodeReadVarlenField(unit7, "Pm");
              }
              {
                setBalloonHelpReadVarlenField(unit7, "$<resource_type:c>");
              }
            }
            addReadVarlenField(unit7);
            newlineToGroupBox(unit);
            LabelFieldUnit unit8 = createLabelFieldInGroupBox(unit, "$<access_level:c3>");
            setAnchorLabelField(unit8, 12);
            addLabelField(unit8);
            ReadVarlenFieldUnit unit9 = createReadVarlenFieldInGroupBox(unit, 40, 120);
            {
              setGridSizeReadVarlenField(unit9, 5, 1);
              setValidReadVarlenField(unit9, "*HIER", SINGLE_STRING);
              {
                setDatacodeReadVarlenField(unit9, "Pw");
              }
              {
                setBalloonHelpReadVarlenField(unit9, "$<access_level:c>");
              }
            }
            addReadVarlenField(unit9);
            newlineToGroupBox(unit);
            LabelFieldUnit unit10 = createLabelFieldInGroupBox(unit, "$<description:c3>");
            setAnchorLabelField(unit10, 12);
            addLabelField(unit10);
            ReadVarlenFieldUnit unit11 = createReadVarlenFieldInGroupBox(unit, 40, 100);
            {
              setGridSizeReadVarlenField(unit11, 5, 1);
              {
                setDatacodeReadVarlenField(unit11, "Pr");
              }
              {
                setBalloonHelpReadVarlenField(unit11, "$<description:c>");
              }
            }
            addReadVarlenField(unit11);
            newlineToGroupBox(unit);
            // The classification, need-to-know and restrictions rows exist only when the
            // accountability config is exactly "1"; any other value skips all three.
            if (Clib.strEqual (ConfigLib.getConfig("_CFG_ACCOUNTABILITY"),"1"))
            {
                LabelFieldUnit unit12 = createLabelFieldInGroupBox(unit, "$<classification:u3>");
                setAnchorLabelField(unit12, 12);
                addLabelField(unit12);
                ReadVarlenFieldUnit unit13 = createReadVarlenFieldInGroupBox(unit, 40, 100);
                {
                  setGridSizeReadVarlenField(unit13, 5, 1);
                  {
                    setDatacodeReadVarlenField(unit13, "fR");
                  }
                  {
                    setBalloonHelpReadVarlenField(unit13, "$<classification:u>");
                  }
                }
                addReadVarlenField(unit13);
                newlineToGroupBox(unit);
                LabelFieldUnit unit14 = createLabelFieldInGroupBox(unit, "$<need_to_know:u3>");
                setAnchorLabelField(unit14, 12);
                addLabelField(unit14);
                ReadVarlenFieldUnit unit15 = createReadVarlenFieldInGroupBox(unit, 40, 100);
                {
                  setGridSizeReadVarlenField(unit15, 5, 1);
                  {
                    setDatacodeReadVarlenField(unit15, "fT");
                  }
                  {
                    setBalloonHelpReadVarlenField(unit15, "$<need_to_know:u>");
                  }
                }
                addReadVarlenField(unit15);
                newlineToGroupBox(unit);
                LabelFieldUnit unit16 = createLabelFieldInGroupBox(unit, "$<restrictions:u3>");
                setAnchorLabelField(unit16, 12);
                addLabelField(unit16);
                ReadVarlenFieldUnit unit17 = createReadVarlenFieldInGroupBox(unit, 40, 100);
                {
                  setGridSizeReadVarlenField(unit17, 5, 1);
                  {
                    setDatacodeReadVarlenField(unit17, "fV");
                  }
                  {
                    setBalloonHelpReadVarlenField(unit17, "$<restrictions:u>");
                  }
                }
                addReadVarlenField(unit17);
                newlineToGroupBox(unit);
            }
            // The image section appears when "Ck" is present or non-empty; "Cd" then gives the
            // image count used for both the range check and the navigation buttons.
            if (isSimpleDataPresent("Ck") || !isSimpleDataEmpty("Ck"))
            {
                int imageCount = Ulib.atoi(getSimpleData("Cd"));
                LabelFieldUnit unit18 = createLabelFieldInGroupBox(unit, "$<image_info:c3>");
                setAnchorLabelField(unit18, 12);
                addLabelField(unit18);
                // Example: with imageCount 3, positions 1 to 3 show the details field, while 0 or
                // 4 leave only the label.
                if ((imagePosition >= 1) && (imagePosition <= imageCount))
                {
                  ReadFieldUnit unit19 = createReadFieldInGroupBox(unit, 30);
                  {
                    setBalloonHelpReadField(unit19, "$<image_info:c>");
                  }
                  // Composes the display text from "Cr" and "Cl" and stores it under "imi" before
                  // binding the field, so the read field shows the composed string; for example
                  // "abc" and "2048" give "abc File, 2048 Bytes".
                  String data = "";
                  data += getSimpleData("Cr");
                  data += " File, ";
                  data += getSimpleData("Cl");
                  data += " Bytes";
                  setSimpleData("imi", data);
                  {
                    setDatacodeReadField(unit19, "imi");
                  }
                  addReadField(unit19);
                }
                // Previous/next navigation when there are several images
                if (imageCount > 1)
                {
                  GroupBoxUnit unit20 = createGroupBoxInGroupBox(unit, null, 3);
                  setAnchorGroupBox(unit20, 12);
                  addGroupBox(unit20);
                  {
                    ImageButtonUnit unit21 = createImageButtonInGroupBox(unit20, SCREEN_PREV_BUTTON, "Images/Buttons/arrowbackward.gif");
                    // At position 1 or below there is no earlier image, so the back arrow is
                    // disabled; with imageCount 3 and position 1 only the forward arrow stays
                    // active.
                    if (imagePosition <= 1)
                      setDisableIfImageButton(unit21, disable);
                    {
                      setBalloonHelpImageButton(unit21, "$<prev_image:c>");
                    }
                    addImageButton(unit21);
                    // The label between the arrows shows the raw position, so an unset position of
                    // 0 displays as "0".
                    LabelFieldUnit unit22 = createLabelFieldInGroupBox(unit20, Ulib.itoa(imagePosition));
                    {
                      setBalloonHelpLabelField(unit22, "$<image_number:c>");
                    }
                    addLabelField(unit22);
                    ImageButtonUnit unit23 = createImageButtonInGroupBox(unit20, SCREEN_NEXT_BUTTON, "Images/Buttons/arrowforward.gif");
                    // At or past the last image the forward arrow is disabled; position 3 of 3
                    // leaves only the back arrow active.
                    if (imagePosition >= imageCount)
                      setDisableIfImageButton(unit23, disable);
                    {
                      setBalloonHelpImageButton(unit23, "$<next_image:c>");
                    }
                    addImageButton(unit23);
                  }
                }
              }
            // The extended-attribute box is added to gb rather than to the metadata box, and only
            // when "lo" holds at least one entry.
            if (isListEmpty("lo") != true)
              {
                GroupBoxUnit unit24 = createGroupBoxInGroupBox(gb, "$<ext_meta_data:c>", 0);
                setGridPositionGroupBox(unit24, 0, 1);
                setGridSizeGroupBox(unit24, 2, 1);
                setAnchorGroupBox(unit24, 18);
                addGroupBox(unit24);
                {
                  int size = getListSize("lo");
                  for (int i = 0; size > i; i++)
                  {
                    DataList list = getListEntry("lo", i);
                    // Each entry's "NP" value plus a colon is used both as the label text and as
                    // the balloon help of its value field.
                    String data = getEntryData(list, "NP");
                    data += ":";
                    LabelFieldUnit unit25 = createLabelFieldInGroupBox(unit24, data);
                    setAnchorLabelField(unit25, 12);
                    addLabelField(unit25);
                    ReadVarlenFieldUnit unit26 = createReadVarlenFieldInGroupBox(unit24, 60, 9999);
                    {
                      // The value field is bound to the "NE" code of this list entry rather than
                      // to screen-level simple data, so each row shows its own entry's value.
                      setEntryCodeReadVarlenField(unit26, list, "NE");
                      setGridSizeReadVarlenField(unit26, 2, 1);
                      {
                        setBalloonHelpReadVarlenField(unit26, data);
                      }
                    }
                    addReadVarlenField(unit26);
                    newlineToGroupBox(unit24);
                  }
                }
              }
          }
        }
    }
}
