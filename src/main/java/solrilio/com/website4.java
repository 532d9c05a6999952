/*
 * Shows a bundled HTML page in a WebView, with the same menus, overlay, caching and error dialog
 * as the other page screens. onCreate loads website4.html, wires the share, more and floating-menu
 * buttons, and applies the cache settings last. MyWebViewClient takes over every link: the TURBAN
 * and VIDEOS markers replace this activity with another, and every other URL is reloaded into the
 * shared webView field. Errors blank the page and block the screen with a dialog until the user
 * reconnects or closes. The options menu and the back key lead to MainActivity or to other
 * screens, finishing this one.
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
 * Screen switches start the next activity and then finish this one, calling a transition helper in
 * between so its animation applies to that switch.
 */
public class website4 extends AppCompatActivity {



    /**
     * Set once in onCreate. It is used by MyWebViewClient to load each URL and by onBackPressed to
     * check and walk the history, so both depend on onCreate having run first.
     */
    private WebView webView;
    final Context context = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The web1 layout must provide every id looked up below; a missing id makes findViewById
        // return null and the next call throw.
        setContentView(R.layout.web1);

        webView = findViewById(R.id.webView1);

        // The client is attached before the first loadUrl so the start page's load is also covered
        // by its error dialog.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("file:///android_asset/SUWA/website4.html");

        // Javascript inabled on webview
        webView.getSettings().setJavaScriptEnabled(true);

