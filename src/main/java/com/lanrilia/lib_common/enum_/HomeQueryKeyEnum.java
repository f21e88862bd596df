package com.lanrilia.lib_common.enum_;

/**
 * Keys of the inventory, sales and gift query screens: the group-by and filter kinds sent to the
 * server, and the stock and goods kinds compared with what it returns.
 */
public enum HomeQueryKeyEnum {
    /** 全部库存 */
    ALL("ALL"),
    /** 公司仓库 */
    CMP("CMP"),
    /** 门店 */
    DIST_2("DIST"),
    /** 仓库 */
    LOC("LOC"),
    /** 饰品（有码） */
    JW("JW"),
    /** 饰品（无码） */
    JWR("JWR"),
    /** 品类 */
    KIND("KIND"),
    /** 材质 */
    MET("MET"),
    /** 款式 */
    ST("ST"),
    /** 赠品可赠送 */
    GIFT_ALLOWGIVE("GIFT_ALLOWGIVE"),
    /** 赠品可发货 */
    GIFT_ALLOWSTOCK("GIFT_ALLOWSTOCK"),
    /** 计价方式中按重量的名称 */
    WEIGHT_TEXT("重量"),
    /** 按门店 */
    TYPE_DIST("dist"),
    /** 按仓库 */
    TYPE_LOC("loc"),
    /** 按柜台 */
    TYPE_COUNTER("counter"),
    /** 柜台筛选 */
    TYPE_COUNTER_LIST("counterList"),
    /** 按营业员 */
    TYPE_SELLER("seller"),
    /** 按班组 */
    TYPE_TEAM("team"),
    /** 按品类 */
    TYPE_CATE("cate"),
    /** 按品类组 */
    TYPE_CATEGROUP("cateGroup"),
    /** 品类组筛选 */
    TYPE_CATE_GROUP("cate_group"),
    /** 按品牌 */
    TYPE_BRAND("brand"),
    /** 品牌筛选 */
    TYPE_BRAND_ID("brandId"),
    /** 按系列 */
    TYPE_CLS("cls"),
    /** 图型 */
    TYPE_IMAGE("image"),
    /** 按名称 */
    TYPE_NAME("name"),
    /** 组合 */
    TYPE_UNION("union"),
    /** 材质筛选 */
    TYPE_MET("met"),
    /** 成色筛选 */
    TYPE_MET_CTN("metCtn"),
    /** 主石筛选 */
    TYPE_MSTN("mstn"),
    /** 计价方式筛选 */
    TYPE_SALE_MANNER("saleManner"),
    /** 饰品（有码）列表 */
    TYPE_JEWELRY_LIST("jewelryList"),
    /** 饰品（无码）列表 */
    TYPE_ORNAMENTS_LIST("ornamentsList");

    private final String value;

    HomeQueryKeyEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
