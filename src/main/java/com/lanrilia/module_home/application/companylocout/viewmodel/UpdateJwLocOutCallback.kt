package com.lanrilia.module_home.application.companylocout.viewmodel

/**
 * Top-level and private, so only code in this file can call it.
 */
private fun updateJwLocOutLaunchCallback() {
}
