/*
 * Runs the course detail screen's network actions: fetching the course, adding and removing
 * collect and like marks, reporting study progress, and sending a consultation request. Each
 * public action builds a request body with PlayerHttpModel and passes request, success, failure
 * and completion lambdas to the inherited launchOnlyResult. Results reach the screen through the
 * LiveData fields below, while failures surface as toasts. Removing a collect or like also posts
 * on FlowEventBus so that listeners outside this screen can react. The consultation dialog
 * collects text and hands it to the private submit method.
 */
package com.lanrilia.module_player.vm

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.MutableLiveData
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.lib_common.entity.CourseDetailRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.PlayerHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.module_player.R
import com.kongzue.dialog.util.BaseDialog

class BusinessSchoolCourseDetailVModel:BusinessSchoolBaseVModel() {

    /**
     * Gets the loaded detail on success and null on failure, so observers must treat null as a
     * failed load.
     */
    val netLiveData = MutableLiveData<CourseDetailRspVo>()

    val collectLiveData = MutableLiveData<String>()

    val likeLiveData = MutableLiveData<String>()

    val delCollectLiveData = MutableLiveData<String>()

    val delLikeLiveData = MutableLiveData<String>()

    /**
     * Only ever receives 0, and only on success; a failed progress report shows a toast and posts
     * nothing here.
     */
    val addStudyLiveData = MutableLiveData<Int>()

    /**
     * Receives 0 on success and 1 on failure, so an observer hears back whichever way the report
     * ends.
     */
    val finishAddStudyLiveData = MutableLiveData<Int>()

    /**
     * Called only from the counsel dialog after it has checked that the input is non-empty. On
     * success it shows a plain activity toast rather than a LightToastUtil tip.
     */
    private fun addSeekAdvice(activity: AppCompatActivity,
                      cId:String,
                      content:String){
        val body = PlayerHttpModel.builderAddSeekAdvice(cId,content)
        launchOnlyResult(
            {
                NetRequest.playerApiService
                    .addSeekAdvice(body)
            },
            {
                activity.toast("提交成功，老师将会尽快联系您！")
            },
            {
                LightToastUtil.getInstance().showFailureToastTips(it.errMsg,activity)
            },
            {},
            true
        )
    }

    /**
     * On success, the server's string result is posted to collectLiveData. On failure, the
     * server's errMsg is shown and the LiveData keeps its old value.
     */
    fun addCollect(act:AppCompatActivity,courseId:String) {
        val body = PlayerHttpModel.builderCollect(courseId)
        launchOnlyResult(
            {
                NetRequest.playerApiService
                    .addCollect(body)
            },
            {
                LightToastUtil.getInstance().showSuccessToastTips("收藏成功",act)
                collectLiveData.postValue(it)
            },
            {
                LightToastUtil.getInstance().showFailureToastTips(it.errMsg,act)
            },
            {},
            true
        )
    }
    fun addLike(act:AppCompatActivity,courseId:String){
        // Builds the same body as addCollect; only the endpoint called differs.
        val body = PlayerHttpModel.builderCollect(courseId)
        launchOnlyResult(
            {
                NetRequest.playerApiService
                    .addLike(body)
            },
            {
                LightToastUtil.getInstance().showSuccessToastTips("点赞成功",act)
                likeLiveData.postValue(it)
            },
            {
                LightToastUtil.getInstance().showFailureToastTips(it.errMsg,act)
            },
            {},
            true
        )
    }

    /**
     * Uses the same builder and endpoint as finishAddStudy; the two differ only in which LiveData
     * they report to and in what happens on failure.
     */
    fun addStudy(chId:String,chProg:Long,courseId:String) {
        val body = PlayerHttpModel.builderStudy(chId,chProg,courseId)
        launchOnlyResult(
            {
                NetRequest.playerApiService
                    .addStudy(body)
            },
            {
                addStudyLiveData.postValue(0)
            },
            {
                // No activity is passed in here, so the error goes to the base class toastEvent
                // instead of LightToastUtil.
                defUI.toastEvent.postValue(it.errMsg)
            },
            {},
            true
        )
    }

