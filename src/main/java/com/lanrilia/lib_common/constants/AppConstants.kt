/*
 * Supplies named string constants, plus a few Int and Long values, grouped into nested objects
 * (Main, Home, My, Login, Player, Member) that callers reach as AppConstants.Home.X and similar.
 * There is no state, no method and no call order. Every member is a const val, so Kotlin inlines
 * its value into each place it is used, and a changed value takes effect only in code that is
 * compiled again. Whatever reads a string matches it exactly and case-sensitively, so a writer and
 * a reader stay in step only when both use the same constant. Many permission constants in
 * different groups hold the same string, so those constants are interchangeable wherever they are
 * used.
 */
package com.lanrilia.lib_common.constants

// 公共参数类
object AppConstants {

    //通用
    const val LOG_HTTP_INFO_TAG = "LogHttpInfo"
    /**
     * The value is the same word as the constant's name, so code that uses the literal "KEY"
     * reaches the same entry as code that uses this constant.
     */
    const val KEY = "KEY"


    /**登录、首页选择网络环境
     */
    const val APP_URL_ENVIRONMENT = "APP_URL_ENVIRONMENT"
    /**
     * The stored string is "APP_URL_ENVIRONMENT_SELECT", not the constant's name. It starts with
     * APP_URL_ENVIRONMENT but is a different string, so the two keys never overwrite each other.
     */
    const val APP_OPEN_SELECT_URL = "APP_URL_ENVIRONMENT_SELECT"

    //app升级时记录
    const val APP_UPDATE_VERSION_TS = "APP_UPDATE_VERSION_TS"
    //app首次安装记录
    const val APP_FISRT_INSTALL_TS = "APP_FISRT_INSTALL_TS"

    //首页以及通用
    object Main {
        //首页相关
        //版本号相关
        const val MAIN_APP_NET_VERSION_CODE = "MAIN_APP_NET_VERSION_CODE"
        /**
         * MAIN_APP_VERSION_CODE and MAIN_APP_NET_VERSION_CODE hold different strings, so a value
         * saved under one is never returned when the other is read.
         */
        const val MAIN_APP_VERSION_CODE = "MAIN_APP_VERSION_CODE"
        /**
         * "MAIN_INDEX" is a different string from Player.PLAYER_MAIN_INDEX, so the two index
         * values are kept apart.
         */
        const val MAIN_INDEX = "MAIN_INDEX"


        //图片上传相关
        const val IMAGE_MAX_LIMIT_SIZE = 10
        /**
         * IMAGE_MAX_LIMIT_SIZE and IMAGE_DEFAULT_LIMIT are the only numbers in Main. Their meaning
         * and unit are set only by the code that reads them. Because they are const Int, changing
         * 10 or 500 needs every module that uses them to be rebuilt.
         */
        const val IMAGE_DEFAULT_LIMIT = 500
        /**
         * The image edit-result key and the three preview keys below hold four different strings,
         * so one set of extras can carry the preview list, position and edit code together.
         */
        const val IMAGE_EDIT_POST_RESULT = "IMAGE_EDIT_POST_RESULT"
        const val IMAGE_PREVIEW_DATA = "IMAGE_PREVIEW_DATA"
        const val IMAGE_PREVIEW_POSITION = "IMAGE_PREVIEW_POSITION"
        const val IMAGE_PREVIEW_EDIT_CODE = "IMAGE_PREVIEW_EDIT_CODE"

        //h5跳转所需参数
        const val BROWSER_URL = "BROWSER_URL"
        /**
         * BROWSER_URL and BROWSER_TITLE are separate keys. A receiver that reads only one of them
         * gets nothing for the other unless the sender also set it.
         */
        const val BROWSER_TITLE = "BROWSER_TITLE"
    }


    //首页相关
    object Home {
        /**
         * 通知相关
         */
        //通知中心
        const val HOME_MESSAGE_NOTIFY_KIND = "HOME_MESSAGE_NOTIFY_KIND"
        //点击推送跳转
        const val NEW_APPLICATION_TAG_TYPE = "NEW_APPLICATION_TAG_TYPE"
        //待审，我的申请进入传值
        const val HOME_APPROVAL_DETAIL_ID = "HOME_APPROVAL_DETAIL_ID"
        //待审选择，批量处理
        const val APPROVAL_MULTIPLE_KEY = "APPROVAL_MULTIPLE_KEY"

        //推送相关
        const val PUSH_BEAN = "push_bean"
        /**
         * The push keys use lowercase values, unlike many keys nearby. Retyping a constant's name
         * as a literal would miss the stored entry, so callers should use the constant.
         */
        const val PUSH_CLEAR_NOTIFY = "push_clear_notify"
        const val PUSH_ONOFF = "push_onoff"

        //model跳转
        const val EVENT_TAG_REFRESH_HOME_BROADCAST = "EVENT_TAG_REFRESH_HOME_BROADCAST"
        /**
         *首页相关
         */
        //appbanner首页轮播
        const val SP_HOME_BANNER_SHOWDATE = "SP_HOME_BANNER_SHOWDATE"
        /**
         * SP_HOME_BEAN_DATA, SP_HOME_WORK_DIST_DATA and SP_HOME_DIST_DATA further down are three
         * different strings, so each cached block is stored and cleared on its own.
         */
        const val SP_HOME_BEAN_DATA = "SP_HOME_BEAN_DATA"
        const val SP_HOME_WORK_DIST_DATA = "SP_HOME_WORK_DIST_DATA"

        //时间筛选选择缓存
        const val SP_SCREEN_DATE_SEL_HOMETOP = "sp_screen_date_sel_hometop"
        /**
         * Each screen gets its own time-filter key. Because the six strings differ, a date chosen
         * on one screen is never read back on another.
         */
        const val SP_SCREEN_DATE_SEL_MORE_PO = "sp_screen_date_sel_more_po"
        const val SP_SCREEN_DATE_SEL_PER_TC = "sp_screen_date_sel_per_tc"
        const val SP_SCREEN_DATE_SEL_PER_YJ = "sp_screen_date_sel_per_yj"
        const val SP_SCREEN_DATE_SEL_SALESCATEGORY = "sp_screen_date_sel_salescategory"
        const val SP_SCREEN_DATE_SEL_STORE_YJ = "sp_screen_date_sel_store_yj"

        /**
         * 系统相关
         */
        const val SP_HOME_STORE_CONFIG_TYPE = "SP_HOME_STORE_CONFIG_TYPE"


        /**
         * 销售数据相关
         */
        //销售详情类别
        const val HOME_SALES_CATEGORY_KIND = "HOME_SALES_CATEGORY_KIND"
        //保存当前人员模块 tag(全局数据涉及、公共选择门店权限) 和保存当前sp_uid
        const val SP_USERID = "sp_userid"
        const val HOME_SALES_SELECT_DIMENSION = "HOME_SALES_SELECT_DIMENSION"
        /**
         * The dimension key and the time-code key are separate, so a caller that restores both
         * must read two entries.
         */
        const val HOME_SALES_INQUIRY_TIME_CODE = "HOME_SALES_INQUIRY_TIME_CODE"

