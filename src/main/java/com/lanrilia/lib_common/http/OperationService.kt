/*
 * Declares a Retrofit service interface with no endpoints, which NetRequest exposes as
 * operationService.
 */
package com.lanrilia.lib_common.http

interface OperationService
