package app.state;

import com.renrolix.marketdatalive2d3d.ui.viewmodel.HomeViewModel;

/**
 * Posts each received LiveState to the home view model's liveState holder.
 */
public final class HomeEventStateConsumer implements y9.b_2 {
    public final HomeViewModel viewModel;

    public HomeEventStateConsumer(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws if something other than a LiveState arrives.
        viewModel.liveState.j((LiveState) obj);
    }
}
