/*
 * Lists the announcements and shows one announcement as title, date and content lines.
 */
package com.tr.melvilin.iaom2021.controllers;

import android.app.Activity;

import com.tr.melvilin.iaom2021.app.classes.Bootstrap;

/** Page 111: the announcements, newest first, and one announcement. */
public class DuyurularController extends Bootstrap {

    public DuyurularController(Activity act) {
        super(act);
    }

    public void index() {
        // Each row shows the date and the title; a tap reopens page 111 with the row id.
        liste("SELECT id _id, tarih || ' ' || baslik FROM duyuru ORDER BY tarih DESC", (id, c) -> ac(111, id));
    }

    public void detay(long id) {
        detay("SELECT baslik, tarih, icerik FROM duyuru WHERE id = ?", id);
    }
}
