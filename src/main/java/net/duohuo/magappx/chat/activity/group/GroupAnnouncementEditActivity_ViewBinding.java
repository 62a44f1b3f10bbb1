/*
 * Binds the announcement EditText of GroupAnnouncementEditActivity on construction and clears it
 * in unbind.
 */
package net.duohuo.magappx.chat.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class GroupAnnouncementEditActivity_ViewBinding<T extends GroupAnnouncementEditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GroupAnnouncementEditActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.groupEditAnnouncement = Utils.findRequiredViewAsType(source, R.id.group_edit_announcement, "field 'groupEditAnnouncement'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupEditAnnouncement = null;

    this.target = null;
  }
}
