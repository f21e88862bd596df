/*
 * Declares a suspending function whose empty body returns without doing any work.
 */
package com.lanrilia.module_home.application.examination.vm

suspend fun emptyDetailFlowList() {

}
