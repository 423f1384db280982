/*
 * A LiveData observer for the calendar screen that reacts to each History2DState. It shows the
 * loading view only while the state is loading. On success it launches a coroutine that fills the
 * month's days from the state's list. On failure it shows a one-button warning with the state's
 * message. Any other state only hides the loading view.
 */
package calendar;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.state.History2DState;
import app.support.AppUtils;
import app.ui2.DismissAlertListener;
import app.ui2.SetCalendarDataCoroutine;

import com.renrolix.marketdatalive2d3d.databinding.FragmentCalendarBinding;
import com.renrolix.marketdatalive2d3d.ui.fragment.CalendarFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shows loading while the 2D history loads, lays out the month once it arrives, and warns on a
 * failure.
 */
public final class HistoryObserver implements Observer<History2DState> {
    public final CalendarFragment fragment;

    public HistoryObserver(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(History2DState state) {
        FragmentCalendarBinding binding = fragment.binding;
        if (binding != null) {
            // Every state sets this visibility, so a success or a failure also hides the spinner.
            binding.loading.setVisibility(state instanceof History2DState.History2DLoading ? View.VISIBLE : View.GONE);
        }
        if (state instanceof History2DState.Success2DHistory) {
            // Launched in the view lifecycle's scope, so the coroutine is cancelled if the
            // fragment's view is destroyed before it finishes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new SetCalendarDataCoroutine(fragment, ((History2DState.Success2DHistory) state).data, null));
        } else if (state instanceof History2DState.Fail2DHistory) {
            Context context = fragment.getContext();
            // getContext is null once the fragment is detached; the warning is then skipped.
            if (context != null) {
                AppUtils.showAlertDialog(context, "Warning", ((History2DState.Fail2DHistory) state).msg, "OK", DismissAlertListener.INSTANCE);
            }
        }
    }
}
