/*
 * Builds request bodies for the player and course calls. Each builder clears the shared MAP
 * inherited from HttpModel, fills it with that call's keys and returns whatever getRequestBody
 * produces from it. Because every builder reuses the same map, clear() must come first, or keys
 * from the previous call would leak into the next body. A body should be built fully before
 * another builder refills the map. Paging builders send a fixed pageSize of 20 with the caller's
 * curPage.
 */
package com.lanrilia.lib_common.http.bean

import okhttp3.RequestBody

object PlayerHttpModel : HttpModel() {
    fun builderPlayerCourse(search: String, page: Int) =
        MAP.run {
            clear()
            // The title key is added only for a non-empty search, so an empty string asks for all
            // published courses.
            if (search.isNotEmpty()) put("title", search)
            put("pageSize", 20)
            put("curPage", page)
            put("status", "PUBLISH")
            getRequestBody(this)
        }

    /**
     * This overload filters by category and may also add a descending sort.
     */
    fun builderPlayerCourse(cateId: String, field: String, page: Int) =
        MAP.run {
            clear()
            put("cateId", cateId)
            put("pageSize", 20)
            put("curPage", page)
            put("status", "PUBLISH")
            // With field "x", the body gets sort = {field=x, sort=DESC}. An empty field leaves the
            // sort key out.
            if (field.isNotEmpty()) {
                val hashMap = hashMapOf<String, String>()
                hashMap["field"] = field
                hashMap["sort"] = "DESC"
                put("sort", hashMap)
            }
            getRequestBody(this)
        }

    fun builderAddSeekAdvice(courseId: String, input: String) =
        MAP.run {
            clear()
            put("courseId", courseId)
            put("remark", input)
            getRequestBody(this)
        }

    fun builderTeacherDetail(teacherId: String) =
        MAP.run {
            clear()
            // The teacherId goes to getRequestBody as a separate argument, not as a map entry, so
            // the map passed is empty.
            getRequestBody(this, teacherId)
        }

    fun builderDelCollect(courseId: String) =
        MAP.run {
            clear()
            // As with teacher detail, courseId is passed beside an empty map rather than inside
            // it.
            getRequestBody(this, courseId)
        }

    fun builderCourseDetail(courseId: String) =
        MAP.run {
            clear()
            put("id", courseId)
            getRequestBody(this)
        }

    fun builderBannerOnShelfListByCondition() = MAP.run {
        clear()
        put("module", "APP")
        put("page", "BIN_CGE")
        put("position", "BANNER")
        getRequestBody(this)
    }

    fun builderCollect(courseId: String) =
        MAP.run {
            clear()
            put("courseId", courseId)
            getRequestBody(this)
        }

    fun builderFavoriteOrLikePage(page: Int) =
        MAP.run {
            clear()
            put("curPage", page)
            put("pageSize", 20)
            getRequestBody(this)
        }

    fun builderPlayerStudyPage(page: Int) =
        MAP.run {
            clear()
            put("curPage", page)
            put("pageSize", 20)
            getRequestBody(this)
        }

    fun builderStudy(chId: String, chProg: Long, courseId: String) =
        MAP.run {
            clear()
            put("chId", chId)
            // chProg is a Long and is put into the map unconverted.
            put("chProg", chProg)
            put("courseId", courseId)
            getRequestBody(this)
        }
}
