/*
 * Pairs a sales approval id with a status; only the status can be reassigned.
 */
package com.lanrilia.lib_common.entity

data class SalesApprovalUploadBean(
    val id: String,
    var status: String
);
