/*
 * Builds a verify list of material types from the location profiles of one location. The types
 * come from CEModule in list order, each prefixed with "+" and separated by "|". On a
 * HatWrapperException the error is printed and whatever text has been built so far is returned.
 */
package Screens.workflows.CEwfs;

import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.collectionexchange.CEModule;
import com.sirsi.hatwrapper.profiles.LocationProfileInfo;
import com.sirsi.platform.wizard.BuildVerifyList;

import java.util.ArrayList;

public class BuildProfileList extends BuildVerifyList {

    /**
     * The location number is stored and used only when the list is built.
     */
    public BuildProfileList( int location ) {
        this.location = location;
    }
    
    public Object buildVerifyList() {
        StringBuffer result = new StringBuffer();
        try {
            // Profiles are fetched fresh on each call through the stack.
            ArrayList list = CEModule.getLocationProfiles( stack ).getProfilesList( location );
            int size = list.size();
            LocationProfileInfo info;
            for( int i = 0; i < size; i++ ) {
                info = (LocationProfileInfo) list.get( i );
                // Example: types A and B give "+A|+B"; no separator follows the last entry, and an
                // empty list gives "".
                result.append( "+" ); //$NON-NLS-1$
                result.append( info.getMaterialType() );
                if( i < size - 1 )
                    result.append( "|" ); //$NON-NLS-1$
            }
        } catch( HatWrapperException hwe ) {
            // The exception is not rethrown, so callers receive a partial or empty list.
            System.out.println( hwe );
            hwe.printStackTrace();
        }
        return result.toString();
    }

    private int location;
}
