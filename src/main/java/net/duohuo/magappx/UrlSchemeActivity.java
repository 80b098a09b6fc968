package net.duohuo.magappx;

import android.app.Activity;
import android.os.Bundle;

/** Takes a link in the app's own scheme (app_code + "://") and opens it through UrlScheme. */
public class UrlSchemeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UrlScheme.toUrl(this, getIntent().getDataString());
        finish();
    }
}
