/*
 * Fills one calendar day cell from a CustomDate. It first finds the five child views it needs and
 * throws if any is absent. It then hides the cell for a null day, shows the morning and evening
 * numbers for status 0, or shows the closed label otherwise. The one shared instance holds no
 * state, so it can bind any number of cells.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.support.AppUtils;

import com.renrolix.marketdatalive2d3d.data.model.CustomDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomDateBinder extends Lambda<Unit> implements Function3<View, CustomDate, Integer, Unit> {
    public static final CustomDateBinder INSTANCE = new CustomDateBinder();

    @Override
    public final Unit invoke(View view, CustomDate customDate, Integer position) {
        // The position is only unboxed; the binding does not depend on it.
        position.intValue();
        // A null view fails here, before any lookup.
        Intrinsics.checkNotNullParameter(view, "$this$bind");
        // Id of the view being looked up, reported if it is missing.
        int missingId = com.renrolix.marketdatalive2d3d.R.id.layout_number;
        LinearLayout layoutNumber = (LinearLayout) ViewBindings.findChildViewById(view, com.renrolix.marketdatalive2d3d.R.id.layout_number);
        if (layoutNumber != null) {
            // Each view that is found moves missingId on to the next lookup, so the exception
            // below names the first absent view. For example, if tv_dateNumber is missing,
            // missingId is tv_dateNumber when the chain falls through.
            missingId = com.renrolix.marketdatalive2d3d.R.id.tv_closeNumber;
            TextView tvCloseNumber = (TextView) ViewBindings.findChildViewById(view, com.renrolix.marketdatalive2d3d.R.id.tv_closeNumber);
            if (tvCloseNumber != null) {
                missingId = com.renrolix.marketdatalive2d3d.R.id.tv_dateNumber;
                TextView tvDateNumber = (TextView) ViewBindings.findChildViewById(view, com.renrolix.marketdatalive2d3d.R.id.tv_dateNumber);
                if (tvDateNumber != null) {
                    missingId = com.renrolix.marketdatalive2d3d.R.id.tv_eveningNumber;
                    TextView tvEveningNumber = (TextView) ViewBindings.findChildViewById(view, com.renrolix.marketdatalive2d3d.R.id.tv_eveningNumber);
                    if (tvEveningNumber != null) {
                        missingId = com.renrolix.marketdatalive2d3d.R.id.tv_morningNumber;
                        TextView tvMorningNumber = (TextView) ViewBindings.findChildViewById(view, com.renrolix.marketdatalive2d3d.R.id.tv_morningNumber);
                        if (tvMorningNumber != null) {
                            // The item view itself must be a LinearLayout, or the cast throws
                            // ClassCastException.
                            LinearLayout root = (LinearLayout) view;
                            if (customDate == null) {
                                // A null entry in the day list hides the cell through
                                // AppUtils.makeInvisible.
                                AppUtils.makeInvisible(view);
                            } else {
                                // A cell reused after a null day is shown again.
                                view.setVisibility(View.VISIBLE);
                                // Status 0 shows the numbers; any other value, for example 1,
                                // takes the closed branch.
                                boolean isOpen = Intrinsics.areEqual(customDate.getStatus(), 0);
                                if (isOpen) {
                                    layoutNumber.setVisibility(View.VISIBLE);
                                    tvCloseNumber.setVisibility(View.GONE);
                                    tvDateNumber.setText(String.valueOf(customDate.getDate()));
                                    String numOne = customDate.getNumOne();
                                    // Missing numbers are shown as empty text.
                                    if (numOne == null) {
                                        numOne = "";
                                    }
                                    tvMorningNumber.setText(numOne);
                                    String numTwo = customDate.getNumTwo();
                                    tvEveningNumber.setText(numTwo != null ? numTwo : "");
                                } else {
                                    // The closed branch still sets the date, but it hides the
                                    // number block and shows the closed label.
                                    AppUtils.makeInvisible(layoutNumber);
                                    tvCloseNumber.setVisibility(View.VISIBLE);
                                    tvDateNumber.setText(String.valueOf(customDate.getDate()));
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public CustomDateBinder() {
        super(3);
    }
}
