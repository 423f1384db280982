/*
 * Keeps the event screen's views, each passed in by the caller, so building it does no lookup. The
 * root is kept along with the rest, and the fields are final, so one binding always refers to one
 * view tree.
 */
package com.renrolix.marketdatalive2d3d.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.smarteist.autoimageslider.SliderView;

/**
 * View binding of fragment_event: the views EventFragment looks up, built once per view.
 */
public final class FragmentEventBinding {
    public final ConstraintLayout root;
    public final AdView adView;
    public final Button btnSendToAdmin;
    /**
     * SendEventConfirmListener reads this field and phoneInput to build a PredictRequest, putting
     * the phone first.
     */
    public final EditText numberInput;
    public final EditText phoneInput;
    public final SliderView imageSlider;
    public final LottieAnimationView loading;
    public final TextView tvEventName;
    public final TextView tvEventRule;

    /**
     * numberInput comes before phoneInput. Both are EditText, so swapping them at a call site
     * still compiles but sends the number as the phone.
     */
    public FragmentEventBinding(ConstraintLayout root, AdView adView, Button btnSendToAdmin,
            EditText numberInput, EditText phoneInput, SliderView imageSlider,
            LottieAnimationView loading, TextView tvEventName, TextView tvEventRule) {
        this.root = root;
        this.adView = adView;
        this.btnSendToAdmin = btnSendToAdmin;
        this.numberInput = numberInput;
        this.phoneInput = phoneInput;
        this.imageSlider = imageSlider;
        this.loading = loading;
        this.tvEventName = tvEventName;
        this.tvEventRule = tvEventRule;
    }
}
