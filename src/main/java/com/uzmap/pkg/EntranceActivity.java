/*
 * Starts the location and order services first, then builds a vertical layout with a styled bar on
 * top and the order text below it. onNewIntent swaps in the newer intent's "data" extra, so an
 * open activity follows each later order. The bar's listener finishes only for the view with id
 * 65536, the back button.
 */
package com.uzmap.pkg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torveno.service.BackUpServices;
import com.torveno.service.LocationService;
import com.uzmap.pkg.uzcore.d.g;
import com.uzmap.pkg.uzcore.d.r;
import com.z286685816.nto.R;

/**
 * The app's start: starts the services and shows the order that BackUpServices hands in "data".
 */
public class EntranceActivity extends Activity {

    private TextView order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService(new Intent(this, LocationService.class));
        startService(new Intent(this, BackUpServices.class));

        g style = new g();
        style.b = Color.rgb(0x19, 0x76, 0xd2);
        style.c_3 = Color.WHITE;
        style.f = getString(R.string.app_name);
        r bar = new r(this);
        bar.a(style);
        bar.a(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Left and right items use their list indexes as ids, so clicks on them do nothing
                // here.
                if (v.getId() == 65536) {
                    finish();
                }
            }
        });

        order = new TextView(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(order);
        setContentView(root);
        // With no "data" extra this is null, which leaves the text empty.
        order.setText(getIntent().getStringExtra("data"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newer intent rather than the
        // launching one.
        setIntent(intent);
        order.setText(intent.getStringExtra("data"));
    }
}
