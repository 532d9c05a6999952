/*
 * Shows a bundled HTML gallery page in a WebView, with floating buttons for sharing and opening
 * another screen, plus an options menu for about, home, rating, policy and an exit dialog.
 * onCreate does all the wiring once; afterwards control flows only through view, menu, WebView and
 * back-key callbacks. The inner client keeps every link inside the same WebView and maps two
 * pseudo-paths to activity switches. A failed load becomes a blank page with a non-cancelable
 * reconnect-or-close dialog. Back walks WebView history first and leaves for the home activity
 * only when that history is exhausted.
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
 * Each switch to another activity of this app is followed by finish(), so this screen does not
 * remain beneath the one it opens. External share, rate and contact intents leave it running.
 */
public class website6 extends AppCompatActivity {

    final Context context = this;
    /**
     * Set in onCreate before any callback fires. It is shared by onBackPressed and
     * MyWebViewClient.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // web1 must contain webView1, fab_share, button2, fab_more, frame_layout and fab_menu.
        // Each lookup is dereferenced straight away, so a missing id throws during creation.
        setContentView(R.layout.web1);
        webView = findViewById(R.id.webView1);
        // Setting the client before the first loadUrl lets start-page errors reach
        // onReceivedError. That initial load does not pass through shouldOverrideUrlLoading.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("file:///android_asset/SUWA/website6.html");
        webView.getSettings().setJavaScriptEnabled(true);


        findViewById(R.id.fab_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the sharing app
                // each time.
                Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
                txtIntent.setType("text/plain");
                String shareSub = "Demo Boutique Fashion App for Android ";
                txtIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                String shareBody = "Get Demo Boutique Fashion App on Google Play Store. Bringing out the swagger in you! - https://play.google.com/store/apps/details?id=solrilio.com";
                txtIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(txtIntent, "Share with friends"));
            }
        });

        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // button2 and fab_more share this behaviour: start newwindow and finish this
                // screen.
                Intent intent = new Intent(getApplicationContext(), newwindow.class);
                startActivity(intent);
                // overridePendingTransition applies only to the transition just requested, so this
                // call must follow startActivity directly.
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
        // The overlay starts fully transparent (alpha 0 of 255). frame_layout needs a background
        // drawable, or getBackground() is null and this throws.
        frameLayout.getBackground().setAlpha(0);
        final FloatingActionsMenu fabMenu = findViewById(R.id.fab_menu);
        fabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                // 240 of 255, roughly 94 percent opaque, dims the page while the menu is open.
                frameLayout.getBackground().setAlpha(240);
                frameLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Returning true swallows each touch, so any tap on the overlay just
                        // collapses the menu.
                        fabMenu.collapse();
                        return true;
                    }
                });
            }

            @Override
            public void onMenuCollapsed() {
                // Clearing both the alpha and the listener is required. An invisible overlay that
                // still consumed touches would block the page.
                frameLayout.getBackground().setAlpha(0);
                frameLayout.setOnTouchListener(null);
            }
        });

        WebSettings webSettings = webView.getSettings();
        // 5 * 1024 * 1024 = 5,242,880 bytes.
        webSettings.setAppCacheMaxSize(5 * 1024 * 1024); // 5MB
        // The cache is kept in this app's private cache directory.
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The later setCacheMode call replaces the earlier one, so cached copies are preferred and
        // the network is used only when none exists.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }

    /**
     * Both helpers affect only the transition just triggered by startActivity, finish or goBack.
     * The two pass opposite enter/exit animation pairings.
     */
    protected void slideInTransition(){overridePendingTransition(R.anim.slide_in_right, R.anim.fade_back);}
    protected void slideOutTransition(){overridePendingTransition(R.anim.fade_forward, R.anim.slide_out_right);}

    /**
     * A non-static inner class, giving its callbacks access to startActivity, finish and the
     * transition helpers.
     */
    public class MyWebViewClient extends WebViewClient
    {
        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // Loads an empty white document in place of the platform's error page before showing
            // the dialog.
            webView.loadData("<html><body bgcolor='#FFFFFF'></body></html>", "text/html", null);

