/*
 * Draws one of two tabs of the shipping-report options from screen properties. Tab 1 offers the
 * exchange-history choice of last exchange or last shipment under datacode wq, and tab 2 offers
 * the sort order by item ID, call number or title under datacode wr. When
 * PROP_SHIP_REPORT_READ_ONLY_FIELDS equals "Y" the radio group on either tab is disabled, and any
 * other value or a missing property leaves it editable.
 */
package Screens.workflows.CEwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class ProduceShippingReportScreen extends BasicScreen
{
    protected void drawScreen()
    {
        GroupBoxUnit exch_gb, sort_gb, box;
        RadioButtonUnit radio;
        String prop;
        boolean modifiable = true;

        prop = getProperty("PROP_SHIP_REPORT_READ_ONLY_FIELDS");
        if (Clib.strEqual(prop,"Y"))
        {
            modifiable = false; 
        }

        if (isTopTab(1))
        {
            exch_gb = createGroupBox("$<exchange_history:u>", 0 );
            setGridSizeGroupBox (  exch_gb , 2 , 1 );
            setExpandableGroupBox(  exch_gb  );
            addGroupBox(  exch_gb  );
            
            box = createGroupBoxInGroupBox(exch_gb,null,3);
            setGridSizeGroupBox (  box , 2 , 1 );
            addGroupBox ( box );
            
            prop = getProperty("PROP_SHIP_REPORT_EXCHANGE_OPTION");
            // With no stored choice the report starts on last exchange.
            if ( prop == null )
            {
                prop = "e";
            }
            // The options string lists label;code pairs separated by "|", and prop selects the
            // pair whose code it matches as the initial choice.
            radio = createRadioButtonInGroupBox(box,"$<last_exchange>;e|$<last_shipment>;s",prop,false);
            setDatacodeRadioButton( radio , "wq" );
            setTransparentRadioButton(radio);
            addRadioButton(  radio );
            radio.setEnabled(modifiable);
        } else   if (isTopTab(2))
        {
            sort_gb = createGroupBox("$<sorting>", 0 );
            setGridSizeGroupBox ( sort_gb , 2 , 1 );
            setExpandableGroupBox( sort_gb  );
            addGroupBox(  sort_gb  );
            
            box = createGroupBoxInGroupBox(sort_gb,null,3);
            setGridSizeGroupBox ( box , 2 , 1 );
            addGroupBox ( box );
            
            prop = getProperty("PROP_SHIP_REPORT_SORTING");
            // With no stored choice the sort starts on call number.
            if ( prop == null )
            {
                prop = "c";
            }
            radio = createRadioButtonInGroupBox(box,"$<item_id>;i|$<call_num>;c|$<title>;t",prop,false);
            setDatacodeRadioButton( radio , "wr" );
            setTransparentRadioButton(radio);
            addRadioButton( radio );
            radio.setEnabled(modifiable);
        }
    }
}
