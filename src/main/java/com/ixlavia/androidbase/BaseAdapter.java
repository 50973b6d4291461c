package com.ixlavia.androidbase;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list adapters that an {@link com.ixlavia.androidbase.widget.ptr.IAdapterView} pages
 * through; subclasses bind their own rows.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
