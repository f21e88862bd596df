/*
 * Defines a private empty lambda whose call has no effect.
 */
package com.lanrilia.module_home.application.expenses.viewmodel

private val GetPayTypeDone = {
}
