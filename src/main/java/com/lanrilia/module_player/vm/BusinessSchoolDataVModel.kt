package com.lanrilia.module_player.vm

/**
 * Adds nothing to the base class and uses its count formatting and course routing as they are.
 */
class BusinessSchoolDataVModel : BusinessSchoolBaseVModel()
