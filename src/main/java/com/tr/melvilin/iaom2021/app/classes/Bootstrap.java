/*
 * Opens the app's SQLite database, filled once from the db.sql asset, and gives every page
 * controller its helpers: queries whose arguments bind as text, writes, and builders that append
 * text, buttons and lists to the activity's contentID group. List taps lead to other pages through
 * intents from sayfa, which carry the page id, an optional row id and the current title and drawer
 * item.
 */
package com.tr.melvilin.iaom2021.app.classes;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.tr.melvilin.iaom2021.R;
import com.tr.melvilin.iaom2021.controllers.AppController;
import com.tr.melvilin.iaom2021.views.ActivityMain;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;
import java.util.function.BiConsumer;

/** The app's database, made from assets/db.sql, and the helpers that build pages into contentID. */
public class Bootstrap extends SQLiteOpenHelper {

    /**
     * The activity whose assets, layout and intent every helper uses.
     */
    protected final Activity Act;

    public Bootstrap(Activity act) {
        // Version 1 with an empty onUpgrade, so onCreate runs only while the database has no
        // version yet.
        super(act, "kongre.db", null, 1);
        Act = act;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = Act.getAssets().open("db.sql")) {
            // The \A delimiter makes next() return the whole asset. It is then split at a
            // semicolon followed by optional spaces and a line break, so a semicolon in the middle
            // of a line does not split.
            for (String komut : new Scanner(in, "UTF-8").useDelimiter("\\A").next().split(";\\s*\n")) db.execSQL(komut);
        } catch (IOException e) {
            // SQLiteOpenHelper runs onCreate in a transaction, so a failure leaves version 0 and
            // creation is tried again on the next open.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int eski, int yeni) {
    }

    public void _FLOG(String mesaj) {
        Log.d("KONGRE", mesaj);
    }

    public AppController _CTRL_APP() {
        return new AppController(Act);
    }

    public Cursor sorgu(String sql, Object... args) {
        String[] degerler = new String[args.length];
        // A long id 5 binds as "5", and a null argument binds as the text "null".
        for (int i = 0; i < args.length; i++) degerler[i] = String.valueOf(args[i]);
        return getReadableDatabase().rawQuery(sql, degerler);
    }

    /** The first column of the query's first row, "" when there is none. */
    public String deger(String sql, Object... args) {
        try (Cursor c = sorgu(sql, args)) {
            // A NULL cell gives null rather than "".
            return c.moveToFirst() ? c.getString(0) : "";
        }
    }

    public void yaz(String sql, Object... args) {
        getWritableDatabase().execSQL(sql, args);
    }

    public ViewGroup icerik() {
        return Act.findViewById(R.id.contentID);
    }

    public <V extends View> V ekle(V view) {
        icerik().addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return view;
    }

    public void yazi(CharSequence metin) {
        ekle(new TextView(Act)).setText(metin);
    }

    public void detay(String sql, Object... args) {
        try (Cursor c = sorgu(sql, args)) {
            if (c.moveToFirst()) {
                // One TextView per column of the first row, in column order; no row adds nothing.
                for (int i = 0; i < c.getColumnCount(); i++) yazi(c.getString(i));
            }
        }
    }

    public void dugme(int metin, View.OnClickListener tik) {
        Button b = ekle(new Button(Act));
        b.setText(metin);
        b.setOnClickListener(tik);
    }

    public void mesaj(int metin) {
        Toast.makeText(Act, metin, Toast.LENGTH_SHORT).show();
    }

    /** A list of the query's rows: the first column is _id, the second the line shown. */
    public ListView liste(String sql, BiConsumer<Long, Cursor> tik, Object... args) {
        // The cursor stays open for the adapter, so each query must name an _id column and put the
        // shown text second.
        Cursor c = sorgu(sql, args);
        return liste(new SimpleCursorAdapter(Act, android.R.layout.simple_list_item_1, c,
                new String[]{c.getColumnName(1)}, new int[]{android.R.id.text1}, 0), (p, v, pos, id) -> {
            // Moving to the tapped row lets the callback read that row's other columns, such as an
            // image or an address.
            c.moveToPosition(pos);
            tik.accept(id, c);
        });
    }

    public ListView liste(CharSequence[] satirlar, AdapterView.OnItemClickListener tik) {
        return liste(new ArrayAdapter<>(Act, android.R.layout.simple_list_item_1, satirlar), tik);
    }

    private ListView liste(ListAdapter adapter, AdapterView.OnItemClickListener tik) {
        ListView lv = ekle(new ListView(Act));
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(tik);
        return lv;
    }

    /** The sessions that match the condition, by time; a tap opens the session (119). */
    public void oturumlar(String kosul, Object... args) {
        // kosul goes into WHERE as text, and args fill its ? marks in order.
        liste("SELECT id _id, tarih || ' ' || baslangic || ' ' || baslik FROM oturum WHERE " + kosul + " ORDER BY tarih, baslangic",
                (id, c) -> ac(119, id), args);
    }

    /** The intent of another page, keeping this page's title and drawer position. */
    public Intent sayfa(int sayfa) {
        Intent in = Act.getIntent();
        return new Intent(Act, ActivityMain.class).putExtra("_P_PAGE_ID", sayfa)
                .putExtra("_P_TITLE", in.getStringExtra("_P_TITLE"))
                .putExtra("_P_MENU_ITEM", in.getIntExtra("_P_MENU_ITEM", 0));
    }

    public void ac(int sayfa, long id) {
        Act.startActivity(sayfa(sayfa).putExtra("_P_ROW_ID", id));
    }
}
