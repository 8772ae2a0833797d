/*
 * Base adapter that inflates the layout named by getLayoutId for every new row and wraps it
 * through newViewHolder; binding is left to subclasses.
 */
package com.normetec.app.fdd.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class SimpleRecAdapter<T, F : RecyclerView.ViewHolder>(context: Context) :
    RecyclerAdapter<T, F>(
        context
    ) {

    abstract fun getLayoutId(): Int
    abstract fun newViewHolder(itemView:View): F

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): F {
        // With attachToRoot false, RecyclerView attaches the view itself, while parent still
        // supplies the layout params.
        val view = mInflater.inflate(getLayoutId(), parent, false)
        return newViewHolder(view)
    }
}
