/*
 * Builds a word field and a search button. Each search replaces the previous result list with the
 * sessions and speakers that match the word anywhere in their text.
 */
package com.tr.melvilin.iaom2021.controllers;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.tr.melvilin.iaom2021.R;
import com.tr.melvilin.iaom2021.app.classes.Bootstrap;

/** Page 113: sessions (by their or their presentations' titles) and speakers matching a word. */
public class AramaController extends Bootstrap {

    private ListView sonuc;

    public AramaController(Activity act) {
        super(act);
    }

    public void Index() {
        EditText kelime = ekle(new EditText(Act));
        dugme(R.string.SEARCH, v -> {
            String aranan = kelime.getText().toString().trim();
            if (aranan.isEmpty()) {
                mesaj(R.string.KELIME_GIR);
                return;
            }
            // Removes the last result list so that repeated searches do not stack lists.
            icerik().removeView(sonuc);
            // Sessions keep their ids, speakers get negative ones.
            sonuc = liste("SELECT id _id, baslik FROM oturum WHERE baslik LIKE ?1"
                    + " OR id IN (SELECT oturum_id FROM sunum WHERE baslik LIKE ?1)"
                    + " UNION ALL SELECT -id, ad FROM kisi WHERE ad LIKE ?1",
                    (id, c) -> ac(id > 0 ? 119 : 105, Math.abs(id)), "%" + aranan + "%");
        });
    }
}