        //销售收益相关
        const val HOME_SALES_PROFIT_SELECT_DIMENSION = "HOME_SALES_PROFIT_SELECT_DIMENSION"
        /**
         * The profit keys differ from HOME_SALES_SELECT_DIMENSION and HOME_SALES_INQUIRY_TIME_CODE
         * by the word PROFIT, so sales and profit selections are stored apart.
         */
        const val HOME_SALES_PROFIT_TIME_CODE = "HOME_SALES_PROFIT_TIME_CODE"


        //门店监测
        //门店配置相关
        const val K_STORAGE_APPS_KEY = "kStorageAppsKey"
        //变动震动提示
        const val K_STORAGESHOCK_KEY = "kStorageShockKey"
        //推送设置
        const val K_PUSHSETNOTIFY_KEY = "kPushSetNotify"
        //库存范围设置
        const val K_SCAN_SETTING_KEY = "kStorageRangeKey"

        // 收银中心页面 表格展示类型
        const val K_CASHIER_COLUMN_CACHE = "kCashierColumnCache"


        /**
         * 数据穿透
         */
        const val DATA_PENETRATION_TITLE = "data_penetration_title"
        /**
         * Title and subtitle are separate keys, so a sender can set one without the other.
         */
        const val DATA_PENETRATION_SUBTITLE = "data_penetration_subtitle"
        const val DATA_PENETRATION_TYPE = "data_penetration_type"
        const val DATA_PENETRATION_KIND = "data_penetration_kind"
        const val DATA_PENETRATION_BIZKIND = "data_penetration_bizkind"
        const val DATA_PENETRATION_DISTID = "data_penetration_distid"
        /**
         * This value is uppercase while every other data-penetration value is lowercase. Only the
         * exact string "DATA_PENETRATION_LOCID" matches it, so "data_penetration_locid" finds
         * nothing.
         */
        const val DATA_PENETRATION_LOCID = "DATA_PENETRATION_LOCID"
        const val DATA_PENETRATION_SORT = "data_penetration_sort"
        const val DATA_PENETRATION_ADDITIONS = "data_penetration_additions"
        /**
         * The six table-data keys differ only in their final digit, from _1 to _6. Using the wrong
         * suffix reads another table's data with no error.
         */
        const val DATA_PENETRATION_TABLEDATA_1 = "data_penetration_tabledata_1"
        const val DATA_PENETRATION_TABLEDATA_2 = "data_penetration_tabledata_2"
        const val DATA_PENETRATION_TABLEDATA_3 = "data_penetration_tabledata_3"
        const val DATA_PENETRATION_TABLEDATA_4 = "data_penetration_tabledata_4"
        const val DATA_PENETRATION_TABLEDATA_5 = "data_penetration_tabledata_5"
        const val DATA_PENETRATION_TABLEDATA_6 = "data_penetration_tabledata_6"


        /**
         * 通用筛选
         */
        const val COMMON_FILTER_DATA_LIST = "common_filter_data_list"
        /**
         * The filter data list and the search list are two keys, so clearing one leaves the other
         * in place.
         */
        const val COMMON_FILTER_SEARCH_LIST = "common_filter_search_list"


        /**
         * 来料检测相关
         */
        //进入来料质检分类
        const val INCOMING_CHECK_TYPE = "incoming_check_type"
        //每次上次的待质检单据号
        const val INCOMING_CHECK_BILL_ID = "incoming_check_bill_id"
        //是否开启上一次单据号自动填写功能
        const val INCOMING_CHECK_STATUS = "incoming_check_status"


        /**
         * 换班赋值相关
         */
        //进入换班(固定班次、不固定班次)
        const val CHANGESHIFTS_LAUNCH_SETTING_RANGE = "changeshifts_launch_setting_range"
        //排班范围结果
        const val CHANGESHIFTS_PDRANGE_CLICKBEAN = "CHANGESHIFTS_PDRANGE_CLICKBEAN"
        //筛选里面 交班/接班责任人
        const val CHANGESHIFTS_SCREEN_JIAOBFZR = "CHANGESHIFTS_SCREEN_JIAOBFZR"
        /**
         * JIAOBFZR and JIEBFZR differ by one letter in both name and value, so they are easy to
         * swap by mistake.
         */
        const val CHANGESHIFTS_SCREEN_JIEBFZR = "CHANGESHIFTS_SCREEN_JIEBFZR"
        //换班首页，提示框
        const val CHANGESHIFTS_FISRT_TIPS_DIALOG = "changeshifts_fisrt_tips_dialog"
        //换班权限
        const val CHANGESHIFTS_CREATE_PERMISSION = "createPermission"
        /**
         * "createPermission" and "settingPermission" appear only here, unlike the shared
         * "editPermission" or "deletePermission" values, so no other constant in this file aliases
         * them.
         */
        const val CHANGESHIFTS_SETTING_PERMISSION = "settingPermission"
        //智能排班提示框
        const val INTELLIGENT_SCHEDULING_SHOW_DIALOG = "INTELLIGENT_SCHEDULING_SHOW_DIALOG"


        /**
         * 商品录入相关
         */
        //智能刷码跳UPIMG界面类型
        const val UPCODE_UPIMG_PZORXC = "UPCODE_UPIMG_PZORXC"
        /**
         * UPCODE_UPIMG_IMGLIST and UPCODE_UPIMG_IMGLIST_ADD hold different strings, so the
         * existing list and the added list arrive as separate extras.
         */
        const val UPCODE_UPIMG_IMGLIST = "upcode_upimg_imglist"
        const val UPCODE_UPIMG_PICLIMIT = "upcode_upimg_piclimit"
        //商品录入(传给上传界面)
        const val UPCODE_UPIMG_TYPE = "upcode_upimg_type"
        /**
         * The request number and the item position are separate keys, so a receiver can get one
         * while the other is absent.
         */
        const val UPCODE_UPIMG_NUMBER = "upcode_upimg_number"//批量情况下的请求号
        const val UPCODE_UPIMG_POSITION = "upcode_upimg_position"//某个商品的位置
        /**
         * The add-list, history-data and add-status keys are all lowercase strings that begin
         * upcode_upimg_ and differ only in the suffix.
         */
        const val UPCODE_UPIMG_IMGLIST_ADD = "upcode_upimg_imglist_add"
        const val UPCODE_UPIMG_HISTORY_DATA = "upcode_upimg_history_data"
        const val UPCODE_UPIMG_STATUS_ADD = "upcode_upimg_status_add"//是否需要加商品
        const val UPCODE_UPIMG_EVENT_TAG_PLLIST = "upcode_upimg_event_tag_pllist"//历史记录批量列表信息
        /**
         * The stored string ends in "listpos", not "pllistpos". It still differs from the "pllist"
         * value above, so the list and its position do not collide.
         */
        const val UPCODE_UPIMG_EVENT_TAG_PLLISTPOS = "upcode_upimg_event_tag_listpos"//历史记录批量列表位置
        const val UPCODE_UPIMG_EVENT_TAG_DETAIL = "upcode_upimg_event_tag_detail"//历史记录批量商品或者历史记录详情信息
        /**
         * The DETAIL and LIST event values differ only in their last word. A listener subscribed
         * to one is not triggered by the other.
         */
        const val UPCODE_UPIMG_EVENT_TAG_LIST = "upcode_upimg_event_tag_list"//历史记录批量商品或者历史记录信息

