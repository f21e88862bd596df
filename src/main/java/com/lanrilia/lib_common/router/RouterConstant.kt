/*
 * Defines the navigation path strings the app routes by, as compile-time constants built from a
 * few private module prefixes, plus a lookup that turns a home-screen application code into its
 * route. Nested objects group the paths by prefix, and each value is a prefix such as /home or
 * /member, then a slash and a segment. HomeAppProdCode holds bare codes, HomeAppRouterPath appends
 * each code to a literal "/home/" or "/member/", and the private HOME_APP_MAP pairs each code with
 * the path built from it. returnToAppPath reads only that map, so a code reaches a route only
 * after both its path constant and its map entry exist. Routes are matched by their string values,
 * not by constant names, so the values are what must stay stable.
 */
package com.lanrilia.lib_common.router

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf

/**
 * The only state here is HOME_APP_MAP. The Kotlin compiler inlines const vals at each use site, so
 * reading them does not initialize this object. The first call to returnToAppPath does, and that
 * builds the map once.
 */
object RouterConstant {
    /**
     * The prefixes are private, so code outside this object sees only finished paths. For example,
     * "$MAIN/splash_path" below expands at compile time to "/main/splash_path".
     */
    private const val MAIN = "/main"
    private const val HOME = "/home"
    private const val MEMBER = "/member"
    private const val LOGIN = "/login"
    private const val MY = "/my"
    private const val PLAYER = "/player"
    private const val CONSULTATION = "/consultation"
    /**
     * Unlike the other prefixes this segment is uppercase, so the one Operation path is
     * "/OPERATION/operation_page". String comparison is case-sensitive, so any match must use this
     * exact casing.
     */
    private const val OPERATION = "/OPERATION"

    /**
     * These are paths under /main.
     */
    object Main {
        /**
         * This resolves to "/main/test_path", a different string from Login.TEST_PATH even though
         * the constant names are the same, so callers must qualify which object they mean.
         */
        const val TEST_PATH = "$MAIN/test_path"
        const val SPLASH_PATH = "$MAIN/splash_path"
        const val MAIN_PATH = "$MAIN/main_path"
        const val HOME_BROWER = "$MAIN/home_brower"
        const val ACT_IMAGE_PREVIEW = "$MAIN/act_image_preview"
    }

    /**
     * These are paths under /member. None of the segments here equals one of the bare codes that
     * HomeAppRouterPath appends to "/member/", so the two families of /member paths cannot produce
     * the same string.
     */
    object Member {
        const val MEMBER_HOME = "${MEMBER}/member_home"//会员管理
        /**
         * The value wraps onto the next line but is one constant:
         * "/member/app_member_query_detailmore_page".
         */
        const val APP_MEMBER_QUERY_DETAILMORE_PAGE =
            "${MEMBER}/app_member_query_detailmore_page"//客户详细信息
        const val APP_MEMBER_QUERY_DETAILMORE_COUPON_PAGE =
            "${MEMBER}/app_member_query_detailmore_coupon_page"//优惠券列表

        const val APP_MEMBER_SALESDETAIL_PAGE =
            "${MEMBER}/app_member_salesdetail_page"//会员销售

        //客流统计
        const val APP_MEMBER_CHART_PAGE =
            "${MEMBER}/app_member_chart_page"//客流统计
        const val APP_MEMBER_CUSTOMER_FLOW_RANK_PATH =
            "${MEMBER}/app_member_customer_flow_rank_path"//客流统计排行
        const val APP_MEMBER_CONTRAST_DIST =
            "${MEMBER}/app_member_contrast_dist"//店员接待客流量对比
        //客户详情
        const val APP_MEMBER_DETAIL_PAGE =
            "${MEMBER}/app_member_detail_page"//客户详情
        const val APP_COUPON_DETAIL_PAGE =
            "${MEMBER}/app_coupon_detail_page"//优惠券详情
        const val APP_MEMBER_QUERY_TAG_PAGE =
            "${MEMBER}/app_member_query_tag_page"//标签类别
        //客户编辑
        const val APP_MEMBER_EDIT_PAGE =
            "${MEMBER}/app_member_edit_page"//客户编辑
        /**
         * Its segment is app_member_editbir_page, a separate route from APP_MEMBER_EDIT_PAGE above
         * rather than a sub-path of it.
         */
        const val APP_MEMBER_EDITBIR_PAGE =
            "${MEMBER}/app_member_editbir_page"//生日修改
        //客户储值页面
        const val APP_MEMBER_STORED_DETAIL_PAGE =
            "${MEMBER}/app_member_stored_detail_page"//客户储值页面
        //客户储值查询界面
        const val APP_MEMBER_STORED_VALUE_SCREEN = "${MEMBER}/app_member_stored_value_screen"//搜索条件界面
        /**
         * Screen and search are two routes that differ only in their last word:
         * "/member/app_member_stored_value_screen" and "/member/app_member_stored_value_search".
         */
        const val APP_MEMBER_STORED_VALUE_SEARCH = "${MEMBER}/app_member_stored_value_search"//搜索界面
    }

    /**
     * These are paths under /my. Several values drop the my_ that their constant names carry, so
     * the string to match is the value as written, not one derived from the name.
     */
    object My {
        const val MY_PAGE = "${MY}/my_page"
        const val MY_ADD_CUSTOMER = "${MY}/my_add_customer"
        const val MY_ADD_WECHAT_PUBLIC = "${MY}/my_add_wechat_public"
        const val MY_SETTING = "${MY}/my_setting"
        /**
         * This resolves to "/my/set_pwd", not "/my/my_set_pwd".
         */
        const val MY_SET_PWD = "${MY}/set_pwd"
        const val MY_ABOUT = "${MY}/my_about"
        const val MY_QR_CODE = "${MY}/my_qr_code"
        //身份验证
        const val IDENTIFY_VERIFICATION = "${MY}/identify_verify"
        /**
         * Like the two lines after it, this segment has no my_ part: "/my/verify_new_phone".
         */
        const val MY_VERIFY_NEW_PHONE = "${MY}/verify_new_phone"
        const val MY_VERIFY_ORIGINAL_PHONE = "${MY}/verify_original_phone"
        const val MY_CHANGE_PWD = "${MY}/change_pwd"
        const val MY_CHANGE_ENTERPRISE = "${MY}/change_enterprise"
        /**
         * This one keeps the my_ part in its value: "/my/my_change_user_role".
         */
        const val MY_CHANGE_USER_ROLE = "${MY}/my_change_user_role"
        const val USER_INFO = "${MY}/user_info"//我的—设置
        const val ACCOUNT_LOGOFF_TIP= "${MY}/account_logoff_tip"//账号注销说明
        /**
         * ACCOUNT_LOGOFF_TIP and ACCOUNT_LOGOFF are distinct routes. The first is
         * "/my/account_logoff_tip" and this one is "/my/account_logoff".
         */
        const val ACCOUNT_LOGOFF= "${MY}/account_logoff"//账号注销
    }

