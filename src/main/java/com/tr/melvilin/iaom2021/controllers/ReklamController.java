/*
 * Shows the ad image and after 3000 ms starts ActivityMain without extras. It finishes this
 * activity so that back does not return to the ad.
 */
package com.tr.melvilin.iaom2021.controllers;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.tr.melvilin.iaom2021.R;
import com.tr.melvilin.iaom2021.app.classes.Bootstrap;
import com.tr.melvilin.iaom2021.views.ActivityMain;

/** Page 101 of ActivityFull: the ad, then the home page after 3 seconds. */
public class ReklamController extends Bootstrap {

    public ReklamController(Activity act) {
        super(act);
    }

    public void AdSplash() {
        ekle(new ImageView(Act)).setImageResource(R.drawable.reklam_splash);
        // The main looper's Handler runs the switch on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Act.startActivity(new Intent(Act, ActivityMain.class));
            Act.finish();
        }, 3000);
    }
}
