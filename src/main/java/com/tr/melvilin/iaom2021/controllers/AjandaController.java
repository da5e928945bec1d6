/*
 * Shows the personal agenda: a two-row menu, the favourite sessions, the notebook list, and a note
 * editor that saves and then reopens the notebook.
 */
package com.tr.melvilin.iaom2021.controllers;

import android.app.Activity;
import android.widget.EditText;

import com.tr.melvilin.iaom2021.R;
import com.tr.melvilin.iaom2021.app.classes.Bootstrap;

/** The personal agenda (112): favourite sessions (121) and the notebook (122, 123). */
public class AjandaController extends Bootstrap {

    public AjandaController(Activity act) {
        super(act);
    }

    public void Index() {
        // Position 0 opens page 121 and position 1 opens page 122.
        liste(new CharSequence[]{Act.getString(R.string.FAVORILER), Act.getString(R.string.NOT_DEFTERI)},
                (p, v, pos, id) -> Act.startActivity(sayfa(121 + pos)));
    }

    public void Favoriler() {
        oturumlar("favori = 1");
    }

    public void NotDefteri() {
        liste("SELECT id _id, icerik FROM notlar ORDER BY id", (id, c) -> ac(123, id));
    }

    public void NotEkleDuzenle(long id) {
        EditText not = ekle(new EditText(Act));
        // An id of -1 means a new note; any other id loads that note's text into the editor.
        if (id != -1) not.setText(deger("SELECT icerik FROM notlar WHERE id = ?", id));
        dugme(R.string.KAYDET, v -> {
            String metin = not.getText().toString().trim();
            // Text that is empty after trimming is refused with a toast, and nothing is written.
            if (metin.isEmpty()) {
                mesaj(R.string.NOT_BOS);
                return;
            }
            if (id == -1) yaz("INSERT INTO notlar (icerik) VALUES (?)", metin);
            else yaz("UPDATE notlar SET icerik = ? WHERE id = ?", metin, id);
            notDefterineDon();
        });
    }

    public void notSil(long id) {
        // Deletes the note by id, then reopens the notebook in place of this page.
        yaz("DELETE FROM notlar WHERE id = ?", id);
        notDefterineDon();
    }

    /** A fresh notebook page, so its list and ActivityMain's page id are current. */
    private void notDefterineDon() {
        Act.startActivity(sayfa(122));
        Act.finish();
    }
}
