/*
 * Holds the item list for its subclasses and drives refreshes. setData clears and refills data,
 * addData appends, and both end in notifyDataSetChanged, so the whole list redraws on every
 * change.
 */
package com.normetec.app.fdd.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter over the items in data; setData replaces them, addData appends.
 */
abstract class RecyclerAdapter<T, F : RecyclerView.ViewHolder>(context: Context) :
    RecyclerView.Adapter<F>() {

    val data: MutableList<T> = ArrayList()

    var recItemClick: RecyclerItemCallback<in T, in F>? = null
        private set

    fun setRecItemClick(callback: RecyclerItemCallback<in T, in F>) {
        recItemClick = callback
    }

    fun setData(list: List<T>?) {
        data.clear()
        addData(list)
    }

    fun addData(list: List<T>?) {
        // A null list adds nothing but still notifies, so setData(null) empties the list on
        // screen.
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size
}
