package com.lanrilia.lib_common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanrilia.core.util.MmkvUtils;
import com.tencent.mmkv.MMKV;
import com.lanrilia.lib_common.entity.LoginBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login state every screen asks UserUtil for: set the way the login screen stores a login,
 * and cleared on logout.
 */
@RunWith(RobolectricTestRunner.class)
public class UserUtilTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MmkvUtils.clearAll();
    }

    @Test
    public void loginIsStoredAndLogoutClearsIt() {
        assertFalse(UserUtil.INSTANCE.isLogin());

        LoginBean bean = new LoginBean();
        bean.setAccount("13800000000");
        bean.setToken("token-1");
        bean.setSetPwd(true);
        // As LoginVModel stores a login: the token, the account and the login bean.
        MmkvUtils.put("SP_TOKEN", bean.getToken());
        MmkvUtils.put("SP_LOGINACCOUNT", bean.getAccount());
        MmkvUtils.putObject("SP_LOGINBEAM", bean);
        UserUtil.INSTANCE.setChooseEpid("ep-1");

        assertTrue(UserUtil.INSTANCE.isLogin());
        assertEquals("13800000000", UserUtil.INSTANCE.getLoginBean().getAccount());
        assertTrue(UserUtil.INSTANCE.getLoginBean().isSetPwd());
        assertEquals("token-1", UserUtil.INSTANCE.getAppToken());
        assertEquals("ep-1", UserUtil.INSTANCE.getChooseEpid());

        UserUtil.INSTANCE.clearUserBean();

        assertFalse(UserUtil.INSTANCE.isLogin());
        assertNull(UserUtil.INSTANCE.getAppToken());
        assertNull(UserUtil.INSTANCE.getChooseEpid());
        // The account stays, so the login screen can offer it again.
        assertEquals("13800000000", UserUtil.INSTANCE.getLoginAccount());
    }

    @Test
    public void pictureLimitFallsBackAndHasAFloor() {
        assertEquals(500, UserUtil.getPicLimit(0));
        UserUtil.INSTANCE.setPicLimit(3);
        assertEquals(10, UserUtil.getPicLimit(0));
        assertEquals(200, UserUtil.getPicLimit(200));
    }
}
