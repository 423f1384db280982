package app.state;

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
        viewModel.dataLiveData.postValue((LiveState) obj);
    }
}