    /**
     * All seven player paths share the /player prefix and a business_school_ start to the segment,
     * and each ends in _act.
     */
    object Player {
        //视频播放界面
        const val BUSINESS_SCHOOL_PLAYER_ACT = "${PLAYER}/business_school_player_act"
        //商学院首页
        const val BUSINESS_SCHOOL_MAIN_ACT = "${PLAYER}/business_school_main_act"
        //搜索
        const val BUSINESS_SCHOOL_SEARCH_ACT = "${PLAYER}/business_school_search_act"
        //点赞收藏
        const val BUSINESS_SCHOOL_LIKE_COLLECTION_ACT = "${PLAYER}/business_school_like_collection_act"
        //分类课类型列表
        const val BUSINESS_SCHOOL_CLASS_TYPE_ACT = "${PLAYER}/business_school_class_type_act"
        //讲师详情
        const val BUSINESS_SCHOOL_TEACHER_HOME_ACT = "${PLAYER}/business_school_teacher_home_act"
        //课程详情
        const val BUSINESS_SCHOOL_COURSE_DETAIL_ACT = "${PLAYER}/business_school_course_detail_act"
    }
    /**
     * Consultation and Operation each hold a single route.
     */
    object Consultation {
        const val CONSULTATION_PAGE = "${CONSULTATION}/consultation_page"
    }
    object Operation {
        const val OPERATION_PAGE = "${OPERATION}/operation_page"
    }
    /**
     * These are paths under /login. Most segments start with act_, while LOGIN_PATH,
     * VERIFY_LOGIN_PATH and TEST_PATH end in _path.
     */
    object Login {
        const val ACT_REGISTER = "$LOGIN/act_register"
        const val TEST_PATH = "$LOGIN/test_path"
        const val LOGIN_PATH = "$LOGIN/login_path"
        const val ACT_FORGETPWD = "$LOGIN/act_forgetpwd"
        const val VERIFY_LOGIN_PATH = "$LOGIN/verify_login_path"
        /**
         * This resolves to "/login/act_fgsetnewpwd". The segment does not follow the constant
         * name, so anything matching this route must use that value.
         */
        const val ACT_FORGETPWDSETPWD = "$LOGIN/act_fgsetnewpwd"
        const val ACT_FIRSTSETPWD = "$LOGIN/act_firstsetpwd"
        const val ACT_SELECTENTERP = "$LOGIN/act_selectenterp"
        const val ACT_USER_AGREEMENT = "$LOGIN/act_user_agreement"
        const val ACT_LOGIN_SELECT_ROLE = "$LOGIN/act_login_select_role"
    }

    /**
     * This is the largest group, all under /home. HomeAppRouterPath builds more /home paths from a
     * literal "/home/", and as written no segment here equals a HomeAppProdCode code, which keeps
     * the two families distinct. A new segment equal to a code would make two constants the same
     * string.
     */
    object Home {
        //期初库存录入
        const val ADD_INVENTORY_JW_PAGE = "$HOME/add_inventory_jw_page"//新建单据的录入界面
        /**
         * The JW and JWR entry pages are separate routes that differ by one letter in the segment.
         */
        const val ADD_INVENTORY_JWR_PAGE = "$HOME/add_inventory_jwr_page"//新建珠宝包的录入界面

        //审批
        const val APPROVAL_VOUCHER_DETAIL_PAGE = "$HOME/approval_voucher_detail_page"
        /**
         * APPROVAL_DETAIL_PAGE two lines down is a different string from
         * APPROVAL_VOUCHER_DETAIL_PAGE above, although both end in detail_page.
         */
        const val APPROVAL_BATCH_OPERATION_PAGE = "$HOME/approval_batch_operation_page"
        const val APPROVAL_FILTER_PAGE = "$HOME/approval_filter_page"
        const val APPROVAL_DETAIL_PAGE = "$HOME/approval_detail_page"

        //应用经营数据复盘
        const val APP_DATA_MODIFY_FILTER_PAGE = "$HOME/app_data_modify_filter_page"
        //数据穿透
        const val DATA_PENETRATION_PAGE = "${HOME}/data_penetration_page"
        /**
         * This shares the data_penetration_ start with the line above, but it is a separate route
         * ending in bykind_page.
         */
        const val DATA_PENETRATION_BYKIND_PAGE = "${HOME}/data_penetration_bykind_page"

        //商品详情
        const val BILL_DETAIL_PAGE = "${HOME}/bill_detail_page"

        //审批-关联申请
        const val HOME_ASSOCIATED_APPLICATION_PAGE = "${HOME}/home_associated_application_page"

        //审批-寄销调拨
        const val COMPANYSHIPPING_ADD = "${HOME}/companyshipping_add"
        /**
         * The consignment and borrow groups follow one pattern: group word, then _add, _detail or
         * _screen. Here that gives "/home/companyshipping_detail".
         */
        const val COMPANYSHIPPING_DETAIL = "${HOME}/companyshipping_detail"
        const val COMPANYSHIPPING_SCREEN = "${HOME}/companyshipping_screen"

        //审批-借货调拨
        const val COMPANYLOCOUT_ADD = "${HOME}/companylocout_add"
        const val COMPANYLOCOUT_DETAIL = "${HOME}/companylocout_detail"
        const val COMPANYLOCOUT_SCREEN = "${HOME}/companylocout_screen"

        /**
         * This group has no heading of its own. Like the borrow group above, it ends with _add,
         * _detail and _screen.
         */
        const val COMPANYLOCTRANSFER_ADD = "${HOME}/companyloctransfer_add"
        const val COMPANYLOCTRANSFER_DETAIL = "${HOME}/companyloctransfer_detail"
        const val COMPANYLOCTRANSFER_SCREEN = "${HOME}/companyloctransfer_screen"

