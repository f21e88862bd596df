package com.lanrilia.lib_common.http

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.AppPlayerHomePageRspVo
import com.lanrilia.lib_common.entity.BannerListRspVo
import com.lanrilia.lib_common.entity.CourseDetailRspVo
import com.lanrilia.lib_common.entity.CoursePageRspVo
import com.lanrilia.lib_common.entity.EduBasTeacherRspVo
import com.lanrilia.lib_common.entity.FavoritePageRspVo
import com.lanrilia.lib_common.entity.PlayerCourseRspVo
import com.lanrilia.lib_common.entity.StudyPageRspVo
import java.util.ArrayList
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Description:播放器接口
 */
interface PlayerApiService {

    /**
     * 查询导航课程
     */
    @POST("/third-party-sys/app/edu/queryNavigationCourse")
    suspend fun queryNavigationCourse(@Body requestBody: RequestBody): BaseModel<ArrayList<PlayerCourseRspVo>>

    /**
     * 模糊查询课程
     */
    @POST("/third-party-sys/app/edu/queryCourse")
    suspend fun queryPlayerCourse(@Body requestBody: RequestBody): BaseModel<BasePageModel<CoursePageRspVo>>

    /**
     * 查询学习记录
     */
    @POST("/third-party-sys/app/edu/queryStudyPage")
    suspend fun queryPlayerStudyPage(@Body requestBody: RequestBody): BaseModel<BasePageModel<StudyPageRspVo>>

    /**
     * 查询上架的轮播图
     */
    @POST("/gshld-platform/bas/banner/queryBannerOnShelfListByCondition")
    suspend fun queryBannerOnShelfListByCondition(@Body requestBody: RequestBody): BaseModel<ArrayList<BannerListRspVo>>

    /**
     * 获取课程详情及目录
     */
    @POST("/third-party-sys/app/edu/getCourseDetail")
    suspend fun getCourseDetail(@Body requestBody: RequestBody): BaseModel<CourseDetailRspVo>

    /**
     * 播放器首页展示
     */
    @POST("/third-party-sys/app/edu/queryHomepageCourse")
    suspend fun queryHomepageCourse(@Body requestBody: RequestBody): BaseModel<AppPlayerHomePageRspVo>

    /**
     * 获取用户收藏列表
     */
    @POST("/third-party-sys/app/edu/queryFavoritePage")
    suspend fun queryFavoritePage(@Body requestBody: RequestBody): BaseModel<BasePageModel<FavoritePageRspVo>>

    /**
     * 获取用户点赞列表
     */
    @POST("/third-party-sys/app/edu/queryLikePage")
    suspend fun queryLikePage(@Body requestBody: RequestBody): BaseModel<BasePageModel<FavoritePageRspVo>>

    /**
     * 添加收藏
     */
    @POST("/third-party-sys/app/edu/addCollect")
    suspend fun addCollect(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * 添加点赞
     */
    @POST("/third-party-sys/app/edu/addLike")
    suspend fun addLike(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * 添加学习进度
     */
    @POST("/third-party-sys/app/edu/addStudy")
    suspend fun addStudy(@Body requestBody: RequestBody): BaseModel<Any>

    /**
     * 取消收藏
     */
    @POST("/third-party-sys/app/edu/delCollect")
    suspend fun delCollect(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * 取消点赞
     */
    @POST("/third-party-sys/app/edu/delLike")
    suspend fun delLike(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * 查询老师和讲师信息以及对应信息
     */
    @POST("/third-party-sys/app/edu/getTeacherDetail")
    suspend fun getTeacherDetail(@Body requestBody: RequestBody): BaseModel<EduBasTeacherRspVo>

    /**
     * 添加咨询
     */
    @POST("/third-party-sys/app/edu/addSeekAdvice")
    suspend fun addSeekAdvice(@Body requestBody: RequestBody): BaseModel<String>
}
