/*
 * Success callback for the article-by-number request; it receives a nullable HomeQueryArticleBean
 * and does nothing with it.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.lib_common.entity.HomeQueryArticleBean

private object ArticleByNumberOnSuccess : (HomeQueryArticleBean?) -> Unit {
    override fun invoke(it: HomeQueryArticleBean?) {

    }
}
