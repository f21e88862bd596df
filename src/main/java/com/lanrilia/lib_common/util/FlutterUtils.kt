/*
 * Opens a FlutterBoost page for a result and closes such a page with a result. openFlutterPage
 * launches with requestCode, which the caller can match in onActivityResult. goBackFlutterPage
 * hands the intent back with RESULT_OK.
 */
package com.lanrilia.lib_common.util

import android.app.Activity
import android.content.Intent

import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.lanrilia.core.util.logD

import io.flutter.embedding.android.FlutterActivityLaunchConfigs

object FlutterUtils {

    //返回flutter的标志码
    const val  requestCode = 2435177

    //打开flutter页面
    fun openFlutterPage(activity: Activity,page:String, params: Map<String, Any?>) {
        logD("jqz_flutter_tag 传递给flutter的参数 -->>" + params)
        //创建Intent,需要使用FlutterBoostActivity.CachedEngineIntentBuilder
        val intent=FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity::class.java)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                .destroyEngineWithActivity(false)
                .url(page)//path为页面的路由，原生端的路由地址
                .urlParams(params)
                .build(activity)
       // The builder above keeps the cached engine alive when this container finishes and sends
       // params as the page's URL params.
       activity.startActivityForResult(intent, requestCode)

    }
    //关闭flutter容器，返回数据
    fun goBackFlutterPage(activity: Activity,intent: Intent){
        // setResult must run before finish so the result reaches the launching activity.
        activity.setResult(Activity.RESULT_OK,intent)
        activity.finish()
    }


}
