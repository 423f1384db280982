/*
 * Keeps the home screen's views: the live number and date, the paired morning and evening figures,
 * the 3D date and result, the closed and number labels, a rate button, two icons, a loading view
 * and an ad. Every view is passed in and only stored, so nothing here depends on the layout file.
 * The final fields tie one binding to one view tree.
 */
package com.renrolix.marketdatalive2d3d.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

/**
 * View binding of fragment_home: the views HomeFragment looks up, built once per view.
 */
public final class FragmentHomeBinding {
    public final ConstraintLayout root;
    public final AdView adView;
    public final Button btnRateUs;
    public final ImageView ivLiveIcon;
    public final ImageView ivMarkIcon;
    public final LottieAnimationView loading;
    public final TextView tvEveningSet;
    /**
     * Morning and evening come in matching pairs, with Set, Value, Internet, Modern and Result
     * fields for each. Code that fills one side usually fills the other.
     */
    public final TextView tvEveningValue;
    public final TextView tvInternetEvening;
    public final TextView tvInternetMorning;
    public final TextView tvLiveDate;
    public final TextView tvLiveNumber;
    public final TextView tvModernEvening;
    public final TextView tvModernMorning;
    public final TextView tvMorningSet;
    public final TextView tvMorningValue;
    public final TextView tvResultEvening;
    public final TextView tvResultMorning;
    public final TextView tv3DDate;
    public final TextView tv3DResult;
    public final TextView tvTwClosed;
    public final TextView tvTwNumber;

    /**
     * Twenty-two arguments, sixteen of them TextViews in a row. Swapping two of those still
     * compiles and only shows up as text in the wrong place on screen, so match each argument to
     * its field by position.
     */
    public FragmentHomeBinding(ConstraintLayout root, AdView adView, Button btnRateUs, ImageView ivLiveIcon,
            ImageView ivMarkIcon, LottieAnimationView loading, TextView tvEveningSet,
            TextView tvEveningValue, TextView tvInternetEvening, TextView tvInternetMorning,
            TextView tvLiveDate, TextView tvLiveNumber, TextView tvModernEvening,
            TextView tvModernMorning, TextView tvMorningSet, TextView tvMorningValue,
            TextView tvResultEvening, TextView tvResultMorning, TextView tv3DDate,
            TextView tv3DResult, TextView tvTwClosed, TextView tvTwNumber) {
        this.root = root;
        this.adView = adView;
        this.btnRateUs = btnRateUs;
        this.ivLiveIcon = ivLiveIcon;
        this.ivMarkIcon = ivMarkIcon;
        this.loading = loading;
        this.tvEveningSet = tvEveningSet;
        this.tvEveningValue = tvEveningValue;
        this.tvInternetEvening = tvInternetEvening;
        this.tvInternetMorning = tvInternetMorning;
        this.tvLiveDate = tvLiveDate;
        this.tvLiveNumber = tvLiveNumber;
        this.tvModernEvening = tvModernEvening;
        this.tvModernMorning = tvModernMorning;
        this.tvMorningSet = tvMorningSet;
        this.tvMorningValue = tvMorningValue;
        this.tvResultEvening = tvResultEvening;
        this.tvResultMorning = tvResultMorning;
        this.tv3DDate = tv3DDate;
        this.tv3DResult = tv3DResult;
        this.tvTwClosed = tvTwClosed;
        this.tvTwNumber = tvTwNumber;
    }
}
