/*
 * Applies prediction-history states to a predicted fragment. Loading shows the animation. Success
 * hides it, appends the events to the view model's list and refreshes the recycler view. Failure
 * hides it and shows a warning dialog. Each view access is null-checked, so a state that arrives
 * after the binding is cleared skips the views; a success still adds its events to the view model.
 */
package app.ui2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.renrolix.marketdatalive2d3d.databinding.FragmentPredictedBinding;
import recycler.RecyclerUtils;
import app.state.EventState;
import app.support.AppUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.renrolix.marketdatalive2d3d.data.model.PredictEvent;
import com.renrolix.marketdatalive2d3d.ui.fragment.PredictedFragment;

import java.util.List;

public final class PredictedStateObserver implements Observer {

    public final PredictedFragment fragment;

    public PredictedStateObserver(PredictedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        PredictedFragment fragment = this.fragment;
        EventState state = (EventState) value;
        if (state instanceof EventState.PredictHistoryLoading) {
            FragmentPredictedBinding binding = fragment.binding;
            if (binding != null) {
                LottieAnimationView loadingView = binding.loadingView;
                if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
            }
        } else if (state instanceof EventState.SuccessPredictHistory) {
            EventState.SuccessPredictHistory success = (EventState.SuccessPredictHistory) state;
            FragmentPredictedBinding binding = fragment.binding;
            LottieAnimationView loadingView = binding != null ? binding.loadingView : null;
            if (loadingView != null) loadingView.setVisibility(View.GONE);
            List<PredictEvent> events = success.data.getData();
            if (events != null) {
                // Events are appended, not replacing the list, so each success adds to what is
                // already held; two successes carrying the same events would list them twice.
                fragment.getViewModel().events.addAll(events);
                FragmentPredictedBinding listBinding = fragment.binding;
                if (listBinding != null) {
                    RecyclerView recyclerView = listBinding.recyclerView;
                    if (recyclerView != null) {
                        // The whole accumulated list is passed to the recycler, not only the newly
                        // added events.
                        RecyclerUtils.update(recyclerView, fragment.getViewModel().events);
                    }
                }
            }
        } else if (state instanceof EventState.FailPredictHistory) {
            EventState.FailPredictHistory failPredictHistory = (EventState.FailPredictHistory) state;
            FragmentPredictedBinding binding = fragment.binding;
            if (binding != null) {
                LottieAnimationView loadingView = binding.loadingView;
                if (loadingView != null) loadingView.setVisibility(View.GONE);
            }
            // With no context the dialog is skipped; the loading view has already been hidden
            // either way.
            Context context = fragment.getContext();
            if (context != null) {
                AppUtils.showAlertDialog((ContextWrapper) context, "Warning", failPredictHistory.msg, "OK", DismissAlertListener.INSTANCE);
            }
        }
    }
}
