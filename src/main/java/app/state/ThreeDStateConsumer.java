package app.state;

import com.renrolix.marketdatalive2d3d.ui.viewmodel.ThreeDViewModel;

/**
 * Posts each received state to the view model's threeDState holder; any other type fails the cast.
 */
public final class ThreeDStateConsumer implements y9.b_2 {
    public final ThreeDViewModel viewModel;

    public ThreeDStateConsumer(ThreeDViewModel threeDViewModel) {
        this.viewModel = threeDViewModel;
    }

    @Override
    public final void accept(Object obj) {
        viewModel.threeDState.j((Stats3DState) obj);
    }
}
