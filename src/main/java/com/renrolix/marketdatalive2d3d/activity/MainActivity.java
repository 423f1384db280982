/*
 * The main screen after start. It inflates activity_main and links the bottom navigation to the
 * nav host's controller. A destination listener is told of each tab change. It then wires the
 * settings, Telegram and event buttons, creates the predict tab's badge, sets the event badge
 * count to one and requests a banner ad.
 */
package com.renrolix.marketdatalive2d3d.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.AdRequest;
import com.renrolix.marketdatalive2d3d.R;

import com.renrolix.marketdatalive2d3d.databinding.ActivityMainBinding;
import app.ui.ActionClickListener;
import app.ui.BaseMainActivity;
import app.ui.MainNavigationListener;
import app.ui.OpenSettingsClickListener;
import app.ui.OpenTelegramClickListener;

/**
 * Main screen: the five tabs under a bottom menu, the settings, Telegram and event buttons, and a
 * banner ad.
 */
public final class MainActivity extends BaseMainActivity {

    public ActivityMainBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; setContentView then attaches the root.
        binding = new ActivityMainBinding(getLayoutInflater().inflate(R.layout.activity_main, null, false));
        setContentView(binding.root);

        // Looked up only after setContentView, once the layout holding the host is in place. The
        // cast holds only if that id is a NavHostFragment.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = host.getNavController();
        // Tab taps navigate the controller, and the checked tab follows the current destination.
        NavigationUI.setupWithNavController(binding.navView, navController);
        navController.addOnDestinationChangedListener(new MainNavigationListener(this));

        binding.tvSetting.setOnClickListener(new OpenSettingsClickListener(this));
        binding.tvTelegram.setOnClickListener(new OpenTelegramClickListener(this));
        binding.tvEvent.setOnClickListener(new ActionClickListener(0, this));
        // The returned badge is not kept; the call only makes sure the predict tab has one.
        binding.navView.getOrCreateBadge(R.id.navigation_predict);
        binding.eventBadge.setCount(1);
        // A new default AdRequest is built each time the activity is created.
        binding.adViewBanner.loadAd(new AdRequest.Builder().build());
    }
}
