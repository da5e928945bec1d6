/*
 * Runs a navigation-drawer screen whose content is chosen by intent extras: _P_PAGE_ID selects the
 * page, _P_TITLE the toolbar title, _P_MENU_ITEM the checked drawer entry and _P_ROW_ID an
 * optional record. onCreate copies these extras into fields and adds a PlaceholderFragment. The
 * fragment's onCreateView switches on the page ID and calls the matching controller, with further
 * extras read from the static _IN. Drawer taps and the add item on page 122 start another
 * ActivityMain with a filled Intent, so Back walks earlier pages until page 101 or 0 moves the
 * task to the background. An AltReklam fragment goes into the footer when a user flag and a
 * setting both pass.
 */
package com.tr.melvilin.iaom2021.views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;
import com.tr.melvilin.iaom2021.R;
import com.tr.melvilin.iaom2021.app.classes.Bootstrap;
import com.tr.melvilin.iaom2021.app.constants.Constant;
import com.tr.melvilin.iaom2021.controllers.AjandaController;
import com.tr.melvilin.iaom2021.controllers.AnasayfaController;
import com.tr.melvilin.iaom2021.controllers.AramaController;
import com.tr.melvilin.iaom2021.controllers.DuyurularController;
import com.tr.melvilin.iaom2021.controllers.GenelBilgilerController;
import com.tr.melvilin.iaom2021.controllers.IcerikController;
import com.tr.melvilin.iaom2021.controllers.ImageViewController;
import com.tr.melvilin.iaom2021.controllers.KeypadController;
import com.tr.melvilin.iaom2021.controllers.KisiController;
import com.tr.melvilin.iaom2021.controllers.MedyaController;
import com.tr.melvilin.iaom2021.controllers.OturumController;
import com.tr.melvilin.iaom2021.controllers.SuAndaController;
import com.tr.melvilin.iaom2021.controllers.SunumOylaController;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One activity serves every page. Each navigation starts a new instance whose extras pick the
 * page, and PlaceholderFragment builds that page from its activity's fields below.
 */
