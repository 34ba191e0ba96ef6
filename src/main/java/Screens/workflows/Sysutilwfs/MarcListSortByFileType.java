/*
 * Orders list rows by the one-character type field at offset 13, compared as text with
 * String.compareTo.
 */
package Screens.workflows.Sysutilwfs;

public class MarcListSortByFileType extends MarcListSortByOption{

	public int compareString(String s1, String s2){
		int i = 0;
		String type1 = s1.substring(OFFSET_TYPE, OFFSET_TYPE+LENGTH_TYPE);
		String type2 = s2.substring(OFFSET_TYPE, OFFSET_TYPE+LENGTH_TYPE);
		i = type1.compareTo(type2);
		return i;
	}


}
