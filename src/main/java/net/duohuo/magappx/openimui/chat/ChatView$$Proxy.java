/*
 * Fills ChatView's type from its launch intent: the "type" extra when the intent has it, otherwise
 * the key StrUtil.camel2Underline makes from "type"; event hooks are empty.
 */
package net.duohuo.magappx.openimui.chat;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ChatView$$Proxy implements IProxy<ChatView>{
  public ChatView$$Proxy(){
}

  public void inject(Context context, ChatView target){
    if(target.getIntent().hasExtra("type")) {
      target.type = target.getIntent().getStringExtra("type");
    } else {
      // If neither key is present this sets null, which ChatView.isTribe treats as a one-to-one
      // chat.
      target.type = target.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
    }
  }

  public void injectEvent(ChatView target){
  }

  public void unInjectEvent(ChatView target){
  }

}