public class ActivityMain extends AppCompatActivity   implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Page selector read in onCreate, defaulting to 101; onBackPressed, both options-menu methods
     * and PlaceholderFragment all branch on it.
     */
    private int _P_PAGE_ID;
    private String _P_TITLE;
    /**
     * Comes from the _P_ROW_ID extra and is -1 when that extra is absent; pages 105 and 111 treat
     * -1 as the list view and any other value as one record, while pages 119 and 123 pass it on as
     * is.
     */
    private Long _P_ROW_ID;
    private Bootstrap _BS;
    /**
     * Static, so one Intent is shared by every ActivityMain instance and its fragments. onCreate
     * points it at this activity's intent and PlaceholderFragment reads page-specific extras from
     * it. The navigation and options methods overwrite it with the Intent they start, and so do
     * pages 103, 107, 109 and 114.
     */
    private static Intent _IN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        int _P_MENU_ITEM;
        _IN = getIntent();
        _P_PAGE_ID = _IN.getIntExtra("_P_PAGE_ID", 101);
        _P_TITLE = _IN.getStringExtra("_P_TITLE");
        // Position in the drawer menu to mark as checked; 0 checks the first entry when the extra
        // is missing.
        _P_MENU_ITEM = _IN.getIntExtra("_P_MENU_ITEM", 0);

        // Bootstrap is built around this activity and used for the log line below and for the
        // footer setting check.
        _BS = new Bootstrap(ActivityMain.this);
        _P_ROW_ID = _IN.getLongExtra("_P_ROW_ID", -1);
        _BS._FLOG(_P_PAGE_ID + " " + _P_TITLE + " " + _P_MENU_ITEM);

        // On recreation, such as after rotation, the fragment manager restores the existing
        // PlaceholderFragment, so adding one only on first creation keeps a second copy out of
        // contentID.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentID, new ActivityMain.PlaceholderFragment())
                    .commit();

        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(_P_TITLE);

        setSupportActionBar(toolbar);

        //--******* StatusBar Arka plan rengi değiştirme
        Window window = ActivityMain.this.getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // finally change the color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The status bar colour only takes effect while the window draws system bar backgrounds
        // and is not translucent, which is why both flags are changed first.
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        //--******* StatusBar Arka plan rengi değiştirme



        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                drawer,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        // The home page hides the action bar and the hamburger icon; the drawer is not locked
        // here, and the toggle is still registered below.
        if (_P_PAGE_ID == 101) {
            Objects.requireNonNull(getSupportActionBar()).hide();
            toggle.setDrawerIndicatorEnabled(false); //hamburger icon kaldırıldı
        }
        drawer.addDrawerListener(toggle);
        toggle.syncState();


        NavigationView navigationView = findViewById(R.id.nav_view);
        // getItem takes a position, not an ID, so _P_MENU_ITEM must be below the drawer menu's
        // size or this throws; onNavigationItemSelected sends each entry's position, such as 9 for
        // LeftMediaID.
        navigationView.getMenu().getItem(_P_MENU_ITEM).setChecked(true);
        navigationView.setNavigationItemSelectedListener(this);

        // The footer fragment replaces the content of footerID only when USER_INFO.getHEALTHCARE()
        // is 1 and the barReklam setting is the string "1"; otherwise nothing is added.
        if(Constant.USER_INFO.getHEALTHCARE() == 1  && _BS._CTRL_APP().SettingValue("barReklam").equals("1")){
            AltReklam altReklam = new AltReklam();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.footerID, altReklam);
            fragmentTransaction.commit();
        }
    }
    //------- OnCreate


    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer. Otherwise page 101, or an explicit page 0, sends the
        // whole task to the background so the home screen stays alive, and any other page finishes
        // and returns to the previous activity in the back stack.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (    (_P_PAGE_ID == 101) || (_P_PAGE_ID == 0)   ) {
                moveTaskToBack(true);
            } else {
                super.onBackPressed();
            }

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // Only pages 122 and 123 inflate a menu; every other page returns true with an empty menu.
        if(_P_PAGE_ID == 122 ){

            getMenuInflater().inflate(R.menu.menu_not_ekle, menu);

        }else if(_P_PAGE_ID == 123){

            getMenuInflater().inflate(R.menu.menu_not_sil, menu);

        }

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // On page 122 the menu_not_ekle item opens page 123 in a new ActivityMain without
        // _P_ROW_ID, so that page gets -1 as its row ID. Drawer position 11 keeps the
        // LeftOrganizerID entry checked.
        if(_P_PAGE_ID == 122){

            switch (item.getItemId()){

                case R.id.menu_not_ekle:

                    _IN = new Intent(ActivityMain.this,ActivityMain.class);
                    _IN.putExtra("_P_MENU_ITEM", 11);
                    _IN.putExtra("_P_PAGE_ID", 123);
                    _IN.putExtra("_P_TITLE", getString(R.string.NOT_DEFTERI));
                    startActivity(_IN);

                    return true;
                default:
                    return super.onOptionsItemSelected(item);
            }

        }else if(_P_PAGE_ID == 123 ){

            // On page 123 the controller is created for every item click, and menu_not_sil passes
            // this activity's row ID to AjandaController.notSil.
            AjandaController AJ = new AjandaController(ActivityMain.this);

            switch (item.getItemId()){

                case R.id.menu_not_sil:

                    AJ.notSil(_P_ROW_ID );

                    return true;
                default:
                    return super.onOptionsItemSelected(item);
            }

        }


        // Pages other than 122 and 123 report the item as not handled without calling super.
        return false;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Each drawer entry starts a new ActivityMain rather than swapping the fragment. The
        // _P_MENU_ITEM it sets is the entry's position and its page ID is 101 plus that position:
        // LeftMediaID gives position 9 and page 110, so the new screen checks the same entry.
        _IN = new Intent(ActivityMain.this,ActivityMain.class);
        switch (id) {

            case R.id.LeftHomeID:
                _IN.putExtra("_P_MENU_ITEM", 0);
                _IN.putExtra("_P_PAGE_ID", 101);
                _IN.putExtra("_P_TITLE", getString(R.string.app_name));
                break;

            case R.id.LeftNowID:
                _IN.putExtra("_P_MENU_ITEM", 1);
                _IN.putExtra("_P_PAGE_ID", 102);
                _IN.putExtra("_P_TITLE", getString(R.string.NOW));
                break;

            case R.id.LeftInvitationID:
                _IN.putExtra("_P_MENU_ITEM", 2);
                _IN.putExtra("_P_PAGE_ID", 103);
                _IN.putExtra("_P_TITLE", getString(R.string.INVITATION));
                // Explicit -1, the same value getLongExtra yields when the extra is absent, so
                // page 103 sees no row either way.
                _IN.putExtra("_P_ROW_ID", -1L);
                break;

            case R.id.LeftGeneralInfoID:
                _IN.putExtra("_P_MENU_ITEM", 3);
                _IN.putExtra("_P_PAGE_ID", 104);
                _IN.putExtra("_P_TITLE", getString(R.string.GENERAL_INFO));
                // Page 104 reads LEVEL back in PlaceholderFragment and passes it to
                // GenelBilgilerController.index.
                _IN.putExtra("LEVEL", 0);
                break;

            case R.id.LeftSpeakersID:

                _IN.putExtra("_P_MENU_ITEM", 4);
                _IN.putExtra("_P_PAGE_ID", 105);
                _IN.putExtra("_P_TITLE", getString(R.string.SPEAKERS));

                break;

            case R.id.LeftScientifiID:
                _IN.putExtra("_P_MENU_ITEM", 5);
                _IN.putExtra("_P_PAGE_ID", 106);
                _IN.putExtra("_P_TITLE", getString(R.string.SCIENTIFIC_PROGRAM));
                break;

            case R.id.LeftAbstractID:

                _IN.putExtra("_P_MENU_ITEM", 6);
                _IN.putExtra("_P_PAGE_ID", 107);
                _IN.putExtra("_P_TIP",1);
                _IN.putExtra("_P_TITLE", getString(R.string.ABSTRACT));

                break;

            case R.id.LeftKeypadID:
                _IN.putExtra("_P_MENU_ITEM", 7);
                _IN.putExtra("_P_PAGE_ID", 108);
                _IN.putExtra("_P_TITLE", getString(R.string.KEYPAD));
                break;

            case R.id.LeftSurveyID:

                _IN.putExtra("_P_MENU_ITEM", 8);
                _IN.putExtra("_P_PAGE_ID", 109);
                _IN.putExtra("_P_TITLE", getString(R.string.SURVEY));

                break;

            case R.id.LeftMediaID:
                _IN.putExtra("_P_MENU_ITEM", 9);
                _IN.putExtra("_P_PAGE_ID", 110);
                _IN.putExtra("_P_TITLE", getString(R.string.MEDIA));
                break;

            case R.id.LeftAnnouncementID:
                _IN.putExtra("_P_MENU_ITEM", 10);
                _IN.putExtra("_P_PAGE_ID", 111);
                _IN.putExtra("_P_TITLE", getString(R.string.ANNOUNCEMENT));
                break;

            case R.id.LeftOrganizerID:
                _IN.putExtra("_P_MENU_ITEM", 11);
                _IN.putExtra("_P_PAGE_ID", 112);
                _IN.putExtra("_P_TITLE", getString(R.string.ORGANIZER));
                break;

            case R.id.LeftSearchID:

                _IN.putExtra("_P_MENU_ITEM", 12);
                _IN.putExtra("_P_PAGE_ID", 113);
                _IN.putExtra("_P_TIP", 1);
                _IN.putExtra("_P_TITLE", getString(R.string.SEARCH));
                break;

            case R.id.LeftAboutID:
                _IN.putExtra("_P_MENU_ITEM", 13);
                _IN.putExtra("_P_PAGE_ID", 114);
                _IN.putExtra("_P_TITLE", getString(R.string.ABOUT));

                break;

            // Unmatched IDs fall back to the home page, titled with R.string.HOME rather than the
            // app_name that LeftHomeID uses.
            default:
                _IN.putExtra("_P_MENU_ITEM", 0);
                _IN.putExtra("_P_PAGE_ID", 101);
                _IN.putExtra("_P_TITLE", getString(R.string.HOME));
                break;
        }

        // This activity is not finished, so each drawer hop adds to the back stack; the drawer is
        // closed because this instance stays underneath.
        startActivity(_IN);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Reads the page fields straight from the hosting ActivityMain, which it can reach because it
     * is nested in that class, then calls the controller for that page.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Public no-argument constructor, which the fragment manager uses when it restores the
         * fragment after recreation.
         */
        public PlaceholderFragment() {

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // The cast requires the host to be ActivityMain, and requireNonNull throws if the
            // fragment is not attached.
            ActivityMain Act = (ActivityMain) Objects.requireNonNull(getActivity());
            int _P_PAGE_ID = Act._P_PAGE_ID;
            Long _P_ROW_ID = Act._P_ROW_ID;
            String _P_TITLE = Act._P_TITLE;

            // Built for every page because pages 101, 103, 107, 109 and 114 all call HOME.index().
            AnasayfaController HOME = new AnasayfaController(Act);

            Uri BlogUri ;

            // These four stay null unless the page ID matches the chain below, and each switch
            // case that uses one is among the IDs that create it; a new case using one must also
            // be added to that chain.
            OturumController Oturum = null;
            MedyaController Medya = null;
            AjandaController Ajanda = null;
            ImageViewController Diyagram = null;



            if( (_P_PAGE_ID ==103) || (_P_PAGE_ID ==114) ) //"Davet" ve "Hakkında" Butonları Blogdan açılacak
            {

                IcerikController Icerik = new IcerikController(Objects.requireNonNull(getActivity()));

            }else if( (_P_PAGE_ID ==106) || (_P_PAGE_ID ==117) ||(_P_PAGE_ID ==118) || (_P_PAGE_ID ==119)) { // Bilimsel Programlar İndex ,Hekimler için Bilimsel Programlar , Hemşire teknisyenler için Bilimsel Programlar
                Oturum = new OturumController(getActivity());

            }else if(_P_PAGE_ID ==110){ // Medya İndex
                Medya = new MedyaController(Objects.requireNonNull(getActivity()));
            }else if( (_P_PAGE_ID ==116) || (_P_PAGE_ID ==120) ){ // Diyagramlar Index ve Diyagram detay
                Diyagram = new ImageViewController(Objects.requireNonNull(getActivity()));
            }else if( (_P_PAGE_ID ==112) || (_P_PAGE_ID ==121) || (_P_PAGE_ID ==122) || (_P_PAGE_ID ==123) ){ // Ajanda, Favori oturumlar List , Not Ekle - Düzenle
                Ajanda  = new AjandaController(getActivity());
            }

            // Page IDs without a case, such as 115, leave the content area empty.
            switch (_P_PAGE_ID){
                case 101: // İndex - Anasayfa
                    HOME.index();
                break;
                case 124: //Katıl ve Oyla
                    // Both IDs for page 124 come from the static _IN and are -1 when missing.
                    int _P_OTURUM_ID = _IN.getIntExtra("_P_OTURUM_ID" ,-1) ;
                    int _P_SUNUM_ID = _IN.getIntExtra("_P_SUNUM_ID" ,-1) ;
                    SunumOylaController oyla = new SunumOylaController(getActivity()) ;
                    oyla.Index(_P_OTURUM_ID,_P_SUNUM_ID);
                    break;
                case 102: //Şimdi
                    SuAndaController SuAnda = new SuAndaController(getActivity());
                    SuAnda.Index();
                    break;
                case 103: //Davet
                    // Pages 103, 107, 109 and 114 hand a fixed web address to an external viewer
                    // and show the home index behind it. The savedInstanceState check keeps a
                    // rotation from opening the viewer again. _IN now holds the view Intent, so
                    // later reads from _IN no longer see this page's extras.
                    BlogUri = Uri.parse("https://event.example/index.php/announcement/");
                    _IN = new Intent(Intent.ACTION_VIEW,BlogUri);
                    if (savedInstanceState == null) startActivity(_IN);
                    HOME.index();
                    break;
                case 104: // Genel Bilgiler
                    // Defaults to 0, which is also what the drawer sends for this page.
                    int level = _IN.getIntExtra("LEVEL",0);
                    GenelBilgilerController GenelBilgiler = new GenelBilgilerController(Objects.requireNonNull(getActivity()));
                    GenelBilgiler.index(level);
                    break;
                case 105: // Konuşmacılar
                    KisiController Kisi = new KisiController(getActivity());
                    // -1, the default for a missing _P_ROW_ID, shows the index; any other ID shows
                    // that record's detail.
                    if(_P_ROW_ID == -1){
                        Kisi.index();
                    }else{
                        Kisi.detay(_P_ROW_ID);
                    }
                    break;

                case 106:
                   Oturum.Index();
                    break;
                case 107: // Öz Bilgi
                    BlogUri = Uri.parse("https://event.example/index.php/milling-industry-awards/");
                    _IN = new Intent(Intent.ACTION_VIEW,BlogUri);
                    if (savedInstanceState == null) startActivity(_IN);
                    HOME.index();

                    break;

                case 108:
                    // _P_TIP picks the keypad view. 1 uses a serializable list and a session ID,
                    // and 2 uses an answer list, an ID and a title. Any other value, including a
                    // missing extra, shows the index; a missing list extra arrives as null.
                    int _P_TIP = _IN.getIntExtra("_P_TIP",0);
                    KeypadController Keypad = new KeypadController(getActivity());

                    if(_P_TIP ==1){ // paket detayı için

                        ArrayList _INKEYPAD = (ArrayList) _IN.getSerializableExtra("_P_KEYPAD_LISTE");

                        int _P_KEYPAD_OTURUM_ID = _IN.getIntExtra("_P_OTURUM_ID", 0);
                        Keypad.KeypadListe(_P_KEYPAD_OTURUM_ID,_INKEYPAD);

                    }else if(_P_TIP ==2){ // Anket Soruları
                        ArrayList _IN_ANKET_CEVAP = (ArrayList) _IN.getSerializableExtra("_P_KEYPAD_CEVAP_LISTE");
                        int _P_KEYPAD_ID = _IN.getIntExtra("_P_KEYPAD_ID", 0);
                        String _P_KEYPAD_BASLIK = _IN.getStringExtra("_P_KEYPAD_BASLIK");

                        Keypad.SorularCevaplar(_P_KEYPAD_ID,_P_KEYPAD_BASLIK,_IN_ANKET_CEVAP);

                    }else{
                        Keypad.Index();
                    }

                    break;
                case 109: // Anket
                    BlogUri = Uri.parse("https://event.example/index.php/bulletin/");
                    _IN = new Intent(Intent.ACTION_VIEW,BlogUri);
                    if (savedInstanceState == null) startActivity(_IN);
                    HOME.index();
                    break;
                case 110:

                    // _P_TIP from 0 to 3 chooses the media view and is passed on as the type; any
                    // other value calls nothing and leaves the page empty.
                    int _P_TIP_ = _IN.getIntExtra("_P_TIP",0);
                    if(_P_TIP_==0){
                        Medya.Index();
                    }else if(_P_TIP_ ==1){
                        Medya.GazeteIndex(_P_TIP_);
                    }else if(_P_TIP_==2){
                        Medya.GaleriIndex(_P_TIP_);
                    }else if(_P_TIP_==3){
                        Medya.VideoIndex(_P_TIP_);
                    }
                    break;
                case 111: // Duyurular
                    DuyurularController Duyuru = new DuyurularController(Objects.requireNonNull(getActivity()));
                    // Same -1 rule as page 105.
                    if(_P_ROW_ID == -1){
                        Duyuru.index();
                    }else{
                        Duyuru.detay(_P_ROW_ID);
                    }
                    break;
                case 112: // Organizasyon
                    Ajanda.Index();
                    break;

                case 113: // Arama

                    AramaController Arama = new AramaController(getActivity());
                    Arama.Index();

                    break;
                case 114: // Hakkında
                    BlogUri = Uri.parse("https://event.example/index.php/invitation-5/");
                    _IN = new Intent(Intent.ACTION_VIEW,BlogUri);
                    if (savedInstanceState == null) startActivity(_IN);
                    HOME.index();

                    break;

                case 116: //Diyagramlar
                    // getStringExtra gives null when _ImageURL was not sent.
                    String ImageURL = _IN.getStringExtra("_ImageURL");
                    Diyagram.index(ImageURL);
                    break;

                case 117: // Hekimler için Bilimsel Program
                    // The category defaults to -1 and the date is null when not sent.
                    int _P_OTURUM_KATEGORI = _IN.getIntExtra("_P_OTURUM_KATEGORI", -1);
                    String _P_TARIH = _IN.getStringExtra("_P_TARIH");
                    Oturum.HekimBilimsel(_P_OTURUM_KATEGORI,_P_TARIH);
                    break;
                case 118: // Hemşire ve teknisyonlar için Bilimsel Program
                    int _P_OTURUM_KATEGORI1 = _IN.getIntExtra("_P_OTURUM_KATEGORI", -1);

                    // Page 118 passes its toolbar title where page 117 passes a date.
                    Oturum.KursHemsireBilimsel(_P_OTURUM_KATEGORI1,_P_TITLE);
                    break;

                case 119:
                    // The row ID goes through as given, including -1 when absent.
                    Oturum.OturumDetayYeni(_P_ROW_ID);
                    break;

                case 120: // Diyagramlar detay
                    // The position defaults to -1 when _P_POZISYON is missing.
                    int i = _IN.getIntExtra("_P_POZISYON" ,-1) ;
                    Diyagram.ViewImage(i);
                    break;
                case 121: // Ajanda Favoriler
                    Ajanda.Favoriler();
                    break;
                case 122: // Not Defteri
                    Ajanda.NotDefteri();
                    break;
                case 123: // Not Ekle - Düzenle

                    // Gets -1 when the add item on page 122 opened this page, since that Intent
                    // carries no row ID.
                    Ajanda.NotEkleDuzenle(_P_ROW_ID);
                    break;
                default:
                    break;
            }
            // The controllers build the page into the activity's layout, so the fragment adds no
            // view of its own.
            return null;
        }
    }
}
