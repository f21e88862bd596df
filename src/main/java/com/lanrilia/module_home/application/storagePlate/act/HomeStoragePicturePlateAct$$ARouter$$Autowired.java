/*
 * Sets the activity's incomingCheckRecord from the "KEY" extra when inject runs with that
 * activity. A missing extra leaves the field null, and a value of another class makes the cast
 * throw ClassCastException.
 */
package com.lanrilia.module_home.application.storagePlate.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of HomeStoragePicturePlateAct from its intent, as the ARouter compiler generates it. */
public class HomeStoragePicturePlateAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeStoragePicturePlateAct substitute = (HomeStoragePicturePlateAct)target;
    substitute.incomingCheckRecord = (com.lanrilia.lib_common.entity.IncomingCheckRecord) substitute.getIntent().getSerializableExtra("KEY");
  }
}
