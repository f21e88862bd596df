/*
 * Holds one row of sale figures (count, weight, amount) together with the dist, category, brand,
 * counter, team and location ids it belongs to. Every field is a nullable var, and the three
 * constructors differ only in how many of them they fill. Since there is no primary or no-argument
 * constructor, every instance comes from one of these three.
 */
package com.lanrilia.lib_common.entity

class DistSaleCharBean {

    var name: String? = null
    var nums: String? = null
    var weight: String? = null // 重量
    var amount: String? = null
    /**
     * Every constructor sets this, so the false default never survives construction.
     */
    var isCategory: Boolean = false
    var distId: String? = null
    var distName: String? = null
    var bizKind: String? = null
    var cateId: String? = null //商品品类ID
    var cateGroup: String? = null //商品品类类别

    var ppName: String? = null
    var brandId: String? = null
    var brandName: String? = null
    var cls: String? = null
    var counterId: String? = null
    var slpUid: String? = null
    var teamId: String? = null

    //生产单元
    var locId: String? = null

    /**
     * Fills only the figures, isCategory and locId, so all id and name fields stay null.
     */
    constructor(
        name: String,
        nums: String,
        weight: String,
        amount: String,
        isCategory: Boolean,
        locId: String?
    ) {
        this.name = name
        this.nums = nums
        this.weight = weight
        this.amount = amount
        this.isCategory = isCategory
        this.locId = locId
    }

    /**
     * Sets every field except brandName, which stays null.
     */
    constructor(
        name: String,
        nums: String,
        weight: String,
        amount: String,
        isCategory: Boolean,
        distId: String,
        distName: String,
        bizKind: String,
        cateId: String,
        cateGroup: String,
        ppName: String,
        brandId: String,
        cls: String,
        counterId: String,
        slpUid: String,
        teamId: String,
        locId: String?
    ) {
        this.name = name
        this.nums = nums
        this.weight = weight
        this.amount = amount
        this.isCategory = isCategory
        this.distId = distId
        this.distName = distName
        this.bizKind = bizKind
        this.cateId = cateId
        this.cateGroup = cateGroup
        this.ppName = ppName
        this.brandId = brandId
        this.cls = cls
        this.counterId = counterId
        this.slpUid = slpUid
        this.teamId = teamId
        this.locId = locId
    }
    /**
     * Takes brandName between ppName and brandId. All three are String, so swapping them still
     * compiles, and this overload is chosen over the previous one only by its 18 arguments.
     */
    constructor(
        name: String,
        nums: String,
        weight: String,
        amount: String,
        isCategory: Boolean,
        distId: String,
        distName: String,
        bizKind: String,
        cateId: String,
        cateGroup: String,
        ppName: String,
        brandName: String,
        brandId: String,
        cls: String,
        counterId: String,
        slpUid: String,
        teamId: String,
        locId: String?
    ) {
        this.name = name
        this.nums = nums
        this.weight = weight
        this.amount = amount
        this.isCategory = isCategory
        this.distId = distId
        this.distName = distName
        this.bizKind = bizKind
        this.cateId = cateId
        this.cateGroup = cateGroup
        this.ppName = ppName
        this.brandName = brandName
        this.brandId = brandId
        this.cls = cls
        this.counterId = counterId
        this.slpUid = slpUid
        this.teamId = teamId
        this.locId = locId
    }
}
