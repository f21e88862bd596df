/*
 * Copies the "KEY" extra of a LoginApvAct's intent into its channel field. inject receives the
 * activity as an Object and casts it. If the extras bundle or the key is missing, channel keeps
 * the value it already had.
 */
package com.lanrilia.module_home.application.home.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of LoginApvAct from its intent, as the ARouter compiler generates it. */
public class LoginApvAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginApvAct substitute = (LoginApvAct)target;
    // getString uses the current channel as its default, so channel stays unchanged when the key
    // is absent or maps to null.
    substitute.channel = substitute.getIntent().getExtras() == null ? substitute.channel : substitute.getIntent().getExtras().getString("KEY", substitute.channel);
  }
}
