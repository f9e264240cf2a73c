/*
 * Builds one horizontal row of ProviderTypeView items for a MenuCollectionModel inside the
 * binding's ConstraintLayout container. onBind clears the container when the item list is empty;
 * otherwise it rebuilds one view per item and then constrains them into a spread chain.
 * generateMenuViewItems fills menuViews with freshly id'd views. setupConstraintSetViewItems and
 * applyChainToHolderLayout read that list, so views must be generated before constraints are set.
 */
package com.welvizo.feature.policy.dashboard.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.welvizo.feature.policy.dashboard.adapter.listener.ProviderViewHandlerV4
import com.welvizo.feature.policy.dashboard.customview.ProviderTypeView
import com.welvizo.feature.policy.databinding.PagerItemViewholderV4Binding
import com.welvizo.lib.core.base.BaseModel
import com.da.nb2b.insurer.sdk.provider.domain.model.MenuCollectionModel

class MenuCollectionViewHolderV4(private val binding: PagerItemViewholderV4Binding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Views from the latest rebuild, kept in item order; that order fixes left-to-right placement
     * and the id order passed to the chain.
     */
    private val menuViews: MutableList<ProviderTypeView> by lazy {
        mutableListOf()
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches item views itself.
         */
        fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = PagerItemViewholderV4Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MenuCollectionViewHolderV4(view)
        }
    }

    /**
     * Models of any other type leave the holder's current views unchanged.
     */
    fun onBind(model: BaseModel, menuPagerViewHandler: ProviderViewHandlerV4) {
        if (model is MenuCollectionModel) {
            if (model.items.isEmpty() == true) {
                binding.clHolderContainer.removeAllViews()
            } else {
                generateMenuViewItems(model, menuPagerViewHandler)
                setupConstraintSetViewItems()
            }
        }
    }

    private fun generateMenuViewItems(
        model: MenuCollectionModel, menuPagerViewHandler: ProviderViewHandlerV4
    ) {
        // Clearing both keeps a recycled holder from mixing views left over from a previous model
        // with the new ones.
        menuViews.clear()
        binding.clHolderContainer.removeAllViews()

        val providerCount = model.items
        providerCount.forEach { providerType ->
            ProviderTypeView(binding.clHolderContainer.context)
                .also {
                    // ConstraintSet addresses views only by id, so each view needs a unique one
                    // before it is connected.
                    it.id = View.generateViewId()
                    it.bind(providerType, menuPagerViewHandler)
                    menuViews.add(it)
                    binding.clHolderContainer.addView(it)
                }
        }
    }

    private fun setupConstraintSetViewItems() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clHolderContainer)

        var prevView: ProviderTypeView? = null

        // Example with views A, B and C: A's left goes to the parent's left, B's left to A's
        // right, and C's left to B's right. C is last, so its right also goes to the parent's
        // right.
        menuViews.forEach { currentView ->
            val isLast = menuViews.indexOf(currentView) == menuViews.size - 1
            when (prevView) {
                null -> {
                    constraintSet.connect(
                        currentView.id,
                        ConstraintSet.LEFT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.LEFT
                    )
                }

                else -> {
                    constraintSet.connect(
                        currentView.id,
                        ConstraintSet.LEFT,
                        prevView!!.id,
                        ConstraintSet.RIGHT
                    )
                    if (isLast) {
                        constraintSet.connect(
                            currentView.id, ConstraintSet.RIGHT,
                            ConstraintSet.PARENT_ID, ConstraintSet.RIGHT
                        )
                    }
                }
            }

            prevView = currentView
        }

        // The chain ties both ends to the parent and spreads the views evenly across the width,
        // including a single view that got only a left connection above.
        applyChainToHolderLayout(constraintSet)
    }

    private fun applyChainToHolderLayout(constraintSet: ConstraintSet) {
        constraintSet.createHorizontalChain(
            ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
            menuViews.map { it.id }.toIntArray(), null,
            ConstraintSet.CHAIN_SPREAD
        )
        // Nothing on screen changes until the set is applied to the container's children.
        constraintSet.applyTo(binding.clHolderContainer)
    }
}
