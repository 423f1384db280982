package app.state;

import com.renrolix.marketdatalive2d3d.ui.viewmodel.HomeViewModel;

/**
 * Also posts into liveState, so both home consumers feed the same holder.
 */
public final class HomeLiveStateConsumer implements y9.b_2 {
    public final HomeViewModel viewModel;

    public HomeLiveStateConsumer(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        viewModel.liveState.j((LiveState) obj);
    }
}
