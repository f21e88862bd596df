package com.lanrilia.core.mvvm.vm

import android.app.Application
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.util.networkutil.ExceptionHandle
import com.lanrilia.core.util.networkutil.Message
import com.lanrilia.core.util.networkutil.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base of every screen's ViewModel. It observes the screen's lifecycle and tells the screen, through
 * [defUI], when to show or hide the loading dialog, what to toast and which message to handle.
 *
 * The launchers run a request in [viewModelScope]; a failed request (a server code that is not
 * success, or any exception) arrives as a [ResponseThrowable] mapped by [ExceptionHandle].
 * Callers name the loading-dialog flag in several ways (isShowDialog, showDialog, showLoading,
 * isShowLoading, isShowToast); each name has its own overload with the same meaning.
 */
open class BaseViewModel() : ViewModel(), DefaultLifecycleObserver {

    private var application: Application? = null

    constructor(application: Application) : this() {
        this.application = application
    }

    val defUI: UIChange by lazy { UIChange() }

    // ---------------------------------------------------------------- launchOnlyResult

    /**
     * Runs block on IO; a success model hands its data to success, a failed one (or an exception)
     * goes to error; complete runs last either way. With isShowDialog the loading dialog shows
     * while it runs.
     */
    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> BaseModel<T>,
        success: (T?) -> Unit,
        error: (ResponseThrowable) -> Unit = LaunchOnlyResultToast(this),
        complete: () -> Unit = LaunchOnlyResultNoOp(),
        isShowDialog: Boolean = true
    ) = runOnlyResult(block, success, error, complete, isShowDialog)

    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> BaseModel<T>,
        success: (T?) -> Unit,
        error: (ResponseThrowable) -> Unit = LaunchOnlyResultToast(this),
        complete: () -> Unit = LaunchOnlyResultNoOp(),
        showDialog: Boolean,
        spelling1: Unit = Unit
    ) = runOnlyResult(block, success, error, complete, showDialog)

    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> BaseModel<T>,
        success: (T?) -> Unit,
        error: (ResponseThrowable) -> Unit = LaunchOnlyResultToast(this),
        complete: () -> Unit = LaunchOnlyResultNoOp(),
        showLoading: Boolean,
        spelling1: Unit = Unit,
        spelling2: Unit = Unit
    ) = runOnlyResult(block, success, error, complete, showLoading)

    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> BaseModel<T>,
        success: (T?) -> Unit,
        error: (ResponseThrowable) -> Unit = LaunchOnlyResultToast(this),
        complete: () -> Unit = LaunchOnlyResultNoOp(),
        isShowLoading: Boolean,
        spelling1: Unit = Unit,
        spelling2: Unit = Unit,
        spelling3: Unit = Unit
    ) = runOnlyResult(block, success, error, complete, isShowLoading)

    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> BaseModel<T>,
        success: (T?) -> Unit,
        error: (ResponseThrowable) -> Unit = LaunchOnlyResultToast(this),
        complete: () -> Unit = LaunchOnlyResultNoOp(),
        isShowToast: Boolean,
        spelling1: Unit = Unit,
        spelling2: Unit = Unit,
        spelling3: Unit = Unit,
        spelling4: Unit = Unit
    ) = runOnlyResult(block, success, error, complete, isShowToast)

    @Suppress("UNCHECKED_CAST")
    private fun <T> runOnlyResult(
        block: suspend CoroutineScope.() -> BaseModel<T>,
        success: (T?) -> Unit,
        error: (ResponseThrowable) -> Unit,
        complete: () -> Unit,
        isShowDialog: Boolean
    ) {
        if (isShowDialog) defUI.showDialog.call()
        viewModelScope.launch {
            try {
                LaunchOnlyResultRunner(block, isShowDialog, this@BaseViewModel) { data ->
                    success(data as T?)
                }.run()
            } catch (e: Throwable) {
                LaunchOnlyResultErrorHandler(isShowDialog, this@BaseViewModel, error)
                    .run(ExceptionHandle.handleException(e))
            } finally {
                LaunchOnlyResultCompleter(complete).run()
            }
        }
    }

    // ---------------------------------------------------------------- launchOnlyResult2

    /**
     * Like [launchOnlyResult], built on the LaunchOnlyResult.kt steps: the dialog is always
     * dismissed on error, and success runs back on the caller's dispatcher.
     */
    fun <T> launchOnlyResult2(
        block: suspend CoroutineScope.() -> BaseModel<T>,
        success: (T?) -> Unit,
        error: (ResponseThrowable) -> Unit = LaunchOnlyResult2Toast(this),
        complete: () -> Unit = LaunchOnlyResult2NoOp(),
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) defUI.showDialog.call()
        viewModelScope.launch {
            try {
                launchOnlyResultSuccess(block) { data ->
                    if (isShowDialog) defUI.dismissDialog.call()
                    success(data)
                }
            } catch (e: Throwable) {
                launchOnlyResultError(ExceptionHandle.handleException(e), error)
            } finally {
                launchOnlyResultComplete(complete)
            }
        }
    }

    // ---------------------------------------------------------------- launchGo

    /**
     * Runs block (which reads its own results) in the caller's scope; an exception goes to error
     * as a [ResponseThrowable] (by default a toast), complete runs last either way.
     */
    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit = { defUI.toastEvent.postValue("${it.errMsg}") },
        complete: suspend CoroutineScope.() -> Unit = {},
        isShowDialog: Boolean = true
    ) = runGo(block, error, complete, isShowDialog)

    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit = { defUI.toastEvent.postValue("${it.errMsg}") },
        complete: suspend CoroutineScope.() -> Unit = {},
        showDialog: Boolean,
        spelling1: Unit = Unit
    ) = runGo(block, error, complete, showDialog)

    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit = { defUI.toastEvent.postValue("${it.errMsg}") },
        complete: suspend CoroutineScope.() -> Unit = {},
        showLoading: Boolean,
        spelling1: Unit = Unit,
        spelling2: Unit = Unit
    ) = runGo(block, error, complete, showLoading)

    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit = { defUI.toastEvent.postValue("${it.errMsg}") },
        complete: suspend CoroutineScope.() -> Unit = {},
        isShowLoading: Boolean,
        spelling1: Unit = Unit,
        spelling2: Unit = Unit,
        spelling3: Unit = Unit
    ) = runGo(block, error, complete, isShowLoading)

    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit = { defUI.toastEvent.postValue("${it.errMsg}") },
        complete: suspend CoroutineScope.() -> Unit = {},
        isShowToast: Boolean,
        spelling1: Unit = Unit,
        spelling2: Unit = Unit,
        spelling3: Unit = Unit,
        spelling4: Unit = Unit
    ) = runGo(block, error, complete, isShowToast)

    private fun runGo(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit,
        isShowDialog: Boolean
    ) {
        if (isShowDialog) defUI.showDialog.call()
        viewModelScope.launch {
            try {
                launchUIBlock(block)
            } catch (e: Throwable) {
                error(ExceptionHandle.handleException(e))
            } finally {
                if (isShowDialog) defUI.dismissDialog.call()
                complete()
            }
        }
    }

    // ---------------------------------------------------------------- launchGo2

    /**
     * Runs onRequest; on an exception the dialog is dismissed and onError gets the
     * [ResponseThrowable]; onFinally runs last either way.
     */
    fun launchGo2(
        onRequest: suspend CoroutineScope.() -> Unit,
        onError: suspend CoroutineScope.(ResponseThrowable) -> Unit = { defUI.toastEvent.postValue("${it.errMsg}") },
        onFinally: suspend CoroutineScope.() -> Unit = {},
        needLoading: Boolean = true
    ) {
        if (needLoading) defUI.showDialog.call()
        viewModelScope.launch {
            try {
                LaunchGo2Starter(onRequest).run().invoke(this)
                if (needLoading) defUI.dismissDialog.call()
            } catch (e: Throwable) {
                LaunchGo2ErrorHandler(this@BaseViewModel, onError).run(this, ExceptionHandle.handleException(e))
            } finally {
                LaunchGo2Completer(onFinally).run(this)
            }
        }
    }

    // ---------------------------------------------------------------- UI events

    /**
     * The events a screen observes: show/dismiss the loading dialog, a text to toast, a message.
     */
    inner class UIChange {
        val showDialog by lazy { SingleLiveEvent<String?>() }
        val dismissDialog by lazy { SingleLiveEvent<Void?>() }
        val toastEvent by lazy { SingleLiveEvent<String>() }
        val msgEvent by lazy { SingleLiveEvent<Message>() }
    }

    /**
     * A LiveData whose value goes to the observers once: an observer registered later does not
     * see an event that was already delivered.
     */
    class SingleLiveEvent<T> : MutableLiveData<T>() {
        private val pending = AtomicBoolean(false)

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            super.observe(owner) { t ->
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        }

        override fun setValue(value: T?) {
            pending.set(true)
            super.setValue(value)
        }

        /** Fires the event with no value, from any thread. */
        fun call() {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                value = null
            } else {
                postValue(null)
            }
        }
    }
}
