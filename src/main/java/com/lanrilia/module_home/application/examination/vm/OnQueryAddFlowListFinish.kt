/*
 * Finish hook for querying the add-flow list, and the lambda does nothing.
 */
package com.lanrilia.module_home.application.examination.vm

internal val onQueryAddFlowListFinish: () -> Unit
                = {

                }
