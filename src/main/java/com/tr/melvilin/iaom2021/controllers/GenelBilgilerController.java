package com.tr.melvilin.iaom2021.controllers;

import android.app.Activity;

import com.tr.melvilin.iaom2021.app.classes.Bootstrap;

/** Page 104: the general information tree; a row with an image opens it on page 116. */
public class GenelBilgilerController extends Bootstrap {

    public GenelBilgilerController(Activity act) {
        super(act);
    }

    public void index(int level) {
        if (liste("SELECT id _id, baslik, resim FROM genel_bilgi WHERE ust_id = ? ORDER BY id", (id, c) -> Act.startActivity(c.isNull(2)
                ? sayfa(104).putExtra("LEVEL", id.intValue()) : sayfa(116).putExtra("_ImageURL", c.getString(2))), level).getCount() == 0) {
            detay("SELECT icerik FROM genel_bilgi WHERE id = ?", level);
        }
    }
}
