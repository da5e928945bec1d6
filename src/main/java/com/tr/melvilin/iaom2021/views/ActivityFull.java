/*
 * Picks a full-screen page from the integer extra P_PAGE_ID. The value 100, which is also used
 * when the extra is absent, hands this activity to SplashScreenController.Index, and 101 hands it
 * to ReklamController.AdSplash. Any other value leaves only the inflated layout.
 */
package com.tr.melvilin.iaom2021.views;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tr.melvilin.iaom2021.R;
import com.tr.melvilin.iaom2021.controllers.ReklamController;
import com.tr.melvilin.iaom2021.controllers.SplashScreenController;

public class ActivityFull extends AppCompatActivity {

    private int P_PAGE_ID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full);

        // This key has no leading underscore, so it is separate from the _P_PAGE_ID extra that
        // ActivityMain reads.
        P_PAGE_ID = getIntent().getIntExtra("P_PAGE_ID", 100);

        switch (P_PAGE_ID) {

            case 100:
                SplashScreenController SplashScreen = new SplashScreenController(ActivityFull.this);
                SplashScreen.Index();
                break;
            case 101:
                ReklamController Reklam = new ReklamController(ActivityFull.this);
                Reklam.AdSplash();
                break;
            default:
                break;

        }
    } //----- onCreate ------------ sonu
}
