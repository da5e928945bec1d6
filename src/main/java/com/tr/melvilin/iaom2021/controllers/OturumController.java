/*
 * Shows the programme as days and categories, then a day's or a category's sessions, then one
 * session with a favourite toggle and its presentations, each of which opens the rating page.
 */
package com.tr.melvilin.iaom2021.controllers;

import android.app.Activity;
import android.widget.Button;

import com.tr.melvilin.iaom2021.R;
import com.tr.melvilin.iaom2021.app.classes.Bootstrap;

/** The scientific programme (106), its days (117) and other categories (118), a session (119). */
public class OturumController extends Bootstrap {

    public OturumController(Activity act) {
        super(act);
    }

    /** The physicians' days (positive ids) and the other categories (negative ids). */
    public void Index() {
        // ORDER BY _id < 0 puts the day rows first. The category names fall under the column tarih
        // from the first select, so both parts sort by that text. A day row counts as positive
        // only because its session ids are above 0.
        liste("SELECT * FROM (SELECT MIN(id) _id, tarih FROM oturum WHERE kategori = 1 GROUP BY tarih"
                + " UNION ALL SELECT -id, ad FROM kategori WHERE id <> 1) ORDER BY _id < 0, tarih", (id, c) -> Act.startActivity(id > 0
                ? sayfa(117).putExtra("_P_OTURUM_KATEGORI", 1).putExtra("_P_TARIH", c.getString(1))
                : sayfa(118).putExtra("_P_OTURUM_KATEGORI", (int) -id).putExtra("_P_TITLE", c.getString(1))));
    }

    public void HekimBilimsel(int kategori, String tarih) {
        oturumlar("kategori = ? AND tarih = ?", kategori, tarih);
    }

    public void KursHemsireBilimsel(int kategori, String baslik) {
        yazi(baslik);
        oturumlar("kategori = ?", kategori);
    }

    public void OturumDetayYeni(long id) {
        detay("SELECT baslik, tarih, baslangic || ' - ' || bitis, salon FROM oturum WHERE id = ?", id);
        dugme(favoriYazisi(id), v -> {
            // 1 - favori flips 0 to 1 and 1 to 0, and the label is then read back from the table.
            yaz("UPDATE oturum SET favori = 1 - favori WHERE id = ?", id);
            ((Button) v).setText(favoriYazisi(id));
        });
        // LEFT JOIN with IFNULL keeps presentations that have no speaker, shown with an empty name
        // after the dash.
        liste("SELECT s.id _id, s.baslik || ' – ' || IFNULL(k.ad, '') satir FROM sunum s LEFT JOIN kisi k ON k.id = s.kisi_id"
                + " WHERE s.oturum_id = ? ORDER BY s.id", (sunumId, c) -> Act.startActivity(
                sayfa(124).putExtra("_P_OTURUM_ID", (int) id).putExtra("_P_SUNUM_ID", sunumId.intValue())), id);
    }

    /** What the favourite button does: adds the session, or removes it when it is a favourite. */
    private int favoriYazisi(long id) {
        // Compares the text of favori, so only "1" counts as a favourite.
        return deger("SELECT favori FROM oturum WHERE id = ?", id).equals("1") ? R.string.FAVORI_CIKAR : R.string.FAVORI_EKLE;
    }
}
