/*
 * Holds the image URLs returned for a number; the list defaults to empty, not null.
 */
package com.lanrilia.lib_common.entity

data class QueryImgUrlByNumberRsp(val imgUrlList:ArrayList<String> = arrayListOf(),val number:String?)