        //数据录入
        const val DATA_MODIFY_ADD = "${HOME}/data_modify_add"
        const val DATA_MODIFY_JW_LIST = "${HOME}/data_modify_jw_list"
        const val JW_EDIT_PAGE = "${HOME}/jw_edit_page"//新建的录入界面

        //审批-超过期限预警 审批-合同预警
        const val APP_INCOMING_FILTER_PAGE = "${HOME}/app_incoming_filter_page"
        const val APP_INCOMING_DETAIL_PAGE = "${HOME}/app_incoming_detail_page"
        /**
         * Unlike its two neighbours, this segment ends in _list, giving
         * "/home/app_incoming_detail_list".
         */
        const val APP_INCOMING_DETAIL_LIST = "${HOME}/app_incoming_detail_list"//应收款明细界面

        //审批-保底合同
        const val APP_MEMBER_APPOINTMENT_DETAIL_PAGE = "${HOME}/app_member_appointment_detail_page"
        const val APP_MEMBER_APPOINTMENT_FILTER_PAGE = "${HOME}/app_member_appointment_filter_page"

        //审批资金类单据的详情界面
        const val HOME_RECEIPT_DETAIL_LIST = "${HOME}/home_receipt_detail_list"//应收明细的界面
        const val HOME_RECEIPT_COMPANY_DETAIL_LIST = "${HOME}/home_receipt_company_detail_list"//寄销应收明细的界面

        /**
         * These two carry the same notes as the pair above but are different strings ending in
         * _router. "/home/app_receipt_detail_router" and "/home/home_receipt_detail_list" are
         * separate routes.
         */
        const val APP_RECEIPT_DETAIL_ROUTER = "${HOME}/app_receipt_detail_router"//应收明细的界面
        const val APP_RECEIPT_COMPANY_DETAIL_ROUTER = "${HOME}/app_receipt_company_detail_router"//寄销应收明细的界面

        /**
         * The six fixed-bill routes share the app_fixedbills_ start and have no group heading.
         */
        const val APP_FIXEDBILLS_LOAN_APPLY = "${HOME}/app_fixedbills_loan_apply"
        const val APP_FIXEDBILLS_PAYMENT_APPLY = "${HOME}/app_fixedbills_payment_apply"
        const val APP_FIXEDBILLS_RECOVERABLE_APPLY = "${HOME}/app_fixedbills_recoverable_apply"
        const val APP_FIXEDBILLS_RELATED_EXPENSES = "${HOME}/app_fixedbills_related_expenses"
        const val APP_FIXEDBILLS_RELATED_LOAN = "${HOME}/app_fixedbills_related_loan"
        const val APP_FIXEDBILLS_REPAYMENT_APPLY = "${HOME}/app_fixedbills_repayment_apply"


        //审批-库存调拨
        const val STOREALLOCATION_ADD = "${HOME}/storeallocation_add"
        const val STOREALLOCATION_DETAIL_CONFIRMED = "${HOME}/storeallocation_detail_confirmed"
        /**
         * The segment ends in screent exactly as written, like the other _SCREENT constants below,
         * so a matching route must spell it the same way.
         */
        const val STOREALLOCATION_SCREENT = "${HOME}/storeallocation_screent"

        const val GROUPALLOCATION_ADD = "${HOME}/groupallocation_add"
        const val GROUPALLOCATION_DETAIL_CONFIRMED = "${HOME}/groupallocation_detail_confirmed"
        const val GROUPALLOCATION_SCREENT = "${HOME}/groupallocation_screent"

        const val STORERETURNS_ADD = "${HOME}/storereturns_add"
        const val STORERETURNS_DETAIL_CONFIRMED = "${HOME}/storereturns_detail_confirmed"
        /**
         * Store returns has a detail-list route besides the confirmed detail, unlike the two
         * allocation groups above.
         */
        const val STORERETURNS_DETAIL_LIST = "${HOME}/storereturns_detail_list"
        const val STORERETURNS_SCREENT = "${HOME}/storereturns_screent"

        //交接班
        const val APP_CHANGESHIFTS_SCREENT = "${HOME}/app_changeshifts_screent"
        const val APP_CHANGESHIFTS_DETAIL = "${HOME}/app_changeshifts_detail"
        const val APP_CHANGESHIFTS_DETAIL_OTHERPER = "${HOME}/app_changeshifts_detail_otherper"

        //以旧换新
        const val OLDMATERIAL_DATAPENETRATION = "${HOME}/oldmaterial_datapenetration"
        const val OLDMATERIAL_DETAIL = "${HOME}/oldmaterial_detail"

        //商品管理
        const val GIFT_DETAIL = "${HOME}/gift_detail"
        const val GIFT_DATAPENETRATION = "${HOME}/gift_datapenetration"

        //费用开支
        const val EXPENSES_ADD = "${HOME}/expenses_add"
        const val EXPENSES_DETAIL = "${HOME}/expenses_detail"
        const val EXPENSES_SCREENT = "${HOME}/expenses_screent"

        //换销退
        const val SALESANTITHESIS_DETAIL = "${HOME}/salesantithesis_detail"
        const val SALESANTITHESIS_SCREENT = "${HOME}/salesantithesis_screent"
        const val SALESANTITHESIS_GOODS_DETAIL = "${HOME}/salesantithesis_goods_detail"

        //回收数据穿透
        const val OMRECYCLING_DATAPENETRATION = "${HOME}/omrecycling_datapenetration"
        const val OMRECYCLING_QUERY_MAIN = "${HOME}/omrecycling_query_main"//回收查询

        //交班
        const val APP_CHANGESHIFTS_TRANSITPAGE = "$HOME/app_changeshifts_transitpage"
        /**
         * This is a second group starting with app_changeshifts_, separate from the three routes
         * above. Every value in both groups is still unique.
         */
        const val APP_CHANGESHIFTS_LAUNCH = "$HOME/app_changeshifts_launch"
        const val APP_CHANGESHIFTS_SETTING = "$HOME/app_changeshifts_setting"
        const val APP_CHANGESHIFTS_INVENTORY = "$HOME/app_changeshifts_inventory"
        const val APP_CHANGESHIFTS_SETINVENTORYRANGE_HOME = "$HOME/app_changeshifts_setinventoryrange_home"
        const val APP_CHANGESHIFTS_SETINVENTORYRANGE_ADD = "$HOME/app_changeshifts_setinventoryrange_add"
        const val APP_CHANGESHIFTS_RECORD = "$HOME/app_changeshifts_record"

