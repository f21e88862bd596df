/*
 * Top-level no-argument lambda whose empty body makes each call a no-op.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

val deleteBillLockCallback: () -> Unit = {}
