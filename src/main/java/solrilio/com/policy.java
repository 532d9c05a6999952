package solrilio.com;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the privacy policy text; Back goes home as it does on the pages.
 */
public class policy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy);
    }

    @Override
    public void onBackPressed() {
        MainActivity.open(this, MainActivity.class);
    }
}
