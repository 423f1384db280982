/*
 * Used as the subscriber's consumer: it hands each EventState to eventsLiveData for the screen to
 * observe.
 */
package handlers;

import app.state.EventState;

import com.renrolix.marketdatalive2d3d.ui.viewmodel.EventViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Posts each received state to the event view model's eventsLiveData.
 */
public class EventStateConsumer implements Consumer<EventState> {
    public final EventViewModel viewModel;

    public EventStateConsumer(EventViewModel eventViewModel) {
        this.viewModel = eventViewModel;
    }

    @Override
    public void accept(EventState state) {
        // postValue may be called from a background thread. If posts come quickly, only the last
        // one is delivered.
        viewModel.eventsLiveData.postValue(state);
    }
}
