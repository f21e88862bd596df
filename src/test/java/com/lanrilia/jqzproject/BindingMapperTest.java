/*
 * Checks that data binding resolves layouts from several modules by inflating each through
 * DataBindingUtil and asserting the exact generated Impl class it returns. The inflate helper does
 * the inflation and the class check. assertTitleBarBound then checks that a layout's included
 * title bar got its own Impl binding whose root is the titleBar view. Every layout is inflated
 * with the inflater of an activity built for the test instance.
 */
package com.lanrilia.jqzproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrilia.lib_common.databinding.LayoutTitleBarBinding;
import com.lanrilia.lib_common.databinding.LayoutTitleBarBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A bound layout of each module inflates through DataBindingUtil's merged mapper to its Impl
 * class, and the shared title bar it includes is bound by lib_common's mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {
    /**
     * Built when JUnit creates the test instance, before the test method runs; setup() takes the
     * activity through create, start and resume, so the layouts get an activity context.
     */
    private final LayoutInflater inflater =
            Robolectric.buildActivity(Activity.class).setup().get().getLayoutInflater();

    /**
     * With a null parent and attachToRoot false, the binding covers the layout's own root.
     * Comparing getClass() for equality, not instanceof, fails if a subclass or another class
     * comes back.
     */
    private ViewDataBinding inflate(int layoutId, Class<?> impl) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        assertEquals(impl, binding.getClass());
        return binding;
    }

    /**
     * The nested binding's root being the same object as its titleBar field means the bar's root
     * view itself carries that id.
     */
    private static void assertTitleBarBound(LayoutTitleBarBinding titleLayout) {
        assertTrue(titleLayout instanceof LayoutTitleBarBindingImpl);
        assertSame(titleLayout.getRoot(), titleLayout.titleBar);
    }

    @Test
    public void aBoundLayoutOfEachModuleBindsToItsImpl() {
        ViewDataBinding core = inflate(com.lanrilia.core.R.layout.layout_recyclerview,
                com.lanrilia.core.databinding.LayoutRecyclerviewBindingImpl.class);
        // The core layout's root is its recyclerView field, so this shows the root view was bound
        // by its id.
        assertSame(core.getRoot(), ((com.lanrilia.core.databinding.LayoutRecyclerviewBinding) core).recyclerView);

        assertTitleBarBound(((com.lanrilia.module_login.databinding.ModuleLoginActRegisterBinding) inflate(
                com.lanrilia.module_login.R.layout.module_login_act_register,
                com.lanrilia.module_login.databinding.ModuleLoginActRegisterBindingImpl.class)).titleLayout);
        assertTitleBarBound(((com.lanrilia.module_my.databinding.ModuleMyFragAboutBinding) inflate(
                com.lanrilia.module_my.R.layout.module_my_frag_about,
                com.lanrilia.module_my.databinding.ModuleMyFragAboutBindingImpl.class)).titleLayout);
        assertTitleBarBound(((com.lanrilia.module_player.databinding.ModuleFragBusinessSchoolStudyBinding) inflate(
                com.lanrilia.module_player.R.layout.module_frag_business_school_study,
                com.lanrilia.module_player.databinding.ModuleFragBusinessSchoolStudyBindingImpl.class)).titleLayout);
        assertTitleBarBound(((com.lanrilia.module_member.databinding.ModuleMemberEditbirActBinding) inflate(
                com.lanrilia.module_member.R.layout.module_member_editbir_act,
                com.lanrilia.module_member.databinding.ModuleMemberEditbirActBindingImpl.class)).titleLayout);
        assertTitleBarBound(((com.lanrilia.module_home.databinding.ModuleHomeActSelectbillerrBinding) inflate(
                com.lanrilia.module_home.R.layout.module_home_act_selectbillerr,
                com.lanrilia.module_home.databinding.ModuleHomeActSelectbillerrBindingImpl.class)).titleLayout);
        // The last three layouts are checked only for their Impl class; no title bar is asserted
        // for them.
        inflate(R.layout.act_splsh, com.lanrilia.jqzproject.databinding.ActSplshBindingImpl.class);
        inflate(com.lanrilia.module_operation.R.layout.frag_operation,
                com.lanrilia.module_operation.databinding.FragOperationBindingImpl.class);
        inflate(com.lanrilia.module_consultation.R.layout.frag_consultation,
                com.lanrilia.module_consultation.databinding.FragConsultationBindingImpl.class);
    }
}
