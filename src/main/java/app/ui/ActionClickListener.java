/*
 * Click listener whose action is chosen by kind. Kind 0 treats target as a MainActivity, clears
 * its event badge and selects the event tab. Any other kind treats target as a CalendarFragment
 * and moves its view model to the previous page, then fetches history for that page.
 */
package app.ui;

import android.view.View;

import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.activity.MainActivity;
import com.renrolix.marketdatalive2d3d.data.request.DateRequest;
import com.renrolix.marketdatalive2d3d.ui.fragment.CalendarFragment;

import app.util.DateUtils;

public final class ActionClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  /**
   * The target must be the type that kind's branch casts to, or onClick throws a
   * ClassCastException.
   */
  public ActionClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View __) {
    switch (kind) {
      case 0: {
        MainActivity activity = (MainActivity) target;
        activity.binding.eventBadge.setCount(0);
        activity.binding.navView.setSelectedItemId(R.id.navigation_event);
        return;
      }
      default: {
        CalendarFragment fragment = (CalendarFragment) target;
        // Steps back one month page but never below page 0; at 0 the click does nothing.
        if (fragment.getViewModel().page > 0) {
          fragment.getViewModel().page--;
          // The date is built from the already decremented page, so the decrement must come first;
          // for example, page 3 becomes 2 and the request is for page 2.
          String date = DateUtils.formatDate(fragment.getViewModel().page, 0, 2);
          DateRequest request = new DateRequest(date);
          fragment.getViewModel().fetchHistory(request);
          // The loaded flag is cleared only after the fetch has been started.
          fragment.getViewModel().loaded = Boolean.FALSE;
        }
        return;
      }
    }
  }
}
