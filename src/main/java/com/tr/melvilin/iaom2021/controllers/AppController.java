/*
 * Reads one value from the ayar table by key, giving "" when the key has no row.
 */
package com.tr.melvilin.iaom2021.controllers;

import android.app.Activity;

import com.tr.melvilin.iaom2021.app.classes.Bootstrap;

public class AppController extends Bootstrap {

    public AppController(Activity act) {
        super(act);
    }

    public String SettingValue(String anahtar) {
        return deger("SELECT deger FROM ayar WHERE anahtar = ?", anahtar);
    }
}
