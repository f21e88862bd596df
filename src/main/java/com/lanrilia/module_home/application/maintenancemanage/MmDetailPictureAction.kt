/*
 * Function object that forwards each invocation to act.selectPictures().
 */
package com.lanrilia.module_home.application.maintenancemanage

/**
 * 文件选择触发的Action
 */
class MmDetailPictureAction(private val act :MmDetailAct) : ()->Unit{
    override fun invoke() {
        act.selectPictures()
    }
}
