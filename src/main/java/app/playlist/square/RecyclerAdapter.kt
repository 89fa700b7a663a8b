/*
 * Holds one growing list of items and a list of registered item types; an item type's index in
 * that list is its view type. A row's view type is the first entry whose item class matches the
 * item. Its binding is made by calling the binding class's static inflate method.
 */
package app.playlist.square

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/** A list adapter whose rows come from item types registered per item class, each inflating its binding class. */
class RecyclerAdapter<T : Any> : RecyclerView.Adapter<RecyclerAdapter.Holder>() {
    interface ItemType<T, B : ViewBinding> {
        val spanSize: Int
        fun bind(binding: B, item: T)
    }

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private class Entry(val type: ItemType<Any, ViewBinding>, val binding: KClass<*>, val item: KClass<*>)

    private val entries = ArrayList<Entry>()
    val items = ArrayList<T>()

    @Suppress("UNCHECKED_CAST")
    fun <I : Any, B : ViewBinding> addItemType(type: ItemType<I, B>, binding: KClass<B>, item: KClass<I>) {
        /**
         * The cast drops the generic types; bind is then only called with items that matched the
         * entry's class.
         */
        entries.add(Entry(type as ItemType<Any, ViewBinding>, binding, item))
    }

    fun addItems(list: List<T>) {
        items.addAll(list)
        // The range starts at the old size, so 20 items plus a page of 10 notifies 10 inserts from
        // position 20.
        notifyItemRangeInserted(items.size - list.size, list.size)
    }

    override fun getItemCount() = items.size

    /**
     * Every item needs a registered class that matches it; otherwise this returns -1.
     */
    override fun getItemViewType(position: Int) = entries.indexOfFirst { it.item.isInstance(items[position]) }

    /**
     * Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean); Boolean::class.java
     * is the primitive boolean that method declares.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        entries[viewType].binding.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ViewBinding
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        entries[holder.itemViewType].type.bind(holder.binding, items[position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Takes effect only if the layout manager is already a grid when the adapter is
            // attached, so set the layout manager first.
            override fun getSpanSize(position: Int) = entries[getItemViewType(position)].type.spanSize
        }
    }
}
