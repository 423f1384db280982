/*
 * Shows the day's live and settled results on the home screen and animates the result views during
 * active hours. The constructor sets up a lazily created HomeViewModel scoped to this fragment.
 * onCreateView inflates and binds the layout, loads a banner ad and observes the view model's
 * dataLiveData through HomeStateObserver. onResume starts the live and calendar fetches and, at
 * certain hours, posts delayed refresh tasks on main-looper handlers and starts bounce animations.
 * showLiveModel writes a LiveModel into the views and uses the hour and the results present to
 * choose between a final-result display and the live display. hideLiveViews and hideTwViews cancel
 * the posted tasks and reset the animations, and onPause and onDestroyView call both.
 */
package com.renrolix.marketdatalive2d3d.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.data.model.LiveModel;
import com.renrolix.marketdatalive2d3d.data.request.DateRequest;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.HomeViewModel;

import app.ui.DelegatingClickListener;
import app.support.AppUtils;
import app.ui2.HomeFragmentBase;
import app.ui2.LiveRefreshTask;
import app.ui2.NoonRefreshTask;
import app.ui2.HomeStateObserver;
import app.util.DateUtils;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import com.renrolix.marketdatalive2d3d.databinding.FragmentHomeBinding;

/**
 * Home screen showing the live, noon and evening results. The binding exists only between
 * onCreateView and onDestroyView. Every helper reads it through a null check, so calling one outside that
 * window throws.
 */
public final class HomeFragment extends HomeFragmentBase {

    public static final int INITIAL_STATE = 0;

    /**
     * Null before onCreateView and after onDestroyView.
     */
    public FragmentHomeBinding binding;

    /**
     * The view model is not created here; it is resolved on the first getValue call through the
     * store, extras and factory providers passed in the constructor.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Bound to the main looper, so LiveRefreshTask runs on the UI thread. onResume posts to it and
     * hideLiveViews removes from it.
     */
    public Handler liveHandler;

    /**
     * Holds the task most recently posted by onResume so hideLiveViews can remove it. It stays
     * null until the first resume in an active hour and is not cleared after removal.
     */
    public LiveRefreshTask liveRefreshTask;

    /**
     * Delay in milliseconds before a posted refresh task first runs: 5000, so a task posted from onResume
     * fires five seconds later.
     */
    public final long refreshDelayMs;

    /**
     * Main-looper handler for NoonRefreshTask; onResume posts to it and hideTwViews removes from
     * it.
     */
    public Handler noonHandler;

    /**
     * Holds the task most recently posted in the noon hour so hideTwViews can remove it; it stays
     * null until then.
     */
    public NoonRefreshTask noonRefreshTask;

    public HomeFragment() {
        FragmentOwnerProvider fragmentOwner = new FragmentOwnerProvider(this);
        // FragmentOwnerProvider yields this fragment and StoreOwnerProvider casts it to
        // ViewModelStoreOwner. The single Lazy built from them is shared by the three providers
        // below, so the owner is looked up once. LazyThreadSafetyMode.NONE does no locking, so
        // this lazy is meant for main-thread access only.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentOwner));
        // Because the owner is this fragment, the view model lives in the fragment's own store and
        // outlives view recreation. This is why liveModel and firstLoad persist from one
        // onCreateView to the next.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreProvider(lazyOwner),
                new CreationExtrasProvider(lazyOwner),
                new ViewModelFactoryProvider(this, lazyOwner)
        );
        // Both handlers use the main looper, so the posted tasks run on the same thread that reads
        // and clears binding.
        liveHandler = new Handler(Looper.getMainLooper());
        refreshDelayMs = 5000L;
        noonHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Builds the binding by hand. Each required child is looked up by id, and a missing one throws
     * NullPointerException naming the resource. A layout that drops or renames any of these views
     * therefore fails at inflation rather than on a later access.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflated = inflater.inflate(R.layout.fragment_home, container, false);

