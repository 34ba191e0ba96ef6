package Screens.workflows.Gadgets;

import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * A subscreen gadget to get the library and fiscal cycle.
 * The library is shown only for multi-library configurations.
 */
public class LibraryFiscalCycleBlock extends ScreenBlock
 {
  // Whether the fiscal cycle can be edited
  private boolean editableFiscalCycle = false;
  // Whether the library can be edited
  private boolean editableLibrary = false;

  public LibraryFiscalCycleBlock()
   {
   }

  /*
   * Constructs the block.  Library and fiscal cycle can be
   * made editable.
   * @param fiscalCycleEdit true to enable fiscal cycle
   * @param libraryEdit true to enable library
   */
  public LibraryFiscalCycleBlock(boolean fiscalCycleEdit, boolean libraryEdit)
  {
  	// With the no-argument constructor both fields stay read-only.
  	editableFiscalCycle  = fiscalCycleEdit;
  	editableLibrary = libraryEdit;
  }

  /**
   * Adds the library and fiscal cycle fields with verify.
   */
  @Override
  protected void drawScreen()
   {
    ReadFieldUnit rf;

    // The library row appears only in multi-library configurations, and only if it is editable or
    // "QT" already holds a value. An empty read-only library is not shown.
    if (ConfigLib.isConfiguredToOne("_CFG_MULTI")
        && (editableLibrary
          || Clib.strLength(getSimpleData("QT")) > 0))
     {
      addLabelField(createLabelField("$<library:u1>"));
      {
        VerifyFieldUnit vf;
        if (editableLibrary)
         {
          // The verify list is "*LIBR" with a width of 10, and the choice is written to "QT".
          vf = createVerifyField("*LIBR", 10);
          setDatacodeVerifyField(vf, "QT");
          addVerifyField(vf);
         }
        else
         {
          rf = createReadField(10);
          setDatacodeReadField(rf, "QT");
          addReadField(rf);
         }
      }
      newline();
     }

    // As with the library row, an empty read-only fiscal cycle is hidden entirely.
    if (editableFiscalCycle
        || Clib.strLength(getSimpleData("AH")) > 0)
     {
      addLabelField(createLabelField("$<fiscyc:u1>"));
      {
        if (editableFiscalCycle)
         {
          // Valid fiscal cycles come from the BuildFiscalCycleList flow, and the choice is written
          // to "AH".
          VerifyFieldUnit vf = createVerifyField("FLOW:"
              + "Wizards.workflows.Verifywfs.BuildFiscalCycleList", 10);
          setDatacodeVerifyField(vf, "AH");
          addVerifyField(vf);
         }
        else
         {
          rf = createReadField(10);
          setDatacodeReadField(rf, "AH");
          addReadField(rf);
         }
      }
     }
   }
 }
