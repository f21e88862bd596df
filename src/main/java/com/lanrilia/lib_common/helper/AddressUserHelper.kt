/*
 * Wraps the user-list and comment requests so a screen can start each one with a single call and
 * get the result back through a callback. Each public do* method puts a new AddressUserVModel into
 * the shared viewModel field. It then calls its private observe* partner, which starts the request
 * on that model. That partner also attaches observers, owned by the activity, to the request's
 * result stream and to the model's defUI events. Those events show and hide a loading dialog, show
 * short toasts and reach a message handler, so all eight operations handle loading and toasts the
 * same way.
 */
package com.lanrilia.lib_common.helper

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.core.util.networkutil.Message
import com.lanrilia.lib_common.entity.AddCommentLikeReqVo
import com.lanrilia.lib_common.entity.AddCommentReplyReqVo
import com.lanrilia.lib_common.entity.AddCommentReqVo
import com.lanrilia.lib_common.entity.CommentRspBusinessBean
import com.lanrilia.lib_common.entity.UserBaseVo

object AddressUserHelper {
    /**
     * Holds the model for the latest request. Every do* method overwrites it just before its
     * observe* helper reads it through viewModel?.run, so an earlier model is no longer reachable
     * from here once a new call starts.
     */
    private var viewModel: AddressUserVModel? =null
    /**
     * 查询用户列表设置
     */
    fun doQueryUserList(context: Activity, callback: (data:List<UserBaseVo>)->Unit){
        viewModel = AddressUserVModel()
        observeUserList(context as AppCompatActivity,callback)
    }
    /**
     * Takes the activity as owner and callback as the receiver of the list. It reads the model
     * that doQueryUserList has just stored.
     */
    private fun observeUserList(activity: AppCompatActivity, callback: (data:List<UserBaseVo>)->Unit){
        viewModel?.run {
            // The request starts before the observers are attached. The list reaches callback only
            // through the queryUserList stream, never as a return value.
            queryUserList()
            queryUserList?.observe(activity, Observer { callback.invoke(it) })
            // The event payload is handed to the show and hide helpers, but both ignore it. Only
            // the activity is used, as the dialog's context.
            defUI?.showDialog?.observe(activity, Observer { showUserListLoading(activity,it)})
            defUI?.dismissDialog?.observe(activity, Observer {hideUserListLoading(activity,it)})
            defUI?.toastEvent?.observe(activity, Observer { showUserListToast(it) })
            defUI?.msgEvent?.observe(activity, Observer { handleUserListMessage(it) })
        }
    }
    /**
     * Binds the activity to the LoadingDialog instance before showing it. The matching hide helper
     * binds the same activity, so show and hide work on the dialog for one screen.
     */
    private fun showUserListLoading(context: AppCompatActivity, msg: Any?) {
        LoadingDialog.getInstance().setContext(context).showDialog()
    }
    private fun hideUserListLoading(context: AppCompatActivity, any: Any?) {
        LoadingDialog.getInstance().setContext(context).hideDialog()
    }
    /**
     * Shows the text from defUI.toastEvent as a short toast through ToastUtils.showShort.
     */
    private fun showUserListToast(text :String?){
        ToastUtils.showShort(text)
    }
    private fun handleUserListMessage(message: Message?) {

    }
    /**
     * 添加评论设置
     */
    fun doAddComment(context: Activity, req:AddCommentReqVo, callback: (id:String)->Unit){
        viewModel = AddressUserVModel()
        observeAddComment(context as AppCompatActivity,req,callback)
    }
    /**
     * Follows the same order as observeUserList: start addComment(req), then attach the result
     * observer and the four defUI observers to the activity.
     */
    private fun observeAddComment(activity: AppCompatActivity,req:AddCommentReqVo,callback: (id:String)->Unit){
        viewModel?.run {
            addComment(req)
            addComment?.observe(activity, Observer { callback.invoke(it) })
            defUI?.showDialog?.observe(activity, Observer { showAddCommentLoading(activity,it)})
            defUI?.dismissDialog?.observe(activity, Observer {hideAddCommentLoading(activity,it)})
            defUI?.toastEvent?.observe(activity, Observer { showAddCommentToast(it) })
            defUI?.msgEvent?.observe(activity, Observer { handleAddCommentMessage(it) })
        }
    }
    private fun showAddCommentLoading(context: AppCompatActivity, msg: Any?) {
        LoadingDialog.getInstance().setContext(context).showDialog()
    }
    private fun hideAddCommentLoading(context: AppCompatActivity, any: Any?) {
        LoadingDialog.getInstance().setContext(context).hideDialog()
    }
    private fun showAddCommentToast(text :String?){
        ToastUtils.showShort(text)
    }
    private fun handleAddCommentMessage(message: Message?) {

    }
    /**
     * 添加评论回复设置
     */
    fun doAddCommentReply(context: Activity, req: AddCommentReplyReqVo,position :Int=-1, callback: (position:Int)->Unit){
        viewModel = AddressUserVModel()
        observeAddCommentReply(context as AppCompatActivity,req,position,callback)
    }
    /**
     * Passes position on to the model unchanged. The value the callback finally receives comes
     * from the stream, not from this argument.
     */
    private fun observeAddCommentReply(activity: AppCompatActivity,req:AddCommentReplyReqVo,position: Int,callback: (position:Int)->Unit){
        viewModel?.run {
            addCommentReply(req,position)
            // The emitted Int goes through showAddCommentReply, which only forwards it to
            // callback.
            addCommentReply?.observe(activity, Observer { showAddCommentReply(callback,it) })
            defUI?.showDialog?.observe(activity, Observer { showAddCommentReplyLoading(activity,it)})
            defUI?.dismissDialog?.observe(activity, Observer {hideAddCommentReplyLoading(activity,it)})
            defUI?.toastEvent?.observe(activity, Observer { showAddCommentReplyToast(it) })
            defUI?.msgEvent?.observe(activity, Observer { handleAddCommentReplyMessage(it) })
        }
    }
    private fun showAddCommentReply(callback: (position:Int)->Unit,position :Int) {
        callback.invoke(position)
    }
    private fun showAddCommentReplyLoading(context: AppCompatActivity, msg: Any?) {
        LoadingDialog.getInstance().setContext(context).showDialog()
    }
    private fun hideAddCommentReplyLoading(context: AppCompatActivity, any: Any?) {
        LoadingDialog.getInstance().setContext(context).hideDialog()
    }
    private fun showAddCommentReplyToast(text :String?){
        ToastUtils.showShort(text)
    }
    private fun handleAddCommentReplyMessage(message: Message?) {

    }
    /**
     * 删除评论回复设置
     */
    fun doDeleteCommentReply(context: Activity, id:String, callback: (id:String)->Unit){
        viewModel = AddressUserVModel()
        observeDeleteCommentReply(context as AppCompatActivity,id,callback)
    }
    private fun observeDeleteCommentReply(activity: AppCompatActivity,id:String,callback: (id:String)->Unit){
        viewModel?.run {
            deleteCommentReply(id)
            deleteCommentReply?.observe(activity, Observer { showDeleteCommentReply(callback,it) })
            defUI?.showDialog?.observe(activity, Observer { showDeleteReplyLoading(activity,it)})
            defUI?.dismissDialog?.observe(activity, Observer {hideDeleteReplyLoading(activity,it)})
            defUI?.toastEvent?.observe(activity, Observer { showDeleteReplyToast(it) })
            defUI?.msgEvent?.observe(activity, Observer { handleDeleteReplyMessage(it) })
        }
    }
    /**
     * A null emission is turned into "" so the callback's non-null String parameter holds. For
     * example, null becomes callback("") and "42" stays callback("42").
     */
    private fun showDeleteCommentReply(callback: (id:String)->Unit,id: String?) {
        callback.invoke(id?:"")
    }
    private fun showDeleteReplyLoading(context: AppCompatActivity, msg: Any?) {
        LoadingDialog.getInstance().setContext(context).showDialog()
    }
    private fun hideDeleteReplyLoading(context: AppCompatActivity, any: Any?) {
        LoadingDialog.getInstance().setContext(context).hideDialog()
    }
    private fun showDeleteReplyToast(text :String?){
        ToastUtils.showShort(text)
    }
    private fun handleDeleteReplyMessage(message: Message?) {

    }
    /**
     * 添加或删除评论点赞设置
     */
    fun doAddOrDeleteCommentLike(context: Activity, req:AddCommentLikeReqVo, callback: (id:String)->Unit){
        viewModel = AddressUserVModel()
        observeCommentLike(context as AppCompatActivity,req,callback)
    }
    /**
     * Uses the same sequence as the other observe helpers. The like request starts first, then the
     * result observer and the loading, toast and message observers are attached to the activity.
     */
    private fun observeCommentLike(activity: AppCompatActivity,req:AddCommentLikeReqVo,callback: (id:String)->Unit){
        viewModel?.run {
            addOrDeleteCommentLike(req)
            addOrDeleteCommentLike?.observe(activity, Observer { callback.invoke(it) })
            defUI?.showDialog?.observe(activity, Observer { showCommentLikeLoading(activity,it)})
            defUI?.dismissDialog?.observe(activity, Observer {hideCommentLikeLoading(activity,it)})
            defUI?.toastEvent?.observe(activity, Observer { showCommentLikeToast(it) })
            defUI?.msgEvent?.observe(activity, Observer { handleCommentLikeMessage(it) })
        }
    }
    private fun showCommentLikeLoading(context: AppCompatActivity, msg: Any?) {
        LoadingDialog.getInstance().setContext(context).showDialog()
    }
    private fun hideCommentLikeLoading(context: AppCompatActivity, any: Any?) {
        LoadingDialog.getInstance().setContext(context).hideDialog()
    }
    private fun showCommentLikeToast(text :String?){
        ToastUtils.showShort(text)
    }
    private fun handleCommentLikeMessage(message: Message?) {

    }
    /**
     * 删除评论设置
     */
    fun doDeleteComment(context: Activity, id:String, callback: (id:String)->Unit){
        viewModel = AddressUserVModel()
        observeDeleteComment(context as AppCompatActivity,id,callback)
    }
    private fun observeDeleteComment(activity: AppCompatActivity,id:String,callback: (id:String)->Unit){
        viewModel?.run {
            deleteComment(id)
            deleteComment?.observe(activity, Observer { showDeleteComment(callback,it) })
            defUI?.showDialog?.observe(activity, Observer { showDeleteCommentLoading(activity,it)})
            defUI?.dismissDialog?.observe(activity, Observer {hideDeleteCommentLoading(activity,it)})
            defUI?.toastEvent?.observe(activity, Observer { showDeleteCommentToast(it) })
            defUI?.msgEvent?.observe(activity, Observer { handleDeleteCommentMessage(it) })
        }
    }
    /**
     * The null-to-"" mapping means a null emission reaches the caller as "". An id such as "7" is
     * passed on unchanged.
     */
    private fun showDeleteComment(callback: (id:String)->Unit,id: String?) {
        callback.invoke(id?:"")
    }
    private fun showDeleteCommentLoading(context: AppCompatActivity, msg: Any?) {
        LoadingDialog.getInstance().setContext(context).showDialog()
    }
    private fun hideDeleteCommentLoading(context: AppCompatActivity, any: Any?) {
        LoadingDialog.getInstance().setContext(context).hideDialog()
    }
    private fun showDeleteCommentToast(text :String?){
        ToastUtils.showShort(text)
    }
    private fun handleDeleteCommentMessage(message: Message?) {

    }
    /**
     * 查询评论列表设置
     */
    fun doQueryCommentList(context: Activity, id:String, callback: (data: CommentRspBusinessBean)->Unit){
        viewModel = AddressUserVModel()
        observeCommentList(context as AppCompatActivity,id,callback)
    }
    private fun observeCommentList(activity: AppCompatActivity,id:String,callback: (data: CommentRspBusinessBean)->Unit){
        viewModel?.run {
            queryCommentList(id)
            queryCommentList?.observe(activity, Observer { callback.invoke(it) })
            defUI?.showDialog?.observe(activity, Observer { showCommentListLoading(activity,it)})
            defUI?.dismissDialog?.observe(activity, Observer {hideCommentListLoading(activity,it)})
            defUI?.toastEvent?.observe(activity, Observer { showCommentListToast(it) })
            defUI?.msgEvent?.observe(activity, Observer { handleCommentListMessage(it) })
        }
    }
    private fun showCommentListLoading(context: AppCompatActivity, msg: Any?) {
        LoadingDialog.getInstance().setContext(context).showDialog()
    }
    private fun hideCommentListLoading(context: AppCompatActivity, any: Any?) {
        LoadingDialog.getInstance().setContext(context).hideDialog()
    }
    private fun showCommentListToast(text :String?){
        ToastUtils.showShort(text)
    }
    private fun handleCommentListMessage(message: Message?) {

    }
    /**
     * 查询评论个数设置
     */
    fun doQueryCommentNum(context: Activity, id:String, callback: (data: Int?)->Unit){
        viewModel = AddressUserVModel()
        observeQueryCommentNum(context as AppCompatActivity,id,callback)
    }
    /**
     * Starts queryCommentNum(id) and then attaches the observers in the same order as every other
     * helper. The count is routed through showQueryCommentNum.
     */
    private fun observeQueryCommentNum(activity: AppCompatActivity,id:String,callback: (data: Int?)->Unit){
        viewModel?.run {
            queryCommentNum(id)
            queryCommentNum?.observe(activity, Observer { showQueryCommentNum(callback,it) })
            defUI?.showDialog?.observe(activity, Observer { showQueryNumLoading(activity,it)})
            defUI?.dismissDialog?.observe(activity, Observer {hideQueryNumLoading(activity,it)})
            defUI?.toastEvent?.observe(activity, Observer { showQueryNumToast(it) })
            defUI?.msgEvent?.observe(activity, Observer { handleQueryNumMessage(it) })
        }
    }
    /**
     * Replaces a null count with -1, so callers can tell "no count" apart from a real zero. For
     * example, null becomes callback(-1), 0 stays callback(0) and 12 stays callback(12).
     */
    private fun showQueryCommentNum(callback: (data: Int?)->Unit,num: Int?) {
        callback.invoke(num?:-1)
    }
    /**
     * Uses the same show step as every other loading helper. It ignores msg and shows the dialog
     * against the activity that started the count query.
     */
    private fun showQueryNumLoading(context: AppCompatActivity, msg: Any?) {
        LoadingDialog.getInstance().setContext(context).showDialog()
    }
    private fun hideQueryNumLoading(context: AppCompatActivity, any: Any?) {
        LoadingDialog.getInstance().setContext(context).hideDialog()
    }
    private fun showQueryNumToast(text :String?){
        ToastUtils.showShort(text)
    }
    private fun handleQueryNumMessage(message: Message?) {

    }

}
