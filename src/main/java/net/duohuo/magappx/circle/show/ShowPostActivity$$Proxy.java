/*
 * Copies string extras from a ShowPostActivity's intent into its fields. Each field is first
 * looked up under its own name. Only when the intent has no such key is it looked up under the
 * name returned by StrUtil.camel2Underline, so callers may use either spelling. When neither key
 * is present, getStringExtra leaves the field null. Both event hooks have empty bodies.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowPostActivity$$Proxy implements IProxy<ShowPostActivity>{
  public ShowPostActivity$$Proxy(){
}

  public void inject(Context context, ShowPostActivity target){
    // hasExtra checks only that the key exists, so an exact key that maps to null still wins over
    // the fallback. For flags like this one, ShowPostActivity acts only when the value is the
    // exact text "true".
    if(target.getIntent().hasExtra("addPicFromPick")) {
      target.addPicFromPick = target.getIntent().getStringExtra("addPicFromPick");
    } else {
      target.addPicFromPick = target.getIntent().getStringExtra(StrUtil.camel2Underline("addPicFromPick"));
    }
    if(target.getIntent().hasExtra("addPicFromCamera")) {
      target.addPicFromCamera = target.getIntent().getStringExtra("addPicFromCamera");
    } else {
      target.addPicFromCamera = target.getIntent().getStringExtra(StrUtil.camel2Underline("addPicFromCamera"));
    }
    if(target.getIntent().hasExtra("addVideoFromCamera")) {
      target.addVideoFromCamera = target.getIntent().getStringExtra("addVideoFromCamera");
    } else {
      target.addVideoFromCamera = target.getIntent().getStringExtra(StrUtil.camel2Underline("addVideoFromCamera"));
    }
    if(target.getIntent().hasExtra("circle_id")) {
      target.circle_id = target.getIntent().getStringExtra("circle_id");
    } else {
      target.circle_id = target.getIntent().getStringExtra(StrUtil.camel2Underline("circle_id"));
    }
    if(target.getIntent().hasExtra("circleTitle")) {
      target.circleTitle = target.getIntent().getStringExtra("circleTitle");
    } else {
      target.circleTitle = target.getIntent().getStringExtra(StrUtil.camel2Underline("circleTitle"));
    }
    if(target.getIntent().hasExtra("jumpTo")) {
      target.jumpTo = target.getIntent().getStringExtra("jumpTo");
    } else {
      target.jumpTo = target.getIntent().getStringExtra(StrUtil.camel2Underline("jumpTo"));
    }
    if(target.getIntent().hasExtra("predata")) {
      // predata holds the draft JSON that ShowPostActivity.restoreDraft parses; when it is null or
      // empty, onCreate skips restoring a draft.
      target.predata = target.getIntent().getStringExtra("predata");
    } else {
      target.predata = target.getIntent().getStringExtra(StrUtil.camel2Underline("predata"));
    }
    if(target.getIntent().hasExtra("hint")) {
      target.hint = target.getIntent().getStringExtra("hint");
    } else {
      target.hint = target.getIntent().getStringExtra(StrUtil.camel2Underline("hint"));
    }
    if(target.getIntent().hasExtra("topicContentStr")) {
      target.topicContentStr = target.getIntent().getStringExtra("topicContentStr");
    } else {
      target.topicContentStr = target.getIntent().getStringExtra(StrUtil.camel2Underline("topicContentStr"));
    }
    if(target.getIntent().hasExtra("token")) {
      // toPost forwards token only when it is non-empty.
      target.token = target.getIntent().getStringExtra("token");
    } else {
      target.token = target.getIntent().getStringExtra(StrUtil.camel2Underline("token"));
    }
    if(target.getIntent().hasExtra("topicTitle")) {
      target.topicTitle = target.getIntent().getStringExtra("topicTitle");
    } else {
      target.topicTitle = target.getIntent().getStringExtra(StrUtil.camel2Underline("topicTitle"));
    }
    // onCreate compares this flag with "true", so null or any other value opens no picker.
    if(target.getIntent().hasExtra("addVideoFromLocal")) {
      target.addVideoFromLocal = target.getIntent().getStringExtra("addVideoFromLocal");
    } else {
      target.addVideoFromLocal = target.getIntent().getStringExtra(StrUtil.camel2Underline("addVideoFromLocal"));
    }
    if(target.getIntent().hasExtra("showCamera")) {
      target.showCamera = target.getIntent().getStringExtra("showCamera");
    } else {
      target.showCamera = target.getIntent().getStringExtra(StrUtil.camel2Underline("showCamera"));
    }
    if(target.getIntent().hasExtra("showPhotos")) {
      target.showPhotos = target.getIntent().getStringExtra("showPhotos");
    } else {
      target.showPhotos = target.getIntent().getStringExtra(StrUtil.camel2Underline("showPhotos"));
    }
  }

  /**
   * No event bindings exist for this class.
   */
  public void injectEvent(ShowPostActivity target){
  }

  public void unInjectEvent(ShowPostActivity target){
  }

}
