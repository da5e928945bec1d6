/*
 * Lists the drawer menu's titles from the second item on. A tap fires that menu item, so the
 * drawer's own handler opens the page.
 */
package com.tr.melvilin.iaom2021.controllers;

import android.app.Activity;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;
import com.tr.melvilin.iaom2021.R;
import com.tr.melvilin.iaom2021.app.classes.Bootstrap;

/** The home page: the drawer's sections after Home, each opening what its drawer item opens. */
public class AnasayfaController extends Bootstrap {

    public AnasayfaController(Activity act) {
        super(act);
    }

    public void index() {
        Menu menu = ((NavigationView) Act.findViewById(R.id.nav_view)).getMenu();
        CharSequence[] bolumler = new CharSequence[menu.size() - 1];
        for (int i = 0; i < bolumler.length; i++) bolumler[i] = menu.getItem(i + 1).getTitle();
        // Row pos maps to menu item pos + 1 because item 0 is left out, so row 6 fires item 7.
        liste(bolumler, (p, v, pos, id) -> menu.performIdentifierAction(menu.getItem(pos + 1).getItemId(), 0));
    }
}
