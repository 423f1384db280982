/*
 * Renders each EventState it is given onto the fragment's view binding. Loading states only show
 * the spinner and stop there. Every other state first hides the spinner, then fills the name,
 * rule, images and send button from a loaded detail, or shows an alert for the server's answer to
 * a sent number or for a failure. The binding is read again on each change, and the whole update
 * is skipped while it is null. Alerts also need the fragment's context and are not shown when it
 * has none.
 */
package observers;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import app.state.EventState;
import app.support.AppUtils;
import app.ui2.DismissAlertListener;

import com.renrolix.marketdatalive2d3d.data.model.EventDetail;
import com.renrolix.marketdatalive2d3d.data.model.SlideShow;
import com.renrolix.marketdatalive2d3d.ui.fragment.EventFragment;

import com.renrolix.marketdatalive2d3d.databinding.FragmentEventBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the event screen's states: loading while the detail or a sent number is pending, the
 * event's name, rule and images, the server's answer to a sent number, and failures as alerts.
 */
public final class EventStateObserver implements Observer {

    public final EventFragment fragment;

    public EventStateObserver(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        EventState state = (EventState) o;
        FragmentEventBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        if (state instanceof EventState.EventDetailLoading || state instanceof EventState.PredictLoading) {
            binding.loading.setVisibility(View.VISIBLE);
            return;
        }
        // Failures hide the spinner too, so an error never leaves it showing.
        binding.loading.setVisibility(View.GONE);
        Context context = fragment.getContext();
        if (state instanceof EventState.SuccessEventDetail) {
            // data is the whole response; when its inner data is null, the views keep whatever
            // they showed before.
            EventDetail detail = ((EventState.SuccessEventDetail) state).data.getData();
            if (detail != null) {
                binding.tvEventName.setText(detail.getEventName());
                binding.tvEventRule.setText(detail.getEventRule());
                List<String> images = new ArrayList<>();
                for (SlideShow slide : detail.getEventImage()) {
                    images.add(slide.getSsPhoto());
                }
                // The slider gets the photo strings in the order the event lists its slides.
                binding.imageSlider.setImages(images);
                // A closed event takes no more numbers.
                binding.btnSendToAdmin.setEnabled(!Boolean.TRUE.equals(detail.isCloseEvent()));
            }
        } else if (state instanceof EventState.SuccessPredict) {
            // A null answer message still opens the alert, with an empty body.
            String message = ((EventState.SuccessPredict) state).data.getErrorMessage();
            if (context != null) {
                AppUtils.showAlertDialog(context, "", message == null ? "" : message, "OK", DismissAlertListener.INSTANCE);
            }
        } else if (state instanceof EventState.FailEventDetail) {
            if (context != null) {
                AppUtils.showAlertDialog(context, "Warning", ((EventState.FailEventDetail) state).msg, "OK", DismissAlertListener.INSTANCE);
            }
        } else if (state instanceof EventState.FailPredict) {
            if (context != null) {
                AppUtils.showAlertDialog(context, "Warning", ((EventState.FailPredict) state).msg, "OK", DismissAlertListener.INSTANCE);
            }
        }
    }
}