        //审批-转交经手人
        const val IESELHANDLED_BY = "$HOME/ieselhandled_by"

        //权限
        const val LOGIN_APV_PAGE = "$HOME/LOGIN_APV_PAGE"

        //销售分类
        const val SALES_CATEGORY_PATH = "$HOME/sales_category_path"

        //审批流
        const val SALES_APPROVAL_PAGE = "$HOME/sales_approval_page"
        const val SALES_APPROVAL_DETAIL_PAGE = "$HOME/sales_approval_detail_page"
        const val SALES_APPROVAL_OTHER_JW_PAGE = "$HOME/sales_approval_other_jw_page"

        //今日金价
        const val TODAY_GOLD_PRICE = "$HOME/today_gold_price"

        //收货
        const val HOME_RECEIVE_GOODS_PATH = "$HOME/home_receive_goods_path"
        const val HOME_TO_BE_DONE_PATH = "$HOME/home_to_be_done_path"
        const val NEW_APPLICATION_DETAIL_PATH = "$HOME/new_application_detail_path"

        //销售排行
        const val HOME_SALES_CATEGORY_FRAG = "$HOME/home_sales_category_frag"
        const val HOME_PICTURE_BIG_PREVIEW_PATH = "$HOME/home_picture_big_preview_path"
        const val HOME_SALESTIMES_PATH = "$HOME/home_salestimes_path"

        //珠宝查询
        const val INVENTORY_QUERY_DETAIL = "$HOME/inventory_query_detail"
        const val INVENTORY_QUERY_DATA_FRAG = "$HOME/inventory_query_data_frag"
        const val INVENTORY_QUERY_CHART_FRAG = "$HOME/inventory_query_chart_frag"
        const val INVENTORY_QUERY_IMAGE_DETAIL = "$HOME/inventory_query_image_detail"

        //待办
        const val HOME_RANKING_COMMISSION_PATH = "$HOME/home_ranking_commission_path"
        /**
         * Values in this run begin with home_ or home_more_ after the /home prefix, so the full
         * path repeats home, as in "/home/home_leave_manage_list_path".
         */
        const val HOME_MORE_RANKING_PERFORMANCE_PATH = "$HOME/home_more_ranking_performance_path"
        const val HOME_MORE_PERFORMANCEOBJECTIVES_PATH = "$HOME/home_more_performanceobjectives_path"
        const val HOME_MORE_PERFORMANCEOBJECTIVES_DETAIL_PATH = "$HOME/home_more_performanceobjectives_detail_path"
        const val HOME_MORE_PERFORMANCEOBJECTIVES_NEW_PATH = "$HOME/home_more_performanceobjectives_new_path"
        const val HOME_MORE_COMMISSION_DETAIL_PATH = "$HOME/home_more_commission_detail_path"
        const val HOME_STORAGE_PICTURE_PLATE_PATH = "$HOME/home_storage_picture_plate_path"
        const val HOME_LEAVE_MANAGE_LIST_PATH = "$HOME/home_leave_manage_list_path"
        const val HOME_LEAVE_MANAGE_DETAIL_PATH = "$HOME/home_leave_manage_detail_path"
        const val HOME_LEAVE_MANAGE_SCREEN_PATH = "$HOME/home_leave_manage_screen_path"
        const val HOME_LEAVE_REGISTRATION_PATH = "$HOME/home_leave_registration_path"
        const val HOME_NEWSALESTIMES_PATH = "$HOME/home_newsalestimes_path"
        const val HOME_NEWSALESTIMES_DETAIL_PATH = "$HOME/home_newsalestimes_detail_path"
        const val HOME_NEWSALESTIMES_RANKING_PATH = "$HOME/home_newsalestimes_ranking_path"
        const val HOME_SEARCH_EXAMINATION_PERSONNEL = "$HOME/home_search_examination_personnel"


        //审批-享约预约开单点击查看已购货品
        const val HOME_MM_GOODS_DETAIL_PAGE = "$HOME/home_mm_goods_detail_page"

        //工作省
        const val WORKING_PAGE = "$HOME/working_page"

        //扫码登录
        const val SCAN_LOGIN = "$HOME/scan_login"
        /**
         * The three scan-login routes share the scan_login start. The base one is
         * "/home/scan_login".
         */
        const val SCAN_LOGIN_CONFIRM = "$HOME/scan_login_confirm"
        const val SCAN_LOGIN_CHOOSE_COMPANY = "$HOME/scan_login_choose_company"

        //锁商品
        const val UPCODE_BYSEARCH_PAGE = "$HOME/upcode_bysearch_page"
        /**
         * Four of these five segments begin with upcode_upimg and differ only after it, so they
         * must be compared as whole values.
         */
        const val UPCODE_DETAIL_PAGE = "$HOME/upcode_detail_page"
        const val UPCODE_UPIMG_PAGE = "$HOME/upcode_upimg_page"
        const val UPCODE_UPIMGHISTORY_PAGE = "$HOME/upcode_upimghistory_page"
        const val UPCODE_UPIMGPREVIEWCUTTING_PAGE = "$HOME/upcode_upimgpreviewcutting_page"

        //期初库存
        const val STOCK_SHEET_LIST_PAGE = "$HOME/stock_sheet_list_page"
        const val APP_STOCK_SHEET_LIST_FILTER_PAGE = "$HOME/app_stock_sheet_list_filter_page"

        //锁定商品审核详情
        const val LIKECOMMENT_DETAIL_PAGE = "$HOME/likecomment_detail_page"

        //使用记录
        const val HOOK_CONSULTATION_DETAIL = "$HOME/hook_consultation_detail"
        const val PAYMENTQUERY_DETAIL_PAGE = "$HOME/paymentquery_detail_page"
        const val PAYMENTQUERY_STORE_PAGE = "$HOME/paymentquery_store_page"
        const val ENTERPRISE_LICKEY_DETAIL_PAGE = "$HOME/enterprise_lickey_detail_page"

        //维修管理
        const val MAINTENANCEMANAGE_ADDBILL = "$HOME/maintenancemanage_addbill"
        const val MAINTENANCEMANAGE_ADDGOODS = "$HOME/maintenancemanage_addgoods"
        const val MAINTENANCEMANAGE_DETAIL = "$HOME/maintenancemanage_detail"
        const val MAINTENANCEMANAGE_SCREEN = "$HOME/maintenancemanage_screen"
        const val MAINTENANCEMANAGE_SEARCH = "$HOME/maintenancemanage_search"

