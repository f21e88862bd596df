/*
 * No-argument top-level lambda whose empty body makes every call a no-op.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

val addJewelryRequestCallback: () -> Unit = {}
