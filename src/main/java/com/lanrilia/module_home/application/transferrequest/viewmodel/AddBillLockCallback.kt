/*
 * Top-level no-argument lambda; its empty body makes calls do nothing.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

val addBillLockCallback: () -> Unit = {}