        //盘点
        const val STOCKCHECK_SETTING_SCOPE = "$HOME/STOCKCHECK_SETTING_SCOPE"//设置盘点范围
        /**
         * These four STOCKCHECK_ values keep uppercase segments such as
         * "/home/STOCKCHECK_ADDBILL", while the STOCK_CHECK_ ones below are lowercase. Two casing
         * styles live in one group, and each must be matched exactly.
         */
        const val STOCKCHECK_ADDBILL = "$HOME/STOCKCHECK_ADDBILL"
        const val STOCKCHECK_GOODSDETAIL = "$HOME/STOCKCHECK_GOODSDETAIL"
        const val STOCKCHECK_BILLDETAIL = "$HOME/STOCKCHECK_BILLDETAIL"
        const val STOCK_CHECK_SETTING_PAGE = "$HOME/stock_check_setting_page"
        const val STOCK_CHECK_OFFLINE_PAGE = "$HOME/stock_check_offline_page"
        const val STOCK_CHECK_OFFLINESUBMIT_PAGE = "$HOME/stock_check_offlinesubmit_page"
        const val STOCK_CHECK_SELECT_SHEET_PAGE = "$HOME/stock_check_select_sheet_page"
        const val STOCK_DETAIL_PAGE = "$HOME/stock_detail_page"

        //接守金提货
        const val STORE_WRITE_OFF_FILTER = "$HOME/store_write_off_filter"//筛选
        const val STORE_WRITE_OFF_RECORD = "$HOME/store_write_off_record"//核销记录界面
        const val STORE_WRITE_OFF_DETAIL = "$HOME/store_write_off_detail"//核销详情
        const val STORE_WRITE_OFF_MANUAL = "$HOME/store_write_off_manual"//手动核销

        //到店登记
        const val TRAFFICREGISTER_ADDGOODS = "$HOME/TRAFFICREGISTER_ADDGOODS"
        /**
         * All nine to-store registration routes use an uppercase segment equal to the constant
         * name, for example "/home/TRAFFICREGISTER_DETAIL".
         */
        const val TRAFFICREGISTER_ADDOREDIT = "$HOME/TRAFFICREGISTER_ADDOREDIT"
        const val TRAFFICREGISTER_DETAIL = "$HOME/TRAFFICREGISTER_DETAIL"
        const val TRAFFICREGISTER_MEMBERQUERY = "$HOME/TRAFFICREGISTER_MEMBERQUERY"
        const val TRAFFICREGISTER_RECORD = "$HOME/TRAFFICREGISTER_RECORD"
        const val TRAFFICREGISTER_REGISTRATION = "$HOME/TRAFFICREGISTER_REGISTRATION"
        const val TRAFFICREGISTER_RELEVANCESALESBILL = "$HOME/TRAFFICREGISTER_RELEVANCESALESBILL"
        const val TRAFFICREGISTER_SCREEN = "$HOME/TRAFFICREGISTER_SCREEN"
        const val TRAFFICREGISTER_TRIALWEAR = "$HOME/TRAFFICREGISTER_TRIALWEAR"

        //调货申请
        const val TRANSFERREQUEST_SCREEN = "$HOME/transferrequest_screen"
        /**
         * TRANSFERREQUEST_ADD and TRANSFERREQUEST_DETAIL each have _JW and _JWR variants below,
         * which adds four more routes.
         */
        const val TRANSFERREQUEST_ADD = "$HOME/transferrequest_add"
        const val TRANSFERREQUEST_DETAIL = "$HOME/transferrequest_detail"
        const val TRANSFERREQUEST_ADD_JW = "$HOME/transferrequest_add_jw"
        const val TRANSFERREQUEST_ADD_JWR = "$HOME/transferrequest_add_jwr"
        const val TRANSFERREQUEST_DETAIL_JW = "$HOME/transferrequest_detail_jw"
        const val TRANSFERREQUEST_DETAIL_JWR = "$HOME/transferrequest_detail_jwr"

        //发财神
        const val BARCODE_CHECK_PAGE = "$HOME/barcode_check_page"

        //商品信息
        const val BAR_CODE_QUERY_OUCH_JEWELRY_DETAIL_PAGE = "$HOME/bar_code_query_ouch_jewelry_detail_page"//商品详情
        /**
         * The two jewelry detail pages share a note but differ by ouch versus inventory in the
         * segment.
         */
        const val BAR_CODE_QUERY_INVENTORY_JEWELRY_DETAIL_PAGE = "$HOME/bar_code_query_inventory_jewelry_detail_page"//商品详情
        const val BAR_CODE_QUERY_BY_SEARCH_PAGE = "$HOME/bar_code_query_by_search_page"//商品条件搜索界面

        //期初库存审批流
        const val APP_DATA_MODIFY_DETAIL_PAGE = "$HOME/app_data_modify_detail_page"//期初库存详情

        //智能排班
        const val HOME_FRAG_SCHEDULING_MODEL = "$HOME/home_frag_scheduling_model"
        /**
         * APP_SCHEDULE_SHIFT_MANAGER_NEW and APP_SCHEDULE_SHIFT_MANAGER differ only by the
         * trailing _new.
         */
        const val APP_SCHEDULE_SHIFT_MANAGER_NEW = "$HOME/app_schedule_shift_manager_new"
        const val APP_SCHEDULE_SHIFT_MANAGER = "$HOME/app_schedule_shift_manager"
        const val APP_SCHEDULE_SHIFT_APPLY = "$HOME/app_schedule_shift_apply"

        //消息
        const val BUSINESSMSGDETAIL_PAGE = "$HOME/businessmsgdetail_page"
        const val BUSINESSMSGDETAIL_SYS_PAGE = "$HOME/businessmsgdetail_sys_page"

        //首页-消息界面
        const val MESSAGECENTER_PAGE = "$HOME/messagecenter_page"

        //首页-人员排班
        const val HOME_INTELLIGENT_SCHEDULING_PAGE = "$HOME/home_intelligent_scheduling_page"

        //外调申请
        const val APP_SHIFT_APPLY_PAGE = "$HOME/app_shift_apply_page"
        const val APP_SHIFT_APPLY_FILTER_PAGE = "$HOME/app_shift_apply_filter_page"
        const val APP_SHIFT_APPLY_DETAIL_PAGE = "$HOME/app_shift_apply_detail_page"

