package com.dorrerio.presentation.common.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder that keeps the item it shows; payloads redraw parts of it instead of binding it anew.
 */
abstract class BindableViewHolder<T : Any>(view: View) : RecyclerView.ViewHolder(view) {

    lateinit var item: T
        private set

    fun bind(item: T, payloads: List<Any> = emptyList()) {
        this.item = item
        if (payloads.isEmpty()) {
            item.bind()
        } else {
            payloads.forEach { item.applyPayload(it) }
        }
    }

    abstract fun T.bind()

    open fun T.applyPayload(payload: Any) = Unit
}
