/*
 * Shows the presentation title, a star bar and a vote button that stores one oy row and closes the
 * page.
 */
package com.tr.melvilin.iaom2021.controllers;

import android.app.Activity;
import android.widget.RatingBar;

import com.tr.melvilin.iaom2021.R;
import com.tr.melvilin.iaom2021.app.classes.Bootstrap;

/** Page 124: rating a presentation from 1 to 5. */
public class SunumOylaController extends Bootstrap {

    public SunumOylaController(Activity act) {
        super(act);
    }

    public void Index(int oturumId, int sunumId) {
        detay("SELECT baslik FROM sunum WHERE id = ?", sunumId);
        RatingBar puan = new RatingBar(Act);
        // Step 1 keeps ratings whole, so the cast to int loses nothing.
        puan.setStepSize(1);
        icerik().addView(puan);
        dugme(R.string.OYLA, v -> {
            // A rating of 0 means no star was chosen; the toast asks for one and nothing is saved.
            if (puan.getRating() == 0) {
                mesaj(R.string.PUAN_SEC);
                return;
            }
            yaz("INSERT INTO oy (oturum_id, sunum_id, puan) VALUES (?, ?, ?)", oturumId, sunumId, (int) puan.getRating());
            mesaj(R.string.TESEKKURLER);
            Act.finish();
        });
    }
}
