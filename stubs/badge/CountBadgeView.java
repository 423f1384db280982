package badge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the badge library the main screen's event badge came from (not served here): a
 * text view that shows a count, hidden at 0.
 */
public class CountBadgeView extends TextView {

    public CountBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        setText(String.valueOf(count));
        setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }
}
