/*
 * Carries one article's fields as Parcelable data for passing through Android Bundles or Intents;
 * every String defaults to empty, so a no-argument instance can be built.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the parcel code from these constructor properties; content,
 * emptyCode and number are var, so they can change after construction.
 */
@Parcelize
data class HomeQueryArticleBean(
    val author: String="",
    val cateId: String="",
    val cateName: String="",
    var content: String="",
    val expireTime: String="",
    val id: String="",
    val imgUrl: String="",
    val nextChapter: String="",
    val previousPosts: String="",
    val remark: String="",
    val seq: Int?=null,
    val source: String="",
    val status: String="",
    val summary: String="",
    val title: String="",
    val topmost: Topmost?=null,
    val validTime: String="",
    var emptyCode:Int=0,
    var number:String="",
) : Parcelable
