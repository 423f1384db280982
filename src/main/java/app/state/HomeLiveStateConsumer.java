package app.state;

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
        viewModel.dataLiveData.postValue((LiveState) obj);
    }
}
