/*
 * Finds the settings screen's views by id once, from the inflated root, and keeps them in final
 * fields for SettingActivity.
 */
package com.renrolix.marketdatalive2d3d.databinding;

import android.view.View;
import android.widget.CompoundButton;

import com.renrolix.marketdatalive2d3d.R;

/**
 * Views of activity_setting.
 */
public final class ActivitySettingBinding {
    public final View root;
    public final View loading;
    public final CompoundButton switchNotification;
    public final View tvPrivacyPolicy;
    public final View tvTerms;
    public final View tvRate;
    public final View tvClose;

    public ActivitySettingBinding(View root) {
        this.root = root;
        loading = root.findViewById(R.id.loading);
        // Typed as CompoundButton, so any checkable view under this id works with setChecked and
        // the checked-change listener.
        switchNotification = root.findViewById(R.id.switch_notification);
        tvPrivacyPolicy = root.findViewById(R.id.tv_privacy_policy);
        tvTerms = root.findViewById(R.id.tv_terms);
        tvRate = root.findViewById(R.id.tv_rate);
        tvClose = root.findViewById(R.id.tv_close);
    }
}
