/*
 * Top-level lambda taking no arguments; invoking it does nothing at all.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

val addRequestCallback: () -> Unit = {}
