package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks its listener for more items when a downward scroll reaches the end of the list.
 */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public final LoadMoreListener listener;

    public PaginationScrollListener(LoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls at the bottom count. Every such scroll event calls again, so the
        // listener has to ignore repeat calls.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            listener.onLoadMore();
        }
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
