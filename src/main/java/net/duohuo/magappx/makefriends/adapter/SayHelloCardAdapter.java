/*
 * RecyclerView adapter for the dating cards. It reads a list its owner may change before calling
 * notify. Each bind shows the first slide image, the nickname with age, and the description.
 */
package net.duohuo.magappx.makefriends.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.makefriends.model.MakeFriendsListItem;

/**
 * 交友卡片: 每个人一张, 显示第一张照片, 昵称, 年龄和介绍
 */
public class SayHelloCardAdapter extends RecyclerView.Adapter<SayHelloCardAdapter.CardHolder> {
	Context context;
	List<MakeFriendsListItem> items;

	/**
	 * 一个人的资料卡
	 */
	public SayHelloCardAdapter(Context context, MakeFriendsListItem item) {
		// Delegates to the list constructor with a fresh ArrayList, so this adapter holds its own
		// one-item list.
		this(context, new ArrayList<MakeFriendsListItem>());
		items.add(item);
	}

	/**
	 * items 由调用方增删, 然后 notify
	 */
	public SayHelloCardAdapter(Context context, List<MakeFriendsListItem> items) {
		this.context = context;
		// The list is kept by reference, not copied; MakeFriendsActivity removes from its own list
		// and calls notifyDataSetChanged.
		this.items = items;
	}

	public MakeFriendsListItem getItem(int position) {
		return items.get(position);
	}

	@Override
	public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new CardHolder(LayoutInflater.from(context).inflate(R.layout.item_say_hello_card, parent, false));
	}

	@Override
	public void onBindViewHolder(CardHolder holder, int position) {
		MakeFriendsListItem item = items.get(position);
		// pic stays null when there is no slide image, so loadView gets null with the image_def
		// placeholder.
		String pic = null;
		if (item.getSlideImageArr() != null && !item.getSlideImageArr().isEmpty()) {
			pic = item.getSlideImageArr().get(0).getUrl();
		}
		holder.picV.loadView(pic, R.color.image_def);
		// An empty or null age shows only the nickname; nickname A with age 24 shows A，24岁.
		holder.nameV.setText(TextUtils.isEmpty(item.getAge()) ? item.getNickname() : item.getNickname() + "，" + item.getAge() + "岁");
		holder.desV.setText(item.getDes());
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	public static class CardHolder extends RecyclerView.ViewHolder {
		FrescoImageView picV;
		TextView nameV;
		TextView desV;

		public CardHolder(View itemView) {
			super(itemView);
			picV = (FrescoImageView) itemView.findViewById(R.id.pic);
			nameV = (TextView) itemView.findViewById(R.id.name);
			desV = (TextView) itemView.findViewById(R.id.des);
		}
	}
}
