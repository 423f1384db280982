package app.state;

import io.reactivex.rxjava3.functions.Consumer;

import com.renrolix.marketdatalive2d3d.ui.viewmodel.ThreeDViewModel;

/**
 * Posts each received state to the view model's historyLiveData; any other type fails the cast.
 */
public final class ThreeDStateConsumer implements Consumer {
    public final ThreeDViewModel viewModel;

    public ThreeDStateConsumer(ThreeDViewModel threeDViewModel) {
        this.viewModel = threeDViewModel;
    }

    @Override
    public final void accept(Object obj) {
        viewModel.historyLiveData.postValue((Stats3DState) obj);
    }
}
