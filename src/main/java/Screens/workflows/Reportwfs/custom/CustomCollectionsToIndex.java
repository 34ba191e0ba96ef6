package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

// Draws the collections to index field when the entry has p0; the ox value is not checked.
public class CustomCollectionsToIndex extends BasicScreen {

    private DataList entry ;

    public CustomCollectionsToIndex (DataList program) {
        entry = program ;
    }

    protected void drawScreen () {

        // Unlike the other custom screens, this one never checks ox, so any entry that has p0 gets
        // this field.
        if ( isEntryDataPresent( entry , "p0" ) ) {
            //  Display text
            LabelFieldUnit lf = createLabelField( "$<collections_to_index:3>"  ) ;
            setAnchorLabelField( lf, 13 ) ;
            addLabelField( lf ) ;
            //  Write field with a collections list gadget
            WriteFieldUnit wf = createWriteField( 20, 1000 ) ;
            setGadgetWriteField( wf, "Wizards.workflows.Gadgets.CollectionsList" ) ;
            setEntryCodeWriteField( wf, entry, "p0" ) ;
            addWriteField( wf )  ;
            newline() ;
        }
    }
}
