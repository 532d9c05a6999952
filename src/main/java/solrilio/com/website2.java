/*
 * Shows the bundled website2.html page in a WebView, using the same web1 layout as website1, and
 * routes the user from it to other screens. MyWebViewClient keeps ordinary links inside this
 * WebView, opens website4 or website6 for two exact asset paths, and shows a loading toast for a
 * fixed list of website2 pages. The floating menu shares the app or opens newwindow, with a
 * touch-swallowing backdrop while expanded. Back steps through page history before returning to
 * MainActivity, and every screen change finishes this activity.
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

public class website2 extends AppCompatActivity {
    final Context context = this;
    /**
     * Set in onCreate and shared with onBackPressed and MyWebViewClient, which both rely on it
     * already being assigned.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web1);

        webView = findViewById(R.id.webView1);
        // Installing the client before loading makes sure the first page's load errors already
        // trigger the connection dialog.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("file:///android_asset/SUWA/website2.html");
        WebSettings set = webView.getSettings();
        set.setJavaScriptEnabled(true);

        // Plain-text ACTION_SEND carrying a subject and the store link; the chooser makes the user
        // pick the receiving app on every share.
        findViewById(R.id.fab_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                        "Lumen Atelier Fashion App for Android ");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                        "Get Lumen Atelier Fashion App on Google Play Store. Bringing out the swagger in you! - " + "https://play.google.com/store/apps/details?id=solrilio.com");
                startActivity(Intent.createChooser(sharingIntent, "Share with friends"));

            }
        });

        // Opens newwindow and finishes this screen; the transition call must follow startActivity
        // so the custom animation replaces the default one.
        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent send = new Intent(website2.this.getApplicationContext(),newwindow.class);
                startActivity(send);

                slideInTransition();
                finish();

            }

        });




        // Same action as button2, so both controls lead to newwindow in the same way.
        findViewById(R.id.fab_more).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent send = new Intent(website2.this.getApplicationContext(),newwindow.class);
                startActivity(send);

                slideInTransition();
                finish();

            }

        });

        // Backdrop for the floating menu, hidden by a fully transparent background until the menu
        // expands; getBackground() must not be null, so the layout has to supply a background.
        final FrameLayout frameLayout = findViewById(R.id.frame_layout);
        frameLayout.getBackground().setAlpha(0);

        final FloatingActionsMenu fabMenu = findViewById(R.id.fab_menu);
        fabMenu.setOnFloatingActionsMenuUpdateListener(
                new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener()
                {
                    @Override
                    public void onMenuExpanded()
                    {
                        // Raising alpha to 240 of 255 (about 94%) dims the page behind the open
                        // menu.
                        frameLayout.getBackground().setAlpha(240);
                        // A touch anywhere on the backdrop collapses the menu; returning true
                        // consumes it so the page below does not react.
                        frameLayout.setOnTouchListener(
                                new View.OnTouchListener()
                                {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event)
                                    {
                                        fabMenu.collapse();
                                        return true;
                                    }
                                });
                    }

                    @Override
                    public void onMenuCollapsed()
                    {
                        // Restoring transparency and dropping the touch listener lets the page
                        // receive touches again after the menu closes.
                        frameLayout.getBackground().setAlpha(0);
                        frameLayout.setOnTouchListener(null);
                    }
                });

        // A cap of 5,242,880 bytes for the WebView application cache.
        webView.getSettings().setAppCacheMaxSize(5 * 1024 * 1024); // 5MB

        // set application cache path for the cache files(the directory must exists)
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        // The private cache directory returned by getCacheDir() is created when needed, so the
        // path always exists.
        webView.getSettings().setAppCachePath(appCachePath);

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);

        webView.getSettings().setJavaScriptEnabled(true);

        // The next setCacheMode call replaces this one, leaving LOAD_CACHE_ELSE_NETWORK in force:
        // cached copies are used even when expired, and the network only on a cache miss.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // prefer cached data over the network
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

    }



    /**
     * Slide-in animation; it has effect only directly after startActivity or finish.
     */
    protected void slideInTransition() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_back);
    }

    /**
     * Reverse animation, used by back navigation, Home, Policy and CLOSE.
     */
    protected void slideOutTransition() {
        overridePendingTransition(R.anim.fade_forward, R.anim.slide_out_right);
    }
    @Override
    public  void onBackPressed(){

        // With page history the back key goes back one page and stays here; otherwise it opens
        // MainActivity and finishes this activity.
        if(webView.canGoBack()){
            webView.goBack();
            slideOutTransition();

        }else{



            Intent back = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(back);

            slideInTransition();
            finish();
        }
    }

    /**
     * Handles this activity's WebView; it loads into the outer webView field, which is the same
     * object as the view argument because the client is attached to nothing else.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {


            // Swaps the built-in error page for an empty white one before the dialog opens.
            webView.loadData("<html><body bgcolor='#FFFFFF'></body></html>", "text/html", null);

            AlertDialog.Builder builder = new AlertDialog.Builder(website2.this);
            builder.setIcon(R.drawable.connect);

            // Without cancellation the dialog stays up until the user chooses one of its two
            // buttons.
            builder.setCancelable(false);
            builder.setTitle("CONNECTION ERROR");
            builder.setMessage("You have no internet connection");
            builder.setNegativeButton("RECONNECT", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // Relaunches website2, which starts again from website2.html rather than the
                    // failing URL, and finishes this instance.
                    Intent send = new Intent(website2.this.getApplicationContext(), website2.class);
                    startActivity(send);


                    finish();
                    // Shown through the application context because this activity has just been
                    // finished.
                    Toast.makeText(getApplicationContext(), "Requires network connection", Toast.LENGTH_LONG).show();


                }
            });

            builder.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {


                    // Returns to MainActivity with the reverse animation and finishes this screen.
                    Intent b = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(b);

                    slideOutTransition();
                    finish();


                }
            });
            builder.show();

        }

        /**
         * Every path returns true, so links never open outside the app. The TURBAN and VIDEOS
         * paths must match exactly to open website4 or website6 and finish this screen; everything
         * else is loaded in this WebView. For example, website2iv.html shows the loading toast and
         * then reaches loadUrl, while an unlisted page loads without a toast.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (url.equals("file:///android_asset/SUWA/TURBAN")) {

                Intent b = new Intent(getApplicationContext(), website4.class);
                startActivity(b);

                slideInTransition();
                finish();
                return true;
            }
            if (url.equals("file:///android_asset/SUWA/VIDEOS")) {

                Intent b = new Intent(getApplicationContext(), website6.class);
                startActivity(b);

                slideInTransition();
                finish();
                return true;
            }


            // These checks are separate ifs with no return, so a match only adds a toast and
            // control continues to loadUrl; an extra query or fragment on the URL breaks the exact
            // match and skips the toast.
            if (url.equals("file:///android_asset/SUWA/website2.html")) {
                Toast.makeText(website2.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if (url.equals("file:///android_asset/SUWA/website2i.html")) {
                Toast.makeText(website2.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if (url.equals("file:///android_asset/SUWA/website2ii.html")) {
                Toast.makeText(website2.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if (url.equals("file:///android_asset/SUWA/website2iii.html")) {
                Toast.makeText(website2.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if (url.equals("file:///android_asset/SUWA/website2iv.html")) {
                Toast.makeText(website2.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if (url.equals("file:///android_asset/SUWA/website2v.html")) {
                Toast.makeText(website2.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if (url.equals("file:///android_asset/SUWA/website2vi.html")) {
                Toast.makeText(website2.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            // Loading here and returning true tells the WebView the click is handled, so it does
            // not load the URL a second time.
            webView.loadUrl(url);
            return true;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true displays the inflated menu.
        return true;
    }

    /**
     * The ids are tested one after another in separate ifs; the return value always comes from the
     * superclass, even when an action ran.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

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
    /**
     * Goes to MainActivity with the reverse animation and finishes this screen.
     */
    public void Home() {
        Intent b= new Intent(getApplicationContext(), MainActivity.class);

        startActivity(b);

        slideOutTransition();
        finish();

    }
    /**
     * Same pattern as Home, targeting the policy activity.
     */
    public void Policy() {
        Intent b= new Intent(getApplicationContext(), policy.class);

        startActivity(b);

        slideOutTransition();
        finish();

    }
    /**
     * Shows the about layout in a Dialog on top of this screen, which stays open.
     */
    public void About() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.about);
        dialog.setTitle("About");

        dialog.show();
    }

    /**
     * Opens the store page with ACTION_VIEW while leaving this activity running underneath.
     */
    public void Rate() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=solrilio.com")));
    }
    /**
     * Builds the dialog in code: one table row with three buttons, then a credit line and an Exit
     * button, stacked vertically. The dialog is final so each listener can capture and dismiss it.
     */
    public void Exit() {
        final Dialog dialog = new Dialog(this);
        dialog.setTitle("If you love this App!");

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // add a table layout
        TableLayout tableLayout = new TableLayout(this);

        TableRow tableRow = new TableRow(this);
        // add a button to close the dialog
        Button button = new Button(this);
        button.setText("Rate 5 Star");

        // The three row buttons all follow one pattern: open a web address with ACTION_VIEW, then
        // dismiss the dialog.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=solrilio.com")));
                dialog.dismiss();
            }
        });
        tableRow.addView(button);

        // add a button to close the dialog
        Button button1 = new Button(this);
        button1.setText("Check Update");

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=solrilio.com")));
                dialog.dismiss();
            }
        });
        tableRow.addView(button1);

        // add a button to close the dialog
        Button button2 = new Button(this);
        button2.setText("Contact Us");

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example")));
                dialog.dismiss();
            }
        });
        tableRow.addView(button2);

        tableLayout.addView(tableRow);

        linearLayout.addView(tableLayout);

        TextView textView = new TextView(this);
        textView.setText("Lumen Atelier App was developed by Example Studio Technologies.Contact Us for more Enquiries.For those using this app, Thanks for your support");
        // Raw pixel padding in left, top, right, bottom order, leaving 10 px below the text.
        textView.setPadding(4,0,4,10);
        linearLayout.addView(textView);

        // add a button to finish the activity
        Button close= new Button(this);
        close.setText("Exit");

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish so its window does not outlive the
                // activity; nothing new is started, so the user returns to whatever lies beneath
                // on the back stack, if anything.
                dialog.dismiss();
                finish();

            }
        });


        linearLayout.addView(close);

        // The linear layout, with all its children in place, becomes the dialog's entire content.
        dialog.setContentView(linearLayout);



        dialog.show();
    }































}
