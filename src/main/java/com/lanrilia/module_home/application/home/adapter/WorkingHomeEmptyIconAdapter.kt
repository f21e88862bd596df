package com.lanrilia.module_home.application.home.adapter

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.module_home.R

/**
 * 首页 空图标 adapter
 */
class WorkingHomeEmptyIconAdapter(act: AppCompatActivity) : BaseDelegateAdapter<String>(
    act,
    LinearLayoutHelper(),
    R.layout.module_home_adapter_empty_icon,
    1, 1
)
