package subscribers;

import com.renrolix.marketdatalive2d3d.ui.viewmodel.EventViewModel;

import handlers.EventStateConsumer;

/**
 * Posts each event detail state to the event view model's eventsLiveData, as EventStateConsumer does.
 */
public final class EventDetailConsumer extends EventStateConsumer {
    /**
     * Adds no behaviour; accept comes unchanged from EventStateConsumer.
     */
    public EventDetailConsumer(EventViewModel eventViewModel) {
        super(eventViewModel);
    }
}
