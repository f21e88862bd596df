// Stand-in for SmartTable's com.bin.david.form.listener.OnColumnItemClickListener (library not
// served): a tap on a content cell of the column - its text, its value and row.
package com.bin.david.form.listener;

import com.bin.david.form.data.column.Column;

public interface OnColumnItemClickListener<T> {
    void onClick(Column<T> column, String value, T t, int position);
}
