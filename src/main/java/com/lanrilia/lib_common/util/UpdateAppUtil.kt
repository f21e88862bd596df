/*
 * Starts an app update check through XUpdate and supplies an HTTP service that answers the check
 * and downloads the package. doUpdateVerion stores the dialog flag, then builds an update whose
 * checker wraps the check in a loading dialog tied to the activity. OKHttpUpdateHttpService
 * fetches version data from the login service, hands it to XUpdate as JSON and posts
 * HOME_UPDATEAPP_CANCEL when the result is null or the request fails. Downloads run through OkGo,
 * with its progress and results passed to XUpdate's callback.
 */
package com.lanrilia.lib_common.util

import androidx.appcompat.app.AppCompatActivity
import com.hjq.gson.factory.GsonFactory
import com.lanrilia.core.base.BaseApplication
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.LoginHttpModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker
import java.io.File

object UpdateAppUtil {

    /**
     * doUpdateVerion writes this and asyncGet reads it as showLoading, so the most recent
     * doUpdateVerion call decides for every later request.
     */
    private var mShowDialog = true
    /**
     * @param act 用于显示检查时的加载框和更新提示
     */
    fun doUpdateVerion(
        act: AppCompatActivity,
        fromMy:Boolean,
        fromSplash: Boolean,
        showDialog: Boolean = true
    ) {
        mShowDialog = showDialog
        // asyncGet ignores the URL it is given, so this text is never requested.
        XUpdate.newBuild(BaseApplication.instance())
            .updateUrl("自定义了版本更新解析器,此处就不用写实际url了")
            .updateChecker(object : DefaultUpdateChecker() {
                override fun onAfterCheck() {
                    super.onAfterCheck()
                    LoadingDialog.getInstance().setContext(act).hideDialog()
                }

                override fun onBeforeCheck() {
                    super.onBeforeCheck()
                    LoadingDialog.getInstance().setContext(act).showDialog()
                }
            })
            .updateParser(CustomUpdateParser(fromMy))
            .updatePrompter(CustomUpdatePrompter(act,fromMy, fromSplash))
            .supportBackgroundUpdate(true)
            .update()
    }


    class OKHttpUpdateHttpService : BaseViewModel(), IUpdateHttpService {
        /**
         * 执行异步Get请求
         *
         * @param url          请求地址
         * @param params       请求参数
         * @param callBack     请求结果回调
         */
        override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
            // The url and params arguments are ignored, and the request body always comes from
            // LoginHttpModel.checkVersion().
            launchOnlyResult(
                block = {
                    val loginService = NetRequest.loginService
                    val body = LoginHttpModel.checkVersion()
                    loginService.checkVersion(body)
                },
                success = { bean->
                    if (bean == null){
                        // A null result still reaches callBack.onSuccess below, which Gson
                        // serializes as the text null, after this event lets listeners move on.
                        FlowEventBus.with<String>("HOME_UPDATEAPP_CANCEL").post("通知欢迎页执行下一步逻辑")
                    }

                    callBack.onSuccess(GsonFactory.getSingletonGson().toJson(bean))
                },
                error = {
                    FlowEventBus.with<String>("HOME_UPDATEAPP_CANCEL").post("通知欢迎页执行下一步逻辑")
                    callBack.onError(it)
                },
                complete = {},
                showLoading =mShowDialog
            )
        }

        override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        }

        override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
            //使用OkGo下载更新文件
            OkGo.get<File>(url).execute(object : FileCallback(path, fileName) {
                override fun downloadProgress(progress: Progress) {
                    super.downloadProgress(progress)
                    // fraction is OkGo's downloaded share, from 0 to 1, and is forwarded with the
                    // total size in bytes.
                    callback.onProgress(progress.fraction, progress.totalSize)
                }

                override fun onError(response: Response<File>) {
                    super.onError(response)
                    callback.onError(response.exception)
                }

                override fun onStart(request: Request<File, out Request<*, *>>?) {
                    super.onStart(request)
                    callback.onStart()
                }

                override fun onSuccess(response: Response<File>) {
                    // Unlike the other overrides, this one skips super and passes the saved File
                    // straight to XUpdate.
                    callback.onSuccess(response.body())
                }
            })
        }

        /**
         * 空实现，不取消下载
         *
         * @param url 请求地址
         */
        override fun cancelDownload(url: String) {
        }

    }
}
