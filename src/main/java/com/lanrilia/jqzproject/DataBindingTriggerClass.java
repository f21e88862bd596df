package com.lanrilia.jqzproject;

import androidx.databinding.BindingBuildInfo;

/**
 * This class does nothing; it only carries the data binding build info annotation.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {}
