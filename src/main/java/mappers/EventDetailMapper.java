/*
 * Turns a loaded event detail response into the success state whose data field EventStateObserver
 * reads the detail from; apply does no checks of its own.
 */
package mappers;

import app.state.EventState;

import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.EventDetail;

import io.reactivex.rxjava3.functions.Function;

/**
 * Wraps the loaded event detail in a success state.
 */
public final class EventDetailMapper implements Function<DataResponse<EventDetail>, EventState> {

    @Override
    public EventState apply(DataResponse<EventDetail> response) {
        // The whole response is kept; when its data is null, the observer leaves the screen
        // unchanged.
        return new EventState.SuccessEventDetail(response);
    }
}