        // Sends a fixed text share through a chooser, so the list of target apps is always shown
        // rather than a remembered default.
        findViewById(R.id.fab_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Get Velora Atelier Fashion App on Google Play Store. Bringing out the swagger in you! - https://play.google.com/store/apps/details?id=solrilio.com";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Velora Atelier Fashion App for Android ");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share with friends"));
            }
        });

        // Both button2 and fab_more open newwindow with the slide-in animation and then finish
        // this activity.
        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), newwindow.class);
                startActivity(i);
                slideInTransition();
                finish();
            }
        });

        findViewById(R.id.fab_more).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), newwindow.class);
                startActivity(i);
                slideInTransition();
                finish();

            }
        });

        // The overlay is shown and hidden only through its background alpha, from 0 (invisible) to
        // 240 out of 255 (almost opaque). The view itself stays in the layout the whole time.
        final FrameLayout frameLayout = findViewById(R.id.frame_layout);
        // Make sure the FrameLayout is in the 'off' state
        frameLayout.getBackground().setAlpha(0);

        final FloatingActionsMenu fabMenu = findViewById(R.id.fab_menu);
        // The touch listener is tied to the menu's state: it is set when the menu expands and
        // removed when it collapses, so the overlay only intercepts touches while the menu is
        // open.
        fabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                // Show the FrameLayout
                frameLayout.getBackground().setAlpha(240);

                frameLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        // Close the menu
                        fabMenu.collapse();
                        // The touch is consumed, so touching the dimmed area closes the menu
                        // without passing the event on to the views under it.
                        return true;
                    }

                });
            }

            @Override
            public void onMenuCollapsed() {
                // Hide the FrameLayout again
                frameLayout.getBackground().setAlpha(0);

                // Remove listener
                frameLayout.setOnTouchListener(null);
            }
        });

        // webView cache
        // 5 * 1024 * 1024 = 5,242,880 bytes.
        webView.getSettings().setAppCacheMaxSize(5 * 1024 * 1024);
        // The cache path points at the app's private cache directory, which the system may clear
        // on its own when space runs short.
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();


        webView.getSettings().setAppCachePath(appCachePath );
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT );

        // The last setCacheMode call wins, so LOAD_DEFAULT above has no lasting effect. A cached
        // copy is used whenever one exists, expired or not, and the network is used only when
        // there is none.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK );

    }

    /**
     * An inner class, so its methods reach the enclosing activity's webView, startActivity, finish
     * and transition helpers without a reference being passed in.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Handle the error
            view.loadData("<html><body bgcolor='#FFFFFF'></body></html>", "text/html", null);
            // The dialog is built on website4.this. It appears over the empty white page that
            // loadData has just put in place of the failed content.
            AlertDialog.Builder builder = new AlertDialog.Builder(website4.this);

            builder.setIcon(R.drawable.connect);

            // With cancelable off, back and outside taps do nothing. The user must pick RECONNECT
            // or CLOSE, and each of them finishes this activity.
            builder.setCancelable(false);

            builder.setTitle("CONNECTION ERROR");

            builder.setMessage("You have no internet connection");

            // add a button

            builder.setNegativeButton("RECONNECT", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // RECONNECT relaunches website4 and finishes the current instance. The new one
                    // runs onCreate again and starts over at website4.html, not at the page that
                    // failed.
                    Intent i = new Intent(getApplicationContext(), website4.class);
                    startActivity(i);

                    finish();
                    // The toast uses the application context, so it can still be shown after
                    // finish has been called on this activity.
                    Toast.makeText(getApplicationContext(), "Requires network connection", Toast.LENGTH_LONG).show();
                }
            });

            builder.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // CLOSE goes to MainActivity with the slide-out animation.
                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(i);
                    slideOutTransition();

                    finish();

                }
            });

            builder.show();

        }

        /**
         * Returning true means the WebView never loads the URL on its own; the final loadUrl does
         * it, keeping all links but the two markers inside this WebView. Newer API levels call
         * the WebResourceRequest overload, whose default delegates here.
         */
        @Override

        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // The TURBAN marker starts a new website4 from this website4 and finishes the current
            // one, so the start page reloads in a fresh instance with empty WebView history. The
            // match is exact: a URL with a query or fragment added falls through to loadUrl
            // instead.
            if(url.equals("file:///android_asset/SUWA/TURBAN")){
                Intent intent = new Intent(getApplicationContext(), website4.class);
                startActivity(intent);
                slideInTransition();
                finish();
                return true;
            }

            // VIDEOS replaces this activity with website6. The early return true skips the page
            // checks and the loadUrl below.
            if(url.equals("file:///android_asset/SUWA/VIDEOS")){
                Intent intent = new Intent(getApplicationContext(), website6.class);
                startActivity(intent);
                slideInTransition();
                finish();
                return true;
            }


            // These seven page checks only show a loading toast and then continue to loadUrl.
            // Because each compares against a different URL, at most one toast appears per
            // navigation.
            if(url.equals("file:///android_asset/SUWA/website4.html")){


                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if(url.equals("file:///android_asset/SUWA/website4i.html")){


                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if(url.equals("file:///android_asset/SUWA/website4ii.html")){

                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if(url.equals("file:///android_asset/SUWA/website4iii.html")){

                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if(url.equals("file:///android_asset/SUWA/website4iv.html")){

                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            } if(url.equals("file:///android_asset/SUWA/website4v.html")){

                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if(url.equals("file:///android_asset/SUWA/website4vi.html")){

                Toast.makeText(website4.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }


            // This uses the activity's webView rather than view, which is the same object because
            // this client is set on only that WebView.
            webView.loadUrl(url);
            return true;
        }
    }

    /**
     * The enter animation is slide_in_right and the exit animation is fade_back.
     * overridePendingTransition only changes the startActivity or finish call made just before it.
     */
    protected void slideInTransition() {

        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_back);
    }
    /**
     * The enter animation is fade_forward and the exit animation is slide_out_right. It is used
     * here after goBack and after the Home, Policy and CLOSE switches.
     */
    protected void slideOutTransition() {

        overridePendingTransition(R.anim.fade_forward, R.anim.slide_out_right);

    }

    @Override
    public void onBackPressed() {
        // Back steps through WebView history first and stays in this activity. Once no history is
        // left, it starts MainActivity and finishes. super.onBackPressed is not called in either
        // case.
        if (webView.canGoBack()) {
            webView.goBack();
            slideOutTransition();


        } else {
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(i);
            slideInTransition();
            finish();
        }
    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Each id can match only one branch, and the call to super runs for every item afterwards,
        // whatever was selected.
        if(id==R.id.action_about){About();}
        if(id==R.id.action_home){Home();}
        if(id==R.id.action_rate){Rate();}
        if(id==R.id.action_exit){Exit();}
        if(id==R.id.action_policy){Policy();}

        return super.onOptionsItemSelected(item);
    }




    /**
     * Home and Policy both start their screen, apply the slide-out animation and finish this
     * activity.
     */
    public void Home() {
        {
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(i);
            slideOutTransition();
            finish();
        }
    }
    public void Policy() {
        {
            Intent i = new Intent(getApplicationContext(), policy.class);
            startActivity(i);
            slideOutTransition();
            finish();
        }
    }

    /**
     * The about dialog uses the about layout and has no buttons set here; it closes through the
     * default back or outside-tap behavior of a Dialog.
     */
    public void About() {
        {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.about);
            dialog.setTitle("About");
            dialog.show();
        }
    }

    /**
     * Opens the store page with ACTION_VIEW; this activity is not finished and stays underneath.
     */
    public void Rate() {
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=solrilio.com")));
        }
    }

    public void Exit() {
        {
            // Builds a dialog in code: one table row of three buttons, a text line, then an Exit
            // button, stacked in a vertical LinearLayout. The dialog is declared final so each
            // listener can dismiss it.
            final Dialog dialog = new Dialog(this);
            dialog.setTitle("If you love this App!");
            LinearLayout dl = new LinearLayout(this);
            dl.setOrientation(LinearLayout.VERTICAL);
            TableLayout table = new TableLayout(this);
            TableRow row = new TableRow(this);

            Button bt1 = new Button(this);
            bt1.setText("Rate 5 Star");
            bt1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=solrilio.com")));
                    dialog.dismiss();
                }
            });
            row.addView(bt1);

            Button bt2 = new Button(this);
            bt2.setText("Check Update");
            bt2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=solrilio.com")));
                    dialog.dismiss();
                }
            });
            row.addView(bt2);

            Button bt3 = new Button(this);
            bt3.setText("Contact Us");
            bt3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Contact Us opens a web address through ACTION_VIEW and then closes the
                    // dialog, like the two store buttons.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://lumenworks.example")));
                    dialog.dismiss();
                }
            });
            row.addView(bt3);
            table.addView(row);
            dl.addView(table);
            TextView t = new TextView(this);
            t.setText("Velora Atelier App was developed by Lumen Works.Contact Us for more Enquiries.For those using this app, Thanks for your support");
            t.setPadding(4, 0, 4, 10);
            dl.addView(t);
            Button bt4 = new Button(this);
            bt4.setText("Exit");
            // Exit closes the dialog and finishes only this activity, while the other buttons
            // dismiss the dialog after launching their intent.
            bt4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    {
                        dialog.dismiss();
                        finish();
                    }
                }
            });
            dl.addView(bt4);
            dialog.setContentView(dl);
            dialog.show();
        }
    }

}
