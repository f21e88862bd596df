/*
 * Holds a private no-argument lambda whose empty body does nothing when invoked.
 */
package com.lanrilia.module_home.application.home.viewmodel

private val performanceListNewNoOp: () -> Unit = {}
