/*
 * Shows a red packet described by JSON passed in the infos extra and lets the user claim it.
 * onCreate slides the card up and fills the sender's head, name and description from that JSON,
 * which also supplies the id and key for the claim. Tapping open spins the button, posts the
 * claim, records the message as received on success, and then by the returned code either opens
 * the packet page and finishes or shows an empty state. Every finish fades out.
 */
package net.duohuo.magappx.main.user.tool;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class RedPackOpenActivity extends Activity {

  @BindView(R.id.head)
  SimpleDraweeView headV;

  @BindView(R.id.name)
  TextView nameV;

  @BindView(R.id.subtitle)
  TextView subtitleV;

  @BindView(R.id.des)
  TextView desV;


  /**
   * Parsed in onCreate; the code reads user_head, user_name, des, id, key and msgId from it.
   */
  @Extra
  String infos;

  JSONObject packet;

  @BindView(R.id.box)
  RelativeLayout box;

  @BindView(R.id.open)
  View openV;

  @BindView(R.id.detail)
  TextView detailV;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.read_pack_open_activity);

    // Views are bound and the extra injected before packet is parsed, since parsing reads infos.
    ButterKnife.bind(this);
    ProxyTool.inject(this);

    // The card starts 400 dp below its place and slides up over 200 ms.
    ObjectAnimator animator  = ObjectAnimator.ofFloat(box, "translationY", IUtil.dip2px(this, 400f),0).setDuration(200);
    animator.start();
    packet = JSONObject.parseObject(infos);
    headV.setImageURI(packet.getString("user_head"));
    nameV.setText(packet.getString("user_name"));
    desV.setText(packet.getString("des"));
  }



  @Override
  public void finish() {
    // The transition is set right after super.finish so it replaces the default exit animation.
    super.finish();
    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
  }

  @OnClick(R.id.open)
  public void onClick() {
    final ObjectAnimator animator  = ObjectAnimator.ofFloat(openV, "rotationY", 0, 360).setDuration(500);
    // Spins the button for up to 101 turns of 500 ms each (about 50 s) while waiting. It is
    // cancelled once the request comes back or fails.
    animator.setRepeatCount(100);
    animator.start();
    Net net = Net.url("https://m.host.example/mag/operative/v1/redPacket/receiveRedPacket");
    net.param("id", packet.getString("id"));
    net.param("key",packet.getString("key"));
    net.post(new Task<Result>() {
      @Override
      public void onResult(Result result) {
        if (result.success()) {

          // The receive state is stored for every successful response before the code is checked,
          // so a 0 also marks the message as received.
          String msgId = packet.getString("msgId");
          Ioc.get(SharedPreferencesUtil.class).setReceiveState(msgId, true);

          // data must be an integer in text form or valueOf throws. For 1 the packet, with a link
          // added, is returned as RESULT_OK on the launching intent and the packet page opens; -1
          // opens the page without a result; 0 turns the card into the empty state with the detail
          // link; any other value changes nothing.
          if (Integer.valueOf(result.get("data").toString()) == 1) {
            Intent intent = getIntent();
            packet.put("link", "https://m.host.example/mag/operative/v1/redPacket/redpacket?id=" + packet.getString("id"));
            intent.putExtra("infos", packet.toJSONString());
            setResult(RESULT_OK, intent);
            UrlScheme.toUrl(RedPackOpenActivity.this, "https://m.host.example/mag/operative/v1/redPacket/redpacket?id=" + packet.getString("id"));
            finish();
          } else if (Integer.valueOf(result.get("data").toString()) == -1) {
            UrlScheme.toUrl(RedPackOpenActivity.this, "https://m.host.example/mag/operative/v1/redPacket/redpacket?id=" + packet.getString("id"));
            finish();
          } else if(Integer.valueOf(result.get("data").toString()) == 0){
            subtitleV.setVisibility(View.INVISIBLE);
            desV.setText("手慢了，红包派完了");
            detailV.setVisibility(View.VISIBLE);
            openV.setVisibility(View.GONE);
          }
        }
        // Cancelling after the branches stops the spin for every response, including failures and
        // unmatched codes.
        animator.cancel();
      }

      @Override
      public void onError() {
        animator.cancel();
      }
    });

  }

  @OnClick(R.id.detail)
  public void toDetail(){
    UrlScheme.toUrl(RedPackOpenActivity.this, "https://m.host.example/mag/operative/v1/redPacket/redpacket?id=" + packet.getString("id"));
    finish();
  }

}
