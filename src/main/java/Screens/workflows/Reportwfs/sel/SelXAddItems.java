/*
 * Draws the optional item criteria for an entry whose "ox" is "selxadditems" and checks the
 * choices before the report runs. Each field appears only when its code (p0 to p3) is present in
 * the entry: two check boxes, a material type picker and a collection category picker. Both
 * pickers take choices as strings of "+description;code|" pairs built from the HatWrapper
 * policies, and only material types that have at least one collection category are offered. The
 * category picker is filled from the material type selected when the screen is drawn, and a
 * listener on the type picker passes the categories of each newly selected type to it.
 * errorChecking requires both a type and a category, then scans the wizard's "lD" list and rejects
 * explicit item IDs combined with any catalog, call number or item criteria.
 */
package Screens.workflows.Reportwfs.sel;

import Wizards.workflows.Reportwfs.ReportErrorChecking;

import com.sirsi.hatwrapper.HatWrapper;
import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.policies.CollectionMaterialCategory;
import com.sirsi.hatwrapper.policies.CollectionMaterialCategoryPolicy;
import com.sirsi.hatwrapper.policies.CollectionMaterialType;
import com.sirsi.hatwrapper.policies.Policy;
import com.sirsi.hatwrapper.profiles.LocationProfiles;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.graphics.VerifyField;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
     * Optional criteria screen for selecting data from all functions.
     */
    public class SelXAddItems extends BasicScreen implements ReportErrorChecking {

        private DataList entry;
        private LocationProfiles profiles = LocationProfiles.getInstance( stack );
        /**
         * Underlying picker components, kept so the material type listener and the category block
         * can read or update them; each stays null until its block in drawScreen runs.
         */
        private VerifyField collCat = null;
        private VerifyField matType = null;
        
        public SelXAddItems( DataList entry ) {
            this.entry = entry;
        }

        protected void drawScreen() {

            LabelFieldUnit labelField1 = null;
            LabelFieldUnit labelField2 = null;
            LabelFieldUnit labelField3 = null;
            
            CheckBoxUnit checkBox = null;
            VerifyFieldUnit verifyField = null;
            
            // Any other "ox" value leaves the screen with no fields at all.
            if( Clib.strEqual( getEntryData( entry, "ox" ), "selxadditems" ) ) {
                
                if( isEntryDataPresent( entry, "p0" ) ) {
                    
                    labelField1 = createLabelField( "$<P1175:u>" );
                    
                    setAnchorLabelField( labelField1, 13 );
                    
                    addLabelField( labelField1 );
                    
                    checkBox = createCheckBox( "N" );
                    
                    setEntryCodeCheckBox( checkBox, entry, "p0" );
                    
                    addCheckBox( checkBox );

                    newline();
                }
                
                if( isEntryDataPresent( entry, "p1" ) ) {
                    
                    labelField1 = createLabelField( "$<ce_rotates:u>" );
                    
                    setAnchorLabelField( labelField1, 13 );
                    
                    addLabelField( labelField1 );

                    checkBox = createCheckBox( "Y" );
                    
                    setEntryCodeCheckBox( checkBox, entry, "p1" );

                    addCheckBox( checkBox );
                    
                    newline();
                }
                
                if( isEntryDataPresent( entry, "p2" ) ) {
                    
                    labelField2 = createLabelField( "$<mat_type:u>" );
                    
                    setAnchorLabelField( labelField2, 13 );
                    
                    addLabelField( labelField2 );
                    
                    // The material type choices come from buildMatTypeList; if the policy lookup
                    // fails, that list is empty and the picker has no choices.
                    verifyField = createVerifyField( buildMatTypeList(), 10 );
                    
                    setEntryCodeVerifyField( verifyField, entry, "p2" );
                    
                    // Kept so the listener below and the p3 block can fetch the selected material
                    // type code.
                    matType = (VerifyField) verifyField.getComponent();
                    
                    verifyField.addItemListener( 
                            
                            new ItemListener() {
                                
                                // Runs on every selection change and passes the categories of the
                                // newly chosen type to the category picker. The null check on
                                // collCat covers screens that have no p3 field.
                                public void itemStateChanged(ItemEvent IE) {
                                    String selection = matType.fetch();
                                    if (collCat != null && selection != null) {
                                        collCat.addItems(fillExchangeCategory(selection));
                                    }                                    
                                }
                            }
                            
                        );                    
                    
                    addVerifyField( verifyField );
                    
                    newline();
                }
                
                if( isEntryDataPresent( entry, "p3" ) ) {
                    
                    labelField3 = createLabelField( "$<coll_cat:u>" );

                    setAnchorLabelField( labelField3, 13 );

                    addLabelField( labelField3 );
                    
                    // Seeds the category list from whatever type is selected at draw time, which
                    // relies on the p2 block above having already set matType.
                    String selection = matType.fetch();                    
                    
                    String catList = null;
                    // No type selected yet means an empty category list, and no policy lookup is
                    // made.
                    if (selection.length() == 0) {
                        catList = "";
                    } else {
                        catList = fillExchangeCategory(selection);
                    }
                    
                    verifyField = createVerifyField( catList, 10 );
                    
                    setEntryCodeVerifyField( verifyField, entry, "p3" );
                    
                    collCat = (VerifyField) verifyField.getComponent();
                    
                    addVerifyField( verifyField );
                    
                    newline();
                }

            }//outer
            
        }
        
        /**
         * Returns 4 on failure, after putting a message code in "MA", and 0 when the criteria are
         * acceptable. For example, p2 "BK" with an empty p3 returns 4 with "$(19297)".
         */
        public int errorChecking () {
            int failed = 0;
            
            // Material type and collection category are both required; either one being empty
            // fails at once.
            if (Clib.strLength(getEntryData(entry, "p2")) == 0 ||
                Clib.strLength(getEntryData(entry, "p3")) == 0) {
                setSimpleData("MA", "$(19297)");
                failed = 4;
            }
            
            // The cross-screen check only runs once the required fields have passed.
            if (failed == 0) {
            
                boolean isExplicitItemIDs = false;            
                boolean hasItems = false;                    
                boolean r = false;
                boolean w = false;

                // Each entry in "lD" is one selection screen's data, identified by its "ox" value.
                ListData lD = getList("lD");

                label:            
                for (int j = 0; j < lD.size(); j++) {
                    DataList dL = lD.getEntry(j);
                    
                    // An item_ids entry with a non-empty p0 marks explicit item IDs. If p0 is
                    // present but empty, break ends the whole scan, so entries after it are never
                    // examined.
                    if (Clib.strEqual(getEntryData(dL, "ox"), "item_ids")) {
                        if (isEntryDataPresent(dL, "p0")) {
                            String listBox = getEntryData(dL, "p0");
                            listBox = listBox.equals("") ? null : listBox;
                            
                            if (listBox != null) {
                                isExplicitItemIDs = true;                        
                            } else {
                                break;
                            }
                        }
                    } else if (Clib.strEqual(getEntryData(dL, "ox"), "selcatalog")) {

                        // Any non-empty value other than the "ox" tag counts as catalog criteria.
                        // Once explicit IDs are known, continue label skips the rest of this
                        // entry's values, because one hit is enough.
                        Collection values = dL.values();
                        for (Iterator it = values.iterator(); it.hasNext(); ) {                    
                            SimpleData sD = (SimpleData)(it.next());

                            if (sD.getData().length() != 0 && !sD.getCode().equals("ox")) {
                                r = true;
                                if (isExplicitItemIDs) {
                                    continue label;
                                }
                            }
                        }

                    } else if (Clib.strEqual(getEntryData(dL, "ox"), "selcallnum")) {

                        // Call number criteria are detected the same way, and the result goes into
                        // w.
                        Collection values = dL.values();
                        for (Iterator it = values.iterator(); it.hasNext(); ) {                    
                            SimpleData sD = (SimpleData)(it.next());

                            if (sD.getData().length() != 0 && !sD.getCode().equals("ox")) {
                                w = true;
                                if (isExplicitItemIDs) {
                                    continue label;
                                }
                            }
                        }

                    } else if (Clib.strEqual(getEntryData(dL, "ox"), "selitem")) {

                        // Here break leaves only the inner loop, which has the same effect as
                        // continue label because this is the last branch.
                        Collection values = dL.values();
                        for (Iterator it = values.iterator(); it.hasNext(); ) {                    
                            SimpleData sD = (SimpleData)(it.next());
                            if (sD.getData().length() != 0 && !sD.getCode().equals("ox")) {
                                hasItems = true;
                                if (isExplicitItemIDs) {
                                    break;
                                }
                            }
                        }                    

                    }
                }                    
                // The result does not depend on the order of the entries, since every flag is
                // tested after the loop. For example, item_ids p0 "12345" together with any filled
                // selcallnum value sets w, so the check returns 4 with "$(19298)".
                if (isExplicitItemIDs && (hasItems || w || r)) {
                    failed = 4;
                    setSimpleData("MA", "$(19298)");                
                }
            
            }
            
            return failed;
        }
                
        /**
         * Produces one "+description;code|" pair per usable material type, for example
         * "+Book;BK|+Video;VD|". A HatWrapperException is printed and an empty string is returned.
         */
        private String buildMatTypeList(){
            String mtypes = "";
            StringBuffer l = new StringBuffer();
            try{
                Policy pPolicy = HatWrapper.getPolicies(null).getCollectionMaterialTypeList(true);
                ArrayList matls_exchange = removeInvalidTypes(pPolicy);                
                Iterator mL = matls_exchange.iterator();
                CollectionMaterialType mat = null;
                while(mL.hasNext()){
                    mat = (CollectionMaterialType) mL.next();
                    l.append("+");
                    l.append(mat.getDescription());
                    l.append(";");
                    l.append(mat.getCode());
                    l.append("|");
                }
                mtypes = l.toString();
            }catch(HatWrapperException e){e.printStackTrace();}
            return mtypes;
        }

        // Keeps only material types that have at least one collection category.
        private ArrayList removeInvalidTypes(Policy AllMatlTypes) throws HatWrapperException {
            // The category policy is fetched once and asked about each type in turn. The order of
            // the types is kept, and a HatWrapperException goes back to buildMatTypeList.
            CollectionMaterialCategoryPolicy pPolicy = HatWrapper.getPolicies(null).getCollectionMaterialCategoryList(true);
            ArrayList materialCategories_exchange = new ArrayList();
            Iterator TypeList = AllMatlTypes.iterator();
            while (TypeList.hasNext()) {
                CollectionMaterialType type = (CollectionMaterialType) TypeList.next();
                if (!pPolicy.getMaterialCategories(type).isEmpty())
                    materialCategories_exchange.add(type);               
            }
            return materialCategories_exchange;
        }
        
        
        /**
         * Builds the same "+description;code|" format from the collection category of each
         * material and category pair for the given type. A null type or a HatWrapperException
         * gives an empty string.
         */
        private String fillExchangeCategory(String matl_type){
            String exchange_Category = "";
            StringBuffer ec = new StringBuffer();
            if(matl_type != null){
                try{
                    Iterator colCatIterator = HatWrapper.getPolicies(null).getCollectionMaterialCategoryList(matl_type, true).iterator();
                    // This local variable hides the collCat field, so the on-screen picker is not
                    // touched here.
                    CollectionMaterialCategory collCat = null;
                    while(colCatIterator.hasNext()){
                        collCat = (CollectionMaterialCategory) colCatIterator.next();
                        ec.append("+");
                        ec.append(collCat.getCollectionCategory().getDescription());
                        ec.append(";");
                        ec.append(collCat.getCollectionCategory().getCode());
                        ec.append("|");
                    }
                    exchange_Category = ec.toString();
                }catch(HatWrapperException e){e.printStackTrace();}
            } //if null
            return exchange_Category;
        }
}
