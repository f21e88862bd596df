package com.lanrilia.jqzproject;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A bound layout of each module inflates through DataBindingUtil's merged mapper to its binding. */
@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {
    private static <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), layoutId, null, false);
    }

    @Test
    public void coreLayoutBindsToItsImpl() {
        ViewDataBinding binding = inflate(com.lanrilia.core.R.layout.layout_recyclerview);
        assertTrue(binding instanceof com.lanrilia.core.databinding.LayoutRecyclerviewBindingImpl);
        assertSame(binding.getRoot(), ((com.lanrilia.core.databinding.LayoutRecyclerviewBinding) binding).recyclerView);
    }

    @Test
    public void libCommonTitleBarBindsToItsImpl() {
        ViewDataBinding binding = inflate(com.lanrilia.lib_common.R.layout.layout_title_bar);
        assertTrue(binding instanceof com.lanrilia.lib_common.databinding.LayoutTitleBarBindingImpl);
        assertSame(binding.getRoot(), ((com.lanrilia.lib_common.databinding.LayoutTitleBarBinding) binding).titleBar);
    }
}
