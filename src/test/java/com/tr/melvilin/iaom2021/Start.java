/*
 * Walks the app's launch path in one test. A splash ActivityFull asks the health question, and the
 * Yes click makes it start a second ActivityFull. The intent that this second activity starts
 * after the wait opens ActivityMain, whose texts are then printed.
 */
package com.tr.melvilin.iaom2021;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.tr.melvilin.iaom2021.views.ActivityFull;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** mvn -q test -Dtest=Start: launches the app, answers Yes and prints the pages it reaches. */
public class Start extends Sayfalar {

    @Test
    public void start() {
        Activity splash = Robolectric.buildActivity(ActivityFull.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        System.out.println("Splash: " + splash.getString(R.string.SAGLIK_SORUSU) + " Yes");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the tasks posted by the click, so the started intent is queued before sonraki reads
        // it.
        bekle(0);
        Activity reklam = Robolectric.buildActivity(ActivityFull.class, sonraki(splash)).setup().get();
        System.out.println("Ad splash");
        // Advances the clock 3000 ms so the intent that reklam starts after a delay is queued for
        // sonraki.
        bekle(3000);
        Activity home = ac(sonraki(reklam));
        System.out.println("Home: " + yazilar(home));
    }
}
