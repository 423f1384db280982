package app.ui;

import android.app.Dialog;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.activity.SettingActivity;
import com.renrolix.marketdatalive2d3d.data.model.PolicyBody;

import app.support.AppUtils;
import app.state.PolicyState;

/**
 * Renders policy state: Loading shows the spinner, Success hides it and shows the body in a
 * dialog, Error hides it and alerts.
 */
public final class SettingStateObserver implements androidx.lifecycle.w_2 {
  public final SettingActivity activity;

  public SettingStateObserver(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void c(Object value) {
    SettingActivity activity = this.activity;
    PolicyState state = (PolicyState) value;
    if (state instanceof PolicyState.Loading) {
      View loading = activity.binding.loading;
      loading.setVisibility(View.VISIBLE);
    } else if (state instanceof PolicyState.Success) {
      PolicyState.Success success = (PolicyState.Success) state;
      View loading = activity.binding.loading;
      loading.setVisibility(View.GONE);
      PolicyBody data = success.response.getData();
      // A null data payload shows nothing; a null body becomes an empty string.
      if (data != null) {
        String body = data.getBody();
        if (body == null) {
          body = "";
        }
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.custom_policy_dialog, null, false);
        TextView textView = (TextView) e0.b_2.g(view, R.id.tv_text);
        // The dialog layout must contain tv_text; otherwise a NullPointerException names the
        // missing id.
        if (textView == null) {
          String resourceName = view.getResources().getResourceName(R.id.tv_text);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout layout = (LinearLayout) view;
        builder.a.o = layout;
        Dialog dialog = builder.a();
        Window window = dialog.getWindow();
        // The window can be null; the transparent background is only applied when it exists.
        if (window != null) {
          window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        // API 24 and above takes the compat HTML path; older versions use the single-argument
        // fromHtml.
        textView.setText(Build.VERSION.SDK_INT >= 24 ? l0.b_2.b(body) : Html.fromHtml(body));
      }
    } else if (state instanceof PolicyState.Error) {
      PolicyState.Error error = (PolicyState.Error) state;
      View loading = activity.binding.loading;
      loading.setVisibility(View.GONE);
      AppUtils.showAlert(activity, "Warning", error.message, "OK", DismissDialogAction.instance);
    }
  }
}
