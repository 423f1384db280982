package app.ui2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.customtabs.CustomTabsHelper;
import app.support.AppUtils;
import app.util.DateUtils;
import recycler.RecyclerUtils;

import com.renrolix.marketdatalive2d3d.data.model.CustomDate;
import com.renrolix.marketdatalive2d3d.databinding.FragmentCalendarBinding;
import com.renrolix.marketdatalive2d3d.ui.fragment.CalendarFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Rebuilds the calendar days for the current page, copies fetched results onto matching days, then
 * refreshes the view.
 */
@DebugMetadata(c = "com.renrolix.marketdatalive2d3d.ui.fragment.CalendarFragment$setCalendarData$1", f = "CalendarFragment.kt", l = {}, m = "invokeSuspend")
public final class SetCalendarDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarFragment fragment;
    public final List<CustomDate> dates;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in from the previous step before any work is done.
        CustomTabsHelper.throwIfFailed(obj);
        Pair pair = null;
        try {
            List<String> entries = DateUtils.MONTH_NAMES;
            CalendarFragment calendarFragment = this.fragment;
            int i = CalendarFragment.INITIAL_ZERO;
            int i2 = calendarFragment.getViewModel().page;
            // The first part of the pair is the day list for the page; the second is the summary
            // text.
            pair = DateUtils.buildMonthDays(i2);
            this.fragment.getViewModel().dates = (List) pair.getFirst();
            // For each fetched date, this finds the first page day with the same date and copies
            // its numbers and status onto it. Fetched dates with no matching day are skipped.
            for (CustomDate customDate : this.dates) {
                Iterator<CustomDate> it = this.fragment.getViewModel().dates.iterator();
                while (true) {
                    if (it.hasNext()) {
                        CustomDate next = it.next();
                        CustomDate customDate2 = next;
                        boolean z = false;
                        // Page days may be null, for example padding cells, and null days never
                        // match.
                        if (customDate2 != null && customDate2.getDate() == customDate.getDate()) {
                            z = true;
                        }
                        if (z) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                CustomDate customDate3 = (CustomDate) obj;
                if (customDate3 != null) {
                    customDate3.setNumOne(customDate.getNumOne());
                    customDate3.setNumTwo(customDate.getNumTwo());
                    customDate3.setStatus(customDate.getStatus());
                }
            }
        } catch (Throwable th) {
            TextView textView = null;
            FragmentCalendarBinding fragmentCalendarBinding = this.fragment.binding;
            // Each binding access checks for null, since the fragment's view may already be gone
            // when this runs.
            if ((fragmentCalendarBinding == null ? null : fragmentCalendarBinding.summaryText) != null) {
                FragmentCalendarBinding fragmentCalendarBinding2 = this.fragment.binding;
                if (fragmentCalendarBinding2 != null) {
                    textView = fragmentCalendarBinding2.summaryText;
                }
                if (textView != null) {
                    textView.setText(pair == null ? null : (String) pair.getSecond());
                }
            }
            CalendarFragment calendarFragment2 = this.fragment;
            FragmentCalendarBinding fragmentCalendarBinding3 = calendarFragment2.binding;
            if (fragmentCalendarBinding3 != null) {
                RecyclerView recyclerView = fragmentCalendarBinding3.recyclerView;
                if (recyclerView != null) {
                    // Shows whatever the view model holds, including days only partly updated.
                    RecyclerUtils.update(recyclerView, calendarFragment2.getViewModel().dates);
                }
            }
            // Plays the slide animation only after a next or previous click has set loaded; null
            // means no animation.
            Boolean bool = this.fragment.getViewModel().loaded;
            if (bool != null) {
                boolean booleanValue = bool.booleanValue();
                CalendarFragment calendarFragment3 = this.fragment;
                FragmentCalendarBinding fragmentCalendarBinding4 = calendarFragment3.binding;
                if (fragmentCalendarBinding4 != null) {
                    RecyclerView recyclerView2 = fragmentCalendarBinding4.recyclerView;
                    if (recyclerView2 != null) {
                        AppUtils.playSlideAnimation(recyclerView2, booleanValue);
                    }
                }
            }
            throw th;
        }
        TextView textView2 = null;
        FragmentCalendarBinding fragmentCalendarBinding5 = this.fragment.binding;
        if ((fragmentCalendarBinding5 == null ? null : fragmentCalendarBinding5.summaryText) != null) {
            FragmentCalendarBinding fragmentCalendarBinding6 = this.fragment.binding;
            if (fragmentCalendarBinding6 != null) {
                textView2 = fragmentCalendarBinding6.summaryText;
            }
            if (textView2 != null) {
                // On the success path pair is always set, so no null check is needed here.
                textView2.setText((String) pair.getSecond());
            }
        }
        CalendarFragment calendarFragment4 = this.fragment;
        FragmentCalendarBinding fragmentCalendarBinding7 = calendarFragment4.binding;
        if (fragmentCalendarBinding7 != null) {
            RecyclerView recyclerView3 = fragmentCalendarBinding7.recyclerView;
            if (recyclerView3 != null) {
                RecyclerUtils.update(recyclerView3, calendarFragment4.getViewModel().dates);
            }
        }
        Boolean bool2 = this.fragment.getViewModel().loaded;
        if (bool2 != null) {
            boolean booleanValue2 = bool2.booleanValue();
            CalendarFragment calendarFragment5 = this.fragment;
            FragmentCalendarBinding fragmentCalendarBinding8 = calendarFragment5.binding;
            if (fragmentCalendarBinding8 != null) {
                RecyclerView recyclerView4 = fragmentCalendarBinding8.recyclerView;
                if (recyclerView4 != null) {
                    AppUtils.playSlideAnimation(recyclerView4, booleanValue2);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public SetCalendarDataCoroutine(CalendarFragment calendarFragment, List<CustomDate> list, Continuation<? super SetCalendarDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = calendarFragment;
        this.dates = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a new copy for each launch, carrying over the fragment and the fetched list.
        return (Continuation<Unit>) (Continuation) new SetCalendarDataCoroutine(this.fragment, this.dates, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Starts the body directly with Unit as the resumed value; there are no suspension points.
        return ((SetCalendarDataCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
