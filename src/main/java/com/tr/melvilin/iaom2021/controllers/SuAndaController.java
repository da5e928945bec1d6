/*
 * Lists today's sessions that have started by the current minute and not yet ended.
 */
package com.tr.melvilin.iaom2021.controllers;

import android.app.Activity;

import com.tr.melvilin.iaom2021.app.classes.Bootstrap;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Page 102: the sessions running now. */
public class SuAndaController extends Bootstrap {

    public SuAndaController(Activity act) {
        super(act);
    }

    public void Index() {
        Date simdi = new Date();
        // Zero-padded text compares in time order, so a 09:00–10:00 session shows at 09:00 but not
        // at 10:00.
        String saat = new SimpleDateFormat("HH:mm", Locale.US).format(simdi);
        oturumlar("tarih = ? AND baslangic <= ? AND bitis > ?", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(simdi), saat, saat);
    }
}
