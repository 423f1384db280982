package app.state;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import com.renrolix.marketdatalive2d3d.ui.viewmodel.HomeViewModel;

/**
 * Posts each received LiveState to the home view model's dataLiveData.
 */
public final class HomeEventStateConsumer implements Consumer {
    public final HomeViewModel viewModel;

    public HomeEventStateConsumer(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws if something other than a LiveState arrives.
        // Set one by one on the main thread: the live and the 2D/3D answers share dataLiveData, and
        // postValue would keep only the last of two that arrive before the main thread runs.
        MutableLiveData<LiveState> data = viewModel.dataLiveData;
        new Handler(Looper.getMainLooper()).post(() -> data.setValue((LiveState) obj));
    }
}
