/*
 * Copies three intent extras into the activity's fields when inject is called with that activity.
 * The type and the position keep their current values when their extras are absent, but the image
 * list becomes null.
 */
package com.lanrilia.module_home.application.storagePlate.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.lang.Object;
import java.lang.Override;

/**
 * Fills the @Autowired fields of HomePictureBigPreviewAct from its intent, as the ARouter compiler generates it. */
public class HomePictureBigPreviewAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomePictureBigPreviewAct substitute = (HomePictureBigPreviewAct)target;
    substitute.imageList = (java.util.ArrayList<java.lang.String>) substitute.getIntent().getSerializableExtra("IMAGE_PREVIEW_DATA");
    // Without any extras the current type is kept; with extras but no "KEY", the default argument
    // keeps it as well.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("KEY", substitute.type);
    substitute.positionIndex = substitute.getIntent().getIntExtra("IMAGE_PREVIEW_POSITION", substitute.positionIndex);
  }
}
