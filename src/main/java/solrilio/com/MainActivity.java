package solrilio.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher's home screen: one button a page. Like the pages, it finishes when it opens one,
 * and the pages come back here by starting it anew.
 */
public class MainActivity extends AppCompatActivity {
    private static final int[] BUTTONS = {R.id.open_website1, R.id.open_website2, R.id.open_website3,
            R.id.open_website4, R.id.open_website5, R.id.open_website6};
    private static final Class<?>[] PAGES = {website1.class, website2.class, website3.class,
            website4.class, website5.class, website6.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        for (int i = 0; i < BUTTONS.length; i++) {
            final Class<?> page = PAGES[i];
            findViewById(BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(MainActivity.this, page);
                }
            });
        }
    }

    /**
     * Starts the given screen from another with the pages' slide-in transition and finishes the
     * other one.
     */
    static void open(Activity from, Class<?> screen) {
        from.startActivity(new Intent(from.getApplicationContext(), screen));
        from.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_back);
        from.finish();
    }
}