        //智能排班
        const val SCHEDULE_SHIFT_CHAT_PAGE = "$HOME/schedule_shift_chat_page"
        const val SCHEDULE_SHIFT_TEAM_PAGE = "$HOME/schedule_shift_team_page"

        //审批流
        const val SELECT_BILL_ERR = "$HOME/select_bill_err"
    }

    /**
     * These are bare codes with no slash. Each one except APP_HIDDEN is both a key in HOME_APP_MAP
     * and the last segment of a HomeAppRouterPath constant, so a code passed to returnToAppPath
     * must equal one of these values exactly.
     */
    object HomeAppProdCode {
        //1.商品分类有商品的代码编写
        const val APP_BARCODE = "app_barcode"
        const val APP_TAKE_DIST = "app_take_dist"
        const val APP_TAKE_CMP = "app_take_cmp"
        const val APP_CASHIER = "app_cashier"
        const val APP_SALE = "app_sale"
        const val APP_TRANS = "app_trans"
        const val APP_WRITE = "app_write"
        const val APP_STOCK = "app_stock"
        const val APP_STOCK_CMP = "app_stock_cmp"
        const val APP_ANALYZE = "app_analyze"
        const val APP_PUTPHOTOS = "app_putphotos"
        const val APP_AFFIRM = "app_affirm"
        const val APP_DEFEND = "app_defend"
        const val APP_AUDIT = "app_audit"
        const val APP_COUNTER = "app_counter"
        const val APP_LICKEY = "app_lickey"
        const val APP_ASKLEAVE = "app_askleave"
        const val APP_APV = "app_apv"
        /**
         * APP_CHANGESHIFTS holds "app_cloud". So returnToAppPath("app_cloud") gives
         * "/home/app_cloud", while "app_changeshifts" gives "".
         */
        const val APP_CHANGESHIFTS = "app_cloud"
        const val APP_EXPENSES = "app_expenses"
        const val APP_INCOME = "app_income"
        /**
         * The value is "app_omquery", which gives "/home/app_omquery".
         */
        const val APP_OLDMATERIALQUERY = "app_omquery"
        const val APP_ALLOCATE = "app_allocate"
        /**
         * The value is "app_repair", which gives "/home/app_repair".
         */
        const val APP_MAINTENANCEMANAGE = "app_repair"
        /**
         * No HOME_APP_MAP entry uses this code, so returnToAppPath returns "" for "app_hidden".
         */
        const val APP_HIDDEN = "app_hidden"//不显示的key
        const val APP_COST_CMP = "app_cost_cmp"
        const val APP_COST = "app_cost"
        /**
         * The value is "app_appointment", not a member-prefixed code.
         */
        const val APP_MEMBER_APPOINTMENT = "app_appointment"
        const val APP_QUERY = "app_query"
        const val APP_PRE = "app_pre"
        const val APP_COMPANY = "app_company"
        const val APP_RECEIPT = "app_receipt"
        /**
         * The value is "app_style", which gives "/home/app_style".
         */
        const val APP_STYLE_SEARCH = "app_style"
        const val APP_COUNT = "app_count"
        const val APP_GRANT = "app_grant"
        /**
         * The value is "app_profit", which gives "/home/app_profit".
         */
        const val APP_SALES_PROFIT = "app_profit"
        const val APP_RECHARGE = "app_recharge"//红包赠送
        const val APP_TRANSFERREQUEST = "app_transferrequest"
        const val APP_COMPANYLOCOUT = "app_companylocout"
        const val APP_COMPANYLOCTRANSFER = "app_companyloctransfer"
        const val APP_GIFTQUERY = "app_giftquery"
        const val APP_MODIFY = "app_modify"//经营推演
        const val APP_REJECTED = "app_rejected"
        /**
         * The value is "app_shift". Entry 445 below is "app_send", so neither value follows its
         * constant name.
         */
        const val APP_SHIFT_MANAGER = "app_shift"
        const val APP_COMPANYSHIPPING = "app_send"
        const val APP_TRAFFICREGISTER = "app_trafficregister"
        const val APP_TRAFFICSTATISTICS = "app_trafficstatistics"
    }

