/*
 * Drives the home, More and policy screens through Robolectric the way the system would. follow
 * turns a started intent into a live activity, and assertMovedTo checks that a screen started the
 * expected class with the expected enter animation and is finishing. assertOpensEachPage chains
 * the two for every button. Each test clicks or presses Back, then follows the returned intent, so
 * every step checks the screen that made the move; PageTest reuses follow and assertMovedTo.
 */
package solrilio.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home, More and policy screens, started as the app starts them. The README's start command
 * runs {@link #launcherStartsTheHomeScreen}, which prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The order matches PageTest.PAGES, so the button at index n is expected to open the page at
     * index n.
     */
    static final int[] BUTTONS = {R.id.open_website1, R.id.open_website2, R.id.open_website3,
            R.id.open_website4, R.id.open_website5, R.id.open_website6};

    /** Starts the activity that an intent names, as the system does. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Intent intent) throws ClassNotFoundException {
        // The class is resolved by name from the intent's component, so an intent that names no
        // component fails here with a NullPointerException.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, and the passed intent
        // becomes the one getIntent returns inside it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen started the given one with the given enter animation, and finished. */
    static Intent assertMovedTo(Activity from, Class<?> to, int enterAnimation) {
        // Each read removes the recorded start, so a later read sees only newer starts; with
        // nothing started, next is null and the next line fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        assertEquals(enterAnimation, shadowOf(from).getPendingTransitionEnterAnimationResourceId());
        assertTrue(from.isFinishing());
        return next;
    }

    /** Each button of a fresh copy of the screen opens its page. */
    static void assertOpensEachPage(Intent start) throws ClassNotFoundException {
        // A fresh screen is built on each pass because clicking a button finishes the screen.
        for (int n = 0; n < 6; n++) {
            Activity screen = follow(start);
            screen.findViewById(BUTTONS[n]).performClick();
            // The opened page is built too, so the test fails if the target cannot start, not only
            // if the intent names the wrong class.
            follow(assertMovedTo(screen, PageTest.PAGES[n], R.anim.slide_in_right));
        }
    }

    @Test
    public void launcherStartsTheHomeScreen() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("solrilio.com");
        Activity home = follow(launch);
        assertEquals(MainActivity.class, home.getClass());
        System.out.println("Home screen of " + home.getTitle() + ":");
        for (int id : BUTTONS) {
            System.out.println("  [" + ((Button) home.findViewById(id)).getText() + "]");
        }
        assertOpensEachPage(launch);
    }

    @Test
    public void moreScreenOpensEachPageAndGoesHomeOnBack() throws ClassNotFoundException {
        Activity page = Robolectric.buildActivity(website1.class).setup().get();
        page.findViewById(R.id.button2).performClick();
        // The intent the page sent is kept and replayed, so the More screen starts exactly as that
        // click would start it.
        Intent more = assertMovedTo(page, newwindow.class, R.anim.slide_in_right);
        assertOpensEachPage(more);

        Activity screen = follow(more);
        screen.onBackPressed();
        assertMovedTo(screen, MainActivity.class, R.anim.slide_in_right);
    }

    @Test
    public void policyScreenShowsThePolicyAndGoesHomeOnBack() throws ClassNotFoundException {
        Activity page = Robolectric.buildActivity(website1.class).setup().get();
        // The policy screen is reached from a page's options menu, which uses fade_forward rather
        // than the slide_in_right of open.
        shadowOf(page).clickMenuItem(R.id.action_policy);
        Activity screen = follow(assertMovedTo(page, policy.class, R.anim.fade_forward));
        TextView text = screen.findViewById(R.id.policy_text);
        assertTrue(text.isShown());
        assertEquals(screen.getString(R.string.policy_text), text.getText().toString());

        screen.onBackPressed();
        assertMovedTo(screen, MainActivity.class, R.anim.slide_in_right);
    }
}
