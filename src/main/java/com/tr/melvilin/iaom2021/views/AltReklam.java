/*
 * Footer banner fragment: it inflates page_ad_footer and makes the imgAltReklam image open a fixed
 * web address through an ACTION_VIEW intent, so the system picks the app that shows it.
 * ActivityMain adds it to its footer only after its user and setting checks pass.
 */
package com.tr.melvilin.iaom2021.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.tr.melvilin.iaom2021.R;

public class AltReklam extends Fragment {

    private View rootView;
    private ImageView altReklamImg;
    public AltReklam() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        rootView = inflater.inflate(R.layout.page_ad_footer, container, false);


        altReklamImg = rootView.findViewById(R.id.imgAltReklam);
        altReklamImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("https://www.advertiser.example");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });


        return rootView ;
    }
}
