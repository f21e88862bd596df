package com.lanrilia.lib_common.entity

//首页应用分类的点击事件
object HomeAppProdCodeBean {
    //常用应用中门店管家的点击事件
    const val APP_STORE="app_store"
    //常用应用中客流分析的点击事件
    const val APP_ANALYSIS="app_analysis"
    //常用应用中简报的点击事件
    const val APP_BRIEFINGS="app_briefings"
    //课堂的点击事件
    const val APP_COLLEGE="app_college"
    //佣金的点击事件
    const val APP_COMMISSION="app_commission"
    //金牌店员点击事件
    const val APP_GOLD="app_gold"
    //今日热事的点击事件
    const val APP_HOT="app_hot"
    //店员的店铺绩效的点击事件
    const val APP_STOREPERFORMANCE="app_storeperformance"
    //店员的绩效趋势的点击事件
    const val APP_PERFORMANCETRENDS="app_performancetrends"
    //店员的绩效目标的点击事件
    const val APP_PERFORMANCEOBJECTIVE="app_performanceobjective"
    //会员的成长的点击事件
    const val APP_MEMBER_GROWTH="app_member_growth"
    //会员的管理的点击事件
    const val APP_MEMBER_MANAGE="app_member_manage"
    //会员的复购比例的点击事件
    const val APP_REPURCHASE_PROPORTION="app_repurchase_proportion"
    //会员的销售次数的点击事件
    const val APP_SALES_TIMES="app_sales_times"
    //会员的复购率的点击事件
    const val APP_REPURCHASE_RATE="app_repurchase_rate"
    //商城的常用应用跳转的APP费代码
    const val APP_USED = "app_used"
    //情报的常用应用跳转的APP费代码
    const val APP_NEEDS="app_needs"
     //成长中的获奖专区
     const val APP_AWARD="app_award"
}
