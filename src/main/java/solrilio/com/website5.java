/*
 * Shows a bundled HTML gallery page in a WebView, with floating buttons to share the app or open
 * another screen and an options menu for about, home, rating, policy and an exit dialog. onCreate
 * wires everything once: the WebView client, the floating-button handlers, a dimming overlay tied
 * to the floating menu, and the WebView cache settings. After that, control arrives only through
 * callbacks. MyWebViewClient keeps every navigation inside the one WebView, turns two pseudo-paths
 * into switches to sibling activities, and replaces failed loads with a blank page and a
 * reconnect-or-close dialog. Back steps through WebView history before leaving for the home
 * screen.
 */
package solrilio.com;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

/**
 * Every switch to another activity of this app is followed by finish(), so this screen never stays
 * on the back stack beneath the one it opens. Share, rate and contact intents leave it running.
 */
public class website5 extends AppCompatActivity {

    final Context context = this;
    /**
     * Assigned in onCreate before any callback can fire. Both onBackPressed and the inner client
     * read this field.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The web1 layout must provide webView1, fab_share, button2, fab_more, frame_layout and
        // fab_menu. Each lookup is used immediately, so a missing id throws a NullPointerException
        // during creation.
        setContentView(R.layout.web1);
        webView = findViewById(R.id.webView1);
        // The client is installed before the first loadUrl so that errors on the start page
        // already reach onReceivedError. shouldOverrideUrlLoading is not consulted for loads
        // started by loadUrl itself.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("file:///android_asset/SUWA/website5.html");
        webView.getSettings().setJavaScriptEnabled(true);


        findViewById(R.id.fab_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain-text ACTION_SEND is wrapped in a chooser, so the user picks the target
                // app on every share instead of a remembered default.
                Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
                txtIntent.setType("text/plain");
                String shareSub = "Demo Boutique Fashion App for Android ";
                txtIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                String shareBody = "Get Demo Boutique Fashion App on Google Play Store. Bringing out the swag in you! - https://play.google.com/store/apps/details?id=solrilio.com";
                txtIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(txtIntent, "Share with friends"));
            }
        });

        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // button2 and fab_more run identical code: open newwindow, then finish this
                // screen.
                Intent intent = new Intent(getApplicationContext(), newwindow.class);
                startActivity(intent);
                // overridePendingTransition only affects the transition just requested, so the
                // helper must run right after startActivity and before control returns.
                slideInTransition();
                finish();
            }
        });

        findViewById(R.id.fab_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), newwindow.class);
                startActivity(intent);
                slideInTransition();
                finish();
            }
        });

//code opacity when fab open
        final FrameLayout frameLayout = findViewById(R.id.frame_layout);
        // Drawable alpha runs from 0 to 255, and 0 keeps the overlay invisible until the menu
        // expands. frame_layout must have a background drawable, or getBackground() returns null
        // and this line throws.
        frameLayout.getBackground().setAlpha(0);
        final FloatingActionsMenu fabMenu = findViewById(R.id.fab_menu);
        fabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                // 240 of 255 is about 94 percent opaque, which dims the page behind the expanded
                // menu.
                frameLayout.getBackground().setAlpha(240);
                frameLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Returning true consumes every touch on the overlay. While the menu is
                        // open, a tap anywhere only collapses it and never reaches the page.
                        fabMenu.collapse();
                        return true;
                    }
                });
            }

            @Override
            public void onMenuCollapsed() {
                // Both steps must be undone on collapse. Otherwise the transparent overlay would
                // keep swallowing taps meant for the page.
                frameLayout.getBackground().setAlpha(0);
                frameLayout.setOnTouchListener(null);
            }
        });

        WebSettings webSettings = webView.getSettings();
        // 5 * 1024 * 1024 = 5,242,880 bytes.
        webSettings.setAppCacheMaxSize(5 * 1024 * 1024); // 5MB
        // Cached content is stored in this app's private cache directory.
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Only the later setCacheMode call stays in effect, so loads use a cached copy when one
        // exists and otherwise go to the network.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);


    }

    /**
     * Both helpers must be called straight after startActivity, finish or goBack. The two use
     * opposite enter/exit animation pairings.
     */
    protected void slideInTransition(){overridePendingTransition(R.anim.slide_in_right, R.anim.fade_back);}
    protected void slideOutTransition(){overridePendingTransition(R.anim.fade_forward, R.anim.slide_out_right);}

    /**
     * A non-static inner class, so its callbacks can call startActivity, finish and the transition
     * helpers of the enclosing activity.
     */
    public class MyWebViewClient extends WebViewClient
    {
        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // The platform's error page is replaced with an empty white document before the dialog
            // appears.
            webView.loadData("<html><body bgcolor='#FFFFFF'></body></html>", "text/html", null);

