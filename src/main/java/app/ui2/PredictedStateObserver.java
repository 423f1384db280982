package app.ui2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.render.PredictedBinding;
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
    public void onChanged(Object o) {
        PredictedFragment fragment = this.fragment;
        EventState state = (EventState) o;
        // Every binding and view lookup checks for null because the fragment's view may already be
        // gone.
        if (state instanceof EventState.PredictHistoryLoading) {
            PredictedBinding binding = fragment.binding;
            if (binding != null) {
                LottieAnimationView it = binding.loadingView;
                if (it != null) it.setVisibility(View.VISIBLE);
            }
        } else if (state instanceof EventState.SuccessPredictHistory) {
            EventState.SuccessPredictHistory it = (EventState.SuccessPredictHistory) state;
            PredictedBinding binding2 = fragment.binding;
            LottieAnimationView it2 = binding2 != null ? binding2.loadingView : null;
            if (it2 != null) it2.setVisibility(View.GONE);
            List<PredictEvent> event = it.data.getData();
            if (event != null) {
                // Appends to the view model list and never clears it, so a repeated success adds
                // the same events again.
                fragment.getViewModel().events.addAll(event);
                PredictedBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    RecyclerView it3 = binding3.recyclerView;
                    if (it3 != null) {
                        // The full accumulated list is shown, not just this batch.
                        RecyclerUtils.update(it3, fragment.getViewModel().events);
                    }
                }
            }
        } else if (state instanceof EventState.FailPredictHistory) {
            EventState.FailPredictHistory failPredictHistory = (EventState.FailPredictHistory) state;
            PredictedBinding binding = fragment.binding;
            if (binding != null) {
                LottieAnimationView it4 = binding.loadingView;
                if (it4 != null) it4.setVisibility(View.GONE);
            }
            // Hides loading first, then warns only when a context is still attached.
            Context context = fragment.getContext();
            if (context != null) {
                AppUtils.showAlertDialog((ContextWrapper) context, "Warning", failPredictHistory.msg, "OK", DismissAlertListener.INSTANCE);
            }
        }
    }
}