        //快速搜商品(跳搜索跳详情有值)
        const val UPCODE_BYSEARCH_BYSTYLENO = "upcode_bysearch_bystyleno"
        //商品列表跳详情
        const val UPCODE_DETAIL_JWNUMBER = "upcode_detail_jwnumber"

        //上传附件，款号号
        const val UPCODE_UPIMG_STYLEOUTNO = "upcode_upimg_styleoutno"
        //上传附件位置
        const val UPCODE_UPIMG_POSITION2 = "upcode_upimg_position2"


        /**
         * 商品管理
         */
        //商品管理详情id
        const val MM_GOODS_DETAIL_ID = "MM_GOODS_DETAIL_ID"
        /**
         * The detail id, kind and status travel under three separate keys, and a receiver reads
         * each on its own.
         */
        const val MM_GOODS_DETAIL_KIND = "MM_GOODS_DETAIL_KIND"
        const val MM_GOODS_DETAIL_STATUS = "MM_GOODS_DETAIL_STATUS"
        /**
         * "MM_MEMBER_SCMID" is a different string from Member.MEMBER_SCM_ID ("member_scm_id") and
         * from MEMBER_CODE_SCM_ID, so these three ids never share an entry.
         */
        const val MM_MEMBER_SCMID = "MM_MEMBER_SCMID"
        //权限
        const val MM_NEWPERMISSION = "newPermission"
        /**
         * Each confirm key names a different action, and all eight strings differ.
         * MM_NEWPERMISSION above holds "newPermission", the same value as STOCK_NEW_PERMISSION and
         * TRAFFICREGISTER_NEW_PERMISSION.
         */
        const val MM_CONFIRMXSNPERMISSION = "confirmXSNPermission" //销售
        const val MM_CONFIRMXFNPERMISSION = "confirmXFNPermission" //赠送
        const val MM_CONFIRMXRNPERMISSION = "confirmXRNPermission" //领用
        const val MM_CONFIRMXQNPERMISSION = "confirmXQNPermission" //调出
        const val MM_CONFIRMXDHPERMISSION = "confirmXDHPermission" //订货
        const val MM_CONFIRMXTNPERMISSION = "confirmXTNPermission" //退货
        const val MM_CONFIRMXHNPERMISSION = "confirmXHNPermission" //维修
        /**
         * "confirmPermission" is also the value of STOCK_CONFIRM_PERMISSION,
         * STOREALLOCATION_CONFIRM_PERMISSION and TRANSFERREQUEST_CONFIRM_PERMISSION. A lookup with
         * any one of them reaches the same entry.
         */
        const val MM_CONFIRMPERMISSION = "confirmPermission" //审核

        /**
         * 商品筛选类型
         */
        const val GOODS_SCREEN_TYPE = "GOODS_SCREEN_TYPE"


        /**
         * 夹位入库
         */
        const val ADD_INVENTORY_KIND = "add_inventory_kind"
        //仓库盘点-盈亏单-编辑单据
        const val ADD_INVENTORY_JW_BILL_ID = "add_inventory_jw_bill_id"
        //激活 （传供应商id/调拨单id）
        const val ADD_INVENTORY_JW_DISTIDOUT_ID = "add_inventory_jw_distidout_id"
        /**
         * This key and ADD_INVENTORY_JW_DISTIDOUT_ID just above are read separately, so the two
         * ids are passed as two extras.
         */
        const val ADD_INVENTORY_JW_COUNTERIDOUT_ID = "add_inventory_jw_counteridout_id"


        /**
         * 激活/入库/出库
         */
        const val ADD_INVENTORY_JWR_LOC_ID = "add_inventory_jwr_loc_id" //(传供应商id/调拨单id)
        /**
         * The loc id and the brand id use different keys, so either can be missing without
         * affecting the other.
         */
        const val ADD_INVENTORY_JWR_BRAND_ID = "add_inventory_jwr_brand_id" //入库品牌id
        /**
         * The dialog-title key is separate from the id keys, so a caller that opens the dialog
         * supplies the title alone.
         */
        const val ADD_INVENTORY_JWR_INPUTDIALOG_TITLE = "add_inventory_jwr_inputdialog_title"
        /**
         * 编辑权限
         */
        const val ADD_JW_INFO_EDIT_PERMISSION = "editPermission"

        /**
         * 列表筛选、传参
         */
        const val GROUPALLOCATION_SCREEN_INGZ = "GROUPALLOCATION_SCREEN_INGZ"
        /**
         * The in and out keys for group allocation differ only by IN and OUT, so the two filter
         * values are stored apart.
         */
        const val GROUPALLOCATION_SCREEN_OUTGZ = "GROUPALLOCATION_SCREEN_OUTGZ"
        const val COMPANYSHIPPING_SCREEN_KW = "companyshipping_screen_kw"
        const val COMPANYLOCOUT_SCREEN_GYS = "companylocout_screen_gys"
        const val COMPANYLOCOUT_ADD_SUPPID = "companylocout_add_suppid"
        const val SALESANTITHESIS_SCREEN_SHY = "salesantithesis_screen_shy"
        /**
         * The value is spelled "bigintime" exactly as written, and only that exact string matches.
         * Its partner below ends in "endtime".
         */
        const val PAYMENTQUERYSTORERECEIVINGS_BIGINTIME = "paymentquerystorereceivings_bigintime"
        const val PAYMENTQUERYSTORERECEIVINGS_TITLE = "paymentquerystorereceivings_title"
        const val PAYMENTQUERYSTORERECEIVINGS_DISTID = "paymentquerystorereceivings_distid"
        const val PAYMENTQUERYSTORERECEIVINGS_ENDTIME = "paymentquerystorereceivings_endtime"
        /**
         * The handler-name keys for maintenance and for traffic register are different strings,
         * and both differ from HOME_TRAFFICREGISTER_PAGE_HANDLERNAME. The three names are
         * therefore kept apart.
         */
        const val MAINTENANCEMANAGE_SCREEN_HANDLERNAME = "MAINTENANCEMANAGE_SCREEN_HANDLERNAME"
        const val MAINTENANCEMANAGE_SCREEN_REPAIRNAME = "MAINTENANCEMANAGE_SCREEN_REPAIRNAME"
        const val MAINTENANCEMANAGE_SCREEN_REPAIRSTATUS = "MAINTENANCEMANAGE_SCREEN_REPAIRSTATUS"
        const val TRAFFICREGISTER_SCREEN_HANDLERNAME = "TRAFFICREGISTER_SCREEN_HANDLERNAME"


        /**
         * 盘点首页
         */
        //仓库盘点-按品牌(传这个盘点品牌id)盘点方式key
        const val STOCK_BILLID = "STOCK_BILLID"
        //库存查询 选择维度
        const val HOME_INVENTORY_SELECT_DIMENSION = "HOME_INVENTORY_SELECT_DIMENSION"
        /**
         * This value is lowercase, while HOME_INVENTORY_COST_SELECT_DIMENSION_CMP further down
         * holds an uppercase string with a suffix. The two choices never share an entry.
         */
        const val HOME_INVENTORY_COST_SELECT_DIMENSION = "home_inventory_cost_select_dimension"
        //成本价格
        const val INVENTORY_COST_IMAGE_STYLE = "INVENTORY_COST_IMAGE_STYLE"
        //库存查询 图片平面
        const val INVENTORY_QUERY_IMAGE_STYLE = "INVENTORY_QUERY_IMAGE_STYLE"
        /**
         * "INVENTORY_QUERY_IMAGE" and "INVENTORY_QUERY_IMAGE_STYLE" are different strings, because
         * an exact match on one does not match the other.
         */
        const val INVENTORY_QUERY_IMAGE = "INVENTORY_QUERY_IMAGE"

