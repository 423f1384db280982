/*
 * Renders one PredictEvent as a line of HTML in tv_predicted. The line holds the creation time as
 * a 12-hour clock with an AM/PM marker, the phone with all but its first two and last two
 * characters starred, the predicted number with all but its first character starred, and the name
 * in bold goldenrod.
 */
package app.ui2;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.util.DateUtils;

import com.renrolix.marketdatalive2d3d.data.model.PredictEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PredictedEventBinder extends Lambda<Unit> implements Function3<View, PredictEvent, Integer, Unit> {
    public static final PredictedEventBinder INSTANCE = new PredictedEventBinder();

    @Override
    public final Unit invoke(View view, PredictEvent predictEvent, Integer position) {
        position.intValue();
        Intrinsics.checkNotNullParameter(view, "$this$bind");
        Intrinsics.checkNotNullParameter(predictEvent, "item");
        TextView tvPredicted = (TextView) ViewBindings.findChildViewById(view, com.renrolix.marketdatalive2d3d.R.id.tv_predicted);
        if (tvPredicted == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.renrolix.marketdatalive2d3d.R.id.tv_predicted)));
        }
        LinearLayout root = (LinearLayout) view;
        // Reads the stored time as "yyyy-MM-dd HH:mm:ss" and writes it as "hh:mmaa"; for example,
        // 21:05:00 becomes 09:05PM.
        String time = DateUtils.reformatDate(predictEvent.getCreatedAt(), "yyyy-MM-dd HH:mm:ss", "hh:mmaa");
        // Mask the middle of the phone number and every digit of the prediction after the first.
        String predictionPhone = predictEvent.getPredictionPhone();
        // Example: "1234567890" has length 10, so indices 2 to 8 become six stars, giving
        // "12******90". A phone shorter than 4 characters makes the star count negative, and
        // repeat throws.
        String maskedPhone = predictionPhone != null
                ? StringsKt.replaceRange(predictionPhone, 2, predictEvent.getPredictionPhone().length() - 2,
                StringsKt.repeat("*", predictEvent.getPredictionPhone().length() - 4)).toString() : null;
        String predictionNumber = predictEvent.getPredictionNumber();
        // Example: "57" becomes "5*". An empty number makes the star count -1, and repeat throws.
        String maskedNumber = predictionNumber != null
                ? StringsKt.replaceRange(predictionNumber, 1, predictEvent.getPredictionNumber().length(),
                StringsKt.repeat("*", predictEvent.getPredictionNumber().length() - 1)).toString() : null;
        String predictionName = predictEvent.getPredictionName();
        // A null masked value is appended as the text "null".
        String html = android.text.TextUtils.concat(new StringBuilder().append(time).append(" Ph:").append(maskedPhone)
                .append(" has predicted number ").append(maskedNumber), " for <font color=\"#daa520\"><b>", predictionName,
                "</b></font>").toString();
        // The one-argument fromHtml is used only below API 24, where the form with a flag does not
        // exist.
        tvPredicted.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html));
        return Unit.INSTANCE;
    }

    public PredictedEventBinder() {
        super(3);
    }
}
