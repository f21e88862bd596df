package com.lanrilia.core.mvvm.vm

/**
 * Adds nothing to BaseViewModel; usable wherever a concrete instance is required.
 */
class EmptyViewModel : BaseViewModel()
