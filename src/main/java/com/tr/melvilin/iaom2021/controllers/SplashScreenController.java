/*
 * Shows the logo and a healthcare question that cannot be dismissed without an answer. Yes stores
 * 1 and opens ActivityFull with P_PAGE_ID 101, the ad; No stores 0 and opens ActivityMain.
 */
package com.tr.melvilin.iaom2021.controllers;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.tr.melvilin.iaom2021.R;
import com.tr.melvilin.iaom2021.app.classes.Bootstrap;
import com.tr.melvilin.iaom2021.app.constants.Constant;
import com.tr.melvilin.iaom2021.views.ActivityFull;
import com.tr.melvilin.iaom2021.views.ActivityMain;

/** Page 100: the logo and the healthcare question that decides the next page. */
public class SplashScreenController extends Bootstrap {

    public SplashScreenController(Activity act) {
        super(act);
    }

    public void Index() {
        ekle(new ImageView(Act)).setImageResource(R.drawable.logo);
        new AlertDialog.Builder(Act)
                .setMessage(R.string.SAGLIK_SORUSU)
                .setCancelable(false)
                .setPositiveButton(R.string.EVET, (d, w) -> sec(1, new Intent(Act, ActivityFull.class).putExtra("P_PAGE_ID", 101)))
                .setNegativeButton(R.string.HAYIR, (d, w) -> sec(0, new Intent(Act, ActivityMain.class)))
                .show();
    }

    private void sec(int healthcare, Intent sonraki) {
        // The answer lives only in a static field and is set before the next activity starts.
        // finish then drops the splash from the back stack.
        Constant.USER_INFO.setHEALTHCARE(healthcare);
        Act.startActivity(sonraki);
        Act.finish();
    }
}