            AlertDialog.Builder builder = new AlertDialog.Builder(website5.this);
            builder.setIcon(R.drawable.connect);
            // Not cancelable, so back or an outside tap cannot dismiss it. The user must pick
            // RECONNECT or CLOSE.
            builder.setCancelable(false);
            builder.setTitle("CONNECTION ERROR");
            builder.setMessage("You have no internet connection");
            builder.setNegativeButton("RECONNECT", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Starts a fresh instance of this activity, which reloads the start page from
                    // scratch, then finishes the current one. The toast uses the application
                    // context so it still shows after finish.
                    Intent intent = new Intent(getApplicationContext(), website5.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(getApplicationContext(), "Requires network connection", Toast.LENGTH_LONG).show();
                }
            });
            builder.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // CLOSE leaves for the home activity and plays the slide-out transition.
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    slideOutTransition();
                    finish();
                }
            });
            AlertDialog errorDialog = builder.create();
            errorDialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // These are exact string matches on pseudo-paths the pages link to. They are
            // intercepted and never loaded, and returning true tells the WebView the app handled
            // the navigation.
            if (url.equals("file:///android_asset/SUWA/TURBAN")) {
                Intent intent = new Intent(getApplicationContext(), website4.class);
                startActivity(intent);
                slideInTransition();
                finish();
                return true;
            }

            // The VIDEOS link switches to website6.
            if (url.equals("file:///android_asset/SUWA/VIDEOS")) {
                Intent intent = new Intent(getApplicationContext(), website6.class);
                startActivity(intent);
                slideInTransition();
                finish();
                return true;
            }

//Next and previous image toast
            if (url.equals("file:///android_asset/SUWA/website5.html")) {
                Toast.makeText(website5.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals("file:///android_asset/SUWA/website5i.html")) {
                Toast.makeText(website5.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals("file:///android_asset/SUWA/website5ii.html")) {
                Toast.makeText(website5.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals("file:///android_asset/SUWA/website5iii.html")) {
                Toast.makeText(website5.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals("file:///android_asset/SUWA/website5iv.html")) {
                Toast.makeText(website5.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals("file:///android_asset/SUWA/website5v.html")) {
                Toast.makeText(website5.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals("file:///android_asset/SUWA/website5vi.html")) {
                Toast.makeText(website5.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            // Every other URL, http(s) included, is loaded into this same WebView and true is
            // returned, so no link opens an external browser. The field is used rather than the
            // view argument; they are the same object, because this client is installed only on
            // that field.
            webView.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // WebView history is consumed first. Only when no page remains to go back to does the user
        // leave for the home activity.
        if (webView.canGoBack() == true) {
            webView.goBack();
            slideOutTransition();
        }
        // Else return to home.
        else {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            slideInTransition();
            finish();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu_main items visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is distinct, so at most one action runs. The superclass result is then returned
        // for every item, handled or not.
        int id = item.getItemId();


        if (id == R.id.action_about) {
            About();
        }
        if (id == R.id.action_home) {
            Home();
        }
        if (id == R.id.action_rate) {
            Rate();
        }
        if (id == R.id.action_exit) {
            Exit();
        }

        if (id == R.id.action_policy) {
            Policy();
        }
        return super.onOptionsItemSelected(item);
    }

    public void Home() {

        // Returns to the home activity and finishes this screen.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        slideOutTransition();
        finish();
    }


    public void Policy() {

        // Opens the policy activity and finishes this screen.
        Intent intent = new Intent(getApplicationContext(), policy.class);
        startActivity(intent);
        slideOutTransition();
        finish();
    }

    public void About() {
        // Content comes from the about layout. Nothing here dismisses the dialog, so it closes
        // through the default back or outside-touch cancelling.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.about);
        dialog.setTitle("About");
        dialog.show();

    }


    public void Rate() {
        // ACTION_VIEW on the store listing URL is handled by whichever installed app claims that
        // link.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=solrilio.com")));
    }

    public void Exit() {

        // The layout is built in code as a vertical stack: a table with one row of three buttons,
        // then the credits text, then an Exit button. Each button dismisses the shared final
        // dialog.
        final Dialog dialog = new Dialog(this);
        dialog.setTitle("If you love this App!");
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        //table layout
        TableLayout tableLayout = new TableLayout(this);

        TableRow tableRow = new TableRow(this);

        Button rateButton = new Button(this);
        rateButton.setText("Rate 5 Star");

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store listing, then dismisses the dialog.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=solrilio.com")));

                dialog.dismiss();
            }
        });
        // add button to the layout
        tableRow.addView(rateButton);

        Button updateButton = new Button(this);
        updateButton.setText("Check Update");

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check Update opens the same store listing as Rate.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=solrilio.com")));
                dialog.dismiss();
            }
        });
        // add button to the layout
        tableRow.addView(updateButton);

        Button contactButton = new Button(this);
        contactButton.setText("Contact Us");
        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the contact web address in whatever app handles web links.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://devworks.example")));
                dialog.dismiss();
            }
        });
        // add button to the layout
        tableRow.addView(contactButton);
        //add tablerow to table layout
        tableLayout.addView(tableRow);
        linearLayout.addView(tableLayout);

        TextView textView = new TextView(this);
        String credits = "Demo Boutique App was developed by Sample Devworks.Contact Us for more Enquiries.For those using this app, Thanks for your support";
        textView.setText(credits);
        // setPadding takes pixels: 4 left and right, 10 below, none above.
        textView.setPadding(4, 0, 4, 10);
        linearLayout.addView(textView);
        Button exitButton = new Button(this);
        exitButton.setText("Exit");

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish so its window is not left attached to a
                // finishing activity. Only this activity ends, not the rest of the app's task.
                dialog.dismiss();
                finish();
            }
        });
        // add button to the layout
        linearLayout.addView(exitButton);

        // The content view is set before show so the dialog opens with the full layout.
        dialog.setContentView(linearLayout);

        dialog.show();
    }
}
