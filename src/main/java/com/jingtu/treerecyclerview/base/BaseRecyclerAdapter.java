/*
 * A RecyclerView adapter whose view type is the layout resource id from getLayoutId, which
 * onCreateViewHolder inflates directly; rows are kept in datas. Each holder gets a click listener
 * that runs beforeItemClick and then either OnItemClickListener or onItemClick. When the
 * RecyclerView already has a GridLayoutManager at attach time, a span lookup is installed that
 * asks getSpanSize.
 */
package com.jingtu.treerecyclerview.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jingtu.treerecyclerview.manager.ItemManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 以布局 id 作为 viewType 的 adapter：getLayoutId(position) 给出每项的布局，
 * bind(holder, position) 绑定；点一项时回调 OnItemClickListener（没设置时交给 onItemClick）。
 * 放在 GridLayoutManager 里时，每项占的列数由 getSpanSize 决定（0 为占满一行）。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /** 点击列表中的一项 */
    public interface OnItemClickListener {
        void onItemClick(ViewHolder viewHolder, int position);
    }

    /**
     * The list is exposed directly by getDatas, not as a copy. Changes made through it are shown
     * only after a notify call.
     */
    protected final List<T> datas = new ArrayList<>();
    protected OnItemClickListener onItemClickListener;

    public List<T> getDatas() {
        return datas;
    }

    public T getData(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return datas.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public abstract ItemManager<T> getItemManager();

    protected abstract int getLayoutId(int position);

    protected abstract void bind(ViewHolder holder, int position);

    /** 在 spanCount 列的网格里占几列，0 为占满一行 */
    protected int getSpanSize(int position, int spanCount) {
        return 0;
    }

    /** 没有设置 OnItemClickListener 时的点击处理 */
    protected void onItemClick(ViewHolder holder, int position) {
    }

    /** 点击时先做的处理（例如展开收起），之后再回调点击 */
    protected void beforeItemClick(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows with the same layout id share recycled holders, and every id returned has to be an
        // inflatable layout.
        return getLayoutId(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // The listener is set once per holder, and the position is read when the click happens
        // because the holder is rebound to other rows.
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // A row that is being removed reports NO_POSITION, so its click is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            beforeItemClick(holder, position);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder, position);
            } else {
                onItemClick(holder, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bind(holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The lookup is installed only when a GridLayoutManager is already set at the moment the
        // adapter attaches.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanCount = gridLayoutManager.getSpanCount();
                    // Positions outside datas take the full row.
                    if (position < 0 || position >= datas.size()) {
                        return spanCount;
                    }
                    int size = BaseRecyclerAdapter.this.getSpanSize(position, spanCount);
                    // Example with 4 columns: a size of 0 or 6 becomes 4, and a size of 2 stays 2.
                    return size <= 0 || size > spanCount ? spanCount : size;
                }
            });
        }
    }
}
