// Stand-in for TableView's ...adapter.recyclerview.holder.AbstractSorterViewHolder (library not
// served): the holder of a column header item.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AbstractSorterViewHolder extends AbstractViewHolder {
    public AbstractSorterViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
