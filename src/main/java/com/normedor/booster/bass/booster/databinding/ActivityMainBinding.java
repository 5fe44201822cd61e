/*
 * View binding for activity_main, whose root is a DrawerLayout. bind looks up twenty-three
 * required children in a fixed order, binds the included navigation layout through
 * DialogMenuBinding, and wraps everything together with the root. The root is stored twice, as
 * rootView for getRoot and as the public drawerLayout field. The first absent id ends the lookup
 * with a NullPointerException naming it, so a layout edit that drops or renames an id fails at
 * bind time. The edge-light views are typed by their own classes, so each id must sit on a view of
 * exactly that class or the assignment fails with ClassCastException.
 */
package com.normedor.booster.bass.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.volumebooster.edgelighting.FullLightView;
import com.example.volumebooster.edgelighting.HoleEdgeLightView;
import com.example.volumebooster.edgelighting.NotchView;
import com.example.volumebooster.edgelighting.WaterLightView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.normedor.booster.bass.booster.R;

/**
 * Typed references into activity_main: the drawer (root) with the main screen, the edge-light overlays and the
 * navigation view whose content is dialog_menu.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final ImageView btnNav;
    @NonNull
    public final ImageView btnNext;
    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final ImageView btnPre;
    /**
     * Not looked up by id: bind passes the root itself, so the layout's root is the drawer.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView edgeLighting;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final FullLightView fullView;
    @NonNull
    public final HoleEdgeLightView holeView;
    @NonNull
    public final ImageView imgBackGround;
    @NonNull
    public final ImageView imgTab;
    /**
     * A binding rather than a view, built from the included root found under id include_nav.
     */
    @NonNull
    public final DialogMenuBinding includeNav;
    @NonNull
    public final ConstraintLayout layout1;
    @NonNull
    public final LinearLayout lnBanner;
    @NonNull
    public final LinearLayout lnClickTabMusic;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final NotchView notchView;
    @NonNull
    public final ImageView premiumScreen;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ImageView themeSoon;
    @NonNull
    public final TextView tvNameArtistPlay;
    @NonNull
    public final TextView tvTitlePlay;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final WaterLightView waterView;
    /**
     * Parameters follow the field order; bind passes the root both first and sixth, once for
     * rootView and once for drawerLayout.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView btnNav, @NonNull ImageView btnNext, @NonNull ImageView btnPlay, @NonNull ImageView btnPre, @NonNull DrawerLayout drawerLayout, @NonNull ImageView edgeLighting, @NonNull FrameLayout fragmentContainer, @NonNull FullLightView fullView, @NonNull HoleEdgeLightView holeView, @NonNull ImageView imgBackGround, @NonNull ImageView imgTab, @NonNull DialogMenuBinding includeNav, @NonNull ConstraintLayout layout1, @NonNull LinearLayout lnBanner, @NonNull LinearLayout lnClickTabMusic, @NonNull NavigationView navView, @NonNull NotchView notchView, @NonNull ImageView premiumScreen, @NonNull TabLayout tabs, @NonNull ImageView themeSoon, @NonNull TextView tvNameArtistPlay, @NonNull TextView tvTitlePlay, @NonNull ViewPager2 viewPager, @NonNull WaterLightView waterView) {
        this.rootView = rootView;
        this.btnNav = btnNav;
        this.btnNext = btnNext;
        this.btnPlay = btnPlay;
        this.btnPre = btnPre;
        this.drawerLayout = drawerLayout;
        this.edgeLighting = edgeLighting;
        this.fragmentContainer = fragmentContainer;
        this.fullView = fullView;
        this.holeView = holeView;
        this.imgBackGround = imgBackGround;
        this.imgTab = imgTab;
        this.includeNav = includeNav;
        this.layout1 = layout1;
        this.lnBanner = lnBanner;
        this.lnClickTabMusic = lnClickTabMusic;
        this.navView = navView;
        this.notchView = notchView;
        this.premiumScreen = premiumScreen;
        this.tabs = tabs;
        this.themeSoon = themeSoon;
        this.tvNameArtistPlay = tvNameArtistPlay;
        this.tvTitlePlay = tvTitlePlay;
        this.viewPager = viewPager;
        this.waterView = waterView;
    }
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached: the caller must add getRoot to a parent or window itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and then added by hand, so bind always receives the layout's own
        // drawer root rather than the parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Lookups run in field order; the first missing view stops the chain with its id.
        int id;
        // Each lookup sets id before searching, so at a break id names the view not found; for
        // example, if tabs is absent, every earlier view was found and the message names the tabs
        // id.
        missingId: {
            id = R.id.btnNav;
            ImageView btnNav = ViewBindings.findChildViewById(rootView, id);
            if (btnNav == null) {
                break missingId;
            }

            id = R.id.btn_next;
            ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_play;
            ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btn_pre;
            ImageView btnPre = ViewBindings.findChildViewById(rootView, id);
            if (btnPre == null) {
                break missingId;
            }

            id = R.id.edge_lighting;
            ImageView edgeLighting = ViewBindings.findChildViewById(rootView, id);
            if (edgeLighting == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.fullView;
            // FullLightView, HoleEdgeLightView, NotchView and WaterLightView are matched by id and
            // then cast, so a plain view under one of these ids throws ClassCastException instead
            // of the missing-view error.
            FullLightView fullView = ViewBindings.findChildViewById(rootView, id);
            if (fullView == null) {
                break missingId;
            }

            id = R.id.holeView;
            HoleEdgeLightView holeView = ViewBindings.findChildViewById(rootView, id);
            if (holeView == null) {
                break missingId;
            }

            id = R.id.img_back_ground;
            ImageView imgBackGround = ViewBindings.findChildViewById(rootView, id);
            if (imgBackGround == null) {
                break missingId;
            }

            id = R.id.img_tab;
            ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
            if (imgTab == null) {
                break missingId;
            }

            id = R.id.include_nav;
            // The include is found as a plain View because its type belongs to the included
            // layout; its children are mapped by the next call.
            View includeNav_ = ViewBindings.findChildViewById(rootView, id);
            if (includeNav_ == null) {
                break missingId;
            }
            // Runs before the remaining lookups here, so any exception it throws comes before a
            // later missing id of this layout is reported.
            DialogMenuBinding includeNav = DialogMenuBinding.bind(includeNav_);

            id = R.id.layout_1;
            ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.ln_banner;
            LinearLayout lnBanner = ViewBindings.findChildViewById(rootView, id);
            if (lnBanner == null) {
                break missingId;
            }

            id = R.id.ln_click_tab_music;
            LinearLayout lnClickTabMusic = ViewBindings.findChildViewById(rootView, id);
            if (lnClickTabMusic == null) {
                break missingId;
            }

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.notchView;
            NotchView notchView = ViewBindings.findChildViewById(rootView, id);
            if (notchView == null) {
                break missingId;
            }

            id = R.id.premium_screen;
            ImageView premiumScreen = ViewBindings.findChildViewById(rootView, id);
            if (premiumScreen == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.theme_soon;
            ImageView themeSoon = ViewBindings.findChildViewById(rootView, id);
            if (themeSoon == null) {
                break missingId;
            }

            id = R.id.tv_name_artist_play;
            TextView tvNameArtistPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvNameArtistPlay == null) {
                break missingId;
            }

            id = R.id.tv_title_play;
            TextView tvTitlePlay = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePlay == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.waterView;
            WaterLightView waterView = ViewBindings.findChildViewById(rootView, id);
            if (waterView == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeeded; a root that is not a
            // DrawerLayout throws ClassCastException here.
            return new ActivityMainBinding((DrawerLayout) rootView, btnNav, btnNext, btnPlay, btnPre, (DrawerLayout) rootView, edgeLighting, fragmentContainer, fullView, holeView, imgBackGround, imgTab, includeNav, layout1, lnBanner, lnClickTabMusic, navView, notchView, premiumScreen, tabs, themeSoon, tvNameArtistPlay, tvTitlePlay, viewPager, waterView);
        }
        // getResourceName gives the full package, type and entry name of the first id not found,
        // which the message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
