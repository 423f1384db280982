package subscribers;

import app.state.EventState;

import com.renrolix.marketdatalive2d3d.ui.viewmodel.EventViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Posts each event detail state to the event view model's eventsLiveData.
 */
public final class EventDetailConsumer implements Consumer<EventState> {
    public final EventViewModel viewModel;

    public EventDetailConsumer(EventViewModel eventViewModel) {
        this.viewModel = eventViewModel;
    }

    @Override
    public void accept(EventState state) {
        viewModel.eventsLiveData.postValue(state);
    }
}
