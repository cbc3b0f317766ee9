// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity.MultiItemEntity),
// which is not served: an item that names its own view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /** The view type under which BaseMultiItemQuickAdapter.addItemType registered this item's layout. */
    int getItemType();
}
