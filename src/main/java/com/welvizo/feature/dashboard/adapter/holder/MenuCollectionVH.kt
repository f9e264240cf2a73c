package com.welvizo.feature.dashboard.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.dashboard.adapter.listener.MenuPagerViewHandler
import com.welvizo.feature.dashboard.customview.MenuView
import com.welvizo.feature.dashboard.databinding.PagerItemViewholderBinding
import com.welvizo.insurer.sdk.dashboard.domain.model.MenuCollectionModel
import com.welvizo.lib.core.base.BaseModel

/**
 * One page of the panel menu pager: a MenuView per menu item, spread evenly in one row.
 */
class MenuCollectionVH(private val binding: PagerItemViewholderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private val menuViews: MutableList<MenuView> = mutableListOf()

    companion object {
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = PagerItemViewholderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MenuCollectionVH(view)
        }
    }

    fun onBind(model: BaseModel, menuPagerViewHandler: MenuPagerViewHandler) {
        if (model !is MenuCollectionModel) return
        // The holder is recycled, so views from an earlier bind are dropped before rebuilding.
        menuViews.clear()
        binding.clHolderContainer.removeAllViews()
        if (model.items.isEmpty()) return

        model.items.forEach { menuModel ->
            MenuView(binding.clHolderContainer.context).also {
                // ConstraintSet links views by id, so each view needs its own id.
                it.id = View.generateViewId()
                it.bind(menuModel, menuPagerViewHandler)
                menuViews.add(it)
                binding.clHolderContainer.addView(it)
            }
        }

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clHolderContainer)
        if (menuViews.size == 1) {
            // A chain needs two views; a single one is centred between the parent's edges.
            constraintSet.connect(menuViews[0].id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            constraintSet.connect(menuViews[0].id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        } else {
            // A spread chain across the parent's width spaces the views evenly.
            constraintSet.createHorizontalChain(
                ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
                menuViews.map { it.id }.toIntArray(), null,
                ConstraintSet.CHAIN_SPREAD
            )
        }
        constraintSet.applyTo(binding.clHolderContainer)
    }
}
