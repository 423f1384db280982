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

/**
 * Binds one month row, where a status of 1 on either number shows a red "X" instead of that
 * number.
 */
public final class MonthItemBinder extends Lambda<Unit> implements Function3<View, CustomMonth, Integer, Unit> {
    public static final MonthItemBinder INSTANCE = new MonthItemBinder();

    @Override
    public final Unit invoke(View view, CustomMonth model, Integer num) {
        // The position argument is unboxed but not used, so a null position throws here.
        num.intValue();
        Intrinsics.checkNotNullParameter(view, "$this$bind");
        // The field i tracks the last view looked up, so the error message below names the view
        // that was missing.
        int i = R.id.tv_first_number;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_first_number);
        if (textView != null) {
            i = R.id.tv_month_name;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_month_name);
            if (textView2 != null) {
                i = R.id.tv_second_number;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_second_number);
                if (textView3 != null) {
                    // The cast checks that the root is a LinearLayout and throws if it is not; the
                    // result is not used.
                    LinearLayout linearLayout = (LinearLayout) view;
                    // A null model hides the whole row without clearing old text, so a recycled
                    // row keeps its previous values while hidden.
                    if (model == null) {
                        AppUtils.makeInvisible(view);
                    } else {
                        textView2.setText(model.getMonth());
                        Integer numOneStatus = model.getNumOneStatus();
                        // A status that is missing or not 1 falls back to the plain white number,
                        // or to hiding the view when the number is null.
                        if (numOneStatus == null || numOneStatus.intValue() != 1) {
                            if (model.getNumOne() != null) {
                                // Visibility is set again because a recycled view may have been
                                // hidden by an earlier bind.
                                textView.setVisibility(0);
                                Context context = view.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                                textView.setText(String.valueOf(model.getNumOne()));
                            } else {
                                AppUtils.makeInvisible(textView);
                            }
                        } else {
                            // Status 1 wins over any number that is present.
                            textView.setVisibility(0);
                            Context context2 = view.getContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "context");
                            textView.setTextColor(ContextCompat.getColor(context2, R.color.red));
                            textView.setText("X");
                        }
                        // The second number follows the same rules as the first.
                        Integer numTwoStatus = model.getNumTwoStatus();
                        if (numTwoStatus == null || numTwoStatus.intValue() != 1) {
                            if (model.getNumTwo() != null) {
                                textView3.setVisibility(0);
                                Context context3 = view.getContext();
                                Intrinsics.checkNotNullExpressionValue(context3, "context");
                                textView3.setTextColor(ContextCompat.getColor(context3, R.color.white));
                                textView3.setText(String.valueOf(model.getNumTwo()));
                            } else {
                                AppUtils.makeInvisible(textView3);
                            }
                        } else {
                            textView3.setVisibility(0);
                            Context context4 = view.getContext();
                            Intrinsics.checkNotNullExpressionValue(context4, "context");
                            textView3.setTextColor(ContextCompat.getColor(context4, R.color.red));
                            textView3.setText("X");
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        // Reached only when one of the three child views is missing from the layout.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MonthItemBinder() {
        super(3);
    }
}