    fun delCollect(act:AppCompatActivity,courseId:String) {
        val body = PlayerHttpModel.builderDelCollect(courseId)
        launchOnlyResult(
            {
                NetRequest.playerApiService
                    .delCollect(body)
            },
            {
                LightToastUtil.getInstance().showSuccessToastTips("取消收藏成功",act)
                // The key is sent as both the channel name and the payload, so any subscriber on
                // that channel gets the same string whether a collect or a like was removed.
                FlowEventBus.with<String>("PLAYER_CLEAN_COLLECTION_OR_LIKE_SUCCESS")
                    .post("PLAYER_CLEAN_COLLECTION_OR_LIKE_SUCCESS")
                delCollectLiveData.postValue(it)
            },
            {
                LightToastUtil.getInstance().showFailureToastTips(it.errMsg,act)
            },
            {},
            true
        )
    }

    fun delLike(act:AppCompatActivity,courseId: String) {
        // Reuses the collect-removal body builder; only the delLike endpoint differs from
        // delCollect.
        val body = PlayerHttpModel.builderDelCollect(courseId)
        launchOnlyResult(
            {
                NetRequest.playerApiService
                    .delLike(body)
            },
            {
                LightToastUtil.getInstance().showSuccessToastTips("取消点赞成功",act)
                FlowEventBus.with<String>("PLAYER_CLEAN_COLLECTION_OR_LIKE_SUCCESS")
                    .post("PLAYER_CLEAN_COLLECTION_OR_LIKE_SUCCESS")
                delLikeLiveData.postValue(it)
            },
            {
                LightToastUtil.getInstance().showFailureToastTips(it.errMsg,act)
            },
            {},
            true
        )
    }

    fun finishAddStudy(chId:String,chProg:Long,courseId:String){
        val body = PlayerHttpModel.builderStudy(chId,chProg,courseId)
        launchOnlyResult(
            {
                NetRequest.playerApiService
                    .addStudy(body)
            },
            {
                finishAddStudyLiveData.postValue(0)
            },
            {
                defUI.toastEvent.postValue(it.errMsg)
                // Posts 1 so the observer can go on after a failed final report as well as a
                // successful one.
                finishAddStudyLiveData.postValue(1)
            },
            {},
            true
        )
    }

    fun getCourseDetail(courseId:String){
        val body = PlayerHttpModel.builderCourseDetail(courseId)
        launchOnlyResult(
            {
                NetRequest.playerApiService
                    .getCourseDetail(body)
            },
            {
                netLiveData.postValue(it)
            },
            {
                // Null is posted before the toast so observers of netLiveData learn the load
                // failed even if they ignore toasts.
                netLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },
            {},
            true
        )
    }

    fun showCounselDialog(act: AppCompatActivity,courseId: String) {
        // Holds the ViewModel so that the submit click handler inside the dialog callback can call
        // addSeekAdvice on it.
        val modal = this
        DialogUtils.showCustomDialog(
            act,
            R.layout.module_player_dialog_counsel_teacher,
            BaseDialog.ALIGN.DEFAULT,
            true,
            true
        ) { dialog, v ->
            val flContent = v.findViewById<FrameLayout>(R.id.fl_content)
            val llContent = v.findViewById<LinearLayoutCompat>(R.id.ll_content)
            val etInput = v.findViewById<AppCompatEditText>(R.id.et_input)
            val tvSub = v.findViewById<AppCompatTextView>(R.id.tv_sub)
            // swallow clicks on the content so only the outer area dismisses
            llContent.setOnClickListener { }
            flContent.setOnClickListener {
                dialog.doDismiss()
            }
            // With empty input, the toast appears and the dialog stays open. With input such as "
            // ", the text is submitted, because only emptiness is checked. After submitting, the
            // dialog closes at once without waiting for the request result.
            tvSub.clickNoRepeat {
                val content = etInput.text.toString()
                if (content.isNotEmpty()){
                    modal.addSeekAdvice(act,courseId,content)
                    dialog.doDismiss()
                }else{
                    act.toast("请输入要咨询的内容")
                }
            }
        }
    }

}
