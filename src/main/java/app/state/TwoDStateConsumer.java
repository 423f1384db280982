package app.state;

import com.renrolix.marketdatalive2d3d.ui.viewmodel.TwoDViewModel;

/**
 * Posts each received state into twoDState; anything other than a History2DState fails the cast.
 */
public final class TwoDStateConsumer implements y9.b_2 {
    public final TwoDViewModel viewModel;

    public TwoDStateConsumer(TwoDViewModel twoDViewModel) {
        this.viewModel = twoDViewModel;
    }

    @Override
    public final void accept(Object obj) {
        viewModel.twoDState.j((History2DState) obj);
    }
}