        /**
         * 打开、关闭 震动
         */
        const val INVENTORY_OPEN_VIBRATE = "inventory_open_vibrate"
        /**
         * The on-error vibrate switch has its own key, so it can be on while the general vibrate
         * key is off, and the other way round.
         */
        const val INVENTORY_OPEN_VIBRATE_ON_ERROR = "inventory_open_vibrate_on_error"

        //仓库盘点 (图片区域、扫描区域)
        const val INVENTORY_IMG_AREA = "inventory_img_area"
        /**
         * The image-area and scan-area keys are two strings, so each area setting is saved on its
         * own.
         */
        const val INVENTORY_SCAN_AREA = "inventory_scan_area"
        //仓库盘点 金料-金重 配货-数量
        const val INVENTORY_JW_DETAIL_TYPE = "inventory_jw_detail_type"
        //盘点迭代扫码框 (大中小)
        const val STOCK_CHECK_SCAN_BIG = 122
        /**
         * The three scan-box sizes step down by 20: 122, then 102, then 82. The units are fixed by
         * whatever draws with them.
         */
        const val STOCK_CHECK_SCAN_MIDDLE = 102
        const val STOCK_CHECK_SCAN_SMALL = 82
        //盘点迭代 容器 图片大小 (大中小)
        const val STOCK_CHECK_CONTAINER_BIG = 170
        /**
         * The container sizes also step down by 20: 170, then 150, then 130. Each is 48 more than
         * the scan size of the same rank, for example 150 − 102 = 48.
         */
        const val STOCK_CHECK_CONTAINER_MIDDLE = 150
        const val STOCK_CHECK_CONTAINER_SMALL = 130
        //盘点迭代 是否扫描作业
        const val STOCK_CHECK_WEATHER_SCAN_WORK = "stock_check_weather_scan_work"
        //盘点迭代 标签
        const val STOCK_CHECK_WEATHER_SCAN_WORK_MARK = "stock_check_weather_scan_work_mark"
        //盘点迭代 是否在线
        const val STOCK_CHECK_ONLINE = "stock_check_online"

        //仓库盘点-配货
        const val STOCK_CHECK_OFFLINE_CACHE = "stock_check_offline_cache"
        //仓库盘点-配货-cmp
        const val STOCK_CHECK_OFFLINE_CACHE_CMP = "stock_check_offline_cache_cmp"
        //修改列表数据
        const val EVENT_TAG_DATA_MODIFY_JW_LIST = "event_tag_data_modify_jw_list"
        //刷新列表
        const val EVENT_TAG_REFRESH_JW_LIST = "event_tag_refresh_jw_list"
        //刷新销售列表
        const val EVENT_TAG_REFRESH_SALE_LIST = "event_tag_refresh_sale_list"
        //刷新设置范围
        const val EVENT_TAG_REFRESH_SC_SETTINGSCOPE = "event_tag_refresh_sc_settingscope"
        //刷新商品详情数量
        const val EVENT_TAG_REFRESH_SC_GOODSDETAIL_NUM = "event_tag_refresh_sc_goodsdetail_num"
        //刷新消息状态
        const val EVENT_TAG_REFRESH_MESSAGE_STATUS = "REFRESH_MESSAGE_STATUS"
        //刷新列表
        const val EVENT_TAG_REFRESH_JWR_LIST = "event_tag_refresh_jwr_list"
        //反审核、重复权限
        const val AFFIRM_DECONFIRM_PERMISSION = "deconfirmPermission"
        /**
         * "repeatedPermission" is also the value of TRANSFERREQUEST_REPEATED_PERMISSION, and
         * "deconfirmPermission" appears only once in this file.
         */
        const val AFFIRM_REPEATED_PERMISSION = "repeatedPermission"
        //非在岗提示
        const val HOME_NOTJOBTIPS_SHOW = "home_notjobtips_show"
        //扫描设置是否开启
        const val SCAN_SETTING_ENABLE = "scan_setting_enable"
        //成本价格-图片样式(cmp)
        const val INVENTORY_COST_CMP_IMAGE_STYLE = "INVENTORY_COST_CMP_IMAGE_STYLE"
        //添加提示是否显示
        const val SHOW_JW_ADD_TIPS = "SHOW_JW_ADD_TIPS"

        /**
         * 盘点权限
         */
        const val STOCK_LIST_PERMISSION = "stockListPermission"
        /**
         * Four of these five values are shared with other groups. "newPermission",
         * "editPermission", "deletePermission" and "confirmPermission" each compare equal to
         * constants in MM, TRAFFICREGISTER, STOREALLOCATION, STORERETURNS, TRANSFERREQUEST or
         * Member. Only "stockListPermission" is unique.
         */
        const val STOCK_NEW_PERMISSION = "newPermission"
        const val STOCK_EDIT_PERMISSION = "editPermission"
        const val STOCK_DELETE_PERMISSION = "deletePermission"
        const val STOCK_CONFIRM_PERMISSION = "confirmPermission"
        //转库单据
        const val STOCK_ZK_BILL_BEAN = "STOCK_ZK_BILL_BEAN"
        /**
         * The bill bean and its lock are two keys, so a receiver may get the bean without the lock
         * flag.
         */
        const val STOCK_ZK_BILL_LOCK = "STOCK_ZK_BILL_LOCK"
        //单据详情是否需要删除锁
        const val BILL_DETAIL_NEEDDELLOCK = "bill_detail_needdellock"

        /**
         *销售审批
         */
        const val SALES_APPROVAL_TYPE = "sales_approval_type"
        /**
         * The approval type, id, store and number list are four lowercase keys that share the
         * prefix sales_approval_.
         */
        const val SALES_APPROVAL_ID = "sales_approval_id"
        const val SALES_APPROVAL_SALES_STORE = "sales_approval_sales_store"
        const val SALES_APPROVAL_JW_NUMBER_LIST = "sales_approval_jw_number_list"


        /**
         * 条码扫描相关
         */
        const val BARCODE_CHECK_SHEET_ID = "barcode_check_sheet_id"
        const val BARCODE_CHECK_TYPE = "barcode_check_type"
        /**
         * The value is written on the next line. It is still one string constant, and its text is
         * exactly what readers must match.
         */
        const val BARCODE_QUERY_INVENTORY_JEWELRY_INFO_BEAN =
            "barcode_query_inventory_jewelry_info_bean"
        /**
         * Number, quantity, labor cost, total cost, weight and list are six separate keys, so each
         * scanned figure is passed on its own.
         */
        const val BARCODE_QUERY_SCAN_JW_NUMBER = "barcode_query_scan_jw_number"
        const val BARCODE_QUERY_SCAN_JW_QUANTITY = "barcode_query_scan_jw_quantity"
        const val BARCODE_QUERY_SCAN_JW_LABOR_COST_AMT = "barcode_query_scan_jw_labor_cost_amt"
        const val BARCODE_QUERY_SCAN_JW_TOTAL_COST_AMT = "barcode_query_scan_jw_total_cost_amt"
        const val BARCODE_QUERY_SCAN_JW_WEIGHT = "barcode_query_scan_jw_weight"
        const val BARCODE_QUERY_SCAN_JW_LIST = "barcode_query_scan_jw_list"
        /**
         * The "ouch" bean key and the inventory bean key above are different strings, so the two
         * beans are carried separately.
         */
        const val BARCODE_QUERY_OUCH_JEWELRY_INFO_BEAN = "barcode_query_ouch_jewelry_info_bean"

