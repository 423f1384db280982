package recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the list-binder library's adapter (not served here): a RecyclerView adapter that
 * inflates one layout per item and binds it with binder.invoke(itemView, item, position). It reads
 * the list it is given, not a copy. See RecyclerUtils for the API.
 */
public class RecyclerSetup<T> extends RecyclerView.Adapter<RecyclerSetup.Holder> {
    /** The list it is bound to; viewPager is always null here (no ViewPager2 binding). */
    public final RecyclerView recyclerView;
    public final ViewPager2 viewPager = null;

    private List<T> items;
    private final int layout;
    private final Function3<? super View, ? super T, ? super Integer, ?> binder;

    RecyclerSetup(RecyclerView recyclerView, List<T> items, int layout,
                  Function3<? super View, ? super T, ? super Integer, ?> binder) {
        this.recyclerView = recyclerView;
        this.items = items;
        this.layout = layout;
        this.binder = binder;
    }

    /** Sets the list's layout manager; returns this. */
    public RecyclerSetup<T> layoutManager(RecyclerView.LayoutManager manager) {
        if (viewPager != null) {
            throw new UnsupportedOperationException("layoumanager not needed for ViewPager2");
        }
        recyclerView.setLayoutManager(manager);
        return this;
    }

    /** Shows newItems (kept, not copied) in place of the old list. */
    public void update(List<T> newItems) {
        items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        binder.invoke(holder.itemView, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Holds one item view. */
    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
