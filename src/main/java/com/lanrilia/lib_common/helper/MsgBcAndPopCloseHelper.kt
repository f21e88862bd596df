/*
 * Sends status updates, keyed by id, for a broadcast message or a pop-up message through
 * MsgBcAndPopCloseVModel. Both methods follow the same order: replace the shared viewModel, start
 * the update, then bind its result and its dialog and toast events to the activity's lifecycle.
 * The caller receives nothing back, so feedback comes only from the loading dialog and toasts.
 */
package com.lanrilia.lib_common.helper

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.http.LoadingDialog

object MsgBcAndPopCloseHelper {
    /**
     * Both methods share this field, so it refers to whichever instance was created most recently.
     */
    private var viewModel: MsgBcAndPopCloseVModel? = null
    fun updateBroadcastMsgEnabled(context: AppCompatActivity, id: String) {
        viewModel = MsgBcAndPopCloseVModel()
        viewModel?.updateBroadcastMsgEnabled(id)
        viewModel?.updateEnabled?.observe(context, Observer {
        })
        //netState Result and Error
        viewModel?.defUI?.apply {
            showDialog.observe(context, Observer {
                LoadingDialog.getInstance().setContext(context).showDialog()
            })
            dismissDialog.observe(context, Observer {
                LoadingDialog.getInstance().setContext(context).hideDialog()
            })
            toastEvent.observe(context, Observer {
                ToastUtils.showShort(it)
            })
            msgEvent.observe(context, Observer {
            })
        }
    }

    /**
     * This differs from updateBroadcastMsgEnabled only in the model call it starts. Both methods
     * observe the same updateEnabled stream.
     */
    fun updatePopMsgStatus(context: AppCompatActivity, id: String) {
        viewModel = MsgBcAndPopCloseVModel()
        viewModel?.updatePopMsgStatus(id)
        viewModel?.updateEnabled?.observe(context, Observer {
        })
        //netState Result and Error
        viewModel?.defUI?.apply {
            showDialog.observe(context, Observer {
                LoadingDialog.getInstance().setContext(context).showDialog()
            })
            dismissDialog.observe(context, Observer {
                LoadingDialog.getInstance().setContext(context).hideDialog()
            })
            toastEvent.observe(context, Observer {
                ToastUtils.showShort(it)
            })
            msgEvent.observe(context, Observer {
            })
        }
    }

}
