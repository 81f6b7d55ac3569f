/*
 * Shows a tree of category view models as one flat RecyclerView list, with an optional brand strip
 * placed ahead of the categories. refresh rebuilds displayNodes by walking every expanded node
 * from the roots. Clicking a non-leaf category then splices its subtree into or out of
 * displayNodes and toggles the node, while clicking a leaf calls its click(). The integer view
 * types connect getItemViewType to onCreateViewHolder, so each view model class gets its matching
 * holder.
 */
package ru.renrevia.screen.categorylist.presentation.tree

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import ru.renrevia.R
import ru.renrevia.base.BaseViewModel
import ru.renrevia.databinding.ActionListBinding
import ru.renrevia.databinding.BrandHorizontalListBinding
import ru.renrevia.databinding.CategoryItemBinding
import ru.renrevia.screen.action.presentation.viewmodel.ArticleListViewModel
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel
import ru.renrevia.screen.categorytab.presentation.view.ActionDividerDecorator
import ru.renrevia.utils.addTo
import ru.renrevia.utils.DisallowInterceptTouchListener

class CategoriesTreeAdapter(
    private val owner: LifecycleOwner,
    private val articleListViewModel: ArticleListViewModel?,
    private val brandHorizontalListViewModel: BrandHorizontalListViewModel?
) :
    RecyclerView.Adapter<CategoriesTreeAdapter.ViewHolder>() {

    /**
     * The rows in screen order. Click handlers change it in place, and submitList replaces all of
     * it.
     */
    private var displayNodes = mutableListOf<BaseViewModel>()

    override fun getItemCount(): Int = displayNodes.size

    /**
     * These numbers must match getItemViewType; any other value throws an IllegalStateException
     * through error.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> ViewHolder.CategoryViewHolder(inflateView(parent))
        1 -> ViewHolder.ActionViewHolder(inflateActionListView(parent))
        2 -> ViewHolder.BrandViewHolder(inflateBrandListView(parent))
        else -> {
            error("Unsupported screenViewModel")
        }
    }

    fun getItem(position: Int) = displayNodes[position]

    /**
     * Any BaseViewModel subclass not listed here fails fast instead of rendering a blank row.
     */
    override fun getItemViewType(position: Int)= when(getItem(position)){
        is CategoryItemViewModel -> 0
        is ArticleListViewModel -> 1
        is BrandHorizontalListViewModel -> 2
        else -> {
            error("Unsupported screenViewModel")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vm = getItem(position)
        if (holder is ViewHolder.CategoryViewHolder && vm is CategoryItemViewModel) {
            holder.bind(vm)
            // The listener captures position at bind time. This stays correct because every expand
            // or collapse calls notifyDataSetChanged, which rebinds all rows.
            holder.itemView.setOnClickListener {
                if (!vm.isLeaf) {
                    // A null or false isExpanded value is treated as collapsed, so the click
                    // expands the node.
                    val collapse = (vm.isExpanded.value == true)
                    if (!collapse) {
                        // Only direct children are inserted. For example, with the node at
                        // position 3 and children A and B, A lands at 4 and B at 5.
                        val expand = expand(vm, position)
                        displayNodes.addAll(position + 1, expand)
                        notifyDataSetChanged()
                    } else {
                        // collapse also toggles every expanded descendant, so when the node is
                        // expanded again it shows only its direct children.
                        val del = collapse(vm, position, true)
                        displayNodes.removeAll(del)
                        notifyDataSetChanged()
                    }
                } else {
                    vm.click()
                }
            }
        } else if (holder is ViewHolder.ActionViewHolder && vm is ArticleListViewModel) {
            holder.bind(vm)
        } else if (holder is ViewHolder.BrandViewHolder && vm is BrandHorizontalListViewModel) {
            holder.bind(vm)
        } else {
            error("Unsupported configuration of screenViewModel and ViewHolder")
        }
    }

    // Returns every node shown below vm, collapsing expanded descendants on the way
    private fun collapse(
        vm: CategoryItemViewModel, position: Int, shouldToggle: Boolean
    ): List<BaseViewModel> {
        if (vm.isLeaf) {
            return emptyList()
        }
        val removed = mutableListOf<BaseViewModel>()
        vm.children.forEach {
            removed += it
            // The method recurses only into expanded children, because hidden grandchildren were
            // never in displayNodes. For example, for a node with children B (expanded, children C
            // and D) and E, it returns B, C, D, E, toggling B and then the node itself.
            if (it.isExpand) {
                removed.addAll(collapse(it, position + 1, true))
            }
        }
        if (shouldToggle) {
            vm.toggle()
        }
        return removed
    }

    private fun expand(vm: CategoryItemViewModel, position: Int): List<BaseViewModel> {

        // This guard keeps expand idempotent: a node that is already expanded is not toggled back
        // closed.
        if (!vm.isExpand) {
            vm.toggle()
        }
        return vm.children
    }

    private fun inflateView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<CategoryItemBinding>(
            inflater, R.layout.category_item, parent, false
        )
        // The lifecycle owner lets LiveData in the layout's binding expressions update the row.
        binding.lifecycleOwner = owner
        return binding.root
    }

    private fun inflateActionListView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ActionListBinding>(
            inflater, R.layout.action_list, parent, false
        )
        binding.lifecycleOwner = owner
        binding.actionsList.addOnItemTouchListener(DisallowInterceptTouchListener)
        return binding.root
    }

    private fun inflateBrandListView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<BrandHorizontalListBinding>(
            inflater, R.layout.brand_horizontal_list, parent, false
        )
        binding.lifecycleOwner = owner
        binding.brandList.addOnItemTouchListener(DisallowInterceptTouchListener)
        return binding.root
    }

    fun refresh(items: List<CategoryItemViewModel>?) {
        // A null list leaves the current rows untouched.
        if (items != null) {
            val list = mutableListOf<BaseViewModel>()
            // The safe call skips the brand strip when no brand view model was given; otherwise it
            // goes through addTo before any category rows are appended.
            brandHorizontalListViewModel?.addTo(list)
            list.addAll(findDisplayNodes(items))
            submitList(list)
        }
    }

    /**
     * The list is replaced wholesale without diffing, so expansion state comes only from the view
     * models themselves.
     */
    private fun submitList(mut: MutableList<BaseViewModel>) {
        displayNodes.clear()
        displayNodes.addAll(mut)
        notifyDataSetChanged()
    }

    /**
     * This is a pre-order walk, matching what incremental expand and collapse produce. For
     * example, roots R1 (expanded, children a and b) and R2 give R1, a, b, R2.
     */
    private fun findDisplayNodes(items: List<CategoryItemViewModel>): List<CategoryItemViewModel> {
        val result = mutableListOf<CategoryItemViewModel>()
        items.forEach {
            result += it
            if (!it.isLeaf && it.isExpand) {
                result.addAll(findDisplayNodes(it.children))
            }
        }
        return result
    }

    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class CategoryViewHolder(view: View) : ViewHolder(view) {
            /**
             * The binding is null unless the view was inflated through DataBindingUtil, in which
             * case bind does nothing.
             */
            val binding: CategoryItemBinding? = DataBindingUtil.getBinding(itemView)

            fun bind(vm: CategoryItemViewModel) {
                binding?.vm = vm
                // Applying the binding right away keeps a recycled row from briefly showing its
                // previous view model.
                binding?.executePendingBindings()
            }
        }

        class ActionViewHolder(view: View) : ViewHolder(view) {

            val binding: ActionListBinding? = DataBindingUtil.getBinding(itemView)

            init {
                // The decoration is added in init, once per holder, so rebinding does not stack
                // extra dividers.
                binding?.actionsList?.addItemDecoration(ActionDividerDecorator(view.context))
            }

            fun bind(vm: ArticleListViewModel) {
                binding?.vm = vm
                binding?.executePendingBindings()
            }
        }

        class BrandViewHolder(view: View) : ViewHolder(view) {
            private val binding: BrandHorizontalListBinding? = DataBindingUtil.getBinding(itemView)

            fun bind(vm: BrandHorizontalListViewModel) {
                binding?.vm = vm
                binding?.executePendingBindings()
            }
        }
    }
}
