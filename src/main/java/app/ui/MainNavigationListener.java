package app.ui;

import android.view.View;

import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.activity.MainActivity;

import app.databinding.MainActivityBinding;

public final class MainNavigationListener implements e1.i_2.b_2 {
  public final MainActivity activity;

  public MainNavigationListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(e1.i_2 controller, e1.r_2 destination) {
    MainActivityBinding binding;
    switch (destination.z) {
      case R.id.navigation_event:
      case R.id.navigation_home: {
        View adView = activity.binding.adViewBanner;
        adView.setVisibility(View.GONE);
        return;
      }
      // Selecting the predict tab clears its badge: the item view's badge is reset, then the badge
      // entry is dropped from the map.
      case R.id.navigation_predict: {
        // Remove the badge from the predict tab
        g6.d_2 menuView = activity.binding.navView.t;
        p5.a_2 badge = menuView.I.get(R.id.navigation_predict);
        g6.a_2[] itemViews = menuView.x;
        g6.a_2 itemView = null;
        // The item array can be null before the menu is built, so the lookup tolerates a missing
        // view.
        if (itemViews != null) {
          for (g6.a_2 candidate : itemViews) {
            if (candidate.getId() == R.id.navigation_predict) {
              itemView = candidate;
              break;
            }
          }
        }
        if (itemView != null) {
          itemView.g(itemView.C);
        }
        // Removal only when a badge was registered, so repeat visits are no-ops.
        if (badge != null) {
          menuView.I.remove(R.id.navigation_predict);
        }
        binding = activity.binding;
        break;
      }
      default:
        binding = activity.binding;
        break;
    }
    View adView = binding.adViewBanner;
    adView.setVisibility(View.VISIBLE);
  }
}
