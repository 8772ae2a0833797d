package com.normetec.app.fdd.adapter;

/**
 * Item tap callback of RecyclerAdapter: position, the item, a tag and the holder.
 */
public abstract class RecyclerItemCallback<T, F> {
    public void onItemClick(int position, T model, int tag, F holder) {
    }
}
