/*
 * Card wallet screen with two entries, membership cards and tickets. When the "type" extra is
 * "select", each entry opens a picker activity and passes on "from". The screen then waits for a
 * "send_card_success" event, returns the chosen card's JSON as its result and closes. Otherwise
 * each entry opens the matching browse list through the scheme proxy. The event listener is
 * registered in onCreate and removed in onDestroy, both times under the class name.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;

@SchemeName("cardwallet")
public class CardPackageActivity extends MagBaseActivity {
	EventBus bus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_card_package);
		setTitle("我的卡包");
		bus= Ioc.get(EventBus.class);
		bus.clearEvents("send_card_success");
		bus.registerListener("send_card_success", getClass().getName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event e) {
				Intent it = new Intent();
				// The event's first parameter is cast to a fastjson JSONObject, and its JSON text
				// goes back to the caller under the "cardinfor" extra.
				it.putExtra("cardinfor",((JSONObject)e.getParams()[0]).toJSONString());
				setResult(RESULT_OK, it);
				finish();
				return false;
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters with the same event name and key used at registration, so the listener does
		// not outlive the activity.
		bus.unregisterListener("send_card_success",getClass().getName());
	}

	@OnClick(R.id.card)
	public void toCardList(){
		if("select".equals(type)){
			Intent card = new Intent(getActivity(),SelectCardActivity.class);
			card.putExtra("from",from);
			startActivity(card);
		}
		else{
			UrlSchemeProxy.cardlist(getActivity()).go();
		}
	}

	@OnClick(R.id.ticket)
	public void toTicket(){
		if("select".equals(type)){
			Intent ticket = new Intent(getActivity(),SelectTicketActivity.class);
			ticket.putExtra("from",from);
			startActivity(ticket);
		}
		else{
			UrlSchemeProxy.ticketlist(getActivity()).go();
		}
	}

	/**
	 * Both extras default to an empty string, so the "select" branch runs only when a caller
	 * passes that value.
	 */
	@Extra(def = "", name = "type") String type;
	@Extra(def = "", name = "from") String from;

}
