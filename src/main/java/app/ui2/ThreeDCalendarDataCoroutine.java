package app.ui2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.customtabs.CustomTabsHelper;
import app.support.AppUtils;
import app.util.DateUtils;
import recycler.RecyclerUtils;

import com.renrolix.marketdatalive2d3d.data.model.CustomMonth;
import com.renrolix.marketdatalive2d3d.databinding.ThreeDFragmentBinding;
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

/**
 * Rebuilds the 3D month list for the current page, copies fetched results onto matching months,
 * then refreshes the view.
 */
@DebugMetadata(c = "com.renrolix.marketdatalive2d3d.ui.fragment.ThreeDFragment$set3DCalendarData$1", f = "ThreeDFragment.kt", l = {}, m = "invokeSuspend")
public final class ThreeDCalendarDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ThreeDFragment fragment;
    public final List<CustomMonth> months;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in from the previous step before any work is done.
        CustomTabsHelper.throwIfFailed(obj);
        Pair pair = null;
        try {
            List<String> entries = DateUtils.MONTH_NAMES;
            ThreeDFragment threeDFragment = this.fragment;
            int i = ThreeDFragment.INITIAL_STATE;
            int i2 = threeDFragment.getViewModel().page;
            // The first part of the pair is the month list for the page; the second is the summary
            // text.
            pair = DateUtils.buildYearMonths(i2);
            this.fragment.getViewModel().months = (List) pair.getFirst();
            // For each fetched month, this finds the first page month equal to it and copies both
            // numbers and their statuses onto it. Fetched months with no match are skipped.
            for (CustomMonth customMonth : this.months) {
                Iterator<CustomMonth> it = this.fragment.getViewModel().months.iterator();
                while (true) {
                    if (it.hasNext()) {
                        CustomMonth next = it.next();
                        CustomMonth customMonth2 = next;
                        // Months are compared with equals, null-safe. A null page entry therefore
                        // matches a fetched month whose month is null.
                        if (Intrinsics.areEqual(customMonth2 == null ? null : customMonth2.getMonth(), customMonth.getMonth())) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                CustomMonth customMonth3 = (CustomMonth) obj;
                if (customMonth3 != null) {
                    customMonth3.setNumOne(customMonth.getNumOne());
                    customMonth3.setNumOneStatus(customMonth.getNumOneStatus());
                    customMonth3.setNumTwo(customMonth.getNumTwo());
                    customMonth3.setNumTwoStatus(customMonth.getNumTwoStatus());
                }
            }
        } catch (Throwable th) {
            TextView textView = null;
            ThreeDFragmentBinding threeDFragmentBinding = this.fragment.binding;
            if ((threeDFragmentBinding == null ? null : threeDFragmentBinding.summaryText) != null) {
                ThreeDFragmentBinding threeDFragmentBinding2 = this.fragment.binding;
                if (threeDFragmentBinding2 != null) {
                    textView = threeDFragmentBinding2.summaryText;
                }
                if (textView != null) {
                    textView.setText(pair == null ? null : (String) pair.getSecond());
                }
            }
            ThreeDFragment threeDFragment2 = this.fragment;
            ThreeDFragmentBinding threeDFragmentBinding3 = threeDFragment2.binding;
            if (threeDFragmentBinding3 != null) {
                RecyclerView recyclerView = threeDFragmentBinding3.recyclerView;
                if (recyclerView != null) {
                    // Shows whatever the view model holds, including months only partly updated.
                    RecyclerUtils.update(recyclerView, threeDFragment2.getViewModel().months);
                }
            }
            // Plays the slide animation only after a next or previous click has set loaded; null
            // means no animation.
            Boolean bool = this.fragment.getViewModel().loaded;
            if (bool != null) {
                boolean booleanValue = bool.booleanValue();
                ThreeDFragment threeDFragment3 = this.fragment;
                ThreeDFragmentBinding threeDFragmentBinding4 = threeDFragment3.binding;
                if (threeDFragmentBinding4 != null) {
                    RecyclerView recyclerView2 = threeDFragmentBinding4.recyclerView;
                    if (recyclerView2 != null) {
                        AppUtils.playSlideAnimation(recyclerView2, booleanValue);
                    }
                }
            }
            throw th;
        }
        ThreeDFragmentBinding threeDFragmentBinding5 = this.fragment.binding;
        if ((threeDFragmentBinding5 == null ? null : threeDFragmentBinding5.summaryText) != null) {
            ThreeDFragmentBinding threeDFragmentBinding6 = this.fragment.binding;
            TextView textView2 = threeDFragmentBinding6 == null ? null : threeDFragmentBinding6.summaryText;
            if (textView2 != null) {
                // On the success path pair is always set, so no null check is needed here.
                textView2.setText((String) pair.getSecond());
            }
        }
        ThreeDFragment threeDFragment4 = this.fragment;
        ThreeDFragmentBinding threeDFragmentBinding7 = threeDFragment4.binding;
        if (threeDFragmentBinding7 != null) {
            RecyclerView recyclerView3 = threeDFragmentBinding7.recyclerView;
            if (recyclerView3 != null) {
                RecyclerUtils.update(recyclerView3, threeDFragment4.getViewModel().months);
            }
        }
        Boolean bool2 = this.fragment.getViewModel().loaded;
        if (bool2 != null) {
            boolean booleanValue2 = bool2.booleanValue();
            ThreeDFragment threeDFragment5 = this.fragment;
            ThreeDFragmentBinding threeDFragmentBinding8 = threeDFragment5.binding;
            if (threeDFragmentBinding8 != null) {
                RecyclerView recyclerView4 = threeDFragmentBinding8.recyclerView;
                if (recyclerView4 != null) {
                    AppUtils.playSlideAnimation(recyclerView4, booleanValue2);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ThreeDCalendarDataCoroutine(ThreeDFragment threeDFragment, List<CustomMonth> list, Continuation<? super ThreeDCalendarDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = threeDFragment;
        this.months = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a new copy for each launch, carrying over the fragment and the fetched list.
        return (Continuation<Unit>) (Continuation) new ThreeDCalendarDataCoroutine(this.fragment, this.months, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Starts the body directly with Unit as the resumed value; there are no suspension points.
        return ((ThreeDCalendarDataCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
