/*
 * The settings screen, with its state coming from SettingViewModel. The constructor only prepares
 * a ViewModelLazy. onCreate inflates the layout, restores the push switch from the shared
 * preferences that MyApp sets up, sets each row's listener and observes settingLiveData with this
 * activity as lifecycle owner. Policy and terms results posted to that LiveData reach
 * SettingStateObserver.
 */
package com.renrolix.marketdatalive2d3d.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.SettingViewModel;

import com.renrolix.marketdatalive2d3d.databinding.ActivitySettingBinding;
import app.ui.BaseSettingActivity;
import app.ui.CloseSettingsClickListener;
import app.ui.DelegatingClickListener;
import app.ui.PolicyLoadClickListener;
import app.ui.PushNotificationToggleListener;
import app.ui.RateAppClickListener;
import app.ui.SettingStateObserver;
import app.util.PreferencesHolder;

import kotlin.jvm.internal.Reflection;

/**
 * Settings screen: push toggle, privacy policy, terms, rate and close.
 */
public final class SettingActivity extends BaseSettingActivity {

    public ActivitySettingBinding binding;
    /**
     * Read through getValue. The view model is created on the first read, and every later read
     * returns the same instance.
     */
    public final ViewModelLazy viewModelDelegate;

    public SettingActivity() {
        // The three providers give the view-model store, the default factory and the creation
        // extras of this activity. Nothing is created here; creation waits for getValue, which
        // first runs in onCreate.
        viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SettingViewModel.class),
                new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new ActivityExtrasProvider(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivitySettingBinding(getLayoutInflater().inflate(R.layout.activity_setting, null, false));
        // The views must be on screen before the listeners and the observer are attached.
        setContentView(binding.root);

        // The switch shows the saved choice before its listener is set, so this does not toggle.
        binding.switchNotification.setChecked(PreferencesHolder.preferences.getBoolean("notification_status", false));
        binding.switchNotification.setOnCheckedChangeListener(new PushNotificationToggleListener(this));
        binding.tvPrivacyPolicy.setOnClickListener(new DelegatingClickListener(0, this));
        binding.tvTerms.setOnClickListener(new PolicyLoadClickListener(this));
        binding.tvRate.setOnClickListener(new RateAppClickListener(this));
        binding.tvClose.setOnClickListener(new CloseSettingsClickListener(this));

        ((SettingViewModel) viewModelDelegate.getValue()).settingLiveData.observe(this, new SettingStateObserver(this));
    }
}