        /**
         *审批 （这里为多选结束传递数据的值）
         */
        const val APPROVALPROCESS_MULTIPLE = "APPROVALPROCESS_MULTIPLE"
        //审批凭证项
        const val APPROVAL_VOUCHER_ITEM = "APPROVAL_VOUCHER_ITEM"


        /**
         *审批 走线（选择用户传递）
         */
        const val APPROVAL_NAME_KEY = "approval_name_key"
        /**
         * The name key and the choose-user-type key are passed together for user selection but
         * read separately.
         */
        const val APPROVAL_CHOOSE_USER_TYPE = "approval_choose_user_type"


        /**
         *审批筛选类型
         */
        const val APPROVAL_FILTER_TYPE = "approval_filter_type"
        /**
         * 仓库盘点公用单据bean
         */
        const val STOCK_STORE_BILL_BEAN = "STOCK_STORE_BILL_BEAN"


        /**
         * OA
         */
        //关联表单bean
        const val EXPENSES_IE_LIST_ID = "EXPENSES_IE_LIST_ID"
        //特殊审批跳转tag
        const val TAG_ISEXPENSES = "TAG_ISEXPENSES"
        //特殊审批，具体id
        const val TAG_EXPENSES_HANDLEDBEAN = "TAG_EXPENSES_HANDLEDBEAN"
        //固定单据相关
        const val FIXEDBILLS_KIND = "FIXEDBILLS_KIND"
        /**
         * The related bill, borrower, loan-apply flag and user id each have their own uppercase
         * key with the prefix FIXEDBILLS_RELATED_.
         */
        const val FIXEDBILLS_RELATED_BILLID = "FIXEDBILLS_RELATED_BILLID"
        const val FIXEDBILLS_RELATED_BORROWUID = "FIXEDBILLS_RELATED_BORROWUID"
        const val FIXEDBILLS_RELATED_ISLOANAPPLY = "FIXEDBILLS_RELATED_ISLOANAPPLY"
        const val FIXEDBILLS_RELATED_USERID = "FIXEDBILLS_RELATED_USERID"
        //扩展队列二级页面请假
        const val HOME_LEAVE_TAG = "HOME_LEAVE_TAG"
        //一键登陆请假（跳转首页）
        const val HOME_ONE_LOGIN_LEAVE_TAG = "HOME_ONE_LOGIN_LEAVE_TAG"
        //请假/离岗详情id
        const val HOME_TRAFFICREGISTER_HANDLERID = "HOME_TRAFFICREGISTER_HANDLERID"
        /**
         * The handler and dist ids for the home screen and the sales-bill ids below are four
         * different strings, so the two flows do not read each other's values.
         */
        const val HOME_TRAFFICREGISTER_DISTID = "HOME_TRAFFICREGISTER_DISTID"
        const val TRAFFICREGISTER_SALESBILL_DISTID = "TRAFFICREGISTER_SALESBILL_DISTID"
        /**
         * This key pairs with TRAFFICREGISTER_SALESBILL_DISTID. Both start with
         * TRAFFICREGISTER_SALESBILL_ and differ only in their suffix.
         */
        const val TRAFFICREGISTER_SALESBILL_HANDLERUID = "TRAFFICREGISTER_SALESBILL_HANDLERUID"
        //请假/离岗编辑跳转、删除权限、新增权限（主要填充数据）
        const val TRAFFICREGISTER_EDIT_TAG = "TRAFFICREGISTER_EDIT_TAG"
        /**
         * The edit tag and the book id are separate entries, so an edit screen needs both to fill
         * its data.
         */
        const val TRAFFICREGISTER_EDIT_BOOKID = "TRAFFICREGISTER_EDIT_BOOKID"
        /**
         * These three permission values equal the ones used by the STOCK, STORERETURNS and other
         * groups, so one permission entry answers all of them.
         */
        const val TRAFFICREGISTER_EDIT_PERMISSION = "editPermission"
        const val TRAFFICREGISTER_NEW_PERMISSION = "newPermission"
        const val TRAFFICREGISTER_DELETE_PERMISSION = "deletePermission"
        //请假筛选处理人
        const val HOME_TRAFFICREGISTER_PAGE_HANDLERID = "HOME_TRAFFICREGISTER_PAGE_HANDLERID"
        /**
         * The page handler id and name are separate keys, so a caller setting a filter sets both.
         */
        const val HOME_TRAFFICREGISTER_PAGE_HANDLERNAME = "HOME_TRAFFICREGISTER_PAGE_HANDLERNAME"
        //首次跳转入提示框
        const val TRAFFICREGISTER_FISRT_TIPS_DIALOG = "trafficregister_fisrt_tips_dialog"
        //刷新列表
        const val TRAFFICREGISTER_TAG_REFRESH_JW_LIST = "TRAFFICREGISTER_TAG_REFRESH_JW_LIST"

        //发起请假或拜访权限
        const val HOME_LEAVE_REGISTER = "registerPermission"
        /**
         * "deletePermission" here is the same string as the other *_DELETE_PERMISSION constants.
         * "registerPermission" just above appears only once.
         */
        const val HOME_LEAVE_DELETE = "deletePermission"

        /**
         * 发货、退货、批发退货、转单
         */
        const val STOREALLOCATION_EDIT_PERMISSION = "editPermission"
        /**
         * The edit, delete and confirm values for store allocation are the shared permission
         * strings, not ones unique to this group.
         */
        const val STOREALLOCATION_DELETE_PERMISSION = "deletePermission"
        /**
         * The image-style keys after this line are uppercase and differ in SALES_INQUIRY_PROFIT
         * against SALES_INQUIRY, so sales and profit keep their own style.
         */
        const val STOREALLOCATION_CONFIRM_PERMISSION = "confirmPermission"
        //销售收益 图片平面
        const val SALES_INQUIRY_PROFIT_IMAGE_STYLE = "SALES_INQUIRY_PROFIT_IMAGE_STYLE"
        //销售查询 图片平面
        const val SALES_INQUIRY_IMAGE_STYLE = "SALES_INQUIRY_IMAGE_STYLE"


