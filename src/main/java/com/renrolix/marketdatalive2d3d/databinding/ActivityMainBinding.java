/*
 * Looks up each view of activity_main by id once, when built from the inflated root. Later code
 * then reads these fields instead of searching the view tree.
 */
package com.renrolix.marketdatalive2d3d.databinding;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renrolix.marketdatalive2d3d.R;

import badge.CountBadgeView;

/**
 * Views of activity_main.
 */
public final class ActivityMainBinding {
    public final View root;
    public final View tvSetting;
    public final View tvTelegram;
    public final View tvEvent;
    public final CountBadgeView eventBadge;
    public final AdView adViewBanner;
    public final BottomNavigationView navView;

    public ActivityMainBinding(View root) {
        this.root = root;
        tvSetting = root.findViewById(R.id.tv_setting);
        tvTelegram = root.findViewById(R.id.tv_telegram);
        tvEvent = root.findViewById(R.id.tv_event);
        // A missing id leaves the field null. A view of another class under the id throws
        // ClassCastException here, because the generic result is cast on assignment.
        eventBadge = root.findViewById(R.id.event_badge);
        adViewBanner = root.findViewById(R.id.ad_view_banner);
        navView = root.findViewById(R.id.nav_view);
    }
}
