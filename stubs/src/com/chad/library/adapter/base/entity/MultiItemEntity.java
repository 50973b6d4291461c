// Stand-in for BaseRecyclerViewAdapterHelper (BRVAH) 1.9.x (not served by any registry): base class of items that carry a row type for BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public abstract class MultiItemEntity {

    protected int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
