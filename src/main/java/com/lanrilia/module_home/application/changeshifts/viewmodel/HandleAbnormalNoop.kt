/*
 * A suspending function that does nothing and returns Unit, usable as an empty suspend step.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

suspend fun handleAbnormalNoop() = Unit
