/*
 * Masks sensitive text with asterisks. Card numbers keep their first 5 and last 4 characters,
 * mobile numbers their first 3 and last 4, and names their first character. The stars come from
 * returnSpiltString, which maps lengths 1 to 17 to asterisk strings and anything else to an empty
 * string. Inputs too short to mask come back unchanged, and every method returns a non-null string
 * despite the nullable type.
 */
package com.lanrilia.lib_common.util

object HideSensitiveUtils {
    /**
     * 隐藏身份证银行卡中间位数
     *
     * @param card
     * @return
     */
    fun getHidenSensitiveCard(card: String): String? {
        var resultCard = ""
        // An 18-character ID gives the first 5 characters, 9 stars and the last 4. Middle lengths
        // outside 1..17 give no stars, so only the ends remain.
        if (card.length > 9) { //隐藏身份证
            val leftCard = card.substring(0, 5)
            // A 10-character card hides one character: 5 + 1 star + 4.
            val centerCard = returnSpiltString(card.length - 9)
            val rightCard = card.substring(card.length - 4, card.length)
            resultCard = leftCard.plus(centerCard).plus(rightCard)
        } else {
            resultCard = card
        }
        return resultCard
    }

    /**
     * 隐藏手机号中间位数
     *
     * @param mobile
     * @return
     */
    fun getHidenSensitiveMobile(mobile: String): String? {
        var resultMobile = ""
        if (mobile.length > 7) { //隐藏手机号
            val leftCard = mobile.substring(0, 3)
            // An 11-digit number becomes 3 digits, 4 stars and the last 4 digits. At 8 digits, the
            // single hidden digit becomes one star.
            val centerCard = returnSpiltString(mobile.length - 7)
            val rightCard = mobile.substring(mobile.length - 4, mobile.length)
            resultMobile = leftCard.plus(centerCard).plus(rightCard)
        } else {
            resultMobile = mobile
        }
        return resultMobile
    }

    /**
     * 隐藏名字首字之后的位数
     *
     * @param name
     * @return
     */
    fun getHidenSensitiveName(name: String): String? {
        var resultName = ""
        if (name.length > 1) { //隐藏姓名
            val leftCard = name.substring(0, 1)
            // A three-character name keeps its first character and gets two stars. Empty and
            // one-character names take the else branch.
            val centerCard = returnSpiltString(name.length - 1)
            resultName = leftCard.plus(centerCard)
        } else {
            resultName = name
        }
        return resultName
    }


    /**
     * 获取中间的星号
     *
     * @param length  隐藏号码总位数
     * @return
     */
    fun returnSpiltString(length: Int): String {
        var spitStr = ""
        spitStr = when (length){
            1-> "*"
            2-> "**"
            3-> "***"
            4-> "****"
            5-> "*****"
            6-> "******"
            7-> "*******"
            8-> "********"
            9-> "*********"
            10-> "**********"
            11-> "***********"
            12-> "************"
            13-> "*************"
            14-> "***************"
            15-> "****************"
            16-> "*****************"
            17-> "******************"
            else -> ""
        }
        return spitStr
    }
}