    /**
     * Each constant except APPLICATION_MORE_PATH is a literal "/home/" or "/member/" followed by
     * one HomeAppProdCode value. The literal matches the private HOME and MEMBER prefixes in text
     * but does not reference them.
     */
    object HomeAppRouterPath {
        /**
         * This path is built from no code and is absent from HOME_APP_MAP, so returnToAppPath
         * never yields it.
         */
        const val APPLICATION_MORE_PATH = "/home/application_more_path"
        const val BAR_CODE_QUERY_PATH = "/home/${HomeAppProdCode.APP_BARCODE}"
        const val INVENTORY_CHECK_HOME_PATH = "/home/${HomeAppProdCode.APP_TAKE_DIST}"
        /**
         * The _CMP paths are separate routes: "/home/app_take_cmp" sits beside
         * "/home/app_take_dist".
         */
        const val INVENTORY_CHECK_CMP_HOME_PATH = "/home/${HomeAppProdCode.APP_TAKE_CMP}"//寄销差异查询
        const val CASHIER_INQUIRY_PATH = "/home/${HomeAppProdCode.APP_CASHIER}"
        const val SALES_INQUIRY_PATH = "/home/${HomeAppProdCode.APP_SALE}"
        const val APP_TRANS_PATH = "/home/${HomeAppProdCode.APP_TRANS}"
        const val APP_WRITE_PATH = "/home/${HomeAppProdCode.APP_WRITE}"
        const val INVENTORY_QUERY_PATH = "/home/${HomeAppProdCode.APP_STOCK}"
        const val INVENTORY_QUERY_CPM_PATH = "/home/${HomeAppProdCode.APP_STOCK_CMP}"//寄销珠宝查询
        /**
         * The constant name does not match its code. It resolves to "/home/app_defend".
         */
        const val GOLD_PRICE_PATH = "/home/${HomeAppProdCode.APP_DEFEND}"
        /**
         * This resolves to "/home/app_affirm".
         */
        const val APP_ANTITHESIS_ROUTER = "/home/${HomeAppProdCode.APP_AFFIRM}"
        const val APP_COUNTER_ROUTER = "/home/${HomeAppProdCode.APP_COUNTER}"
        const val APP_MAINTENANCEMANAGE_ROUTER = "/home/${HomeAppProdCode.APP_MAINTENANCEMANAGE}"//维修管理
        const val HOME_LEAVE_MANAGEMENT_PATH = "/home/${HomeAppProdCode.APP_ASKLEAVE}"  //请假管理
        const val APP_EXAMINATION_APPROVAL = "/home/${HomeAppProdCode.APP_APV}"//审批流
        const val APP_CHANGESHIFTS_ROUTER = "/home/${HomeAppProdCode.APP_CHANGESHIFTS}"
        const val APP_INVENTORY_COST = "/home/${HomeAppProdCode.APP_COST}"
        const val APP_INVENTORY_COST_CMP = "/home/${HomeAppProdCode.APP_COST_CMP}"//寄销成本
        /**
         * This resolves to "/home/app_audit".
         */
        const val APP_INCOMING_ROUTER = "/home/${HomeAppProdCode.APP_AUDIT}" //审批-超过期限预警 审批-合同预警
        const val APP_ENTERPRISE_LICKEY = "/home/${HomeAppProdCode.APP_LICKEY}"//使用记录
        const val APP_MEMBER_APPOINTMENT_ROUTER = "/home/${HomeAppProdCode.APP_MEMBER_APPOINTMENT}" //审批-保底合同
        const val APP_EXPENSES_ROUTER = "/home/${HomeAppProdCode.APP_EXPENSES}"//费用开支
        const val APP_INCOME_ROUTER = "/home/${HomeAppProdCode.APP_INCOME}"//其他收入 流水录入
        const val APP_OLDMATERIALQUERY_ROUTER = "/home/${HomeAppProdCode.APP_OLDMATERIALQUERY}"//以旧换新
        const val APP_ALLOCATE_ROUTER = "/home/${HomeAppProdCode.APP_ALLOCATE}"//库存调拨
        /**
         * These three use the /member prefix, so the code app_pre maps to "/member/app_pre" rather
         * than a /home path.
         */
        const val APP_JW_SALE_PRE = "/member/${HomeAppProdCode.APP_PRE}"
        const val APP_MEMBER_ANALYZE = "/member/${HomeAppProdCode.APP_ANALYZE}"
        const val APP_MEMBER_QUERY = "/member/${HomeAppProdCode.APP_QUERY}"
        const val APP_COMPANY_ROUTER = "/home/${HomeAppProdCode.APP_COMPANY}"
        const val APP_RECEIPT_ROUTER = "/home/${HomeAppProdCode.APP_RECEIPT}"
        const val APP_STYLE_SEARCH_ROUTER = "/home/${HomeAppProdCode.APP_STYLE_SEARCH}"
        const val APP_PUTPHOTOS_PATH = "/home/${HomeAppProdCode.APP_PUTPHOTOS}"
        const val APP_GRANT_ROUTER = "/home/${HomeAppProdCode.APP_GRANT}"
        const val APP_SALES_PROFIT_PATH = "/home/${HomeAppProdCode.APP_SALES_PROFIT}"
        const val APP_TRANSFERREQUEST_ROUTER = "/home/${HomeAppProdCode.APP_TRANSFERREQUEST}"  //调货申请
        /**
         * This shares a note with the next line, yet "/home/app_companylocout" and
         * "/home/app_companyloctransfer" are different routes.
         */
        const val APP_COMPANYLOCOUT_ROUTER = "/home/${HomeAppProdCode.APP_COMPANYLOCOUT}"    //借货调拨
        const val APP_COMPANYLOCTRANSFER_ROUTER = "/home/${HomeAppProdCode.APP_COMPANYLOCTRANSFER}" //借货调拨
        const val APP_GIFTQUERY_ROUTER = "/home/${HomeAppProdCode.APP_GIFTQUERY}"//礼金明细
        const val APP_MODIFY_ROUTER = "/home/${HomeAppProdCode.APP_MODIFY}" //经营推演
        const val APP_REJECTED_ROUTER = "/home/${HomeAppProdCode.APP_REJECTED}" //换销退
        const val APP_SHIFT_MANAGER_ROUTER = "/home/${HomeAppProdCode.APP_SHIFT_MANAGER}" //人员排班
        const val APP_COMPANYSHIPPING_ROUTER = "/home/${HomeAppProdCode.APP_COMPANYSHIPPING}" //寄销调拨

        /**
         * APP_MEMBER_COUNT and APP_RECHARGE_ROUTER resolve under /member, while
         * APP_TRAFFICREGISTER_ROUTER two lines down is under /home.
         */
        const val APP_MEMBER_COUNT = "/member/${HomeAppProdCode.APP_COUNT}"
        const val APP_RECHARGE_ROUTER = "/member/${HomeAppProdCode.APP_RECHARGE}"   //红包赠送
        const val APP_TRAFFICREGISTER_ROUTER = "/home/${HomeAppProdCode.APP_TRAFFICREGISTER}" //  到店登记
        /**
         * Traffic statistics sits under /member, while traffic register just above sits under
         * /home.
         */
        const val APP_TRAFFICSTATISTICS_ROUTER = "/member/${HomeAppProdCode.APP_TRAFFICSTATISTICS}" //  客流统计
    }

