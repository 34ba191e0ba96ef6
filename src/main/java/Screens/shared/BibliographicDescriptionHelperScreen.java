/*
 * Pages through a bibliographic description one screen at a time and remembers where each later
 * page starts. drawScreen builds the block from the stored start position of the current page, or
 * builds the default block when pageIndex is -1. After drawing, it records the block's reported
 * continuation so that incrementPage can move to it. decrementPage, isFirst and isLast all read
 * the same index.
 */
package Screens.shared;

import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Subroutine;

import java.util.ArrayList;

public class BibliographicDescriptionHelperScreen extends BasicScreen {

    /**
     * The value -1 stands for the first page, which has no stored Page. An index i selects
     * pages.get(i), which holds the start of page i+2.
     */
    private int pageIndex = -1;
    private ArrayList pages;

    public BibliographicDescriptionHelperScreen() {
    }

    /*
     * Is the current page the last one?
     */
    public boolean isLast() {
        boolean isLast = false;
        // True when nothing is stored past the current index. For example, with size 2 and
        // pageIndex 1 this is the last page.
        if (null == pages || pages.size() - 1 == pageIndex) {
            isLast = true;
        }
        return isLast;
    }

    /*
     * Is the current page the first one?
     */
    public boolean isFirst() {
        boolean isFirst = false;
        if (null == pages || -1 == pageIndex) {
            isFirst = true;
        }
        return isFirst;
    }

    public void decrementPage() {

        if (pageIndex > -1) {
            pageIndex--;
        }

    }

    public void incrementPage() {

        if (null != pages && pages.size() - 1 > pageIndex) {
            pageIndex++;
        }

    }

    protected void drawScreen() {

        Page page = null;

        if (null != pages && pageIndex >= 0) {
            page = (Page) pages.get(pageIndex);
        }

        BibliographicDescriptionScreenBlock set;

        if (null == page) {
            set = new BibliographicDescriptionScreenBlock();
        } else {
            set = new BibliographicDescriptionScreenBlock(page.nIndex, page.where);
        }

        set.setCurrentState(Subroutine.getCurrentState());
        addScreenBlock(createScreenBlock(set));

        // When the block reports -1, there is nothing more to show after this page.
        int where = set.getWhere();

        if (where != -1) {
            /*
             * There is another page
             */
            int nIndex = set.getIndex();
            if (null == pages) {

                pages = new ArrayList();

            }

            // A page is appended only while the last known page is showing, so going back and
            // redrawing adds no duplicate. For example, with size 1 and pageIndex -1, 0 is not -1
            // and nothing is added.
            if (pages.size() - 1 == pageIndex) {
                /*
                 * the next page is not stored yet, so add it
                 */
                pages.add(new Page(nIndex, where));

            }

        }

        return;

    }

    class Page {
        public int where;
        public int nIndex;

        public Page(int nIndex, int where) {
            this.nIndex = nIndex;
            this.where = where;
        }
    }

}
