/*
 * LiveData observer that renders policy load states in SettingActivity. Loading shows the progress
 * view. Success hides it and, when the response carries data, shows a dialog with a transparent
 * background holding the body rendered as HTML. Failure hides it and shows a Warning alert with
 * the error message and an OK button that dismisses the alert.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;

import app.support.AppUtils;
import app.state.PolicyState;

public final class SettingStateObserver implements Observer {
  public final SettingActivity activity;

  public SettingStateObserver(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    PolicyState state = (PolicyState) value;
    // A value of any other state type changes nothing.
    if (state instanceof PolicyState.PolicyLoading) {
      View loading = activity.binding.loading;
      loading.setVisibility(View.VISIBLE);
    } else if (state instanceof PolicyState.SuccessPolicy) {
      PolicyState.SuccessPolicy success = (PolicyState.SuccessPolicy) state;
      View loading = activity.binding.loading;
      loading.setVisibility(View.GONE);
      PolicyBody data = success.data.getData();
      // When the response has no data, the progress view is hidden but no dialog appears.
      if (data != null) {
        String body = data.getBody();
        if (body == null) {
          // A null body becomes empty text, so the dialog still opens, just blank.
          body = "";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.custom_policy_dialog, null, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text);
        // tv_text is required; if it is missing, this throws with the ID's resource name, for
        // example when the layout has been changed.
        if (textView == null) {
          String resourceName = view.getResources().getResourceName(R.id.tv_text);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the root of custom_policy_dialog is a LinearLayout.
        LinearLayout layout = (LinearLayout) view;
        builder.setView(layout);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
          // The transparent window background lets only the layout's own background show around
          // its content.
          window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        // API 24 and up use the FROM_HTML_MODE_LEGACY overload and older versions use the
        // one-argument form; setting the text after show still updates the displayed view.
        textView.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(body));
      }
    } else if (state instanceof PolicyState.FailPolicy) {
      PolicyState.FailPolicy error = (PolicyState.FailPolicy) state;
      View loading = activity.binding.loading;
      loading.setVisibility(View.GONE);
      AppUtils.showAlert(activity, "Warning", error.msg, "OK", DismissDialogAction.instance);
    }
  }
}
