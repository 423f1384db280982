/*
 * Destination listener for MainActivity's navigation that controls the banner ad per destination.
 * The event and home destinations hide the banner. Every other destination shows it, and reaching
 * predict also removes that tab's badge first.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.activity.MainActivity;

import com.renrolix.marketdatalive2d3d.databinding.ActivityMainBinding;

public final class MainNavigationListener implements NavController.OnDestinationChangedListener {
  public final MainActivity activity;

  public MainNavigationListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
    // This is assigned only in the branches that fall through to the shared show step below.
    ActivityMainBinding binding;
    switch (destination.getId()) {
      case R.id.navigation_event:
      case R.id.navigation_home: {
        View adView = activity.binding.adViewBanner;
        adView.setVisibility(View.GONE);
        // Returning here skips the show step, so the banner stays hidden on these two
        // destinations.
        return;
      }
      case R.id.navigation_predict: {
        // Remove the badge from the predict tab
        // Removal only when a badge was registered, so repeat visits are no-ops.
        activity.binding.navView.removeBadge(R.id.navigation_predict);
        binding = activity.binding;
        break;
      }
      default:
        binding = activity.binding;
        break;
    }
    // Reached by predict and by every other destination; both paths assign binding before this
    // point.
    View adView = binding.adViewBanner;
    adView.setVisibility(View.VISIBLE);
  }
}
