/*
 * No-argument top-level lambda; its body is empty, so invoking it does nothing.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

val deleteBillByIdOtherCallback: () -> Unit = {}
