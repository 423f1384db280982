package callbacks;

import app.state.History2DState;
import app.util.DateUtils;

import com.renrolix.marketdatalive2d3d.data.model.CustomDate;
import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.TwoDHistory;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns each 2D result of the month into a day with its noon and evening numbers and its closed
 * status; SetCalendarDataCoroutine copies them onto the month's days by day number.
 */
public final class TwoDResponseMapper implements Function<DataResponse<List<TwoDHistory>>, History2DState> {

    @Override
    public History2DState apply(DataResponse<List<TwoDHistory>> response) {
        ArrayList<CustomDate> dates = new ArrayList<>();
        // A null data list throws here; an empty one gives a success state with no days.
        for (TwoDHistory history : response.getData()) {
            // Pattern d keeps only the day of month without a leading zero, so the 7th becomes 7;
            // a non-numeric result makes parseInt throw.
            int day = Integer.parseInt(DateUtils.reformatDate(history.getResultDate(), "yyyy-MM-dd", "d"));
            // Argument order: day, noon result (1200), evening result (430), closed flag.
            dates.add(new CustomDate(day, history.getResult1200(), history.getResult430(), history.isCloseDay()));
        }
        return new History2DState.Success2DHistory(dates);
    }
}
