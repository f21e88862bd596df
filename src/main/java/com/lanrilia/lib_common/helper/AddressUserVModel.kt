/*
 * Wraps the home service's user list and comment requests for a screen. Each public method builds
 * a request body and launches it through launchOnlyResult. On success it posts one value to a
 * private MutableLiveData, which the screen observes through a read-only LiveData. Most failures
 * go to defUI.toastEvent as a message, while the like toggle drops them. The methods share only
 * these holders and need no call order, but postValue keeps just the latest value, so quick
 * repeated calls may deliver only the newest result.
 */
package com.lanrilia.lib_common.helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.AddCommentLikeReqVo
import com.lanrilia.lib_common.entity.AddCommentReplyReqVo
import com.lanrilia.lib_common.entity.AddCommentReqVo
import com.lanrilia.lib_common.entity.CommentRspBusinessBean
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel

/**
 * 用户列表与评论相关请求的 ViewModel
 */
class AddressUserVModel : BaseViewModel() {
    /**
     * Each private holder below is written only inside this class, and its paired getter exposes
     * it as LiveData so observers can read it but never set it.
     */
    private val userList = MutableLiveData<List<UserBaseVo>>()
    val queryUserList: LiveData<List<UserBaseVo>> get() = userList
    private val likeKind = MutableLiveData<String>()
    val addOrDeleteCommentLike: LiveData<String> get() = likeKind
    private val addCommentResult = MutableLiveData<String>()
    val addComment: LiveData<String> get() = addCommentResult
    private val commentList = MutableLiveData<CommentRspBusinessBean>()
    val queryCommentList: LiveData<CommentRspBusinessBean> get() = commentList

    //被回复评论的位置
    private val addCommentReplyPosition = MutableLiveData<Int>()
    val addCommentReply:LiveData<Int> get() = addCommentReplyPosition
    private val deleteCommentResult = MutableLiveData<String>()
    val deleteComment: LiveData<String> get() = deleteCommentResult
    private val deleteCommentReplyResult = MutableLiveData<String>()
    val deleteCommentReply: LiveData<String> get() = deleteCommentReplyResult
    private val commentNum = MutableLiveData<Int>()
    val queryCommentNum: LiveData<Int> get() = commentNum

    fun queryUserList() {
        val body = HomeHttpModel.noArgumentsBody()
        launchOnlyResult(
            { NetRequest.homeService.queryUserList(body) },
            {
                // The list is posted as returned, with no filtering or copying here.
                userList.postValue(it)
            },
            //默认toast错误信息
            {
                // The message is posted with a leading space before errMsg, and the other toasting
                // handlers below follow the same pattern.
                defUI.toastEvent.postValue(" ${it.errMsg}")
            },
            {},
            true
        )
    }
    fun addOrDeleteCommentLike(req: AddCommentLikeReqVo) {
        // RequestModel wraps the request object, while the id-based calls further down use
        // HomeHttpModel bodies instead.
        val model = RequestModel(req)
        launchOnlyResult(
            { NetRequest.homeService.addOrDeleteCommentLike(model) },
            {
                // Posts the kind the caller sent, or "" when it is null, rather than anything from
                // the response, so observers get the caller's own value once the request succeeds.
                likeKind.postValue(req.kind ?: "")
            },
            //错误不做处理
            {

            },
            {},
            true
        )
    }
    fun addComment(req: AddCommentReqVo) {
        val model = RequestModel(req)
        launchOnlyResult(
            { NetRequest.homeService.addComment(model) },
            {
                // The response value is forwarded unchanged to addComment observers.
                addCommentResult.postValue(it)
            },
            //默认toast错误信息
            {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            },
            {},
            true
        )
    }
    /**
     * position is never sent to the server; it is only echoed to addCommentReply on success so the
     * observer knows which list entry to refresh.
     */
    fun addCommentReply(req: AddCommentReplyReqVo,position:Int) {
        val model = RequestModel(req)
        launchOnlyResult(
            { NetRequest.homeService.addCommentReply(model) },
            {
                addCommentReplyPosition.postValue(position)
            },
            //默认toast错误信息
            {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            },
            {},
            true
        )
    }
    fun queryCommentList(id: String) {
        val body = HomeHttpModel.buildBaseListParam(id)
        launchOnlyResult(
            { NetRequest.homeService.queryCommentList(body) },
            {
                // Pairs the response list with the requested id so an observer can tell which
                // target the comments belong to. A null response still posts the id with a null
                // list, and toMutableList hands over a new list the receiver may edit.
                commentList.postValue(CommentRspBusinessBean(id, it?.toMutableList()))
            },
            //默认toast错误信息
            {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            },
            {},
            true
        )
    }
    fun deleteComment(id: String) {
        // The delete calls and the comment count reuse the same id-based body builder as
        // queryCommentList.
        val body = HomeHttpModel.buildBaseListParam(id)
        launchOnlyResult(
            { NetRequest.homeService.deleteComment(body) },
            {
                deleteCommentResult.postValue(it)
            },
            //默认toast错误信息
            {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            },
            {},
            true
        )
    }
    fun deleteCommentReply(id: String) {
        val body = HomeHttpModel.buildBaseListParam(id)
        launchOnlyResult(
            { NetRequest.homeService.deleteCommentReply(body) },
            {
                deleteCommentReplyResult.postValue(it)
            },
            //默认toast错误信息
            {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            },
            {},
            true
        )
    }
    fun queryCommentNum(id: String) {
        val body = HomeHttpModel.buildBaseListParam(id)
        // Unlike every other request here, this one passes false as the last launchOnlyResult
        // argument.
        launchOnlyResult(
            { NetRequest.homeService.queryCommentNum(body) },
            {
                commentNum.postValue(it)
            },
            //默认toast错误信息
            {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            },
            {},
            false
        )
    }

}
