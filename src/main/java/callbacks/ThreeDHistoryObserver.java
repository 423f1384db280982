/*
 * A LiveData observer for the 3D screen that handles each Stats3DState. Loading shows the spinner
 * and any other state hides it. A success launches a coroutine that lays the year's results into
 * the list. A failure shows a one-button warning carrying the state's message.
 */
package callbacks;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.state.Stats3DState;
import app.support.AppUtils;
import app.ui2.DismissAlertListener;
import app.ui2.ThreeDCalendarDataCoroutine;

import com.renrolix.marketdatalive2d3d.databinding.FragmentThreeDBinding;
import com.renrolix.marketdatalive2d3d.ui.fragment.ThreeDFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shows loading while the 3D history loads, lays out the year once it arrives, and warns on a
 * failure.
 */
public final class ThreeDHistoryObserver implements Observer<Stats3DState> {
    public final ThreeDFragment fragment;

    public ThreeDHistoryObserver(ThreeDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Stats3DState state) {
        FragmentThreeDBinding binding = fragment.binding;
        if (binding != null) {
            // Set for every state, so the spinner is hidden as soon as a success or a failure
            // arrives.
            binding.loading.setVisibility(state instanceof Stats3DState.Stats3DLoading ? View.VISIBLE : View.GONE);
        }
        if (state instanceof Stats3DState.Success3DHistory) {
            // Uses the view lifecycle owner, not the fragment. The coroutine ends with the view,
            // even if the fragment itself stays.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new ThreeDCalendarDataCoroutine(fragment, ((Stats3DState.Success3DHistory) state).data, null));
        } else if (state instanceof Stats3DState.Fail3DHistory) {
            Context context = fragment.getContext();
            // After the fragment detaches there is no context, so no alert is shown.
            if (context != null) {
                AppUtils.showAlertDialog(context, "Warning", ((Stats3DState.Fail3DHistory) state).msg, "OK", DismissAlertListener.INSTANCE);
            }
        }
    }
}
