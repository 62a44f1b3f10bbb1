/*
 * Binds seven views of GroupAnnouncementActivity by resource id when constructed, and clears them
 * in unbind. The first four show the announcement's avatar, name, time and content. The last three
 * belong to the empty-list placeholder. The binder keeps the activity reference only until unbind
 * runs.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class GroupAnnouncementActivity_ViewBinding<T extends GroupAnnouncementActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GroupAnnouncementActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or has a different type, so a
    // layout change that drops or retypes one of these views fails here at bind time.
    target.groupAnnouncementAvatar = Utils.findRequiredViewAsType(source, R.id.group_announcement_avatar, "field 'groupAnnouncementAvatar'", SimpleDraweeView.class);
    target.groupAnnouncementName = Utils.findRequiredViewAsType(source, R.id.group_announcement_name, "field 'groupAnnouncementName'", TextView.class);
    target.groupAnnouncementTime = Utils.findRequiredViewAsType(source, R.id.group_announcement_time, "field 'groupAnnouncementTime'", TextView.class);
    target.groupAnnouncementContent = Utils.findRequiredViewAsType(source, R.id.group_announcement_content, "field 'groupAnnouncementContent'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'imageView'", ImageView.class);
    target.listviewEmpty = Utils.findRequiredViewAsType(source, R.id.listview_empty, "field 'listviewEmpty'", RelativeLayout.class);
    target.listEmptyText = Utils.findRequiredViewAsType(source, R.id.list_empty_text, "field 'listEmptyText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupAnnouncementAvatar = null;
    target.groupAnnouncementName = null;
    target.groupAnnouncementTime = null;
    target.groupAnnouncementContent = null;
    target.imageView = null;
    target.listviewEmpty = null;
    target.listEmptyText = null;

    // Dropping the reference means a binder that is still held no longer keeps the activity alive.
    this.target = null;
  }
}
