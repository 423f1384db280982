/*
 * Turns state objects into view updates on a home fragment, or forwards update-check states to a
 * welcome view model. One class serves both roles: onChanged casts the target to HomeFragment and
 * branches on the LiveState subtype, while accept casts it to WelcomeViewModel and posts the value
 * to its live data. A live result hides the loading view, is stored on the fragment's view model
 * and is then shown. A Tw result fills the 3D result and date views and picks the latest or
 * current Tw values by weekday and the closed-day flags.
 */
package app.ui2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.renrolix.marketdatalive2d3d.databinding.FragmentHomeBinding;
import app.state.CheckUpdateState;
import app.state.LiveState;
import app.support.AppUtils;
import app.util.DateUtils;

import com.renrolix.marketdatalive2d3d.data.model.LiveModel;
import com.renrolix.marketdatalive2d3d.data.model.TwAndThreeD;
import com.renrolix.marketdatalive2d3d.ui.fragment.HomeFragment;
import com.renrolix.marketdatalive2d3d.ui.viewmodel.WelcomeViewModel;

import java.util.Calendar;

public final class HomeStateObserver implements Observer, io.reactivex.rxjava3.functions.Consumer {

    /**
     * Either a HomeFragment or a WelcomeViewModel; the type decides which callback may be used,
     * because the other callback's cast would throw ClassCastException.
     */
    public final Object target;

    public HomeStateObserver(Object target) {
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        HomeFragment fragment = (HomeFragment) target;
        LiveState state = (LiveState) value;
        // Loading states change nothing here; the loading view is only hidden once the live fetch
        // succeeds or fails.
        if (state instanceof LiveState.LiveLoading) {
            return;
        }
        if (state instanceof LiveState.SuccessLive) {
            LiveState.SuccessLive successLive = (LiveState.SuccessLive) state;
            FragmentHomeBinding binding = fragment.binding;
            View loading = binding.loading;
            loading.setVisibility(View.GONE);
            LiveModel liveModel = successLive.data.getData();
            if (liveModel != null) {
                // The model is stored on the view model before it is shown, so the latest live
                // result stays available there beyond this call.
                fragment.getViewModel().liveModel = liveModel;
                fragment.showLiveModel(liveModel);
            }
            return;
        }
        // A failed live fetch only hides the loading view and shows no message, unlike a failed Tw
        // fetch.
        if (state instanceof LiveState.FailLive) {
            FragmentHomeBinding binding = fragment.binding;
            View loading = binding.loading;
            loading.setVisibility(View.GONE);
            return;
        }
        if (state instanceof LiveState.TwLoading) {
            return;
        }
        if (state instanceof LiveState.SuccessTw) {
            // A success with no payload is ignored, and the views keep their previous text.
            TwAndThreeD data = ((LiveState.SuccessTw) state).data.getData();
            if (data != null) {
                FragmentHomeBinding binding = fragment.binding;
                TextView tv3DResult = binding.tv3DResult;
                String result3D = data.getResult3D();
                // A missing 3D result shows three dashes; a missing date becomes an empty string
                // before it is reformatted from yyyy-MM-dd to d-MMM-yyyy.
                tv3DResult.setText(result3D == null ? "---" : result3D);
                TextView tv3DDate = binding.tv3DDate;
                String result3DDate = data.getResult3DDate();
                tv3DDate.setText(DateUtils.reformatDate(result3DDate == null ? "" : result3DDate, "yyyy-MM-dd", "d-MMM-yyyy"));
                // 0 is Sunday and 6 is Saturday; 1..5 are the weekdays
                int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
                // Example: Calendar reports Sunday as 1, so dayOfWeek is 0 and isWeekend is true;
                // Wednesday is 4, so dayOfWeek is 3, which lies in 1..5 and is not a weekend.
                boolean isWeekend = !(1 <= dayOfWeek && dayOfWeek < 6);
                String noResult = "--";
                if (isWeekend) {
                    // On a weekend the latest values are used: a latest closed-day flag of zero
                    // shows the latest Tw result, or two dashes if it is missing; any other flag
                    // value shows the closed label instead.
                    if (data.getLatestIsTwCloseDay() == 0) {
                        View tvTwNumber = binding.tvTwNumber;
                        tvTwNumber.setVisibility(View.VISIBLE);
                        TextView tvTwClosed = binding.tvTwClosed;
                        AppUtils.makeInvisible(tvTwClosed);
                        TextView tvTwResult = binding.tvTwNumber;
                        String latestResultTw = data.getLatestResultTw();
                        tvTwResult.setText(latestResultTw != null ? latestResultTw : noResult);
                    } else {
                        TextView tvTwNumber = binding.tvTwNumber;
                        AppUtils.makeInvisible(tvTwNumber);
                        View tvTwClosed = binding.tvTwClosed;
                        tvTwClosed.setVisibility(View.VISIBLE);
                    }
                    // Both weekend branches end by calling hideTwViews.
                    fragment.hideTwViews();
                    return;
                }
                // On a weekday the current closed-day flag chooses between the current Tw result
                // and the closed label.
                if (data.isTwCloseDay() == 0) {
                    View tvTwNumber = binding.tvTwNumber;
                    tvTwNumber.setVisibility(View.VISIBLE);
                    TextView tvTwClosed = binding.tvTwClosed;
                    AppUtils.makeInvisible(tvTwClosed);
                    TextView tvTwResult = binding.tvTwNumber;
                    String currentResultTw = data.getCurrentResultTw();
                    tvTwResult.setText(currentResultTw == null ? "--" : currentResultTw);
                } else {
                    TextView tvTwNumber = binding.tvTwNumber;
                    AppUtils.makeInvisible(tvTwNumber);
                    View tvTwClosed = binding.tvTwClosed;
                    tvTwClosed.setVisibility(View.VISIBLE);
                }
                // While the current result is missing or still two dashes, hideTwViews is not
                // called, so a weekday with no result yet returns before it.
                if (data.getCurrentResultTw() == null || "--".equals(data.getCurrentResultTw())) {
                    return;
                }
                fragment.hideTwViews();
                return;
            }
            return;
        }
        if (state instanceof LiveState.FailTw) {
            LiveState.FailTw failTw = (LiveState.FailTw) state;
            // getContext returns null when the fragment is not attached; the failure message is
            // then dropped and no dialog is shown.
            Context context = fragment.getContext();
            if (context != null) {
                // The dialog helper takes a ContextWrapper, so the fragment's context is cast to
                // one.
                AppUtils.showAlertDialog((ContextWrapper) context, "Warning", failTw.msg, "OK", DismissDialogAction.instance);
            }
        }
    }

    @Override
    public void accept(Object state) {
        WelcomeViewModel welcomeViewModel = (WelcomeViewModel) target;
        // postValue may be called from any thread and delivers the value on the main thread, so
        // accept does not have to run on the main thread.
        welcomeViewModel.welcomeLiveData.postValue((CheckUpdateState) state);
    }
}
