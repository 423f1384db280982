package recycler;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the list-binder library's RecyclerView extensions (not served here). The API:
 * <pre>
 *   RecyclerSetup&lt;T&gt; setup = RecyclerUtils.bind(recyclerView, items, R.layout.row, binder);
 *       // sets a vertical LinearLayoutManager and a RecyclerSetup adapter over items (the list
 *       // itself, not a copy); binder is a Function3&lt;View, T, Integer, Unit&gt; called as
 *       // binder.invoke(rowView, item, position) for each row shown
 *   setup.layoutManager(new GridLayoutManager(context, 5));  // or setup.recyclerView.setLayoutManager
 *       // (setup.viewPager is always null: no ViewPager2 here)
 *   RecyclerUtils.update(recyclerView, newItems);  // shows newItems in the bound adapter
 * </pre>
 */
public final class RecyclerUtils {
    private RecyclerUtils() {
    }

    public static <T> RecyclerSetup<T> bind(RecyclerView recyclerView, List<T> items, int layout,
                                            Function3<? super View, ? super T, ? super Integer, ?> binder) {
        RecyclerSetup<T> setup = new RecyclerSetup<>(recyclerView, items, layout, binder);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(setup);
        return setup;
    }

    @SuppressWarnings("unchecked")
    public static <T> void update(RecyclerView recyclerView, List<T> newItems) {
        ((RecyclerSetup<T>) recyclerView.getAdapter()).update(newItems);
    }
}
