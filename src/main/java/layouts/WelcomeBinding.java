package layouts;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_welcome: the root, the title and the version label.
 */
public final class WelcomeBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final TextView versionView;

    public WelcomeBinding(ConstraintLayout root, TextView titleView, TextView versionView) {
        this.root = root;
        this.titleView = titleView;
        this.versionView = versionView;
    }
}