        /**
         * 门店退货
         */
        const val STORERETURNS_AUTORETURNPERMISSION_BEAN = "storereturns_autoreturnpermission_bean"
        /**
         * The detail bean, the jw list, the jwr list and the show-delete flag are all separate
         * lowercase keys that start storereturns_detail_.
         */
        const val STORERETURNS_DETAIL_BEAN = "storereturns_detail_bean"
        const val STORERETURNS_DETAIL_LIST_JW = "storereturns_detail_list_jw"
        const val STORERETURNS_DETAIL_LIST_JWR = "storereturns_detail_list_jwr"
        /**
         * The show-delete flag is its own key, so a caller that omits it leaves the receiver to
         * use its own default.
         */
        const val STORERETURNS_DETAIL_LIST_SHOWDELETE = "storereturns_detail_list_showdelete"
        const val STORERETURNS_SCREEN_KW = "storereturns_screen_kw"
        const val STORERETURNS_SCREEN_STATUS = "storereturns_screen_status"
        /**
         * Both permission values are shared strings, equal to the edit and delete constants in
         * other groups.
         */
        const val STORERETURNS_EDIT_PERMISSION = "editPermission"
        const val STORERETURNS_DELETE_PERMISSION = "deletePermission"


        /**
         * 调拨申请、调拨申请接收、调拨申请推送
         */
        const val TRANSFERREQUEST_DIST_TYPE = "transferrequest_dist_type"
        /**
         * The value is spelled "ohter" in both this key and the one below, and readers must use
         * that exact spelling.
         */
        const val TRANSFERREQUEST_OHTER_BIZ_ID = "transferrequest_ohter_biz_id"
        const val TRANSFERREQUEST_OHTER_BIZ_TYPE = "transferrequest_ohter_biz_type"
        const val TRANSFERREQUEST_EDIT_JWR = "transferrequest_edit_jwr"
        const val TRANSFERREQUEST_DELETE_JWR = "transferrequest_delete_jwr"
        const val TRANSFERREQUEST_DELETE_JW = "transferrequest_delete_jw"
        /**
         * The hide-confirm key is separate from the permission keys that follow, so hiding the
         * confirm action and holding the permission are separate entries.
         */
        const val TRANSFERREQUEST_HIDE_CONFIRM = "transferrequest_hide_confirm"
        const val TRANSFERREQUEST_DELETE_PERMISSION = "deletePermission"
        const val TRANSFERREQUEST_EDIT_PERMISSION = "editPermission"
        const val TRANSFERREQUEST_REPEATED_PERMISSION = "repeatedPermission"
        const val TRANSFERREQUEST_CONFIRM_PERMISSION = "confirmPermission"
        /**
         * "examinePermission" appears only here, unlike the other four TRANSFERREQUEST permission
         * values, which are shared.
         */
        const val TRANSFERREQUEST_EXAMINE_PERMISSION = "examinePermission"


        /**
         * 员工争先
         */
        //进入争先标签
        const val RANKING_PERFORMANCE_STORE_ENBLED = "RANKING_PERFORMANCE_STORE_ENBLED"


        /**
         * 付款查询，时间选择
         */
        const val PAYMENT_QUERY_DETAIL_TIME_CODE = "PAYMENT_QUERY_DETAIL_TIME_CODE"
        /**
         * The detail time code and the main time code are two keys, so the two payment screens
         * keep their own time choice.
         */
        const val PAYMENT_QUERY_MAIN_TIME_CODE = "PAYMENT_QUERY_MAIN_TIME_CODE"


        /**
         * 销售利润详情
         */
        const val SALESPROFIT_DETAIL_BEAN = "salesprofit_detail_bean"


        /**
         * 门店款项申请、查看流水
         */
        const val RECEIPT_COMPANY_DETAIL_BEAN = "receipt_company_detail_bean"
        /**
         * The company bean and the dist bean use different keys, so a receiver reads whichever one
         * the sender set.
         */
        const val RECEIPT_DIST_DETAIL_BEAN = "receipt_dist_detail_bean"
        //核销详情
        const val STORE_WRITE_OFF_BEAN = "store_write_off_bean"


        /**
         *  赠品查询
         */
        const val GIFT_QUERY_DATA_IMAGE_STYLE = "GIFT_QUERY_DATA_IMAGE_STYLE"
        /**
         * The gift-query style, dimension and time-code keys differ from the sales and inventory
         * keys of the same shape, so each query screen keeps its own settings.
         */
        const val HOME_GIFT_QUERY_SELECT_DIMENSION = "HOME_GIFT_QUERY_SELECT_DIMENSION"
        const val HOME_GIFTQUERY_TIME_CODE = "HOME_GIFTQUERY_TIME_CODE"
        /**
         * This value is lowercase, while the three gift keys above are uppercase.
         */
        const val HOME_GIFTDETAIL_DISTID = "home_giftdetail_distid"
        //符号意义详情
        const val HOOK_CONSULTATION_TITLE = "HOOK_CONSULTATION_TITLE"
        /**
         * Title and content are separate keys, so a sender must set both for the detail to show
         * both.
         */
        const val HOOK_CONSULTATION_CONTENT = "HOOK_CONSULTATION_CONTENT"


        /**
         * 旧料
         */
        //标题
        const val EXAMIANTION_TITLE = "EXAMIANTION_TITLE"
        //旧料查询 图片平面
        const val OLD_MATERIAL_QUERY_IMAGE_STYLE = "OLD_MATERIAL_QUERY_IMAGE_STYLE"
        /**
         * The time-code and dimension keys for old material differ from the recycling ones below
         * by OMRE and OMRECYCLING, which keeps the two screens' choices apart.
         */
        const val HOME_OLDMATERIALQUERY_TIME_CODE = "HOME_OLDMATERIALQUERY_TIME_CODE"
        const val HOME_OM_QUERY_SELECT_DIMENSION = "HOME_OM_QUERY_SELECT_DIMENSION"
        /**
         * The value is only "edit". Any other code that writes "edit" into the same store or
         * extras reaches the same entry as this constant.
         */
        const val STORAGE_PICTURE_PLATE_EDIT = "edit"
        //旧料回收
        const val OLDMATERIAL_RECYCLING_TYPE = "OLDMATERIAL_RECYCLING_TYPE"
        /**
         * The type and tag keys for recycling are separate, so a receiver may get one without the
         * other.
         */
        const val OLDMATERIAL_RECYCLING_TAG = "OLDMATERIAL_RECYCLING_TAG"
        const val OLDMATERIAL_RECYCLING_QUERY_IMAGE_STYLE = "OLDMATERIAL_RECYCLING_QUERY_IMAGE_STYLE"
        const val HOME_OMRECYCLINGQUERY_TIME_CODE = "HOME_OMRECYCLINGQUERY_TIME_CODE"
        /**
         * This recycling dimension key is separate from HOME_OM_QUERY_SELECT_DIMENSION above.
         */
        const val HOME_OMRE_QUERY_SELECT_DIMENSION = "HOME_OMRE_QUERY_SELECT_DIMENSION"


        /**
         * "SP_HOME_DIST_DATA" differs from Member.SP_MEMBER_DIST_DATA, so the home and member dist
         * caches are stored apart.
         */
        const val SP_HOME_DIST_DATA = "SP_HOME_DIST_DATA"
        const val SCHEDULE_SEL_DIST = "schedule_sel_dist"
        /**
         * The schedule dist and user-time keys are lowercase and separate, so each selection is
         * restored on its own.
         */
        const val SCHEDULE_SEL_USER_TIME = "schedule_sel_user_time"