        int id = R.id.adView;
        AdView adView = (AdView) ViewBindings.findChildViewById(inflated, id);
        if (adView == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.btn_rate_us;
        Button btnRateUs = (Button) ViewBindings.findChildViewById(inflated, id);
        if (btnRateUs == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.iv_live_icon;
        ImageView ivLiveIcon = (ImageView) ViewBindings.findChildViewById(inflated, id);
        if (ivLiveIcon == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.iv_mark_icon;
        ImageView ivMarkIcon = (ImageView) ViewBindings.findChildViewById(inflated, id);
        if (ivMarkIcon == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.loading;
        LottieAnimationView loading = (LottieAnimationView) ViewBindings.findChildViewById(inflated, id);
        if (loading == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.rate_bar;
        RatingBar rateBar = (RatingBar) ViewBindings.findChildViewById(inflated, id);
        if (rateBar == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_evening_set;
        TextView tvEveningSet = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (tvEveningSet == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_evening_value;
        TextView tvEveningValue = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (tvEveningValue == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_internet_evening;
        TextView tvInternetEvening = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (tvInternetEvening == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_internet_morning;
        TextView tvInternetMorning = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (tvInternetMorning == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_live_date;
        TextView tvLiveDate = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (tvLiveDate == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_live_number;
        TextView tvLiveNumber = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (tvLiveNumber == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_modern_evening;
        TextView tvModernEvening = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (tvModernEvening == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_modern_morning;
        TextView tvModernMorning = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (tvModernMorning == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_morning_set;
        TextView tvMorningSet = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (tvMorningSet == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_morning_value;
        TextView tvMorningValue = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (tvMorningValue == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_rate_title;
        TextView tvRateTitle = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (tvRateTitle == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_result_evening;
        TextView tvResultEvening = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (tvResultEvening == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_result_morning;
        TextView tvResultMorning = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (tvResultMorning == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_three_d_date;
        TextView tvThreeDDate = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (tvThreeDDate == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_three_d_number;
        TextView tvThreeDNumber = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (tvThreeDNumber == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_tw_closed;
        TextView tvTwClosed = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (tvTwClosed == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.tv_tw_number;
        TextView tvTwNumber = (TextView) ViewBindings.findChildViewById(inflated, id);
        if (tvTwNumber == null) {
            String name = inflated.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) inflated;
        // Arguments are positional, so their order must match the FragmentHomeBinding
        // constructor's parameters. Swapping two views of the same type would compile but wire the
        // wrong view.
        this.binding = new FragmentHomeBinding(
                root,
                adView,
                btnRateUs,
                ivLiveIcon,
                ivMarkIcon,
                loading,
                tvEveningSet,
                tvEveningValue,
                tvInternetEvening,
                tvInternetMorning,
                tvLiveDate,
                tvLiveNumber,
                tvModernEvening,
                tvModernMorning,
                tvMorningSet,
                tvMorningValue,
                tvResultEvening,
                tvResultMorning,
                tvThreeDDate,
                tvThreeDNumber,
                tvTwClosed,
                tvTwNumber
        );

        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // A new ad request is built and loaded each time the view is created.
        AdRequest adRequest = new AdRequest.Builder().build();

        FragmentHomeBinding bind = binding;
        Intrinsics.checkNotNull(bind);
        bind.adView.loadAd(adRequest);

        bind = binding;
        Intrinsics.checkNotNull(bind);
        bind.btnRateUs.setOnClickListener(new DelegatingClickListener(1, this));

        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so no update arrives after onDestroyView has set binding to null.
        getViewModel().dataLiveData.observe(getViewLifecycleOwner(), new HomeStateObserver(this));

        // A LiveModel already held by the view model from an earlier view is drawn at once.
        // Without it the recreated view would show only layout defaults until new data is
        // delivered.
        LiveModel liveModel = getViewModel().liveModel;
        if (liveModel != null) {
            showLiveModel(liveModel);
        }

        return root;
    }

    @Override
    public final void onDestroyView() {
        // After super.onDestroyView the binding is still set, and the helpers below need it.
        super.onDestroyView();
        HomeViewModel viewModel = getViewModel();
        viewModel.disposables.clear();
        // A fresh MutableLiveData holds no value. The observer added in the next onCreateView
        // therefore does not receive the last state delivered to this view.
        viewModel.dataLiveData = new MutableLiveData<>();
        // hideLiveViews and hideTwViews read binding and remove pending tasks, so they must run
        // before binding is set to null below.
        hideLiveViews();
        hideTwViews();
        this.binding = null;
    }

    /**
     * The first call creates or retrieves the HomeViewModel from this fragment's store, and later
     * calls return the same instance.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Fills every result view from model, substituting "--" or "----.--" for null fields. It then
     * chooses the icon and live display from the current hour and whether a final result exists.
     * Each access rereads binding through a null check, so this throws if called while no view
     * exists.
     */
    public final void showLiveModel(LiveModel model) {
        FragmentHomeBinding bind = this.binding;
        Intrinsics.checkNotNull(bind);
        String live = model.getLive();
        if (live == null) {
            live = "--";
        }
        // A null live value shows as "--".
        bind.tvLiveNumber.setText(live);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        StringBuilder dateBuilder = new StringBuilder("Updated: ");
        Calendar calendar = Calendar.getInstance();
        // Stamps the local time of display in 12-hour form with an AM/PM marker, in the default
        // locale. The final-result branches below replace this with the model's date and a fixed
        // time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.getDefault());
        String dateString = formatter.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(dateString, "df.format(cal.time)");
        dateBuilder.append(dateString);
        String liveDateText = dateBuilder.toString();
        bind.tvLiveDate.setText(liveDateText);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        Object morningResult = model.getResult1200();
        if (morningResult == null) {
            morningResult = "--";
        }
        // Only the text before the first dot is shown. "1234.56" splits to ["1234", "56"] and
        // "1234" is displayed. A value with no dot, such as the "--" placeholder, is shown whole,
        // since split always returns at least one element.
        List split = StringsKt.split(morningResult.toString(), new String[]{"."}, false, 0);
        Object morningCloseValue = split.get(0);
        bind.tvResultMorning.setText((CharSequence) morningCloseValue);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        String morningSet = model.getSet1200();
        // Placeholder for the four set and value fields; the two result fields use "--" instead.
        String defaultValue = "----.--";
        bind.tvMorningSet.setText(morningSet != null ? morningSet : defaultValue);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        String morningValue = model.getVal1200();
        if (morningValue == null) morningValue = defaultValue;
        bind.tvMorningValue.setText(morningValue);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        Object eveningResult = model.getResult430();
        if (eveningResult == null) {
            eveningResult = "--";
        }
        List eveningSplit = StringsKt.split(eveningResult.toString(), new String[]{"."}, false, 0);
        Object eveningCloseValue = eveningSplit.get(0);
        bind.tvResultEvening.setText((CharSequence) eveningCloseValue);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        String eveningSet = model.getSet430();
        bind.tvEveningSet.setText(eveningSet != null ? eveningSet : defaultValue);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        String eveningValue = model.getVal430();
        if (eveningValue == null) eveningValue = defaultValue;
        bind.tvEveningValue.setText(eveningValue);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        String modernMorning = model.getModern930();
        // This "--" is the placeholder for all four modern and internet fields.
        String modernInternetDefault = "--";
        bind.tvModernMorning.setText(modernMorning != null ? modernMorning : modernInternetDefault);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        String internetMorning = model.getInternet930();
        bind.tvInternetMorning.setText(internetMorning != null ? internetMorning : modernInternetDefault);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        String modernEvening = model.getModern200();
        if (modernEvening == null) modernEvening = modernInternetDefault;
        bind.tvModernEvening.setText(modernEvening);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        String internetEvening = model.getInternet200();
        if (internetEvening == null) internetEvening = modernInternetDefault;
        bind.tvInternetEvening.setText(internetEvening);

        // Section: evening live update
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // HOUR_OF_DAY runs from 0 to 23. Hours 14 through 23 therefore
        // count as evening, and the upper bound always holds.
        boolean eveningPhase = (hour >= 14 && hour < 24);
        // The evening branch returns on both of its paths, so the morning section below runs only
        // for hours 0 to 13.
        if (eveningPhase) {
            Object series430 = model.getResult430();
            // An evening result counts as final when it is neither null nor the "--" placeholder.
            // For example, result430 of "--" skips this block and keeps the live display.
            if (series430 != null && !Intrinsics.areEqual(model.getResult430(), "--")) {
                bind = this.binding;
                Intrinsics.checkNotNull(bind);
                ImageView liveIcon = bind.ivLiveIcon;
                Intrinsics.checkNotNullExpressionValue(liveIcon, "binding.ivLiveIcon");
                // Final result: the live icon is hidden and the mark icon shown. hideLiveViews
                // then removes the pending live refresh and calls playBounceAnimation with false
                // on the live views.
                liveIcon.setVisibility(View.GONE);
                bind = this.binding;
                Intrinsics.checkNotNull(bind);
                ImageView markIcon = bind.ivMarkIcon;
                Intrinsics.checkNotNullExpressionValue(markIcon, "binding.ivMarkIcon");
                markIcon.setVisibility(View.VISIBLE);
                hideLiveViews();
                bind = this.binding;
                Intrinsics.checkNotNull(bind);
                TextView liveNumber = bind.tvLiveNumber;
                Object liveText = model.getResult430();
                if (liveText == null) liveText = "--";
                List parts = StringsKt.split(liveText.toString(), new String[]{"."}, false, 0);
                Object part0 = parts.get(0);
                // The live number is replaced with the integer part of result430, overwriting the
                // live value written at the top of the method.
                liveNumber.setText((CharSequence) part0);
                bind = this.binding;
                Intrinsics.checkNotNull(bind);
                TextView liveDate = bind.tvLiveDate;
                StringBuilder updatedText = new StringBuilder();
                updatedText.append("Updated: ");
                // The model's date with a fixed " 4:30 PM" suffix replaces the local timestamp
                // written earlier.
                updatedText.append(model.getCurrentDate());
                updatedText.append(" 4:30 PM");
                liveDate.setText(updatedText.toString());
                return;
            }

            // No final evening result yet: the live icon is shown and the mark icon hidden. The
            // evening set and value views are overwritten with the model's live set and value,
            // replacing the set430 and val430 text written above, with "----.--" for null.
            bind = this.binding;
            Intrinsics.checkNotNull(bind);
            ImageView liveIcon = bind.ivLiveIcon;
            Intrinsics.checkNotNullExpressionValue(liveIcon, "binding.ivLiveIcon");
            liveIcon.setVisibility(View.VISIBLE);
            bind = this.binding;
            Intrinsics.checkNotNull(bind);
            ImageView markIcon = bind.ivMarkIcon;
            Intrinsics.checkNotNullExpressionValue(markIcon, "binding.ivMarkIcon");
            markIcon.setVisibility(View.GONE);

            bind = this.binding;
            Intrinsics.checkNotNull(bind);
            TextView tvEveningSet = bind.tvEveningSet;
            String evSet = model.getLiveSet();
            tvEveningSet.setText(evSet != null ? evSet : "----.--");

            bind = this.binding;
            Intrinsics.checkNotNull(bind);
            TextView tvEveningValue = bind.tvEveningValue;
            String evVal = model.getLiveVal();
            tvEveningValue.setText(evVal != null ? evVal : "----.--");
            return;
        }

        // Section: morning live update
        if (model.getResult430() != null && !Intrinsics.areEqual(model.getResult430(), "--")) {
            bind = this.binding;
            Intrinsics.checkNotNull(bind);
            ImageView liveIcon = bind.ivLiveIcon;
            Intrinsics.checkNotNullExpressionValue(liveIcon, "binding.ivLiveIcon");
            liveIcon.setVisibility(View.GONE);
            bind = this.binding;
            Intrinsics.checkNotNull(bind);
            ImageView markIcon = bind.ivMarkIcon;
            Intrinsics.checkNotNullExpressionValue(markIcon, "binding.ivMarkIcon");
            markIcon.setVisibility(View.VISIBLE);
            hideLiveViews();
            bind = this.binding;
            Intrinsics.checkNotNull(bind);
            TextView liveNumber = bind.tvLiveNumber;
            Object liveText = model.getResult430();
            if (liveText == null) liveText = "--";
            List parts = StringsKt.split(liveText.toString(), new String[]{"."}, false, 0);
            Object part0 = parts.get(0);
            liveNumber.setText((CharSequence) part0);
            bind = this.binding;
            Intrinsics.checkNotNull(bind);
            TextView liveDate = bind.tvLiveDate;
            StringBuilder updatedText = new StringBuilder();
            updatedText.append("Updated: ");
            updatedText.append(model.getCurrentDate());
            updatedText.append(" 4:30 PM");
            liveDate.setText(updatedText.toString());
            return;
        }

        // Final noon result: same display as the evening case, but taken from result1200 and
        // labelled " 12:00 PM".
        if (model.getResult1200() != null && !Intrinsics.areEqual(model.getResult1200(), "--")) {
            bind = this.binding;
            Intrinsics.checkNotNull(bind);
            ImageView liveIcon = bind.ivLiveIcon;
            Intrinsics.checkNotNullExpressionValue(liveIcon, "binding.ivLiveIcon");
            liveIcon.setVisibility(View.GONE);
            bind = this.binding;
            Intrinsics.checkNotNull(bind);
            ImageView markIcon = bind.ivMarkIcon;
            Intrinsics.checkNotNullExpressionValue(markIcon, "binding.ivMarkIcon");
            markIcon.setVisibility(View.VISIBLE);
            hideLiveViews();
            bind = this.binding;
            Intrinsics.checkNotNull(bind);
            TextView liveNumber = bind.tvLiveNumber;
            Object liveText = model.getResult1200();
            if (liveText == null) liveText = "--";
            List parts = StringsKt.split(liveText.toString(), new String[]{"."}, false, 0);
            Object part0 = parts.get(0);
            liveNumber.setText((CharSequence) part0);
            bind = this.binding;
            Intrinsics.checkNotNull(bind);
            TextView liveDate = bind.tvLiveDate;
            StringBuilder updatedText = new StringBuilder("Updated: ");
            updatedText.append(model.getCurrentDate());
            updatedText.append(" 12:00 PM");
            liveDate.setText(updatedText.toString());
            return;
        }

        // Neither result is final: the live icon is shown and the mark icon hidden. The morning
        // set and value views take the live set and value, replacing the set1200 and val1200 text
        // written above.
        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        bind.ivLiveIcon.setVisibility(View.VISIBLE);
        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        bind.ivMarkIcon.setVisibility(View.GONE);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        TextView tvMorningSet = bind.tvMorningSet;
        String mSet = model.getLiveSet();
        tvMorningSet.setText(mSet != null ? mSet : "----.--");

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        TextView tvMorningValue = bind.tvMorningValue;
        String mVal = model.getLiveVal();
        tvMorningValue.setText(mVal != null ? mVal : "----.--");
    }

    /**
     * Removes the pending LiveRefreshTask and calls playBounceAnimation with false on the seven
     * views that onResume may animate. The null guard covers calls before any task was posted, and
     * removeCallbacks on a task that already ran has no effect. Reads binding, so it needs a live
     * view.
     */
    public final void hideLiveViews() {
        LiveRefreshTask refreshRunnable = this.liveRefreshTask;
        if (refreshRunnable != null) {
            this.liveHandler.removeCallbacks(refreshRunnable);
        }

        FragmentHomeBinding bind = this.binding;
        Intrinsics.checkNotNull(bind);
        TextView tvLiveNumber = bind.tvLiveNumber;
        Intrinsics.checkNotNullExpressionValue(tvLiveNumber, "binding.tvLiveNumber");
        AppUtils.playBounceAnimation(tvLiveNumber, false);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        TextView tvResultEvening = bind.tvResultEvening;
        Intrinsics.checkNotNullExpressionValue(tvResultEvening, "binding.tvResultEvening");
        AppUtils.playBounceAnimation(tvResultEvening, false);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        TextView tvEveningSet = bind.tvEveningSet;
        Intrinsics.checkNotNullExpressionValue(tvEveningSet, "binding.tvEveningSet");
        AppUtils.playBounceAnimation(tvEveningSet, false);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        TextView tvEveningValue = bind.tvEveningValue;
        Intrinsics.checkNotNullExpressionValue(tvEveningValue, "binding.tvEveningValue");
        AppUtils.playBounceAnimation(tvEveningValue, false);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        TextView tvResultMorning = bind.tvResultMorning;
        Intrinsics.checkNotNullExpressionValue(tvResultMorning, "binding.tvResultMorning");
        AppUtils.playBounceAnimation(tvResultMorning, false);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        TextView tvMorningSet = bind.tvMorningSet;
        Intrinsics.checkNotNullExpressionValue(tvMorningSet, "binding.tvMorningSet");
        AppUtils.playBounceAnimation(tvMorningSet, false);

        bind = this.binding;
        Intrinsics.checkNotNull(bind);
        TextView tvMorningValue = bind.tvMorningValue;
        Intrinsics.checkNotNullExpressionValue(tvMorningValue, "binding.tvMorningValue");
        AppUtils.playBounceAnimation(tvMorningValue, false);
    }

    @Override
    public final void onResume() {
        super.onResume();

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Live refresh is active from 9:00 to 12:59 and from 14:00 to 16:59. At hour 13 both
        // clauses are true and the block is skipped. At hour 15 the second clause is false, so the
        // task is posted.
        if ((hour < 9 || hour >= 13) && (hour < 14 || hour >= 17)) {
            // no live refresh during idle hours
        } else {
            LiveRefreshTask runnable = new LiveRefreshTask(this);
            this.liveRefreshTask = runnable;
            // Each resume posts a new task into liveRefreshTask. onPause removes the previous one
            // first, so only one is pending at a time in the normal lifecycle.
            this.liveHandler.postDelayed(runnable, this.refreshDelayMs);

            FragmentHomeBinding bind = this.binding;
            Intrinsics.checkNotNull(bind);
            TextView tvLiveNumber = bind.tvLiveNumber;
            Intrinsics.checkNotNullExpressionValue(tvLiveNumber, "binding.tvLiveNumber");
            AppUtils.playBounceAnimation(tvLiveNumber, true);

            hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // Within the active window, hours 14 to 16 animate the evening views and hours 9 to 12
            // the morning views. The live number is animated in both cases.
            boolean eveningNow = (hour >= 14 && hour < 24);
            if (eveningNow) {
                bind = this.binding;
                Intrinsics.checkNotNull(bind);
                TextView tvResultEvening = bind.tvResultEvening;
                Intrinsics.checkNotNullExpressionValue(tvResultEvening, "binding.tvResultEvening");
                AppUtils.playBounceAnimation(tvResultEvening, true);

                bind = this.binding;
                Intrinsics.checkNotNull(bind);
                TextView tvEveningSet = bind.tvEveningSet;
                Intrinsics.checkNotNullExpressionValue(tvEveningSet, "binding.tvEveningSet");
                AppUtils.playBounceAnimation(tvEveningSet, true);

                bind = this.binding;
                Intrinsics.checkNotNull(bind);
                TextView tvEveningValue = bind.tvEveningValue;
                Intrinsics.checkNotNullExpressionValue(tvEveningValue, "binding.tvEveningValue");
                AppUtils.playBounceAnimation(tvEveningValue, true);
            } else {
                bind = this.binding;
                Intrinsics.checkNotNull(bind);
                TextView tvResultMorning = bind.tvResultMorning;
                Intrinsics.checkNotNullExpressionValue(tvResultMorning, "binding.tvResultMorning");
                AppUtils.playBounceAnimation(tvResultMorning, true);

                bind = this.binding;
                Intrinsics.checkNotNull(bind);
                TextView tvMorningSet = bind.tvMorningSet;
                Intrinsics.checkNotNullExpressionValue(tvMorningSet, "binding.tvMorningSet");
                AppUtils.playBounceAnimation(tvMorningSet, true);

                bind = this.binding;
                Intrinsics.checkNotNull(bind);
                TextView tvMorningValue = bind.tvMorningValue;
                Intrinsics.checkNotNullExpressionValue(tvMorningValue, "binding.tvMorningValue");
                AppUtils.playBounceAnimation(tvMorningValue, true);
            }
        }

        HomeViewModel viewModel = getViewModel();
        // The same DateUtils.formatDate(0, 0, 3) string is sent to fetchLive here and wrapped in
        // the DateRequest for fetchCalendar below. Both fetches start on every resume, whatever
        // the hour.
        String dateText = DateUtils.formatDate(0, 0, 3);
        viewModel.fetchLive(dateText);

        // firstLoad lives in the view model, so the loading animation is shown only on the first onResume
        // call for that view model, not on every return to the screen.
        if (getViewModel().firstLoad) {
            FragmentHomeBinding bind = this.binding;
            Intrinsics.checkNotNull(bind);
            View loadingView = bind.loading;
            Intrinsics.checkNotNullExpressionValue(loadingView, "binding.loading");
            loadingView.setVisibility(View.VISIBLE);
            getViewModel().firstLoad = false;
        }

        hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Only hour 12 posts the noon task and animates tvTwNumber. At 12:40, for example, both
        // this task and the live task are posted, because hour 12 is also in the live window.
        if (hour >= 12 && hour < 13) {
            NoonRefreshTask task = new NoonRefreshTask(this);
            this.noonRefreshTask = task;
            this.noonHandler.postDelayed(task, this.refreshDelayMs);

            FragmentHomeBinding bind = this.binding;
            Intrinsics.checkNotNull(bind);
            TextView tvTwNumber = bind.tvTwNumber;
            Intrinsics.checkNotNullExpressionValue(tvTwNumber, "binding.tvTwNumber");
            AppUtils.playBounceAnimation(tvTwNumber, true);
        }

        DateRequest request = new DateRequest(DateUtils.formatDate(0, 0, 3));
        getViewModel().fetchCalendar(request);
    }

    /**
     * Counterpart of the noon block in onResume: it removes the pending NoonRefreshTask, if one
     * was ever posted, and calls playBounceAnimation with false on tvTwNumber. Reads binding, so
     * it must run while the view exists.
     */
    public final void hideTwViews() {
        NoonRefreshTask refreshTask = this.noonRefreshTask;
        if (refreshTask != null) {
            this.noonHandler.removeCallbacks(refreshTask);
        }
        FragmentHomeBinding bind = this.binding;
        Intrinsics.checkNotNull(bind);
        TextView tvTwNumber = bind.tvTwNumber;
        Intrinsics.checkNotNullExpressionValue(tvTwNumber, "binding.tvTwNumber");
        AppUtils.playBounceAnimation(tvTwNumber, false);
    }

    /**
     * Removing the tasks here stops them from running while the fragment is not resumed, and
     * onResume posts fresh ones. onPause precedes onDestroyView, so binding is still set.
     */
    @Override
    public final void onPause() {
        super.onPause();
        hideLiveViews();
        hideTwViews();
    }
}
