/*
 * Shows the disclaimer string resource as the whole screen, in a text view built in code with
 * 32-pixel padding on every side rather than from a layout.
 */
package com.talrafen.bbb.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.talrafen.bbb.R;

/**
 * 免责声明页面
 */

public class ActivityDisclaimer extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView disclaimer = new TextView(this);
        disclaimer.setPadding(32, 32, 32, 32);
        disclaimer.setText(R.string.disclaimer);
        setContentView(disclaimer);
    }
}
