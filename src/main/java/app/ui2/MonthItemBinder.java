/*
 * Binds one month cell, a root holding three text views for the month name and two numbers, from a
 * CustomMonth. All three children are looked up by ID before anything is bound, and the first one
 * missing ends in a NullPointerException naming its resource. A null model passes the whole cell
 * to AppUtils.makeInvisible; otherwise each number slot shows a red "X" when its status is 1, its
 * number in white when present, or goes to makeInvisible when absent. The shared INSTANCE holds no
 * state.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.data.model.CustomMonth;

import app.support.AppUtils;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class MonthItemBinder extends Lambda<Unit> implements Function3<View, CustomMonth, Integer, Unit> {
    public static final MonthItemBinder INSTANCE = new MonthItemBinder();

    @Override
    public final Unit invoke(View view, CustomMonth model, Integer position) {
        position.intValue();
        Intrinsics.checkNotNullParameter(view, "$this$bind");
        // missingId tracks the last view looked up, so the error message below names the view
        // that was missing.
        int missingId = R.id.tv_first_number;
        TextView tvFirstNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tv_first_number);
        if (tvFirstNumber != null) {
            missingId = R.id.tv_month_name;
            TextView tvMonthName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_month_name);
            if (tvMonthName != null) {
                missingId = R.id.tv_second_number;
                TextView tvSecondNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tv_second_number);
                if (tvSecondNumber != null) {
                    // The cast requires the cell's root to be a LinearLayout; any other view type
                    // throws ClassCastException here.
                    LinearLayout root = (LinearLayout) view;
                    if (model == null) {
                        AppUtils.makeInvisible(view);
                    } else {
                        tvMonthName.setText(model.getMonth());
                        Integer numOneStatus = model.getNumOneStatus();
                        // Status 1 wins over the number: status 1 with numOne 7 shows a red "X";
                        // status null or 0 with numOne 7 shows "7" in white; status null with no
                        // numOne goes to makeInvisible.
                        if (numOneStatus == null || numOneStatus.intValue() != 1) {
                            if (model.getNumOne() != null) {
                                // Visibility is set back explicitly because an earlier bind of the
                                // same view may have passed it to makeInvisible.
                                tvFirstNumber.setVisibility(View.VISIBLE);
                                Context context = view.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                // The color is resolved from the view's own context on every bind.
                                tvFirstNumber.setTextColor(ContextCompat.getColor(context, R.color.white));
                                tvFirstNumber.setText(String.valueOf(model.getNumOne()));
                            } else {
                                AppUtils.makeInvisible(tvFirstNumber);
                            }
                        } else {
                            tvFirstNumber.setVisibility(View.VISIBLE);
                            Context context = view.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "context");
                            tvFirstNumber.setTextColor(ContextCompat.getColor(context, R.color.red));
                            tvFirstNumber.setText("X");
                        }
                        Integer numTwoStatus = model.getNumTwoStatus();
                        // The second slot follows the same rules from numTwoStatus and numTwo,
                        // independently of the first; for example, status 1 on one slot and a null
                        // numTwo shows an "X" next to a hidden slot.
                        if (numTwoStatus == null || numTwoStatus.intValue() != 1) {
                            if (model.getNumTwo() != null) {
                                tvSecondNumber.setVisibility(View.VISIBLE);
                                Context context = view.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                tvSecondNumber.setTextColor(ContextCompat.getColor(context, R.color.white));
                                tvSecondNumber.setText(String.valueOf(model.getNumTwo()));
                            } else {
                                AppUtils.makeInvisible(tvSecondNumber);
                            }
                        } else {
                            tvSecondNumber.setVisibility(View.VISIBLE);
                            Context context = view.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "context");
                            tvSecondNumber.setTextColor(ContextCompat.getColor(context, R.color.red));
                            tvSecondNumber.setText("X");
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        // getResourceName returns the "package:type/entry" form; if the first two views are found
        // and the third is not, missingId is tv_second_number and the message names that entry.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MonthItemBinder() {
        // Arity 3 matches the three parameters of invoke.
        super(3);
    }
}
