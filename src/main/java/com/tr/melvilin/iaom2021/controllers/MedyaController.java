/*
 * Shows a menu of three media types and, for each type, the list of its rows from medya.
 */
package com.tr.melvilin.iaom2021.controllers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tr.melvilin.iaom2021.R;
import com.tr.melvilin.iaom2021.app.classes.Bootstrap;

/** Page 110: newspapers (_P_TIP 1), the gallery (2) and videos (3) from table medya. */
public class MedyaController extends Bootstrap {

    public MedyaController(Activity act) {
        super(act);
    }

    public void Index() {
        // pos + 1 turns rows 0 to 2 into types 1 to 3.
        liste(new CharSequence[]{Act.getString(R.string.GAZETELER), Act.getString(R.string.GALERI), Act.getString(R.string.VIDEO)},
                (p, v, pos, id) -> Act.startActivity(sayfa(110).putExtra("_P_TIP", pos + 1)));
    }

    public void GazeteIndex(int tip) {
        // Newspapers share the video list, so they also open their address.
        VideoIndex(tip);
    }

    public void GaleriIndex(int tip) {
        liste("SELECT id _id, baslik FROM medya WHERE tip = ? ORDER BY id",
                (id, c) -> Act.startActivity(sayfa(120).putExtra("_P_POZISYON", c.getPosition())), tip);
    }

    /** The rows of that type; a tap opens the row's address. */
    public void VideoIndex(int tip) {
        liste("SELECT id _id, baslik, url FROM medya WHERE tip = ? ORDER BY id",
                (id, c) -> Act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(c.getString(2)))), tip);
    }
}
