package com.renrolix.marketdatalive2d3d.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_welcome: the root, the title and the version label.
 */
public final class ActivityWelcomeBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final TextView versionView;

    /**
     * Takes views that were already found; nothing here checks that they come from one layout.
     */
    public ActivityWelcomeBinding(ConstraintLayout root, TextView titleView, TextView versionView) {
        this.root = root;
        this.titleView = titleView;
        this.versionView = versionView;
    }
}