            AlertDialog.Builder builder = new AlertDialog.Builder(website6.this);
            builder.setIcon(R.drawable.connect);
            // Non-cancelable: back and outside taps are ignored until RECONNECT or CLOSE is
            // chosen.
            builder.setCancelable(false);
            builder.setTitle("CONNECTION ERROR");
            builder.setMessage("You have no internet connection");
            builder.setNegativeButton("RECONNECT", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Restarts this activity from its start page and finishes the current
                    // instance. The application-context toast survives that finish.
                    Intent intent = new Intent(getApplicationContext(), website6.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(getApplicationContext(), "Requires network connection", Toast.LENGTH_LONG).show();
                }
            });
            builder.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // CLOSE returns to the home activity with the slide-out transition.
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

            // The page links to these exact pseudo-paths. Intercepting them and returning true
            // means they are never loaded; TURBAN switches to website4.
            if (url.equals("file:///android_asset/SUWA/TURBAN")) {
                Intent intent = new Intent(getApplicationContext(), website4.class);
                startActivity(intent);
                slideInTransition();
                finish();
                return true;
            }

            // VIDEOS starts a new instance of this same activity, which reloads the start page,
            // and finishes the current one.
            if (url.equals("file:///android_asset/SUWA/VIDEOS")) {
                Intent intent = new Intent(getApplicationContext(), website6.class);
                startActivity(intent);
                slideInTransition();
                finish();
                return true;
            }

//Next and previous image toast
            // The gallery pages show a loading toast.
            if (url.equals("file:///android_asset/SUWA/website6.html")) {
                // The URLs are distinct, so at most one of these independent checks shows a toast.
                // The navigation then continues to loadUrl below.
                Toast.makeText(website6.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals("file:///android_asset/SUWA/website6i.html")) {
                Toast.makeText(website6.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals("file:///android_asset/SUWA/website6ii.html")) {
                Toast.makeText(website6.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals("file:///android_asset/SUWA/website6iii.html")) {
                Toast.makeText(website6.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals("file:///android_asset/SUWA/website6iv.html")) {
                Toast.makeText(website6.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals("file:///android_asset/SUWA/website6v.html")) {
                Toast.makeText(website6.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals("file:///android_asset/SUWA/website6vi.html")) {
                Toast.makeText(website6.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            // All other URLs, web links included, load into this WebView and true is returned, so
            // nothing opens an external browser. The field and the view argument are the same
            // object, since the client is installed only on that field.
            webView.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // Pages in WebView history are revisited first. An empty history sends the user to the
        // home activity.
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
        // Returning true shows the menu_main items.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ids differ, so at most one action runs per selection. The superclass result is
        // returned afterwards for every item.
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

        // Goes to the home activity and finishes this screen.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        slideOutTransition();
        finish();
    }


    public void Policy() {

        // Goes to the policy activity and finishes this screen.
        Intent intent = new Intent(getApplicationContext(), policy.class);
        startActivity(intent);
        slideOutTransition();
        finish();
    }

    public void About() {
        // Its content comes from the about layout. No code closes the dialog; default cancelling
        // by back or outside touch does.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.about);
        dialog.setTitle("About");
        dialog.show();

    }


    public void Rate() {
        // Opens the store listing through ACTION_VIEW in whichever app handles that link.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=solrilio.com")));
    }

    public void Exit() {

        // Builds the dialog content in code: one table row with three buttons, the credits text
        // below it, then an Exit button. Every button closes the same final dialog instance.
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
                // Check Update goes to the same store listing as Rate.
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
                // Opens the contact web address in an app that handles web links.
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
        // Padding is in pixels: 4 left and right, 10 at the bottom.
        textView.setPadding(4, 0, 4, 10);
        linearLayout.addView(textView);
        Button exitButton = new Button(this);
        exitButton.setText("Exit");

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first so its window is not leaked by the finishing
                // activity. Only this activity closes.
                dialog.dismiss();
                finish();
            }
        });
        // add button to the layout
        linearLayout.addView(exitButton);

        // The built layout is attached before show, so the dialog appears complete.
        dialog.setContentView(linearLayout);

        dialog.show();
    }
}
