/*
 * Collects the string keys that in-app event senders and receivers share, as compile-time
 * constants in one object. A sender reaches a receiver only when both use the same exact string,
 * so each value must stay unique and must not change on one side alone. Values mix upper-case and
 * lower-case forms, and the casing is part of the key.
 */
package com.lanrilia.lib_common.constants

/**
 * Because these are const val members, each value is inlined at its use sites, so a changed string
 * only takes effect in code compiled against the new value.
 */
object EventConstants {
    /**
     * Upper-case value, unlike the confirm-success key on the next line; sharing the
     * INCOMING_CHECK prefix does not make them related keys.
     */
    const val INCOMING_CHECK_SEARCH = "INCOMING_CHECK_SEARCH"
    const val INCOMING_CHECK_CONFIRM_SUCCESS = "incoming_check_confirm_success"
    const val APPROVAL_UPDATE_EVENT = "approval_update_event"
    const val SHIFT_CHANGED_EVENT = "shift_changed_event"
    const val SHIFT_APPLY_SEARCH = "shift_apply_search"
    const val APPROVAL_ACTION_SUCCESS = "approval_action_success"
    const val APPROVAL_UPDATE_SUCCESS = "approval_update_success"
    const val FILTER_SEARCH_EVENT = "filter_search_event"
    const val APPROVAL_FILTER_EVENT = "approval_filter_event"
    const val UPDATE_USER_INFO = "update_user_info"
    const val DIST_DATA_REFRESH = "dist_data_refresh"
    const val HOME_SALESTIMES_REFRESH_TAG = "HOME_SALESTIMES_REFRESH_TAG"
    const val HOME_ASSOCIATED_APPLICATION_TAG = "home_associated_application_tag"
    const val HOME_GOLD_PRICE_MAINTAIN = "HOME_GOLD_PRICE_MAINTAIN"
    const val SALES_APPROVAL_SUCCESS = "sales_approval_success"
    const val UPDATE_HOME_DATA = "update_home_data"
    const val APP_AUTHORITY_CHANGE_TAG = "app_authority_change_tag"
    const val HOME_FIXEDBILLS_RELATEDLOAN_SUCCESS = "home_fixedbills_relatedloan_success"
    const val HOME_FIXEDBILLS_IMPDETAIL_SUCCESS = "home_fixedbills_impdetail_success"
    const val UP_HOME_STOCK_STATISTICS = "UP_HOME_STOCK_STATISTICS"
    /**
     * The three approval-process keys share a prefix but are separate strings, so an observer of
     * one does not receive posts made on the other two.
     */
    const val HOME_APPROVAL_PROCESS_TAG = "HOME_APPROVAL_PROCESS_TAG"
    const val HOME_APPROVAL_REFRESH_PROCESS_TAG = "HOME_APPROVAL_REFRESH_PROCESS_TAG"
    const val HOME_APPROVAL_PROCESS_PERSON_TAG = "HOME_APPROVAL_PROCESS_PERSON_TAG"
    /**
     * The name says table position but the value says update_scroll_position; any code that
     * matches on the raw string must use the value, not the name.
     */
    const val UPDATE_TABLE_POSITION = "update_scroll_position"
    const val APP_VERSION_REFRESH = "APP_VERSION_REFRESH"
    /**
     * HOME_LEAVE_REFRESH_MAIN and HOME_LEAVE_REFRESH_KEY are two distinct keys, and each needs its
     * own observer.
     */
    const val HOME_LEAVE_REFRESH_MAIN = "HOME_LEAVE_REFRESH_MAIN"
    const val HOME_LEAVE_REFRESH_KEY = "HOME_LEAVE_REFRESH_KEY"
    const val HOME_INTELLIGENT_SCHEDULING_TAG = "HOME_INTELLIGENT_SCHEDULING_TAG"
    const val HOME_STORERETURNS_CONFIRM_DOCUMENT_SUCCESS = "home_storereturns_confirm_document_success"
    const val APP_EXAMINATION_APPROVAL_CODE = "app_examination_approval_code"
    const val ENTERPRISE_LICKEY_UPDATE_EVENT = "enterprise_lickey_update_event"
    const val APPROVAL_SELECTED_USER_EVENT = "approval_selected_user_event"
    const val HOME_SCHEDULE_SHIFT_POST_SUCCESS = "HOME_SCHEDULE_SHIFT_POST_SUCCESS"
    const val HOME_SALESTIMES_LIST_LIKE_REFRESH = "HOME_SALESTIMES_LIST_LIKE_REFRESH"
    const val HOME_CHANGESHIFTS_SEARCH = "HOME_CHANGESHIFTS_SEARCH"
    const val HOME_CHANGESHIFTS_SUCCESSLIST = "HOME_CHANGESHIFTS_SUCCESSLIST"
    const val HOME_STORERETURNS_SEARCH = "HOME_STORERETURNS_SEARCH"
    const val HOME_EXPENSES_UNCONFIRM_DOCUMENT_SUCCESS = "home_expenses_unconfirm_document_success"
    const val HOME_DIALOG_DISMISS_CODE = "HOME_DIALOG_DISMISS_CODE"
    const val HOME_RECEIVE_GOODS_SEARCH = "HOME_RECEIVE_GOODS_SEARCH"
    const val HOME_MAINTENANCEMANAGE_ADDGOODS_SAVE = "HOME_MAINTENANCEMANAGE_ADDGOODS_SAVE"
    const val HOME_EXPENSES_HANDLED = "HOME_EXPENSES_HANDLED"
    const val HOME_COMMENT_REFRESH = "HOME_COMMENT_REFRESH"
    const val HOME_STORE_WRITE_OFF_SUCCESS = "HOME_STORE_WRITE_OFF_SUCCESS"
    const val HOME_SALESANTITHESIS_LISTPOSITION = "HOME_SALESANTITHESIS_LISTPOSITION"
    const val HOME_SALESANTITHESIS_SEARCH = "HOME_SALESANTITHESIS_SEARCH"
    const val HOME_CHANGESHIFTS_ADDORUPDATE = "HOME_CHANGESHIFTS_ADDORUPDATE"
    const val HOME_UPDATEAPP_CANCEL = "HOME_UPDATEAPP_CANCEL"
    const val HOME_STORAGE_PICTURE_PLATE_CHANGE = "HOME_STORAGE_PICTURE_PLATE_CHANGE"
    const val HOME_LIST_ICON_CHANGE_EVENT = "HOME_LIST_ICON_CHANGE_EVENT"
    const val HOME_CHANGESHIFTS_RANGE_REFRESH = "HOME_CHANGESHIFTS_RANGE_REFRESH"
    const val MEMBER_QUERY_UPDATE_INFO_SUCCESS = "member_query_update_info_success"
    const val HOME_CONFIRM_DOCUMENT_SUCCESS = "HOME_CONFIRM_DOCUMENT_SUCCESS"
    const val HOME_CHANGE_PERFORMANCEOBJECTIVES_TAG = "HOME_CHANGE_PERFORMANCEOBJECTIVES_TAG"
    const val HOME_GROUPALLOCATION_SEARCH = "HOME_GROUPALLOCATION_SEARCH"
    /**
     * These keys drop the HOME_ prefix; prefixes are only part of the text and no namespace is
     * enforced.
     */
    const val MAINTENANCEMANAGE_SCREEN_DATA = "MAINTENANCEMANAGE_SCREEN_DATA"
    const val TRAFFICREGISTER_ADDGOODS_LIST = "TRAFFICREGISTER_ADDGOODS_LIST"
    const val TRAFFICREGISTER_RELEVANCESALESBILL_DATA = "TRAFFICREGISTER_RELEVANCESALESBILL_DATA"
    const val TRAFFICREGISTER_MEMBERQUERY_DATA = "TRAFFICREGISTER_MEMBERQUERY_DATA"
    const val TRAFFICREGISTER_SCREEN_DATA = "TRAFFICREGISTER_SCREEN_DATA"
    /**
     * Lower-case value, so a lookup written as STOCK_SHEET_REFRESH_DATA would not match it.
     */
    const val STOCK_SHEET_REFRESH_DATA = "stock_sheet_refresh_data"
    const val MEMBER_APPOINTMENT_SEARCH = "member_appointment_search"
    /**
     * MEMBER_STORED_VALUE_REFRESH_CODE and MEMBER_APP_STORED_REFRESH_DATA below are different
     * strings despite their similar names.
     */
    const val MEMBER_STORED_VALUE_REFRESH_CODE = "MEMBER_STORED_VALUE_REFRESH_CODE"
    const val HOME_DIST_SEARCH = "HOME_DIST_SEARCH"
    const val MEMBER_APP_STORED_REFRESH_DATA = "MEMBER_APP_STORED_REFRESH_DATA"
    const val MEMBER_APP_REFRESH_CHART_CODE = "member_app_refresh_chart_code"
    const val MEMBER_APP_HOME_REFRESH_CODE = "member_app_home_refresh_code"
    const val PLAYER_ADD_STUDY_SUCCESS = "PLAYER_ADD_STUDY_SUCCESS"
    const val MEMBER_APPOINTMENT_SUCCESS = "member_appointment_success"
    /**
     * Distinct from APP_VERSION_REFRESH even though both names mention the app.
     */
    const val APP_UPDATE_POST_HOME = "APP_UPDATE_POST_HOME"

}
