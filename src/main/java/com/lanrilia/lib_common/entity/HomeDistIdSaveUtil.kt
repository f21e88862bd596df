/*
 * Keeps the chosen distribution identity's id and name in MMKV under two fixed keys. Each save
 * method removes its key before writing it again, and clearDutyId drops both keys together.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.core.util.MmkvUtils

/**
 * @description:  缓存分销身份的id，名称
 */
object HomeDistIdSaveUtil {
    fun saveDutyId(id:String){
        MmkvUtils.removeKey("HOME_IDENTITY_TOP_CACHE");
        MmkvUtils.put("HOME_IDENTITY_TOP_CACHE",id);
    }

    fun saveDutyName(name:String){
        MmkvUtils.removeKey("HOME_IDENTITY_TOP_CACHE_NAME");
        MmkvUtils.put("HOME_IDENTITY_TOP_CACHE_NAME",name);
    }

    fun getDutyId():String{
        // A missing id comes back as an empty string, so callers never receive null.
        return MmkvUtils.getString("HOME_IDENTITY_TOP_CACHE") ?:""
    }

    fun getDutyName():String{
        return MmkvUtils.getString("HOME_IDENTITY_TOP_CACHE_NAME") ?:""
    }

    fun clearDutyId(){
        MmkvUtils.removeKey("HOME_IDENTITY_TOP_CACHE");
        MmkvUtils.removeKey("HOME_IDENTITY_TOP_CACHE_NAME");
    }


}
