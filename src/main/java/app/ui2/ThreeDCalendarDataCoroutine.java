/*
 * Coroutine body for the 3D screen. It builds the list of months for the view model's current page
 * and copies the fetched results onto the months they match. It then sets the year label,
 * refreshes the RecyclerView and plays the slide animation. These UI steps run after a finished
 * merge and also, from the catch block, after a failure, which is then rethrown. With no
 * suspension point, each invoke creates a fresh copy and runs the body to the end.
 */
package app.ui2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.customtabs.CustomTabsHelper;
import app.support.AppUtils;
import app.util.DateUtils;
import recycler.RecyclerUtils;

import com.renrolix.marketdatalive2d3d.data.model.CustomMonth;
import com.renrolix.marketdatalive2d3d.databinding.FragmentThreeDBinding;
import com.renrolix.marketdatalive2d3d.ui.fragment.ThreeDFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.renrolix.marketdatalive2d3d.ui.fragment.ThreeDFragment$set3DCalendarData$1", f = "ThreeDFragment.kt", l = {}, m = "invokeSuspend")
public final class ThreeDCalendarDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ThreeDFragment fragment;
    // Results from the fetch; the month, both numbers and both statuses are read from each.
    public final List<CustomMonth> months;

    @Override
    public final Object invokeSuspend(Object obj) {
        CustomTabsHelper.throwIfFailed(obj);
        Pair pair = null;
        try {
            int page = fragment.getViewModel().page;
            // The first value is the month list that replaces the view model's list; the second is
            // the year label text.
            pair = DateUtils.buildYearMonths(page);
            this.fragment.getViewModel().months = (List) pair.getFirst();
            // For each fetched month, a linear scan finds the first list entry whose month equals
            // it. areEqual treats two nulls as equal, and a null entry matched this way is then
            // skipped by the null check below.
            for (CustomMonth fetched : this.months) {
                Iterator<CustomMonth> it = this.fragment.getViewModel().months.iterator();
                while (true) {
                    if (it.hasNext()) {
                        CustomMonth next = it.next();
                        CustomMonth candidate = next;
                        if (Intrinsics.areEqual(candidate == null ? null : candidate.getMonth(), fetched.getMonth())) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                // A fetched month with no match is dropped.
                CustomMonth month = (CustomMonth) obj;
                if (month != null) {
                    month.setNumOne(fetched.getNumOne());
                    month.setNumOneStatus(fetched.getNumOneStatus());
                    month.setNumTwo(fetched.getNumTwo());
                    month.setNumTwoStatus(fetched.getNumTwoStatus());
                }
            }
        } catch (Throwable th) {
            // Runs the same refresh as the normal path, so the list and label still update. pair
            // stays null if buildYearMonths threw, and the year label is then set to null.
            TextView tvYear = null;
            FragmentThreeDBinding binding = this.fragment.binding;
            if ((binding == null ? null : binding.tvYear) != null) {
                FragmentThreeDBinding yearBinding = this.fragment.binding;
                if (yearBinding != null) {
                    tvYear = yearBinding.tvYear;
                }
                if (tvYear != null) {
                    tvYear.setText(pair == null ? null : (String) pair.getSecond());
                }
            }
            ThreeDFragment fragment = this.fragment;
            FragmentThreeDBinding listBinding = fragment.binding;
            if (listBinding != null) {
                RecyclerView recyclerView = listBinding.recyclerView;
                if (recyclerView != null) {
                    // Shows the list the view model holds at this point.
                    RecyclerUtils.update(recyclerView, fragment.getViewModel().months);
                }
            }
            // null means no slide; otherwise the Boolean set by the year navigation listeners
            // picks the direction.
            Boolean loaded = this.fragment.getViewModel().loaded;
            if (loaded != null) {
                boolean forward = loaded.booleanValue();
                FragmentThreeDBinding slideBinding = fragment.binding;
                if (slideBinding != null) {
                    RecyclerView recyclerView = slideBinding.recyclerView;
                    if (recyclerView != null) {
                        AppUtils.playSlideAnimation(recyclerView, forward);
                    }
                }
            }
            throw th;
        }
        // pair is non-null on this path, since building it succeeded.
        FragmentThreeDBinding binding = this.fragment.binding;
        if ((binding == null ? null : binding.tvYear) != null) {
            FragmentThreeDBinding yearBinding = this.fragment.binding;
            TextView tvYear = yearBinding == null ? null : yearBinding.tvYear;
            if (tvYear != null) {
                tvYear.setText((String) pair.getSecond());
            }
        }
        ThreeDFragment fragment = this.fragment;
        FragmentThreeDBinding listBinding = fragment.binding;
        if (listBinding != null) {
            RecyclerView recyclerView = listBinding.recyclerView;
            if (recyclerView != null) {
                RecyclerUtils.update(recyclerView, fragment.getViewModel().months);
            }
        }
        Boolean loaded = this.fragment.getViewModel().loaded;
        if (loaded != null) {
            boolean forward = loaded.booleanValue();
            FragmentThreeDBinding slideBinding = fragment.binding;
            if (slideBinding != null) {
                RecyclerView recyclerView = slideBinding.recyclerView;
                if (recyclerView != null) {
                    AppUtils.playSlideAnimation(recyclerView, forward);
                }
            }
        }
        return Unit.INSTANCE;
    }

    // Arity 2 matches the scope and continuation that invoke receives.
    public ThreeDCalendarDataCoroutine(ThreeDFragment fragment, List<CustomMonth> months, Continuation<? super ThreeDCalendarDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.months = months;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call keeps each continuation separate while sharing the fragment and
        // the fetched list.
        return (Continuation<Unit>) (Continuation) new ThreeDCalendarDataCoroutine(this.fragment, this.months, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body immediately, with Unit as its resume value.
        return ((ThreeDCalendarDataCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
