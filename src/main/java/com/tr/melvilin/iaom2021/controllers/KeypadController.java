/*
 * Walks three levels on page 108: sessions that have keypad questions, a session's questions, and
 * a question's answers, where a tap adds one vote. Each level reads its rows as [id, text] pairs
 * and passes them to the next page as intent extras, which KeypadListe and SorularCevaplar then
 * show.
 */
package com.tr.melvilin.iaom2021.controllers;

import android.app.Activity;
import android.database.Cursor;

import com.tr.melvilin.iaom2021.R;
import com.tr.melvilin.iaom2021.app.classes.Bootstrap;

import java.util.ArrayList;

/** Page 108: sessions with keypad questions (_P_TIP 0), their questions (1), a question's answers (2). */
public class KeypadController extends Bootstrap {

    public KeypadController(Activity act) {
        super(act);
    }

    public void Index() {
        // A tap loads that session's questions at once and sends them with _P_TIP 1.
        liste("SELECT id _id, baslik FROM oturum WHERE id IN (SELECT oturum_id FROM keypad)",
                (id, c) -> Act.startActivity(sayfa(108).putExtra("_P_TIP", 1).putExtra("_P_OTURUM_ID", id.intValue())
                        .putExtra("_P_KEYPAD_LISTE", satirlar("SELECT id, soru FROM keypad WHERE oturum_id = ? ORDER BY id", id))));
    }

    public void KeypadListe(int oturumId, ArrayList<String[]> sorular) {
        liste(ikinciler(sorular), (p, v, pos, id) -> {
            String[] soru = sorular.get(pos);
            // soru[0] is the question id as text, so it is parsed for the extra and bound again as
            // text for the answers query.
            Act.startActivity(sayfa(108).putExtra("_P_TIP", 2).putExtra("_P_KEYPAD_ID", Integer.parseInt(soru[0]))
                    .putExtra("_P_KEYPAD_BASLIK", soru[1]).putExtra("_P_KEYPAD_CEVAP_LISTE",
                            satirlar("SELECT id, cevap FROM keypad_cevap WHERE keypad_id = ? ORDER BY id", soru[0])));
        });
    }

    public void SorularCevaplar(int keypadId, String soru, ArrayList<String[]> cevaplar) {
        yazi(soru);
        liste(ikinciler(cevaplar), (p, v, pos, id) -> {
            // Only the chosen answer's oy grows by one; the page then thanks the user and closes.
            yaz("UPDATE keypad_cevap SET oy = oy + 1 WHERE id = ?", cevaplar.get(pos)[0]);
            mesaj(R.string.TESEKKURLER);
            Act.finish();
        });
    }

    private ArrayList<String[]> satirlar(String sql, Object id) {
        ArrayList<String[]> liste = new ArrayList<>();
        try (Cursor c = sorgu(sql, id)) {
            while (c.moveToNext()) liste.add(new String[]{c.getString(0), c.getString(1)});
        }
        return liste;
    }

    private CharSequence[] ikinciler(ArrayList<String[]> liste) {
        CharSequence[] metinler = new CharSequence[liste.size()];
        for (int i = 0; i < metinler.length; i++) metinler[i] = liste.get(i)[1];
        return metinler;
    }
}
