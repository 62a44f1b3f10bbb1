/*
 * Row view for a coupon: the constructor inflates item_ticket_view and looks up the circular icon
 * and three texts. bindView copies the Ticket's icon URL, name, des and time into them with no
 * empty checks.
 */
package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Ticket;

/**
 * 优惠券的一行: 商家图标, 券名, 说明, 有效期
 */
public class TicketView extends DataView<Ticket> {
	FrescoImageView iconV;
	TextView nameV;
	TextView desV;
	TextView timeV;

	public TicketView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.item_ticket_view, null);
		setView(view);
		iconV = (FrescoImageView) view.findViewById(R.id.cardicon);
		nameV = (TextView) view.findViewById(R.id.name);
		desV = (TextView) view.findViewById(R.id.des);
		// This id comes from the core library's R, not the app's.
		timeV = (TextView) view.findViewById(net.duohuo.core.R.id.time);
		iconV.asCircle();
	}

	@Override
	public void bindView(Ticket ticket) {
		iconV.loadView(ticket.getBusinessIconUrl(), R.color.image_def);
		nameV.setText(ticket.getName());
		desV.setText(ticket.getDes());
		timeV.setText(ticket.getTime());
	}
}
