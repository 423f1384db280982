package app.state;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import com.renrolix.marketdatalive2d3d.ui.viewmodel.HomeViewModel;

/**
 * Also posts into dataLiveData, so both home consumers feed the same holder.
 */
public final class HomeLiveStateConsumer implements Consumer {
    public final HomeViewModel viewModel;

    public HomeLiveStateConsumer(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Set one by one on the main thread: the live and the 2D/3D answers share dataLiveData, and
        // postValue would keep only the last of two that arrive before the main thread runs.
        MutableLiveData<LiveState> data = viewModel.dataLiveData;
        new Handler(Looper.getMainLooper()).post(() -> data.setValue((LiveState) obj));
    }
}
