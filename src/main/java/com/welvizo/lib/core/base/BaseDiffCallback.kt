package com.welvizo.lib.core.base

import androidx.recyclerview.widget.DiffUtil

/**
 * Same item: same class and equal comparable. Same contents: equal models.
 */
class BaseDiffCallback<T : BaseModel> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.javaClass == newItem.javaClass && oldItem.comparable == newItem.comparable

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
