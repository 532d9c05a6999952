package solrilio.com;

/**
 * The "More" screen that a page's button2 and fab_more open: it offers the same pages as the home
 * screen, and Back goes home as it does on the pages.
 */
public class newwindow extends MainActivity {

    @Override
    public void onBackPressed() {
        open(this, MainActivity.class);
    }
}
