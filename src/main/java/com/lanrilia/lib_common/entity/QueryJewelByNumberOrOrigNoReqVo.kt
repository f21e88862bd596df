/*
 * Request object with eight nullable, mutable fields that all default to null. It supplies by hand
 * the positional components, copy, field-wise equality, hashing and toString that Kotlin data
 * classes provide. Because equals and hashCode read the current field values, changing a field
 * after the object is stored as a hash key changes its hash.
 */
package com.lanrilia.lib_common.entity

class QueryJewelByNumberOrOrigNoReqVo(
    var number: String? = null,
    var distId: String? = null,
    var counterId: String? = null,
    var locId: String? = null,
    var brandId: String? = null,
    var type: String? = null,
    var kscanOriginaKey: Boolean? = null,
    var kscanLevelKey: String? = null
) {
    /**
     * The componentN functions follow constructor order, so val (number, distId) = req takes the
     * first two fields; reordering the constructor needs these reordered too.
     */
    operator fun component1(): String? {
        return number
    }

    operator fun component2(): String? {
        return distId
    }

    operator fun component3(): String? {
        return counterId
    }

    operator fun component4(): String? {
        return locId
    }

    operator fun component5(): String? {
        return brandId
    }

    operator fun component6(): String? {
        return type
    }

    /**
     * The only Boolean component; destructuring gives null when the flag was never set.
     */
    operator fun component7(): Boolean? {
        return kscanOriginaKey
    }

    operator fun component8(): String? {
        return kscanLevelKey
    }

    /**
     * Each parameter defaults to this object's current value, so copy(type = "x") keeps the other
     * seven fields and returns a new object, leaving this one unchanged.
     */
    fun copy(
        number: String? = this.number,
        distId: String? = this.distId,
        counterId: String? = this.counterId,
        locId: String? = this.locId,
        brandId: String? = this.brandId,
        type: String? = this.type,
        kscanOriginaKey: Boolean? = this.kscanOriginaKey,
        kscanLevelKey: String? = this.kscanLevelKey
    ): QueryJewelByNumberOrOrigNoReqVo {
        return QueryJewelByNumberOrOrigNoReqVo(
            number,
            distId,
            counterId,
            locId,
            brandId,
            type,
            kscanOriginaKey,
            kscanLevelKey
        )
    }

    /**
     * Returns true at once for the same instance; otherwise any differing field makes the objects
     * unequal, including null against a value, while two nulls compare equal under ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueryJewelByNumberOrOrigNoReqVo) return false
        if (number != other.number) return false
        if (distId != other.distId) return false
        if (counterId != other.counterId) return false
        if (locId != other.locId) return false
        if (brandId != other.brandId) return false
        if (type != other.type) return false
        if (kscanOriginaKey != other.kscanOriginaKey) return false
        if (kscanLevelKey != other.kscanLevelKey) return false
        return true
    }

    /**
     * Folds the fields in constructor order with multiplier 31, counting null as 0, so objects
     * equal under equals hash alike; with every field null each step is 31 * 0 + 0, giving 0.
     */
    override fun hashCode(): Int {
        var result = number?.hashCode() ?: 0
        result = 31 * result + (distId?.hashCode() ?: 0)
        result = 31 * result + (counterId?.hashCode() ?: 0)
        result = 31 * result + (locId?.hashCode() ?: 0)
        result = 31 * result + (brandId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (kscanOriginaKey?.hashCode() ?: 0)
        result = 31 * result + (kscanLevelKey?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field by name; unset fields appear as the text null.
     */
    override fun toString(): String {
        return "QueryJewelByNumberOrOrigNoReqVo(number=$number, distId=$distId, counterId=$counterId, locId=$locId, brandId=$brandId, type=$type, kscanOriginaKey=$kscanOriginaKey, kscanLevelKey=$kscanLevelKey)"
    }


}
