/*
 * Lists the speakers by name, each tap opening page 105 for that row, and shows one speaker as
 * name, title and biography lines.
 */
package com.tr.melvilin.iaom2021.controllers;

import android.app.Activity;

import com.tr.melvilin.iaom2021.app.classes.Bootstrap;

/** Page 105: the speakers, and one speaker. */
public class KisiController extends Bootstrap {

    public KisiController(Activity act) {
        super(act);
    }

    public void index() {
        liste("SELECT id _id, ad FROM kisi ORDER BY ad", (id, c) -> ac(105, id));
    }

    public void detay(long id) {
        detay("SELECT ad, unvan, ozgecmis FROM kisi WHERE id = ?", id);
    }
}
