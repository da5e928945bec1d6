/*
 * Fills an added ImageView from a URL read on a new thread; ViewImage first finds a gallery row's
 * address by its position.
 */
package com.tr.melvilin.iaom2021.controllers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.tr.melvilin.iaom2021.app.classes.Bootstrap;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Pages 116 and 120: an image loaded from its address. */
public class ImageViewController extends Bootstrap {

    public ImageViewController(Activity act) {
        super(act);
    }

    public void index(String url) {
        ImageView resim = ekle(new ImageView(Act));
        // Reading stays off the main thread, and the bitmap goes back to the view through
        // runOnUiThread.
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                Act.runOnUiThread(() -> resim.setImageBitmap(bitmap));
            } catch (IOException e) {
                // A failure is only logged and the view stays empty. An unknown position yields
                // "", whose MalformedURLException also lands here.
                _FLOG(url + " " + e);
            }
        }).start();
    }

    public void ViewImage(int pozisyon) {
        index(deger("SELECT url FROM medya WHERE tip = 2 ORDER BY id LIMIT 1 OFFSET ?", pozisyon));
    }
}
