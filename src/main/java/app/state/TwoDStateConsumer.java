package app.state;

import io.reactivex.rxjava3.functions.Consumer;

import com.renrolix.marketdatalive2d3d.ui.viewmodel.TwoDViewModel;

/**
 * Posts each received state into historyLiveData; anything other than a History2DState fails the cast.
 */
public final class TwoDStateConsumer implements Consumer {
    public final TwoDViewModel viewModel;

    public TwoDStateConsumer(TwoDViewModel twoDViewModel) {
        this.viewModel = twoDViewModel;
    }

    @Override
    public final void accept(Object obj) {
        viewModel.historyLiveData.postValue((History2DState) obj);
    }
}
