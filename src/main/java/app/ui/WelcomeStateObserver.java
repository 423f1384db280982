/*
 * LiveData observer that decides where WelcomeActivity goes after the update check. A success
 * reporting version 1.0.0 opens MainActivity and finishes the welcome screen. Any other version
 * shows an update prompt, either forced with a single Update button or optional with Update and
 * Skip. A failure shows a Warning alert with the error message. Loading states and successes
 * without data do nothing.
 */
package app.ui;

import com.renrolix.marketdatalive2d3d.activity.MainActivity;
import com.renrolix.marketdatalive2d3d.activity.WelcomeActivity;
import com.renrolix.marketdatalive2d3d.data.model.VersionUpdate;

import androidx.lifecycle.Observer;

import app.support.AppUtils;
import app.state.CheckUpdateState;

public final class WelcomeStateObserver implements Observer {
  public final WelcomeActivity activity;

  public WelcomeStateObserver(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    CheckUpdateState state = (CheckUpdateState) value;
    if (!(state instanceof CheckUpdateState.CheckUpdateLoading)) {
      if (state instanceof CheckUpdateState.SuccessCheckUpdate) {
        VersionUpdate data = ((CheckUpdateState.SuccessCheckUpdate) state).data.getData();
        if (data != null) {
          // The comparison is an exact string match; for example, "1.0.1" or "1.0" does not match
          // and leads to an update prompt.
          if ("1.0.0".equals(data.getCurrentVersion())) {
            AppUtils.openActivity(activity, MainActivity.class);
            activity.finish();
          } else if (data.isForceUpdate()) {
            AppUtils.showAlert(activity, "Warning", "New update version is available. You need to update in PlayStore.",
                "Update", new ForceUpdateAction(activity));
          } else {
            AppUtils.showConfirm(activity, "Warning", "New update version is available. You need to update in PlayStore.",
                "Update", "Skip", new StartUpdateAction(activity), new SkipUpdateAction(activity));
          }
        }
      } else if (state instanceof CheckUpdateState.FailCheckUpdate) {
        // The OK action only dismisses the alert, so the welcome screen stays open after a failed
        // check.
        AppUtils.showAlert(activity, "Warning", ((CheckUpdateState.FailCheckUpdate) state).msg, "OK",
            DismissWelcomeDialogAction.instance);
      }
    }
  }
}
