package com.tr.melvilin.iaom2021.controllers;

import android.app.Activity;

/** Built for the link pages 103 and 114, which open their content in a browser. */
public class IcerikController {

    public IcerikController(Activity act) {
    }
}
