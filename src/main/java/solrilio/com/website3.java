/*
 * Shows a bundled HTML page in a WebView and moves the user between screens of the app. onCreate
 * loads the asset page, wires the share, more and floating-menu buttons, and then sets up caching.
 * MyWebViewClient handles every link the user follows: two marker URLs switch to another activity,
 * and every other URL is loaded back into the same WebView through the shared webView field. A
 * failed load blanks the page and shows a modal dialog that either restarts this activity or
 * returns to MainActivity. Back presses walk the WebView history before leaving, and the options
 * menu opens the about, home, policy, rate and exit actions.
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
 * Each screen switch here starts the next activity and then calls finish, so this screen is not
 * left on the back stack behind it. The transition helpers are called between those two calls so
 * their animation applies to that switch.
 */
public class website3 extends AppCompatActivity {

    /**
     * Assigned in onCreate and read by MyWebViewClient and onBackPressed, so neither may run
     * before onCreate has set it. The client loads every URL through this field rather than
     * through its view parameter.
     */
    private WebView webView;
    final Context context = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The web1 layout must contain webView1, fab_share, button2, fab_more, frame_layout and
        // fab_menu. findViewById returns null for a missing id, and the call that follows would
        // then throw.
        setContentView(R.layout.web1);

        webView = findViewById(R.id.webView1);

        // The client is attached before the first loadUrl, so the start page's load also goes
        // through its error handler.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("file:///android_asset/SUWA/website3.html");

        // Javascript inabled on webview
        webView.getSettings().setJavaScriptEnabled(true);

        // Builds a plain-text ACTION_SEND intent and wraps it in a chooser, so the system shows
        // the list of targets even when the user has a default app for this kind of share.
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


        // button2 and fab_more run the same three steps: start newwindow, apply the slide-in
        // animation, and finish this activity.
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

        // frame_layout serves as a dimming overlay for the floating menu. Only its background
        // alpha changes, on a 0 to 255 scale, so 0 makes it invisible and 240 makes it nearly
        // opaque.
        final FrameLayout frameLayout = findViewById(R.id.frame_layout);
        // Make sure the FrameLayout is in the 'off' state
        frameLayout.getBackground().setAlpha(0);

        final FloatingActionsMenu fabMenu = findViewById(R.id.fab_menu);
        // The overlay's touch listener exists only while the menu is open: it is added in
        // onMenuExpanded and cleared in onMenuCollapsed.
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
                        // Returning true consumes the touch, so a tap on the dimmed area only
                        // closes the menu and does not reach the views beneath it.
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
        // The app cache lives in the app's private cache directory, which the system may clear
        // when storage runs low.
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();


