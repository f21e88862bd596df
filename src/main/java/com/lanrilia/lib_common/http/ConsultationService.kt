/*
 * Declares a service interface that has no members.
 */
package com.lanrilia.lib_common.http

interface ConsultationService