        //自动排班bean
        const val SCHEDULE_AUTO_SHIFT_BEAN = "schedule_auto_shift_bean"
        //业绩明细
        const val HOME_QUERYPERFORMANCE_TEAMID = "home_queryperformance_teamid"
        /**
         * The team id, the duty and the hide flag are three keys, read separately by the
         * performance screens.
         */
        const val HOME_QUERYPERFORMANCE_DUTY = "home_queryperformance_duty"
        const val HOME_COMMISSIONAWARD_ISHIDE = "home_commissionaward_ishide"


        //查询业绩目标时的版本号
        const val HOME_PERFORMANCEOBJECTIVES_VERSION = "HOME_PERFORMANCEOBJECTIVES_VERSION"



        /**
         * 身份切换缓存
         */
        const val HOME_IDENTITY_TOP_CACHE = "HOME_IDENTITY_TOP_CACHE"
        /**
         * HOME_IDENTITY_TOP_CACHE is the start of the _LIST and _NAME values, but all three are
         * different strings, so each entry is matched on its own.
         */
        const val HOME_IDENTITY_TOP_CACHE_LIST = "HOME_IDENTITY_TOP_CACHE_LIST"
        const val HOME_IDENTITY_TOP_CACHE_NAME = "HOME_IDENTITY_TOP_CACHE_NAME"


        /**
         * 权限
         */
        const val DIST_PERMISSION="distPermission" //门店权限
        /**
         * These four values appear only in this block, so no other constant in this file aliases
         * them.
         */
        const val LOC_PERMISSION = "locPermission" //库位权限
        const val EPCONTROL_HIDDEN_PERMISSION="hiddenPermission" //权限隐藏
        const val MANAGER_PERMISSION="managerPermission" //管理权限


        /**
         * 营销销售明细
         */
        const val HOME_SALESTIMES_GROSSPROFIT = "home_salestimes_grossprofit"
        /**
         * The gross-profit and commission values are lowercase, while the other HOME_SALESTIMES
         * values are uppercase.
         */
        const val HOME_SALESTIMES_COMMISSION = "home_salestimes_commission"
        const val HOME_SALESTIMES_PRODUCTS_RANKING_BILLID = "HOME_SALESTIMES_PRODUCTS_RANKING_BILLID"
        const val HOME_SALESTIMES_PRODUCTS_RANKING_DETAILID = "HOME_SALESTIMES_PRODUCTS_RANKING_DETAILID"
        const val HOME_SALESTIMES_ISBIGORDER = "HOME_SALESTIMES_ISBIGORDER"
        const val HOME_SALESTIMES_FROM_SALESLIST = "HOME_SALESTIMES_FROM_SALESLIST"
        const val HOME_SALESTIMES_RANKING = "HOME_SALESTIMES_RANKING"
        /**
         * The ranking bill id, detail id, big-order flag, sales-list source, ranking and detail
         * position are each their own key.
         */
        const val HOME_SALESTIMES_DETAIL_POS = "HOME_SALESTIMES_DETAIL_POS"
        //商品分析
        const val HOME_SALESTIMES_CATENAME = "HOME_SALESTIMES_CATENAME"
        //点赞评论、回复
        const val HOME_SALESTIMES_COMMENT_ID = "HOME_SALESTIMES_COMMENT_ID"
        /**
         * The comment id and the reply id use different keys, so a reply screen can be given both.
         */
        const val HOME_SALESTIMES_REPLY_ID = "HOME_SALESTIMES_REPLY_ID"
        //点赞评论本地数量对账
        const val EVENT_TAG_COMMENT_COUNT = "event_tag_comment_count"
        //艾特信息
        const val EVENT_TAG_SALESTIMES_AT_BEAN = "event_tag_salestimes_at_bean"
        //添加评论、添加回复
        const val EVENT_TAG_SALESTIMES_ADD_COMMENT = "event_tag_salestimes_add_comment"
        /**
         * The add-comment and add-reply event values differ only in their last word, so each
         * listener gets only its own event.
         */
        const val EVENT_TAG_SALESTIMES_ADD_REPLY = "event_tag_salestimes_add_reply"


        /**
         * 营销销售反馈
         */
        const val HOME_SALESANTITHESIS_LISTPOSITION = "home_salesantithesis_listposition"
        //业务消息
        const val BUSINESSMSG_LIST_POSITION = "businessmsg_list_position"
        /**
         * The list position and the message id are separate keys, so a receiver can restore the
         * position and load the message.
         */
        const val BUSINESSMSG_ID = "businessmsg_id"


        /**
         * -----------------------------------------供应商管理公用参数---------------------------------------------
         */
        //选择维度的key
        const val HOME_INVENTORY_COST_SELECT_DIMENSION_CMP = "HOME_INVENTORY_COST_SELECT_DIMENSION_CMP"
        //供应商分类图片样式
        const val INVENTORY_QUERY_CMP_IMAGE_STYLE = "INVENTORY_QUERY_CMP_IMAGE_STYLE"
        //供应商选择维度
        const val HOME_INVENTORY_SELECT_DIMENSION_CMP = "HOME_INVENTORY_SELECT_DIMENSION_CMP"
    }


    //我的
    object My {
        /**
         * The My keys are uppercase strings that equal their own names, except
         * EVENT_TAG_REFRESH_ENTERPRISE, whose value drops the EVENT_TAG_ prefix.
         */
        const val SP_MY_USER_BEAN = "SP_MY_USER_BEAN" //登录user缓存
        const val EVENT_TAG_REFRESH_ENTERPRISE = "REFRESH_ENTERPRISE" //通知首页刷新企业的广播
        /**
         * ROLE_EP_ID, ROLE_EU_ID and ROLE_LAST_ROLE_ID hold different strings from Login.SP_EPID
         * and SP_ROLE_ID, so values saved in one group are not seen under the other.
         */
        const val ROLE_EP_ID = "ROLE_EP_ID" //上一次记录的epId
        const val ROLE_EU_ID = "ROLE_EU_ID" //上一次记录的euId
        const val ROLE_LAST_ROLE_ID = "ROLE_LAST_ROLE_ID" //上一次入驻了那个角色
        const val ROLE_ENTER_PRICE_BEAN = "ROLE_ENTER_PRICE_BEAN" //上一次记录的企业bean
        const val BUNDLE_MY_ABOUT_BEAN = "BUNDLE_MY_ABOUT_BEAN"  //关于页面的bean
        /**
         * "ROLE_IMEI" is a different string from Login.SP_IMEI, so the two entries are stored and
         * read apart.
         */
        const val ROLE_IMEI = "ROLE_IMEI" //imei号

    }


    //用户
    object Login {
        //服务协议、隐私协议地址
        const val FWXY_URL_DEBUG = "https://emp.fat.company.example/agreement.html?code=PERMISSION"
        const val YSXY_URL_DEBUG = "https://emp.fat.company.example/agreement.html?code=SECRET"
        const val FWXY_URL_RELEASE = "https://emp.company.example/agreement.html?code=PERMISSION"
        const val YSXY_URL_RELEASE = "https://emp.company.example/agreement.html?code=SECRET"

