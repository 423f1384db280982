/*
 * As an Rx Function, apply passes each page response on inside the history state, reading and
 * changing nothing, so the subscriber sees the envelope exactly as it came from the server.
 */
package mappers;

import app.state.EventState;

import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.PredictEvent;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Wraps a page of predicted events in a SuccessPredictHistory state.
 */
public final class EventResponseMapper implements Function<DataResponse<List<PredictEvent>>, EventState> {

    @Override
    public EventState apply(DataResponse<List<PredictEvent>> response) {
        return new EventState.SuccessPredictHistory(response);
    }
}
