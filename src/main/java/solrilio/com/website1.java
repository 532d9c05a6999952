/*
 * Shows a bundled HTML page in a WebView and routes the user from it to other screens. Link clicks
 * go through MyWebViewClient: two exact asset paths open other activities, a few known pages first
 * show a loading notice, and every other URL loads in the same WebView. A floating action menu
 * offers sharing and a way to newwindow, and while it is open a dimmed backdrop swallows touches
 * to close it. The back key walks the WebView history before returning to MainActivity, and each
 * screen change finishes this activity.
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

public class website1 extends AppCompatActivity {
    final Context context = this;
    /**
     * Assigned once in onCreate and then read by onBackPressed and by the inner client, so neither
     * may run before onCreate has set it.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web1);

        // The client is installed before the first loadUrl, so a load error on the very first page
        // already reaches MyWebViewClient and its connection dialog.
        webView = findViewById(R.id.webView1);
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("file:///android_asset/SUWA/website1.html");
        WebSettings set = webView.getSettings();
        set.setJavaScriptEnabled(true);

        // Sends plain text with a subject and a message carrying the store link, wrapped in a
        // chooser so the user picks the target app each time instead of a remembered default.
        findViewById(R.id.fab_share).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                        "Lumen Atelier Fashion App for Android ");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                        "Get Lumen Atelier Fashion App on Google Play Store. Bringing out the swagger in you! - " + "https://play.google.com/store/apps/details?id=solrilio.com");



                startActivity(Intent.createChooser(sharingIntent, "Share with friends"));

            }
        });

        // button2 and fab_more behave identically: open newwindow, play the slide-in animation,
        // then finish so this screen is not kept on the back stack.
        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                Intent send = new Intent(website1.this.getApplicationContext(),newwindow.class);
                startActivity(send);

                // overridePendingTransition applies only to the activity change just requested, so
                // this call must follow startActivity to replace the default animation.
                slideInTransition();
                finish();

            }

        });
        findViewById(R.id.fab_more).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                Intent send = new Intent(website1.this.getApplicationContext(),newwindow.class);
                startActivity(send);

                slideInTransition();
                finish();

            }

        });


        // The frame layout is a backdrop behind the floating menu; alpha 0 makes its background
        // fully transparent until the menu opens. The layout must give it a background drawable,
        // because getBackground() is used without a null check.
        final FrameLayout frameLayout = findViewById(R.id.frame_layout);
        frameLayout.getBackground().setAlpha(0);

        final FloatingActionsMenu fabMenu = findViewById(R.id.fab_menu);
        fabMenu.setOnFloatingActionsMenuUpdateListener(
                new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener()
                {
                    @Override
                    public void onMenuExpanded()
                    {
                        // 240 of a possible 255 is about 94% opacity, so the page is almost hidden
                        // while the menu is expanded.
                        frameLayout.getBackground().setAlpha(240);
                        // Any touch on the backdrop collapses the menu, and returning true
                        // consumes the event so the WebView underneath never receives it.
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
                        // Removing the listener on collapse lets touches reach the page again;
                        // without this every later touch would be swallowed even with nothing to
                        // close.
                        frameLayout.getBackground().setAlpha(0);
                        frameLayout.setOnTouchListener(null);
                    }
                });

        // 5 * 1024 * 1024 = 5,242,880 bytes is the size cap given to the WebView application
        // cache.
        webView.getSettings().setAppCacheMaxSize(5 * 1024 * 1024); // 5MB

        // set application cache path for the cache files(the directory must exists)
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        // getCacheDir() returns the app's private cache directory and creates it when needed,
        // which satisfies the requirement noted above that the directory exist.
        webView.getSettings().setAppCachePath(appCachePath);

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);

        webView.getSettings().setJavaScriptEnabled(true);

        // These setCacheMode calls run in order and the later one overrides this one, so the mode
        // in effect is LOAD_CACHE_ELSE_NETWORK: a cached copy is used whenever one exists, even if
        // expired, and the network only when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // prefer cached data over the network
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);


    }





    /**
     * Slide-in animation pair from the app's anim resources; call it right after startActivity or
     * finish so it applies to that transition.
     */
    protected void slideInTransition() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_back);
    }

    /**
     * Reverse animation pair, used when moving back toward MainActivity or another earlier screen.
     */
    protected void slideOutTransition() {
        overridePendingTransition(R.anim.fade_forward, R.anim.slide_out_right);
    }

    /**
     * While the WebView has history, the back key steps back one page and stays here; on the first
     * page it opens MainActivity and finishes instead of using the default back behaviour.
     */
    @Override
    public  void onBackPressed(){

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
     * Handles load errors and link clicks for this activity's single WebView. It uses the outer
     * webView field rather than the view argument; both refer to the same object because this
     * client is attached only to that WebView.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView webView,int errorCode,String description,String failingUrl){



            // Replaces whatever the WebView was showing with an empty white page, so the built-in
            // error page is not left visible behind the dialog.
            webView.loadData("<html><body bgcolor='#FFFFFF'></body></html>", "text/html", null);

            AlertDialog.Builder builder = new AlertDialog.Builder(website1.this);
            builder.setIcon(R.drawable.connect);
            // Not cancelable, so back or an outside tap cannot dismiss it; the user must pick
            // RECONNECT or CLOSE.
            builder.setCancelable(false);
            builder.setTitle("CONNECTION ERROR");
            builder.setMessage("You have no internet connection");
            builder.setNegativeButton("RECONNECT", new DialogInterface. OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {

                    // Starts a fresh instance of this activity, which loads website1.html from the
                    // start rather than retrying failingUrl, and then finishes the current one.
                    Intent send = new Intent(website1.this.getApplicationContext(),website1.class);
                    startActivity(send);


                    finish();
                    // Built on the application context because this activity is already finishing
                    // when the toast is shown.
                    Toast.makeText(getApplicationContext(),"Requires network connection",Toast.LENGTH_LONG).show();

                }
            });

            builder.setPositiveButton("CLOSE", new DialogInterface. OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {




                    // CLOSE leaves for MainActivity with the slide-out animation and finishes this
                    // screen.
                    Intent b= new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(b);

                    slideOutTransition();
                    finish();


                }
            });
            builder.show();

        }

        /**
         * Returns true for every URL, so no link ever leaves for an outside browser. An exact
         * match on the TURBAN or VIDEOS path opens website4 or website6 and finishes this screen;
         * any other URL is loaded in place. For example, clicking website1ii.html matches only its
         * own check, shows the toast, and falls through to loadUrl.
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
            // These page checks are separate ifs with no return, so a match only adds the toast
            // before control continues to loadUrl. equals needs the full string, so a URL with an
            // added fragment such as website1.html#top gets no toast.
            if (url.equals("file:///android_asset/SUWA/website1.html")) {
                Toast.makeText(website1.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if (url.equals("file:///android_asset/SUWA/website1i.html")) {
                Toast.makeText(website1.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if (url.equals("file:///android_asset/SUWA/website1ii.html")) {
                Toast.makeText(website1.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if (url.equals("file:///android_asset/SUWA/website1iii.html")) {
                Toast.makeText(website1.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if (url.equals("file:///android_asset/SUWA/website1iv.html")) {
                Toast.makeText(website1.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if (url.equals("file:///android_asset/SUWA/website1v.html")) {
                Toast.makeText(website1.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }
            if (url.equals("file:///android_asset/SUWA/website1vi.html")) {
                Toast.makeText(website1.this, "Please wait ...loading", Toast.LENGTH_LONG).show();

            }



            // Loading the URL here and returning true marks the click as handled, so the WebView
            // does not also load it on its own.
            webView.loadUrl(url);
            return true;
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu visible.
        return true;
    }

    /**
     * Each id is checked in its own if, and the superclass result is returned whether or not one
     * of the actions ran.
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
     * Opens MainActivity with the slide-out animation and finishes this screen.
     */
    public void Home() {
        Intent b= new Intent(getApplicationContext(), MainActivity.class);
        startActivity(b);

        slideOutTransition();
        finish();

    }
    /**
     * Same flow as Home but targets the policy activity.
     */
    public void Policy() {
        Intent b= new Intent(getApplicationContext(), policy.class);
        startActivity(b);

        slideOutTransition();
        finish();

    }
    /**
     * Shows the about layout in a plain Dialog over this screen without leaving it.
     */
    public void About() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.about);
        dialog.setTitle("About");

        dialog.show();
    }

    /**
     * Opens the store page with ACTION_VIEW; unlike Home and Policy, this activity stays open
     * underneath.
     */
    public void Rate() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=solrilio.com")));
    }
    /**
     * Builds the dialog in code: a vertical stack of one table row with three buttons, a credit
     * line and an Exit button. dialog is final so the click listeners can capture and dismiss it.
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

        // Each row button opens a web address with ACTION_VIEW and then dismisses the dialog so it
        // is gone when the user returns.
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
        // Padding values are raw pixels in left, top, right, bottom order, so there is 10 px of
        // space below the text and none above it.
        textView.setPadding(4,0,4,10);

        linearLayout.addView(textView);

        // add a button to finish the activity
        Button close= new Button(this);
        close.setText("Exit");

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finish keeps the dialog window from outliving its activity.
                // finish closes only this screen and starts nothing, so the user lands on whatever
                // remains beneath it on the back stack, if anything.
                dialog.dismiss();
                finish();

            }
        });


        linearLayout.addView(close);

        // The code-built linear layout becomes the dialog's whole content; it is set only after
        // all of its children have been added.
        dialog.setContentView(linearLayout);



        dialog.show();
    }































}