        /**
         * SP_SETNPWD_ACCOUNT and SP_FIRSTSETPWD_ACCOUNT are two keys, so the two password flows
         * keep separate account values.
         */
        const val SP_SETNPWD_ACCOUNT = "SP_SETNPWD_ACCOUNT"
        const val SP_NEW_LOGINBEAN = "SP_NEW_LOGINBEAN"
        const val SP_SETNPWD_CODE = "SP_SETNPWD_CODE"
        const val SP_LOGIN_FORGETPWD_NUMBER = "SP_LOGIN_FORGETPWD_NUMBER" //登录忘记密码多少次
        const val SP_ISFIRSTSETPWD = "SP_ISFIRSTSETPWD"
        /**
         * SP_LOGINBEAM and SP_NEW_LOGINBEAN are different strings, so reading one never returns
         * what was saved under the other.
         */
        const val SP_LOGINBEAM = "SP_LOGINBEAM"
        const val SP_LOGINACCOUNT = "SP_LOGINACCOUNT"
        const val SP_MOBILE = "SP_MOBILE"
        /**
         * The token, mobile and login account each use their own key, so clearing one leaves the
         * others.
         */
        const val SP_TOKEN = "SP_TOKEN"
        const val SP_ROLE_ID = "SP_ROLE_ID" //上一次的roleId
        const val SP_EPID = "SP_EPID" //上一次的epId
        const val SP_EMPAPPID = "SP_EMPAPPID" //上一次的empAppId
        const val SP_IMEI = "SP_IMEI" //imei号
        /**
         * The device-token key appears only once in this file.
         */
        const val SP_UM_DEVICETOKEN = "SP_UM_DEVICETOKEN"
        const val SP_FIRSTSETPWD_ACCOUNT = "SP_FIRSTSETPWD_ACCOUNT"
        const val SP_ENTERPRICEBEAN = "SP_ENTERPRICEBEAN" //企业bean
        /**
         * The two splash flags are separate, so the second one can stay unset while the first is
         * set.
         */
        const val SP_ISFROMSPLASH = "SP_ISFROMSPLASH" //是否是从闪屏页跳过来的
        const val SP_ISFROMSPLASH_SUCCESS = "SP_ISFROMSPLASH_SUCCESS" //是否是从闪屏页跳过来登录成功的

        /**
         * The value is a Long literal. It can go straight to Long parameters, which a const Int
         * could not do without a conversion.
         */
        const val TIME_VERIFICATION_CODE = 59L //验证码发送间隔时间
        /**
         * CODE_LOGIN_FINISH and CODE_LOGIN_ERR1 are plain Int values compared by equality, not
         * keys. Because they differ, a when branch can tell them apart.
         */
        const val CODE_LOGIN_FINISH = 123456 //登录完成
        const val CODE_LOGIN_ERR1 = 2105 // 需要验证你的身份

        //证件验证接口返回的需要去身份验证
        const val DATA_KEY_NEEDS_VERIFY_IDENTITY = "DATA_KEY_NEEDS_VERIFY_IDENTITY"

        /**
         * The agreement-ok, privacy-policy, agreement-type and title keys are uppercase strings
         * that equal their own names.
         */
        const val LOGIN_AGREEMENT_OK = "LOGIN_AGREEMENT_OK"
        const val PRIVACY_POLICY = "PRIVACY_POLICY"
        const val USER_AGREEMENT_TYPE = "USER_AGREEMENT_TYPE"
        const val XY_TITLE = "XY_TITLE"
    }


    /**
     * 播放器
     */
    object Player {
        /**
         * The three Player values are uppercase strings that equal their names, and none is used
         * by any other group in this file.
         */
        const val WORKING_TO_PLAYER_HOME_CODE = "WORKING_TO_PLAYER_HOME_CODE"
        const val PLAYER_MAIN_INDEX = "PLAYER_MAIN_INDEX"
        /**
         * The clean-success key is separate from the index keys, so it can be sent on its own.
         */
        const val PLAYER_CLEAN_COLLECTION_OR_LIKE_SUCCESS = "PLAYER_CLEAN_COLLECTION_OR_LIKE_SUCCESS"

    }


    /**
     * 会员模块
     */
    object Member {
        /**
         * The bill-sale bean and the scm id use lowercase keys, while MEMBER_EDIT_PERMISSION holds
         * the shared "editPermission" string.
         */
        const val MEMBER_BILLSALE_BEAN = "member_billsale_bean"
        const val MEMBER_SCM_ID = "member_scm_id"
        const val MEMBER_EDIT_PERMISSION = "editPermission"

        //会员卡选项
        const val MEMBER_CODE_TYPE = "member_code_type"
        /**
         * The code type is lowercase, while the page type, dist id and scm id are uppercase, so
         * the casing must match what each reader expects.
         */
        const val MEMBER_CODE_PAGE_TYPE = "MEMBER_CODE_PAGE_TYPE"
        const val MEMBER_CODE_DIST_ID = "MEMBER_CODE_DIST_ID"
        const val MEMBER_CODE_SCM_ID = "MEMBER_CODE_SCM_ID"

        //客流时间支持
        const val MEMBER_CUSTOMER_FLOW_TIME_CODE = "MEMBER_CUSTOMER_FLOW_TIME_CODE"
        /**
         * The time code, start and end are three keys, so a caller that passes a custom range sets
         * all three.
         */
        const val MEMBER_CUSTOMER_FLOW_TIME_START = "MEMBER_CUSTOMER_FLOW_TIME_START"
        const val MEMBER_CUSTOMER_FLOW_TIME_END = "MEMBER_CUSTOMER_FLOW_TIME_END"

        //会员详情
        const val MEMBER_DETAIL_MORE_CURRENT_TAB = "member_detail_more_current_tab"
        /**
         * The current tab and the more-id are separate lowercase keys.
         */
        const val MEMBER_DETAIL_MORE_ID = "member_detail_more_id"
        //会员-客流分析
        const val MEMBER_SELECT_TIME_TYPE_1 = "MEMBER_SELECT_TIME_TYPE_1"
        /**
         * The five time-type keys differ only in their final digit, from 1 to 5. Each holds its
         * own selection, and MEMBER_SEL_DAY_CODE is a separate key beside them.
         */
        const val MEMBER_SELECT_TIME_TYPE_2 = "MEMBER_SELECT_TIME_TYPE_2"
        const val MEMBER_SELECT_TIME_TYPE_3 = "MEMBER_SELECT_TIME_TYPE_3"
        const val MEMBER_SELECT_TIME_TYPE_4 = "MEMBER_SELECT_TIME_TYPE_4"
        const val MEMBER_SELECT_TIME_TYPE_5 = "MEMBER_SELECT_TIME_TYPE_5"
        const val MEMBER_SEL_DAY_CODE = "MEMBER_SEL_DAY_CODE"

        //会员储值
        const val MEMBER_STORED_DETAIL_CODE = "MEMBER_STORED_DETAIL_CODE"
        /**
         * The stored-detail user key pairs with MEMBER_STORED_DETAIL_CODE above, and
         * SP_MEMBER_DIST_DATA is a different string from Home.SP_HOME_DIST_DATA.
         */
        const val MEMBER_STORED_DETAIL_USER = "MEMBER_STORED_DETAIL_USER"
        const val SP_MEMBER_DIST_DATA = "SP_MEMBER_DIST_DATA"

    }
}
