package com.lanrilia.module_home.application.companylocout.viewmodel

/**
 * Top-level and internal: CompanyLocOutVModel passes it as its launch's complete callback.
 */
internal fun updateJwLocOutLaunchCallback() {
}
