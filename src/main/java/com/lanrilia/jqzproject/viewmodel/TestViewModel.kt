/*
 * Produces sample movie pages and publishes each one through testLiveData. Each page replaces the
 * previous value rather than being appended to it.
 */
package com.lanrilia.jqzproject.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.jqzproject.bean.TestMovieBean

/**
 * 示例页面的数据：每次加载给出一页示例影片
 */
class TestViewModel : BaseViewModel() {
    val testLiveData: MutableLiveData<ArrayList<TestMovieBean>> = MutableLiveData()

    private var page = 0

    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            // Resetting to 0 makes the increment below yield page 1.
            page = 0
        }
        page++
        val list = ArrayList<TestMovieBean>()
        for (i in 1..PAGE_SIZE) {
            // Numbers continue across pages. For example, page 2, item 3 gives 13, and its grade
            // is 5 + 13 % 5 = 8, so grades stay within 5 to 9.
            val number = (page - 1) * PAGE_SIZE + i
            list.add(TestMovieBean().apply {
                filmName = "示例影片 $number"
                actors = "主演：示例演员 $number"
                grade = "评分：${5 + number % 5}"
                shortinfo = "第 $page 页的第 $i 部示例影片"
            })
        }
        testLiveData.value = list
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
