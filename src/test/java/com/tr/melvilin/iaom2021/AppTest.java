/*
 * Robolectric tests that open pages by intent and check what they show, the intents their taps
 * start, and the rows they write, against the data seeded from db.sql. They cover the splash
 * question and the ad delay, the drawer and the home list, the footer ad setting, back handling,
 * and each page group from the programme to keypad voting.
 */
package com.tr.melvilin.iaom2021;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.tr.melvilin.iaom2021.app.classes.Bootstrap;
import com.tr.melvilin.iaom2021.app.constants.Constant;
import com.tr.melvilin.iaom2021.views.ActivityFull;
import com.tr.melvilin.iaom2021.views.ActivityMain;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppTest extends Sayfalar {

    /**
     * ActivityFull started with no extras shows the question. The helper checks that the question
     * cannot be cancelled, clicks the given button, expects the splash to be finishing, and
     * returns its next intent.
     */
    private static Intent cevapla(int dugme) {
        ActivityFull splash = Robolectric.buildActivity(ActivityFull.class).setup().get();
        AlertDialog soru = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(soru).isCancelable());
        soru.getButton(dugme).performClick();
        bekle(0);
        assertTrue(splash.isFinishing());
        return sonraki(splash);
    }

    @Test
    public void startQuestion() {
        assertEquals(ActivityMain.class.getName(), cevapla(AlertDialog.BUTTON_NEGATIVE).getComponent().getClassName());
        assertEquals(0, Constant.USER_INFO.getHEALTHCARE());
        ActivityFull reklam = Robolectric.buildActivity(ActivityFull.class, cevapla(AlertDialog.BUTTON_POSITIVE)).setup().get();
        assertEquals(1, Constant.USER_INFO.getHEALTHCARE());
        // ReklamController waits 3000 ms, so nothing has started at 2900 ms and ActivityMain has
        // started at 3000 ms.
        bekle(2900);
        assertNull(sonraki(reklam));
        bekle(100);
        assertEquals(ActivityMain.class.getName(), sonraki(reklam).getComponent().getClassName());
    }

    @Test
    public void drawerAndHome() {
        // Menu item 7 is checked from the incoming extra. Each drawer item i then opens page 101 +
        // i with its index and title, and item 0 opens with a fixed title.
        ActivityMain a = ac(sayfa(102).putExtra("_P_MENU_ITEM", 7));
        Menu menu = ((NavigationView) a.findViewById(R.id.nav_view)).getMenu();
        assertTrue(menu.getItem(7).isChecked());
        for (int i = 0; i < 14; i++) {
            a.onNavigationItemSelected(menu.getItem(i));
            Intent in = sonraki(a);
            assertEquals(i, in.getIntExtra("_P_MENU_ITEM", -1));
            assertEquals(101 + i, in.getIntExtra("_P_PAGE_ID", -1));
            assertEquals(i == 0 ? "Congress Guide" : menu.getItem(i).getTitle(), in.getStringExtra("_P_TITLE"));
        }
        ActivityMain home = ac(new Intent());
        assertTrue(yazilar(home).startsWith("-Now|-Invitation|"));
        // Home row 6 maps to menu item 7, so it opens page 101 + 7 = 108.
        assertEquals(108, tikla(home, 6).getIntExtra("_P_PAGE_ID", -1));
    }

    @Test
    public void footerAd() {
        Constant.USER_INFO.setHEALTHCARE(0);
        assertNull(ac(sayfa(102)).findViewById(R.id.imgAltReklam));
        Constant.USER_INFO.setHEALTHCARE(1);
        ActivityMain a = ac(sayfa(102));
        a.findViewById(R.id.imgAltReklam).performClick();
        assertEquals("https://www.advertiser.example", sonraki(a).getDataString());
        new Bootstrap(a).yaz("UPDATE ayar SET deger = '0'");
        assertNull(ac(sayfa(102)).findViewById(R.id.imgAltReklam));
    }

    @Test
    public void linkPage() {
        // Page 109 starts a view intent for its address and still shows the home rows.
        ActivityMain a = ac(sayfa(109));
        assertEquals("https://event.example/index.php/bulletin/", sonraki(a).getDataString());
        assertTrue(yazilar(a).startsWith("-Now|"));
    }

    @Test
    public void back() {
        ActivityMain home = ac(new Intent());
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        bekle(1000);
        drawer.computeScroll();
        bekle(0);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        ActivityMain simdi = ac(sayfa(102));
        simdi.onBackPressed();
        assertTrue(simdi.isFinishing());
        home.onBackPressed();
        assertFalse(home.isFinishing());
    }

    @Test
    public void programme() {
        Activity a = ac(sayfa(106));
        // The day rows come before the category row.
        assertEquals("-2021-11-04|-2021-11-05|-Nurses|", yazilar(a));
        Activity gun = ac(tikla(a, 0));
        assertEquals("-2021-11-04 09:00 Grain safety|-2021-11-04 10:00 Opening lecture|", yazilar(gun));
        // Rows sort by start time, so the 09:00 row is session 2.
        assertEquals(2, tikla(gun, 0).getLongExtra("_P_ROW_ID", 0));
        // A category page puts its name above its sessions.
        assertEquals("Nurses|-2021-11-04 14:00 Care in practice|", yazilar(ac(tikla(a, 2))));
    }

    @Test
    public void sessionDetail() {
        Activity a = ac(sayfa(119).putExtra("_P_ROW_ID", 1L));
        // Shows the detail lines, then the favourite button, then one row per presentation as
        // title – speaker.
        assertEquals("Opening lecture|2021-11-04|10:00 - 11:00|Hall A|Add to favourites|-Welcome – Ali Demir|-Flour quality – Zeynep Kaya|",
                yazilar(a));
        // Two clicks flip favori and its label there and back.
        bul(a, Button.class).performClick();
        assertEquals("Remove from favourites", bul(a, Button.class).getText());
        bul(a, Button.class).performClick();
        assertEquals("Add to favourites", bul(a, Button.class).getText());
        // Presentation row 1 is presentation 2 of session 1.
        Intent oyla = tikla(a, 1);
        assertEquals(1, oyla.getIntExtra("_P_OTURUM_ID", 0));
        assertEquals(2, oyla.getIntExtra("_P_SUNUM_ID", 0));
    }

    @Test
    public void now() {
        String bugun = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Today's 00:00–24:00 session is listed. Today's 00:00–00:00 session is not, because its
        // end is never after the current time, and the session on the old date is not listed
        // either.
        new Bootstrap(ac(sayfa(102))).yaz("INSERT INTO oturum (tarih, baslangic, bitis, baslik) VALUES (?, '00:00', '24:00', 'On'),"
                + " (?, '00:00', '00:00', 'Over'), ('2020-01-01', '00:00', '24:00', 'Old')", bugun, bugun);
        assertEquals("-" + bugun + " 00:00 On|", yazilar(ac(sayfa(102))));
    }

    @Test
    public void vote() {
        Activity a = ac(sayfa(124).putExtra("_P_OTURUM_ID", 1).putExtra("_P_SUNUM_ID", 2));
        assertEquals("Flour quality|Vote|", yazilar(a));
        bul(a, Button.class).performClick();
        assertEquals("Choose a rating first", ShadowToast.getTextOfLatestToast());
        // After the empty vote is refused, four stars store one oy row "1 2 4" and close the page.
        bul(a, RatingBar.class).setRating(4);
        bul(a, Button.class).performClick();
        assertEquals("1 2 4", new Bootstrap(a).deger("SELECT oturum_id || ' ' || sunum_id || ' ' || puan FROM oy"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void speakersAndAnnouncements() {
        Activity a = ac(sayfa(105));
        // Speakers are ordered by name and announcements newest first. The detail page for row 1
        // shows each column on its own line.
        assertEquals("-Ali Demir|-Zeynep Kaya|", yazilar(a));
        assertEquals("Zeynep Kaya|Prof. Dr.|Works on grain.|", yazilar(ac(tikla(a, 1))));
        a = ac(sayfa(111));
        assertEquals("-2021-11-03 Hall change|-2021-11-01 Registration|", yazilar(a));
        assertEquals("Registration|2021-11-01|Desk opens at 8.|", yazilar(ac(tikla(a, 1))));
    }

    @Test
    public void generalInfo() {
        Activity a = ac(sayfa(104));
        assertEquals("-Venue|-Contact|", yazilar(a));
        // A row without an image opens the next level, and a row with one passes its image
        // address. A level with no children shows its content.
        a = ac(tikla(a, 0));
        assertEquals("-Address|-Floor plan|", yazilar(a));
        assertEquals("https://event.example/plan.png", tikla(a, 1).getStringExtra("_ImageURL"));
        assertEquals("Congress Centre, Istanbul|", yazilar(ac(tikla(a, 0))));
    }

    @Test
    public void search() {
        Activity a = ac(sayfa(113));
        bul(a, Button.class).performClick();
        assertEquals("Enter a word first", ShadowToast.getTextOfLatestToast());
        // "al" matches two sessions and one speaker, listed after the field and the button. The
        // speaker row carries -2 and opens page 105 with id 2.
        bul(a, EditText.class).setText("al");
        bul(a, Button.class).performClick();
        assertEquals("al|Search|-Opening lecture|-Milling and health|-Ali Demir|", yazilar(a));
        assertEquals(119, tikla(a, 1).getIntExtra("_P_PAGE_ID", 0));
        Intent kisi = tikla(a, 2);
        assertEquals(105, kisi.getIntExtra("_P_PAGE_ID", 0));
        assertEquals(2, kisi.getLongExtra("_P_ROW_ID", 0));
    }

    @Test
    public void agenda() {
        Activity a = ac(sayfa(112));
        // Row 1 opens the notebook, and marking session 3 as a favourite makes it the only
        // favourites row.
        assertEquals(122, tikla(a, 1).getIntExtra("_P_PAGE_ID", 0));
        new Bootstrap(a).yaz("UPDATE oturum SET favori = 1 WHERE id = 3");
        a = ac(tikla(a, 0));
        assertEquals("-2021-11-05 09:00 Milling and health|", yazilar(a));
        assertEquals(3, tikla(a, 0).getLongExtra("_P_ROW_ID", 0));
    }

    @Test
    public void notebook() {
        Activity a = ac(sayfa(122));
        // Adds a note after an empty save is refused, edits the same row, then deletes it. Each
        // save or delete finishes the page, and the reopened notebook shows the change until it is
        // empty.
        shadowOf(a).clickMenuItem(R.id.menu_not_ekle);
        a = ac(sonraki(a));
        bul(a, Button.class).performClick();
        assertEquals("Write a note first", ShadowToast.getTextOfLatestToast());
        bul(a, EditText.class).setText("Pen");
        bul(a, Button.class).performClick();
        assertTrue(a.isFinishing());
        a = ac(tikla(ac(sonraki(a)), 0));
        assertEquals("Pen|Save|", yazilar(a));
        bul(a, EditText.class).setText("Badge");
        bul(a, Button.class).performClick();
        a = ac(tikla(ac(sonraki(a)), 0));
        assertEquals("Badge|Save|", yazilar(a));
        shadowOf(a).clickMenuItem(R.id.menu_not_sil);
        assertEquals("", yazilar(ac(sonraki(a))));
    }

    @Test
    public void mediaAndImages() throws InterruptedException {
        Activity a = ac(sayfa(110));
        assertEquals("-Newspapers|-Gallery|-Video|", yazilar(a));
        // The video row opens its address, and gallery row 1 sends position 1.
        assertEquals("https://event.example/video", tikla(ac(tikla(a, 2)), 0).getDataString());
        assertEquals(1, tikla(ac(tikla(a, 1)), 1).getIntExtra("_P_POZISYON", -1));
        String logo = new File("src/main/res/drawable/logo.png").toURI().toString();
        resim(ac(sayfa(116).putExtra("_ImageURL", logo)));
        // Pointing medya row 3 at a local file makes gallery position 1 load it.
        new Bootstrap(a).yaz("UPDATE medya SET url = ? WHERE id = 3", logo);
        resim(ac(sayfa(120).putExtra("_P_POZISYON", 1)));
    }

    private static void resim(Activity a) throws InterruptedException {
        ImageView resim = bul(a, ImageView.class);
        // Polls up to 100 times at 20 ms, because the bitmap arrives from ImageViewController's
        // own thread through runOnUiThread.
        for (int i = 0; i < 100 && resim.getDrawable() == null; i++) {
            Thread.sleep(20);
            bekle(0);
        }
        assertNotNull(resim.getDrawable());
    }

    @Test
    public void keypad() {
        Activity a = ac(sayfa(108));
        assertEquals("-Opening lecture|", yazilar(a));
        Activity sorular = ac(tikla(a, 0));
        assertEquals("-Did it help?|-Will you come again?|", yazilar(sorular));
        Activity cevaplar = ac(tikla(sorular, 1));
        assertEquals("Will you come again?|-Yes|-No|", yazilar(cevaplar));
        // Answer row 1 of the second question is answer 4, whose oy becomes 1 before the page
        // finishes.
        tikla(cevaplar, 1);
        assertEquals("1", new Bootstrap(a).deger("SELECT oy FROM keypad_cevap WHERE id = 4"));
        assertTrue(cevaplar.isFinishing());
    }
}
