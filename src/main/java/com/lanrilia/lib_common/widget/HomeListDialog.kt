package com.lanrilia.lib_common.widget

import android.content.Context

/**
 * Bottom list of BaseListDialogBean rows (payment or business types): each row shows the bean's
 * name, and the checked bean is drawn as the current choice.
 */
class HomeListDialog(context: Context) : BaseListBottomDialog(context) {

    override fun getItemText(obj: Any?): String =
        (obj as? BaseListDialogBean)?.name ?: obj?.toString() ?: ""

    override fun isItemChecked(obj: Any?): Boolean = (obj as? BaseListDialogBean)?.checked == true
}
