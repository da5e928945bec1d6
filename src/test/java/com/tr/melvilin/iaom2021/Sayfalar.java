/*
 * Shared Robolectric helpers for the page tests. ac starts and resumes ActivityMain from an intent
 * made by sayfa, which carries a page id in "_P_PAGE_ID". The other helpers work on a running
 * activity: bekle moves the main looper's clock, sonraki takes the next intent the activity
 * started, and bul, yazilar and tikla look only at the direct children of the contentID view
 * group.
 */
package com.tr.melvilin.iaom2021;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tr.melvilin.iaom2021.views.ActivityMain;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Opens pages as the app does and reads what they show. */
@RunWith(RobolectricTestRunner.class)
public abstract class Sayfalar {

    static Intent sayfa(int id) {
        return new Intent().putExtra("_P_PAGE_ID", id);
    }

    static ActivityMain ac(Intent in) {
        return Robolectric.buildActivity(ActivityMain.class, in).setup().get();
    }

    static void bekle(long ms) {
        // Runs the main-looper tasks that fall due within ms milliseconds; with 0, only tasks that
        // are already due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static Intent sonraki(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static <V extends View> V bul(Activity a, Class<V> tur) {
        ViewGroup icerik = a.findViewById(R.id.contentID);
        for (int i = 0; i < icerik.getChildCount(); i++) {
            // Returns the first direct child that is of type tur. Nested views are not searched,
            // and null is returned when no child matches.
            if (tur.isInstance(icerik.getChildAt(i))) return tur.cast(icerik.getChildAt(i));
        }
        return null;
    }

    /** contentID's texts, then "-" and each line of its list. */
    static String yazilar(Activity a) {
        StringBuilder metin = new StringBuilder();
        ViewGroup icerik = a.findViewById(R.id.contentID);
        for (int i = 0; i < icerik.getChildCount(); i++) {
            if (icerik.getChildAt(i) instanceof TextView) metin.append(((TextView) icerik.getChildAt(i)).getText()).append('|');
        }
        ListView lv = bul(a, ListView.class);
        for (int i = 0; lv != null && i < lv.getCount(); i++) {
            Object satir = lv.getItemAtPosition(i);
            // A row backed by a Cursor gives its column 1 as text; any other row is added through
            // its toString, so a row "A" adds "-A|".
            metin.append('-').append(satir instanceof Cursor ? ((Cursor) satir).getString(1) : satir).append('|');
        }
        return metin.toString();
    }

    static Intent tikla(Activity a, int satir) {
        ListView lv = bul(a, ListView.class);
        // Needs a ListView under contentID, or lv is null. The click passes no row view but does
        // pass the row's adapter id, and the method then returns the intent the listener started.
        lv.performItemClick(null, satir, lv.getItemIdAtPosition(satir));
        return sonraki(a);
    }
}