    /**
     * This pairs each code with the path whose last segment is that same code. It has 46 entries,
     * one for each HomeAppProdCode value except APP_HIDDEN, and no key repeats. Only
     * returnToAppPath reads it, so a new code needs a line here as well as its constants, or
     * lookups for it return the empty string.
     */
    private val HOME_APP_MAP: ArrayMap<String, String> = arrayMapOf(
        //首页应用key
        RouterConstant.HomeAppProdCode.APP_BARCODE to HomeAppRouterPath.BAR_CODE_QUERY_PATH,
        RouterConstant.HomeAppProdCode.APP_TAKE_DIST to HomeAppRouterPath.INVENTORY_CHECK_HOME_PATH,
        RouterConstant.HomeAppProdCode.APP_TAKE_CMP to HomeAppRouterPath.INVENTORY_CHECK_CMP_HOME_PATH,
        RouterConstant.HomeAppProdCode.APP_CASHIER to HomeAppRouterPath.CASHIER_INQUIRY_PATH,
        RouterConstant.HomeAppProdCode.APP_SALE to HomeAppRouterPath.SALES_INQUIRY_PATH,
        RouterConstant.HomeAppProdCode.APP_TRANS to HomeAppRouterPath.APP_TRANS_PATH,
        RouterConstant.HomeAppProdCode.APP_WRITE to HomeAppRouterPath.APP_WRITE_PATH,
        RouterConstant.HomeAppProdCode.APP_STOCK to HomeAppRouterPath.INVENTORY_QUERY_PATH,
        RouterConstant.HomeAppProdCode.APP_STOCK_CMP to HomeAppRouterPath.INVENTORY_QUERY_CPM_PATH,
        RouterConstant.HomeAppProdCode.APP_COMPANY to HomeAppRouterPath.APP_COMPANY_ROUTER,
        RouterConstant.HomeAppProdCode.APP_ALLOCATE to HomeAppRouterPath.APP_ALLOCATE_ROUTER,
        RouterConstant.HomeAppProdCode.APP_REJECTED to HomeAppRouterPath.APP_REJECTED_ROUTER,
        RouterConstant.HomeAppProdCode.APP_RECEIPT to HomeAppRouterPath.APP_RECEIPT_ROUTER,
        RouterConstant.HomeAppProdCode.APP_GRANT to HomeAppRouterPath.APP_GRANT_ROUTER,
        RouterConstant.HomeAppProdCode.APP_AFFIRM to HomeAppRouterPath.APP_ANTITHESIS_ROUTER,
        RouterConstant.HomeAppProdCode.APP_DEFEND to HomeAppRouterPath.GOLD_PRICE_PATH,
        RouterConstant.HomeAppProdCode.APP_AUDIT to HomeAppRouterPath.APP_INCOMING_ROUTER,
        RouterConstant.HomeAppProdCode.APP_SHIFT_MANAGER to HomeAppRouterPath.APP_SHIFT_MANAGER_ROUTER,
        RouterConstant.HomeAppProdCode.APP_CHANGESHIFTS to HomeAppRouterPath.APP_CHANGESHIFTS_ROUTER,
        RouterConstant.HomeAppProdCode.APP_MEMBER_APPOINTMENT to HomeAppRouterPath.APP_MEMBER_APPOINTMENT_ROUTER,//享约保底合同
        RouterConstant.HomeAppProdCode.APP_STYLE_SEARCH to HomeAppRouterPath.APP_STYLE_SEARCH_ROUTER,
        RouterConstant.HomeAppProdCode.APP_COUNTER to HomeAppRouterPath.APP_COUNTER_ROUTER,
        RouterConstant.HomeAppProdCode.APP_QUERY to HomeAppRouterPath.APP_MEMBER_QUERY,
        RouterConstant.HomeAppProdCode.APP_LICKEY to HomeAppRouterPath.APP_ENTERPRISE_LICKEY,
        RouterConstant.HomeAppProdCode.APP_APV to HomeAppRouterPath.APP_EXAMINATION_APPROVAL,
        RouterConstant.HomeAppProdCode.APP_COST to HomeAppRouterPath.APP_INVENTORY_COST,
        RouterConstant.HomeAppProdCode.APP_COST_CMP to HomeAppRouterPath.APP_INVENTORY_COST_CMP,
        RouterConstant.HomeAppProdCode.APP_SALES_PROFIT to HomeAppRouterPath.APP_SALES_PROFIT_PATH,
        RouterConstant.HomeAppProdCode.APP_PRE to HomeAppRouterPath.APP_JW_SALE_PRE,
        RouterConstant.HomeAppProdCode.APP_ANALYZE to HomeAppRouterPath.APP_MEMBER_ANALYZE,
        RouterConstant.HomeAppProdCode.APP_PUTPHOTOS to HomeAppRouterPath.APP_PUTPHOTOS_PATH,
        RouterConstant.HomeAppProdCode.APP_TRAFFICREGISTER to HomeAppRouterPath.APP_TRAFFICREGISTER_ROUTER,
        RouterConstant.HomeAppProdCode.APP_MAINTENANCEMANAGE to HomeAppRouterPath.APP_MAINTENANCEMANAGE_ROUTER,
        RouterConstant.HomeAppProdCode.APP_COMPANYSHIPPING to HomeAppRouterPath.APP_COMPANYSHIPPING_ROUTER,//寄销调拨
        RouterConstant.HomeAppProdCode.APP_TRAFFICSTATISTICS to HomeAppRouterPath.APP_TRAFFICSTATISTICS_ROUTER,//客流统计
        RouterConstant.HomeAppProdCode.APP_RECHARGE to HomeAppRouterPath.APP_RECHARGE_ROUTER,//红包赠送
        RouterConstant.HomeAppProdCode.APP_TRANSFERREQUEST to HomeAppRouterPath.APP_TRANSFERREQUEST_ROUTER,//调货申请
        RouterConstant.HomeAppProdCode.APP_COUNT to HomeAppRouterPath.APP_MEMBER_COUNT,
        RouterConstant.HomeAppProdCode.APP_OLDMATERIALQUERY to HomeAppRouterPath.APP_OLDMATERIALQUERY_ROUTER,//以旧换新
        RouterConstant.HomeAppProdCode.APP_ASKLEAVE to HomeAppRouterPath.HOME_LEAVE_MANAGEMENT_PATH,//请假
        RouterConstant.HomeAppProdCode.APP_COMPANYLOCOUT to HomeAppRouterPath.APP_COMPANYLOCOUT_ROUTER,    //借货调拨
        RouterConstant.HomeAppProdCode.APP_COMPANYLOCTRANSFER to HomeAppRouterPath.APP_COMPANYLOCTRANSFER_ROUTER,    //借货调拨
        RouterConstant.HomeAppProdCode.APP_GIFTQUERY to HomeAppRouterPath.APP_GIFTQUERY_ROUTER,   //礼金明细
        RouterConstant.HomeAppProdCode.APP_EXPENSES to HomeAppRouterPath.APP_EXPENSES_ROUTER,   //费用开支
        RouterConstant.HomeAppProdCode.APP_INCOME to HomeAppRouterPath.APP_INCOME_ROUTER,//其他收入 流水录入
        RouterConstant.HomeAppProdCode.APP_MODIFY to HomeAppRouterPath.APP_MODIFY_ROUTER//经营推演
    )


    /**
     * This looks the key up in HOME_APP_MAP and returns "" when there is no entry, never null. The
     * match is exact and case-sensitive: "app_repair" gives "/home/app_repair" and "app_count"
     * gives "/member/app_count", while "APP_REPAIR", "app_hidden" and "" each give "". An empty
     * result means the code has no route here.
     */
    fun returnToAppPath(key: String): String {
        return HOME_APP_MAP[key] ?: ""
    }
}
