/*
 * Exposes a public no-argument lambda whose body is empty, returning Unit.
 */
package com.lanrilia.module_home.application.companyloctransfer.viewmodel

val addJwrTransferDone = fun() {}
