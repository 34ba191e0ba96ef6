package Screens.workflows.Circwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Ulib;

public class ItemSummaryGlossaryScreen extends com.sirsi.platform.screen.BasicGlossaryScreen
{
  protected void drawScreen()
  {
    String  s = getSimpleData("JW");

    // The null test comes first, so length() is never called on null; a JW of "0" shows none,
    // while "2" shows the bound field.
    if (s == null || s.length() == 0 || Clib.strEqual(s, "0"))
      addLabeledComponent("$<total_bills:3u>", 17, null, null, new LabelFieldUnit("$<none>"));
    else
      addLabeledComponent("$<total_bills:3u>", 17, null, "JW", new ReadFieldUnit(5));

    newline();
    s = getSimpleData("IY");

    if (s == null || s.length() == 0 || Clib.strEqual(s, "0"))
      addLabeledComponent("$<checkouts:3u>", 17, null, null, new LabelFieldUnit("$<none>"));
    else
      addLabeledComponent("$<checkouts:3u>", 17, null, "IY", new ReadFieldUnit(5));

    newline();
    s = getSimpleData("IE");

    if (s == null || s.length() == 0 || Clib.strEqual(s, "0"))
      addLabeledComponent("$<holds:3u>", 17, null, null, new LabelFieldUnit("$<none>"));
    else
      addLabeledComponent("$<holds:3u>", 17, null, "IE", new ReadFieldUnit(5));

    newline();
    // LC and Lc are separate codes that differ only in case, checked for presence rather than
    // size.
    addLabeledComponent("$<comments:3u>", 17, null, null, new LabelFieldUnit(this.isListPresent("LC") ? "$<yes>" : "$<none>"));

    newline();
    addLabeledComponent("$<bookings:3u>", 17, null, null, new LabelFieldUnit(this.isListPresent("Lc") ? "$<yes>" : "$<none>"));

    newline();
    if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACQUISITIONS"), "1"))
    {
      // The orders count comes from the size of list LL rather than a data code; a size of 0
      // becomes "0" and is replaced by none, and a size of 3 shows "3" as a plain label.
      String orders = Ulib.itoa(this.getListSize("LL"));
      if (orders.length() == 0 || Clib.strEqual(orders, "0"))
        orders = "$<none>";

      addLabeledComponent("$<orders:3u>", 17, null, null, new LabelFieldUnit(orders));

      newline();
    }

    if (Clib.strEqual(ConfigLib.getConfig("_CFG_SERIALS_CONTROL"), "1"))
    {
      s = getSimpleData("N1");

      if (s == null || s.length() == 0 || Clib.strEqual(s, "0"))
        addLabeledComponent("$<controls:3u>", 17, null, null, new LabelFieldUnit("$<none>"));
      else
        addLabeledComponent("$<controls:3u>", 17, null, "N1", new ReadFieldUnit(5));

      newline();
    }

    return;
  }
}