        webView.getSettings().setAppCachePath(appCachePath );
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT );

        // This call replaces the LOAD_DEFAULT mode set just above. Pages therefore come from the
        // cache whenever a copy exists, even an expired one, and from the network only when there
        // is no copy.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK );

    }

    /**
     * A non-static inner class, so its callbacks can call the activity's startActivity, finish,
     * transition helpers and webView field directly.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Handle the error
            view.loadData("<html><body bgcolor='#FFFFFF'></body></html>", "text/html", null);
            // The builder takes the activity as its context. The dialog appears over the blank
            // page that loadData has just put in place of the failed load.
            AlertDialog.Builder builder = new AlertDialog.Builder(website3.this);

            builder.setIcon(R.drawable.connect);

            // Because the dialog is not cancelable, back and outside taps leave it open. Only
            // RECONNECT or CLOSE closes it, and both of them finish this activity.
            builder.setCancelable(false);

            builder.setTitle("CONNECTION ERROR");

            builder.setMessage("You have no internet connection");

            // add a button

            builder.setNegativeButton("RECONNECT", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // RECONNECT starts a fresh website3 and finishes this one. The new instance
                    // reruns onCreate and reloads the start page, not the page that failed.
                    Intent i = new Intent(getApplicationContext(), website3.class);
                    startActivity(i);

                    finish();
                    // The toast is built on the application context, so it does not depend on the
                    // activity that was finished on the line above.
                    Toast.makeText(getApplicationContext(), "Requires network connection", Toast.LENGTH_LONG).show();
                }
            });

            builder.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // CLOSE returns to MainActivity with the slide-out animation and does not
                    // retry the load.
                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(i);
                    slideOutTransition();

                    finish();

                }
            });


            builder.show();



        }

        /**
         * Returning true stops the WebView from loading the URL by itself, and the loadUrl at the
         * end loads it instead. As a result every link but the two markers, local or remote,
         * opens in this same WebView. On newer API levels the WebResourceRequest overload is
         * called, and its default implementation delegates here.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {


            if(url.equals("file:///android_asset/SUWA/TURBAN")){
                Intent intent = new Intent(getApplicationContext(), website4.class);
                startActivity(intent);
                slideInTransition();
                finish();
                return true;
            }
            // Like TURBAN, this branch returns true right after finish, so none of the checks
            // below it run.
            if(url.equals("file:///android_asset/SUWA/VIDEOS")){
                Intent intent = new Intent(getApplicationContext(), website6.class);
                startActivity(intent);
                slideInTransition();
                finish();
                return true;
            }



            // The seven page checks below only show a toast and then fall through to loadUrl. The
            // URLs all differ, so at most one of them matches a given load.
            if(url.equals("file:///android_asset/SUWA/website3.html")){

                Toast.makeText(website3.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if(url.equals("file:///android_asset/SUWA/website3i.html")){

                Toast.makeText(website3.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if(url.equals("file:///android_asset/SUWA/website3ii.html")){

                Toast.makeText(website3.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if(url.equals("file:///android_asset/SUWA/website3iii.html")){

                Toast.makeText(website3.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if(url.equals("file:///android_asset/SUWA/website3iv.html")){

                Toast.makeText(website3.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            } if(url.equals("file:///android_asset/SUWA/website3v.html")){

                Toast.makeText(website3.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if(url.equals("file:///android_asset/SUWA/website3vi.html")){

                Toast.makeText(website3.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            // Loading through the field instead of view works because this client is attached to
            // only the one WebView created in onCreate.
            webView.loadUrl(url);
            return true;
        }
    }

    /**
     * overridePendingTransition only affects the startActivity or finish call just before it. This
     * helper pairs slide_in_right for the incoming screen with fade_back for the outgoing one.
     */
    protected void slideInTransition() {

        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_back);
    }
    /**
     * This helper pairs fade_forward for the incoming screen with slide_out_right for the outgoing
     * one.
     */
    protected void slideOutTransition() {

        overridePendingTransition(R.anim.fade_forward, R.anim.slide_out_right);

    }

    @Override
    public void onBackPressed() {
        // When the WebView has history, back steps one page back and stays in this activity. Only
        // on the first page does it start MainActivity and finish. super.onBackPressed is never
        // called.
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

        // The ids are distinct, so at most one branch runs. The result of super is returned for
        // every item, whether it was handled or not.
        if(id==R.id.action_about){About();}
        if(id==R.id.action_home){Home();}
        if(id==R.id.action_rate){Rate();}
        if(id==R.id.action_exit){Exit();}
        if(id==R.id.action_policy){Policy();}

        return super.onOptionsItemSelected(item);
    }



    /**
     * Home and Policy start their target with the slide-out animation and finish this activity.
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
     * A plain Dialog with no buttons of its own, so it closes through the platform's default back
     * or outside-tap handling.
     */
    public void About() {
        {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.about);
            dialog.setTitle("About");
            dialog.show();
        }
    }

    public void Rate() {
        {
            // Opens the store listing through ACTION_VIEW and keeps this activity running, unlike
            // Home and Policy.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=solrilio.com")));
        }
    }

    public void Exit() {
        {
            // The dialog's layout is built in code: a vertical column holding one table row of
            // three buttons, a line of text, and an Exit button at the bottom. The dialog is
            // declared final so each button's listener can dismiss it.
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
                    // Contact Us opens a web address through ACTION_VIEW in the same way as the
                    // two store buttons.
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
            // Exit closes the dialog and finishes only this activity. The other three buttons
            // dismiss the dialog after starting their intent.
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
