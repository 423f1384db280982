/*
 * Coroutine body that rebuilds the calendar grid for the view model's current page and copies the
 * fetched day results into the matching cells. It then refreshes the month label, the RecyclerView
 * and the slide animation. The refresh runs after the merge whether the merge finished or threw;
 * on a throw it runs in the catch block and the error is rethrown. The body has no suspension
 * point, so each invoke builds a fresh copy through create and runs it straight through.
 */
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

@DebugMetadata(c = "com.renrolix.marketdatalive2d3d.ui.fragment.CalendarFragment$setCalendarData$1", f = "CalendarFragment.kt", l = {}, m = "invokeSuspend")
public final class SetCalendarDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarFragment fragment;
    // Days returned by the fetch; only the date, both numbers and the status are read from each.
    public final List<CustomDate> dates;

    @Override
    public final Object invokeSuspend(Object obj) {
        CustomTabsHelper.throwIfFailed(obj);
        Pair pair = null;
        try {
            int page = fragment.getViewModel().page;
            // The pair's first value replaces the view model's day list, and its second becomes
            // the month label.
            pair = DateUtils.buildMonthDays(page);
            this.fragment.getViewModel().dates = (List) pair.getFirst();
            // Each fetched day is matched to the first non-null grid cell with the same date
            // number, by linear scan. For example, a fetched day 15 copies its numbers and status
            // into the cell for 15, and a fetched day not in the grid is dropped.
            for (CustomDate fetched : this.dates) {
                Iterator<CustomDate> it = this.fragment.getViewModel().dates.iterator();
                while (true) {
                    if (it.hasNext()) {
                        CustomDate next = it.next();
                        CustomDate candidate = next;
                        boolean matches = false;
                        if (candidate != null && candidate.getDate() == fetched.getDate()) {
                            matches = true;
                        }
                        if (matches) {
                            // obj is reused to hold the match, after its resume value was checked
                            // above.
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                CustomDate day = (CustomDate) obj;
                if (day != null) {
                    day.setNumOne(fetched.getNumOne());
                    day.setNumTwo(fetched.getNumTwo());
                    day.setStatus(fetched.getStatus());
                }
            }
        } catch (Throwable th) {
            // Runs the same refresh as the normal path and then rethrows. pair is still null here
            // when buildMonthDays itself threw, and the label is then set to null.
            TextView tvMonthName = null;
            FragmentCalendarBinding binding = this.fragment.binding;
            if ((binding == null ? null : binding.tvMonthName) != null) {
                FragmentCalendarBinding monthNameBinding = this.fragment.binding;
                if (monthNameBinding != null) {
                    tvMonthName = monthNameBinding.tvMonthName;
                }
                if (tvMonthName != null) {
                    tvMonthName.setText(pair == null ? null : (String) pair.getSecond());
                }
            }
            CalendarFragment fragment = this.fragment;
            FragmentCalendarBinding listBinding = fragment.binding;
            if (listBinding != null) {
                RecyclerView recyclerView = listBinding.recyclerView;
                if (recyclerView != null) {
                    // Shows whatever list the view model holds at this point, including a partly
                    // merged one.
                    RecyclerUtils.update(recyclerView, fragment.getViewModel().dates);
                }
            }
            // null skips the slide; TRUE and FALSE come from the month navigation listeners and
            // set the slide's direction.
            Boolean loaded = this.fragment.getViewModel().loaded;
            if (loaded != null) {
                boolean forward = loaded.booleanValue();
                FragmentCalendarBinding slideBinding = fragment.binding;
                if (slideBinding != null) {
                    RecyclerView recyclerView = slideBinding.recyclerView;
                    if (recyclerView != null) {
                        AppUtils.playSlideAnimation(recyclerView, forward);
                    }
                }
            }
            throw th;
        }
        // On the normal path pair is set, so its label is read without a null check.
        TextView tvMonthName = null;
        FragmentCalendarBinding binding = this.fragment.binding;
        if ((binding == null ? null : binding.tvMonthName) != null) {
            FragmentCalendarBinding monthNameBinding = this.fragment.binding;
            if (monthNameBinding != null) {
                tvMonthName = monthNameBinding.tvMonthName;
            }
            if (tvMonthName != null) {
                tvMonthName.setText((String) pair.getSecond());
            }
        }
        CalendarFragment fragment = this.fragment;
        FragmentCalendarBinding listBinding = fragment.binding;
        if (listBinding != null) {
            RecyclerView recyclerView = listBinding.recyclerView;
            if (recyclerView != null) {
                RecyclerUtils.update(recyclerView, fragment.getViewModel().dates);
            }
        }
        Boolean loaded = this.fragment.getViewModel().loaded;
        if (loaded != null) {
            boolean forward = loaded.booleanValue();
            FragmentCalendarBinding slideBinding = fragment.binding;
            if (slideBinding != null) {
                RecyclerView recyclerView = slideBinding.recyclerView;
                if (recyclerView != null) {
                    AppUtils.playSlideAnimation(recyclerView, forward);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public SetCalendarDataCoroutine(CalendarFragment fragment, List<CustomDate> dates, Continuation<? super SetCalendarDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.dates = dates;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a new instance bound to the given continuation, sharing the same
        // fragment and day list.
        return (Continuation<Unit>) (Continuation) new SetCalendarDataCoroutine(this.fragment, this.dates, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Starts the body at once, with Unit as its resume value.
        return ((SetCalendarDataCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
