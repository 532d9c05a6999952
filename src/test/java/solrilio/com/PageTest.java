/*
 * Runs every test once per page class, with the class's simple name as the parameter. Before each
 * test, startPage builds that page from an explicit intent and keeps its WebView and the
 * WebViewClient installed on it. Tests act through clicks, options menu items, Back or direct
 * client callbacks. They check the outcome through Robolectric shadows: loaded URLs, toasts,
 * dialogs and the next started intent, which nextStarted and assertMovedTo consume. Tests that
 * check two moves call startPage again, because the first move finishes the page.
 */
package solrilio.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solrilio.com.MainActivityTest.assertMovedTo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What a page does, run over each of the six page classes, each with its own code. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PageTest {
    /**
     * The order matches MainActivityTest.BUTTONS, which pairs each home button with the page at
     * the same index.
     */
    static final Class<?>[] PAGES = {website1.class, website2.class, website3.class,
            website4.class, website5.class, website6.class};
    /**
     * This is the base of the bundled asset URLs, and it maps to the SUWA folder under assets,
     * which the asset check opens directly.
     */
    static final String SUWA = "file:///android_asset/SUWA/";
    /**
     * These are the suffixes of each page's gallery files: the empty one gives the page itself,
     * e.g. website3.html, and the rest give website3i.html through website3vi.html.
     */
    static final String[] GALLERY = {"", "i", "ii", "iii", "iv", "v", "vi"};
    static final String STORE = "https://play.google.com/store/apps/details?id=solrilio.com";

    /**
     * Each run is labelled with the page's simple name, e.g. PageTest[website2].
     */
    @Parameters(name = "{0}")
    public static List<Object[]> pages() {
        List<Object[]> pages = new ArrayList<>();
        for (Class<?> page : PAGES) {
            pages.add(new Object[] {page.getSimpleName()});
        }
        return pages;
    }

    private final String name;
    private Activity page;
    private WebView webView;
    private WebViewClient client;

    public PageTest(String name) {
        this.name = name;
    }

    @Before
    public void startPage() throws ClassNotFoundException {
        // The package plus the simple name gives e.g. solrilio.com.website4, which follow resolves
        // with Class.forName.
        page = MainActivityTest.follow(new Intent().setClassName("solrilio.com", "solrilio.com." + name));
        webView = page.findViewById(R.id.webView1);
        // The client is read back from the shadow, so tests can call its callbacks directly
        // without a real navigation.
        client = shadowOf(webView).getWebViewClient();
    }

    private Intent nextStarted() {
        // Each call removes the intent it returns, and null means nothing further was started.
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void loadsItsBundledPageWithJavaScript() throws Exception {
        assertEquals(SUWA + name + ".html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        for (String suffix : GALLERY) {
            // Opening a gallery asset throws an IOException if the file is not among the assets.
            page.getAssets().open("SUWA/" + name + suffix + ".html").close();
        }
    }

    @Test
    public void galleryAndOtherLinksLoadInPlace() {
        for (String suffix : GALLERY) {
            ShadowToast.reset();
            String url = SUWA + name + suffix + ".html";
            // A true result means the client handled the URL itself, here by loading it into the
            // same WebView.
            assertTrue(client.shouldOverrideUrlLoading(webView, url));
            assertEquals(url, shadowOf(webView).getLastLoadedUrl());
            // The toast is expected for each of the page's own gallery files, so toasts are reset
            // before each one.
            assertEquals("Please wait ...loading", ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        // This picks another page's gallery file (website1 uses website2i, every other page uses
        // website1i), and it must load with no toast and without leaving.
        String other = name.equals("website1") ? SUWA + "website2i.html" : SUWA + "website1i.html";
        assertTrue(client.shouldOverrideUrlLoading(webView, other));
        assertEquals(other, shadowOf(webView).getLastLoadedUrl());
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(nextStarted());
        assertFalse(page.isFinishing());
    }

    @Test
    public void turbanAndVideosLinksOpenTheirPageOnce() throws ClassNotFoundException {
        client.shouldOverrideUrlLoading(webView, SUWA + "TURBAN");
        assertMovedTo(page, website4.class, R.anim.slide_in_right);
        // A second read of null shows that the link started exactly one activity.
        assertNull(nextStarted());
        // The WebView still holds its first page, so the link was not also loaded into it.
        assertEquals(SUWA + name + ".html", shadowOf(webView).getLastLoadedUrl());

        // The first move finished the page, so a fresh one is built for the VIDEOS case.
        startPage();
        client.shouldOverrideUrlLoading(webView, SUWA + "VIDEOS");
        assertMovedTo(page, website6.class, R.anim.slide_in_right);
        assertNull(nextStarted());
        assertEquals(SUWA + name + ".html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backWalksHistoryThenGoesHome() {
        // Two history entries let the WebView go back, so the first Back steps back in it instead
        // of leaving.
        shadowOf(webView).pushEntryToHistory(SUWA + name + ".html");
        shadowOf(webView).pushEntryToHistory(SUWA + name + "i.html");
        page.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertNull(nextStarted());
        assertFalse(page.isFinishing());

        page.onBackPressed();
        // The count staying at one shows that the second Back did not call goBack but went home.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertMovedTo(page, MainActivity.class, R.anim.slide_in_right);
    }

    @Test
    public void shareOffersTheAppThroughAChooser() {
        page.findViewById(R.id.fab_share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with friends", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only the endings are checked, so the subject and text may begin with any wording.
        assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("Fashion App for Android "));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    @Test
    public void moreButtonAndFabOpenTheMoreScreen() throws ClassNotFoundException {
        page.findViewById(R.id.button2).performClick();
        assertMovedTo(page, newwindow.class, R.anim.slide_in_right);

        startPage();
        page.findViewById(R.id.fab_more).performClick();
        assertMovedTo(page, newwindow.class, R.anim.slide_in_right);
    }

    @Test
    public void overlayDimsWhileTheMenuIsOpenAndATouchClosesIt() {
        FloatingActionsMenu menu = page.findViewById(R.id.fab_menu);
        FrameLayout overlay = page.findViewById(R.id.frame_layout);
        // An alpha of 0 means the overlay's background is fully transparent while the menu is
        // closed.
        assertEquals(0, overlay.getBackground().getAlpha());

        menu.expand();
        // An alpha of 240 out of 255 dims the page almost completely.
        assertEquals(240, overlay.getBackground().getAlpha());
        // A tap where the More button lies reaches the overlay, not the button drawn below it.
        View more = page.findViewById(R.id.button2);
        int[] at = new int[2];
        more.getLocationInWindow(at);
        // This is the centre of the More button in window coordinates: e.g. a 200x80 button at
        // (40, 600) is tapped at (140, 640).
        float x = at[0] + more.getWidth() / 2f;
        float y = at[1] + more.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View decor = page.getWindow().getDecorView();
        // Both events go through the decor view, so ordinary dispatch decides which view receives
        // the tap.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));

        assertFalse(menu.isExpanded());
        assertEquals(0, overlay.getBackground().getAlpha());
        // The touch listener is cleared once the menu closes, so later taps reach the views below.
        assertNull(shadowOf(overlay).getOnTouchListener());
        // Nothing was started and nothing finished, so the tap that closed the menu did not also
        // click More.
        assertNull(nextStarted());
        assertFalse(page.isFinishing());
    }

    @Test
    public void homeAndPolicyItemsLeaveThePage() throws ClassNotFoundException {
        shadowOf(page).clickMenuItem(R.id.action_home);
        assertMovedTo(page, MainActivity.class, R.anim.fade_forward);

        startPage();
        shadowOf(page).clickMenuItem(R.id.action_policy);
        assertMovedTo(page, policy.class, R.anim.fade_forward);
    }

    @Test
    public void aboutShowsItsDialogAndRateOpensTheStore() {
        shadowOf(page).clickMenuItem(R.id.action_about);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertTrue(about.findViewById(R.id.about_text).isShown());
        assertTrue(textView(about, "About").isShown());

        shadowOf(page).clickMenuItem(R.id.action_rate);
        // Rate opens the store with ACTION_VIEW while the page stays open.
        assertView(nextStarted(), STORE);
        assertFalse(page.isFinishing());
    }

    @Test
    public void exitDialogLinksCloseItAndExitFinishes() {
        // Each row holds a link label and the prefix that its ACTION_VIEW intent's data must start
        // with.
        String[][] links = {{"Rate 5 Star", STORE}, {"Check Update", STORE}, {"Contact Us", "http://"}};
        for (String[] link : links) {
            // The dialog is opened anew for each link, because each click is expected to dismiss
            // it.
            shadowOf(page).clickMenuItem(R.id.action_exit);
            Dialog exit = ShadowDialog.getLatestDialog();
            assertTrue(textView(exit, "If you love this App!").isShown());
            textView(exit, link[0]).performClick();
            assertView(nextStarted(), link[1]);
            assertFalse(exit.isShowing());
        }
        assertFalse(page.isFinishing());

        shadowOf(page).clickMenuItem(R.id.action_exit);
        // Exit finishes the page without starting anything.
        textView(ShadowDialog.getLatestDialog(), "Exit").performClick();
        assertTrue(page.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void connectionErrorBlanksThePageAndAsksToReconnectOrClose() throws ClassNotFoundException {
        // The four-argument onReceivedError is called directly, simulating a failed host lookup.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "no network", SUWA + "x");
        // The page content must be replaced with an empty white HTML document.
        assertEquals("<html><body bgcolor='#FFFFFF'></body></html>", shadowOf(webView).getLastLoadData().data);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("CONNECTION ERROR", shadowOf(dialog).getTitle());
        assertEquals(R.drawable.connect, shadowOf(dialog).getIconId());
        // Because the dialog is not cancelable, only its buttons can close it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // This runs what the click posted to the main thread before the outcome is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button restarts this same page class and shows a toast.
        assertMovedTo(page, page.getClass(), -1); // with no transition
        assertEquals("Requires network connection", ShadowToast.getTextOfLatestToast());

        startPage();
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "no network", SUWA + "x");
        // The positive button goes home with fade_forward instead of restarting the page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertMovedTo(page, MainActivity.class, R.anim.fade_forward);
    }

    private static void assertView(Intent intent, String link) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // startsWith lets the link carry more text after the expected prefix.
        assertTrue(intent.getDataString().startsWith(link));
    }

    /** The dialog's view, a title, text or button, that reads exactly the given text. */
    private static TextView textView(Dialog dialog, String text) {
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText also matches on a case-insensitive substring, so the exact comparison
        // below picks the view that reads the text precisely.
        dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return (TextView) view;
            }
        }
        // Failing here names the missing text rather than surfacing later as a
        // NullPointerException.
        throw new AssertionError("no view reads " + text);
    }
}
