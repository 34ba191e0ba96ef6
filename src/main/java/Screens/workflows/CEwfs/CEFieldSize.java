/*
 * Maps form field names to maximum text lengths and hands out length-limited documents for them.
 * The static block fills the shared map when the class loads, so the map is ready before either
 * method runs. getDocument looks up the limit through getFieldSize and builds a document only for
 * names with a positive limit.
 */
package Screens.workflows.CEwfs;

import com.sirsi.platform.graphics.MaxLengthDocument;

import java.util.HashMap;
import java.util.Map;

public final class CEFieldSize
{
    /**
     * Keys are field names and values are Integer lengths; unknown names are simply absent.
     */
    static Map hm;

    private CEFieldSize()
    {}

    public static int getFieldSize(String fieldName)
    {
        // A name not in the map, including null, gives 0.
        int size = 0;
        Object i = hm.get(fieldName);
        if (i != null)
        {
            size = ((Integer) i).intValue();
        }
        return size;
    }

    public static MaxLengthDocument getDocument(String fieldName, String fieldValue)
    {
        MaxLengthDocument doc = null;
        int size = CEFieldSize.getFieldSize(fieldName);
        // An unknown field therefore yields null rather than an unlimited document, and callers
        // must handle that.
        if (size > 0)
        {
            try
            {
                doc = new MaxLengthDocument(size);
                doc.insertString(0, fieldValue);
            }
            catch (Exception e)
            {
                System.out.println(e);
                e.printStackTrace();
            }
        }
        return doc;
    }

    static
    {
        Integer s30 = new Integer(30);
        Integer s60 = new Integer(60);
        Integer s255 = new Integer(255);
        hm = new HashMap();
        hm.put("$<contact_address>", s60);
        hm.put("$<contact_city>", s60);
        hm.put("$<contact_district>", s60);
        hm.put("$<contact_county>", s60);
        hm.put("$<contact_state>", s60);
        hm.put("$<contact_country>", s60);
        hm.put("$<contact_inseedistrict>", s60);
        hm.put("$<contact_inseecounty>", s60);
        hm.put("$<contact_name>", s60);
        hm.put("$<contact_email>", s60);
        hm.put("$<contact_position>", s60);
        hm.put("$<location_name>", s60);
        hm.put("$<notice>", s60);
        hm.put("$<notice_shipment_mode>", s60);
        hm.put("$<shipping_list_mode>", s60);
        hm.put("$<recalls_mode>", s60);
        hm.put("$<surface_area>", s60);
        hm.put("$<boxes_consigned>", s60);
        hm.put("$<budget>", s60);
        hm.put("WORKFORM_NAME", s60);
        hm.put("WORKFORM_DESCRIPTION", s60);
        hm.put("$<contact_zipcode>", s30);
        hm.put("$<phone_number>", s30);
        hm.put("$<contact_fax>", s30);
        hm.put("$<note>", s255);
        hm.put("$<value>", s255);
        hm.put("$<default_value>", s255);
    }

}
