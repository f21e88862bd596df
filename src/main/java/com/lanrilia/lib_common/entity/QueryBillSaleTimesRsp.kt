/*
 * Holds one sale bill record from a response, with amounts kept as nullable strings and like,
 * ranking and hide fields left mutable, and builds short display text from them. getAmountStr
 * picks an amount by the code in value, and the two name methods join seller text with distName in
 * full-width parentheses.
 */
package com.lanrilia.lib_common.entity

data class QueryBillSaleTimesRsp (
    val saleAmt: String?, //销售总额
    val amount: String?, //客户返回折让总额
    val bizTime: String?, //业务时间
    val cmsAmt: String?, //提成净值
    val newCmsAmt: String?, //提成毛值
    val couponAmt: String?, //代金劵总额
    val createTime: String?, //单据创建时间
    val depositAmt: String?, //订金金额
    val distName: String?, //所属经销商名称
    val grossAmt: String?, //商品毛值总额
    val id: String?, //ID
    val number: String?, //单据号
    val oddAmt: String?, //抹零
    val omAmt: String?, //账面总额
    val realAmt: String?, //欠款金额
    val reductionAmt: String?, //客户返回减免总额
    val status: String?, //单据状态
    val type: String?, //单据类型
    val xchgAmt: String?, //商品净值总额
    val salerList: List<String>?, //销售员列表
    val billSaleDetailRspVoList: List<BillSaleDetailRspVoList>? = null,
    val avatarUrl: String? = null, //销售员头像
    val slpName: String? = null, //销售员名称
    var likeCnt: Int = 0, //点赞数
    val replyCnt: Int = 0, //回复数
    var isLike: String? = null,//是否点赞 Y 点赞 N 未点赞
    var value:CodeAndName? = null,
    var ranking: Int = 0, //排序
    var hide: Boolean? = null, //是否隐藏（业务隐藏）
    var cateName: String? = null //品类名称

) {
    //根据 value 的类型选择展示的金额，超过 10 位截断
    fun getAmountStr(): String {
        // A null value or an unlisted code falls back to saleAmt, the same as "ACT_SALE".
        val str =  when (value?.code) {
            //收款金额
            "ACT_REC" ->  realAmt
            //生意蓝图
            "ANS_REC" ->  amount
            //销售金额
            "ACT_SALE" ->  saleAmt
            else -> saleAmt
        }
        str?.let {
            // For example "12345678901.5" (13 characters) becomes "1234567890...".
            if (it.length > 10){
                return it.substring(0, 10) + "..."
            }
        }
        // A null chosen amount gives an empty string.
        return str ?: ""

    }

    fun onLike():Boolean{
        // Only exactly "Y" counts as liked, so null or "N" gives false.
        return "Y" == isLike
    }

    fun getSalersAndDistName(): String {
        val buffer = StringBuffer()
        salerList?.let {
            it.forEachIndexed { index, s ->
                buffer.append(s)
                // The separator goes between names, never after the last one.
                if (index != it.size - 1){
                    buffer.append("、")
                }
            }
        }
        var str = buffer.toString()
        // For example "Ann、Bobby" (9 characters) becomes "Ann、Bob...".
        if (str.length > 7){
            str = str.substring(0, 7) + "..."
        }
        return "${str}（$distName）"
    }

    fun getSalersAndDistNameNew(): String {
        var str = slpName
        str?.let {
            if (it.length > 7){
                str = it.substring(0, 7) + "..."
            }
        }
        // A null slpName leaves nothing before the parentheses.
        return "${str ?: ""}（$distName）"
    }
}
