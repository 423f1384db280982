package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.data.model.CustomMonth;

import app.support.AppUtils;
import e0.b_2;
import d0.a_2;
import wa.g_2;
import wa.h_2;
import va.q;
import ma.i_2;

/**
 * Binds one month row, where a status of 1 on either number shows a red "X" instead of that
 * number.
 */
public final class MonthItemBinder extends h_2 implements q<View, CustomMonth, Integer, i_2> {
    public static final MonthItemBinder INSTANCE = new MonthItemBinder();

    @Override
    public final i_2 c(View view, Object obj, Integer num) {
        CustomMonth model = (CustomMonth) obj;
        // The position argument is unboxed but not used, so a null position throws here.
        num.intValue();
        g_2.f(view, "$this$bind");
        // The field i tracks the last view looked up, so the error message below names the view
        // that was missing.
        int i = R.id.tv_first_number;
        TextView textView = (TextView) b_2.g(view, R.id.tv_first_number);
        if (textView != null) {
            i = R.id.tv_month_name;
            TextView textView2 = (TextView) b_2.g(view, R.id.tv_month_name);
            if (textView2 != null) {
                i = R.id.tv_second_number;
                TextView textView3 = (TextView) b_2.g(view, R.id.tv_second_number);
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
                                g_2.e(context, "context");
                                textView.setTextColor(a_2.a(context, R.color.white));
                                textView.setText(String.valueOf(model.getNumOne()));
                            } else {
                                AppUtils.makeInvisible(textView);
                            }
                        } else {
                            // Status 1 wins over any number that is present.
                            textView.setVisibility(0);
                            Context context2 = view.getContext();
                            g_2.e(context2, "context");
                            textView.setTextColor(a_2.a(context2, R.color.red));
                            textView.setText("X");
                        }
                        // The second number follows the same rules as the first.
                        Integer numTwoStatus = model.getNumTwoStatus();
                        if (numTwoStatus == null || numTwoStatus.intValue() != 1) {
                            if (model.getNumTwo() != null) {
                                textView3.setVisibility(0);
                                Context context3 = view.getContext();
                                g_2.e(context3, "context");
                                textView3.setTextColor(a_2.a(context3, R.color.white));
                                textView3.setText(String.valueOf(model.getNumTwo()));
                            } else {
                                AppUtils.makeInvisible(textView3);
                            }
                        } else {
                            textView3.setVisibility(0);
                            Context context4 = view.getContext();
                            g_2.e(context4, "context");
                            textView3.setTextColor(a_2.a(context4, R.color.red));
                            textView3.setText("X");
                        }
                    }
                    return i_2.a;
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
