package history;

import app.state.Stats3DState;
import app.util.DateUtils;

import com.renrolix.marketdatalive2d3d.data.model.CustomMonth;
import com.renrolix.marketdatalive2d3d.data.model.DataResponse;
import com.renrolix.marketdatalive2d3d.data.model.ThreeDHistory;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the 3D results of the year into months named as DateUtils.buildYearMonths names them
 * ("Jan"...), which ThreeDCalendarDataCoroutine matches on. A draw in the first half of the month
 * is the first number, a later one the second.
 */
public final class ThreeDResponseMapper implements Function<DataResponse<List<ThreeDHistory>>, Stats3DState> {

    @Override
    public Stats3DState apply(DataResponse<List<ThreeDHistory>> response) {
        // Months are listed in the order their first result appears in the response, not in
        // calendar order. A month with no result is absent.
        ArrayList<CustomMonth> months = new ArrayList<>();
        for (ThreeDHistory history : response.getData()) {
            // "M" gives 1 to 12, so month 3 reads MONTH_NAMES index 2, and only the first three
            // letters become the key.
            int month = Integer.parseInt(DateUtils.reformatDate(history.getResultDate(), "yyyy-MM-dd", "M"));
            String name = DateUtils.MONTH_NAMES.get(month - 1).substring(0, 3);
            CustomMonth target = null;
            // Names are unique in the list, so at most one month matches.
            for (CustomMonth customMonth : months) {
                if (name.equals(customMonth.getMonth())) {
                    target = customMonth;
                }
            }
            // Created on the first result of its month and reused for later ones.
            if (target == null) {
                target = new CustomMonth(name, null, 0, null, 0);
                months.add(target);
            }
            // Days 1 to 15 fill the first number and days 16 on fill the second, so day 15 is
            // first and day 16 second. A later result in the same half replaces the earlier one.
            if (Integer.parseInt(DateUtils.reformatDate(history.getResultDate(), "yyyy-MM-dd", "d")) <= 15) {
                target.setNumOne(history.getResult());
                target.setNumOneStatus(history.isCloseDay());
            } else {
                target.setNumTwo(history.getResult());
                target.setNumTwoStatus(history.isCloseDay());
            }
        }
        return new Stats3DState.Success3DHistory(months);
    }
}
