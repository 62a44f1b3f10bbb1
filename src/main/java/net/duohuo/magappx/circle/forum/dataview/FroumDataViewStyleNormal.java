/*
 * Shows one forum list item built from a ForumDataItem. The constructor inflates
 * forum_content_item, sizes the three thumbnail slots from the screen width, and gathers the slots
 * and their video overlays into parallel arrays. bindView fills the title, description, user name
 * with read count, and time. It then chooses a single large picture for one or two pictures, or a
 * row of three thumbnails for three or more, and hides all pictures when there are none. Tapping
 * the row, the text or any picture records the browse and opens the item's link through UrlScheme.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class FroumDataViewStyleNormal extends DataView<ForumDataItem> {

  @BindView(net.duohuo.core.R.id.title)
  TextView titleV;

  @BindView(R.id.click)
  TextView clickV;

  @BindView(net.duohuo.core.R.id.time)
  TextView timeV;

  @BindView(R.id.head)
  FrescoImageView headV;

  @BindView(R.id.pic_box)
  LinearLayout picBoxV;

  @BindView(R.id.pic)
  FrescoImageView bigPicV;

  @BindView(R.id.pic1)
  FrescoImageView pic1V;

  @BindView(R.id.pic2)
  FrescoImageView pic2V;

  @BindView(R.id.pic3)
  FrescoImageView pic3V;

  @BindView(R.id.video_play)
  ImageView videoPlay;

  @BindView(R.id.video_play_1)
  ImageView videoPlay1;

  @BindView(R.id.video_play_2)
  ImageView videoPlay2;

  @BindView(R.id.video_play_3)
  ImageView videoPlay3;

  @BindView(R.id.content)
  TextView contentV;

  Context contextV;

  /**
   * Index i of picVs and index i of videoPlays refer to the same slot, so bindView can show a
   * thumbnail and its play overlay together.
   */
  FrescoImageView[] picVs;
  ImageView[] videoPlays;

  MagBaseActivity activity;

  public FroumDataViewStyleNormal(Context context) {
    super(context);
    this.contextV = context;
    // The context is cast here, so this view can only be created with a MagBaseActivity; any other
    // Context throws ClassCastException.
    this.activity = (MagBaseActivity) context;
    // The layout is inflated without a parent. setView must leave the fields bound, because the
    // next lines already use titleV and the picture views.
    View view = LayoutInflater.from(context).inflate(R.layout.forum_content_item, null);
    setView(view);
    titleV.setMaxLines(5);
    setPic();
    // Each array copies the field references at the moment it is created, so it must be built
    // after setView, when the fields hold bound views rather than null.
    picVs = new FrescoImageView[]{pic1V, pic2V, pic3V};
    videoPlays = new ImageView[]{videoPlay1, videoPlay2, videoPlay3};
  }

  /**
   * Thumbnail size in pixels, computed in setPic and shared by all three slots.
   */
  int width;
  int height;

  public void setPic() {
    // Each slot gets one third of the screen width after 30 dp is taken off, at a 95:68 aspect
    // ratio. For a 1080 px screen where 30 dp is 90 px, width is 330 and height is (int)(330 / 95f
    // * 68) = 236.
    width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
    height = (int) (width / 95f * 68);
    layoutPic(pic1V, width, height);
    layoutPic(pic2V, width, height);
    layoutPic(pic3V, width, height);
    // Every picture view, including the big one, gets its own GifsControllerListener built for
    // that view.
    bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
    pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
    pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
    pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
  }

  public void layoutPic(FrescoImageView photoV, int width, int height) {
    // photoV must already carry layout params from the inflated layout. The size is written both
    // into those params and into the FrescoImageView itself.
    ViewGroup.LayoutParams layoutParams = photoV.getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;
    photoV.setWidthAndHeight(width, height);
    photoV.setLayoutParams(layoutParams);
  }

  @Override
  public void bindView(final ForumDataItem data) {

    List<ForumDataItem.PicsData> pics = data.getPics();
    // LinkMovementMethod is set only when there is text, so links produced by
    // TextFaceUtil.parseFaceLink become tappable.
    if (!TextUtils.isEmpty(data.getDes())) {
      contentV.setMovementMethod(LinkMovementMethod.getInstance());
      contentV.setText(TextFaceUtil.parseFaceLink(data.getDes()));
      contentV.setVisibility(View.VISIBLE);
    } else {
      contentV.setVisibility(View.GONE);
    }
    // When the click count is empty, the user name is followed by a fixed zero-count suffix
    // instead.
    clickV.setText(TextUtils.isEmpty(data.getClick()) ? data.getUserName() + " 0阅读" :
        data.getUserName() + " " + data.getClick());
    timeV.setText(data.getLastpost());
    // The avatar is hidden for every item in this style.
    headV.setVisibility(View.GONE);
    // All three slots are reset before a layout is chosen, so a reused view does not keep the
    // previous item's thumbnails or overlays. INVISIBLE, unlike GONE, keeps the width of an empty
    // slot.
    for (int i = 0; i < 3; i++) {
      picVs[i].setVisibility(View.INVISIBLE);
      videoPlays[i].setVisibility(View.GONE);
    }
    titleV.setText(data.getTitleSpannable());
    if (pics == null || pics.size() == 0) {
      bigPicV.setVisibility(View.GONE);
      videoPlay.setVisibility(View.GONE);
      picBoxV.setVisibility(View.GONE);
    } else {
      // at most three pictures; one or two are shown as a single big picture (the first)
      int min = pics.size() > 3 ? 3 : pics.size();
      for (int i = 0; i < min; i++) {
        // With one or two pictures, every pass shows only pics.get(0) in the big view, and its
        // play overlay appears only if that picture has a video URL. With five pictures, min is 3
        // and the else branch loads pictures 0 to 2 into the three slots.
        if (min == 1 || min == 2) {
          picBoxV.setVisibility(View.GONE);
          bigPicV.setVisibility(View.VISIBLE);
          if (TextUtils.isEmpty(pics.get(0).getVideoUrl())) {
            videoPlay.setVisibility(View.GONE);
          } else {
            videoPlay.setVisibility(View.VISIBLE);
          }
          bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
          picBoxV.setVisibility(View.GONE);
        } else {
          bigPicV.setVisibility(View.GONE);
          videoPlay.setVisibility(View.GONE);
          picBoxV.setVisibility(View.VISIBLE);
          picVs[i].setVisibility(View.VISIBLE);
          picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
          if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
            videoPlays[i].setVisibility(View.GONE);
          } else {
            videoPlays[i].setVisibility(View.VISIBLE);
          }
        }
      }
    }
  }

  @OnClick({R.id.thread_item_layout, R.id.pic_box, R.id.pic, R.id.pic1, R.id
      .pic2, R.id.pic3, R.id.content})
  public void click(View view) {
    // Nothing happens while no item is bound. Otherwise the browse is recorded before the link is
    // opened.
    if (getData() != null) {
      BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
      UrlScheme.toUrl(context, getData().getLink());
    }
  }


}
