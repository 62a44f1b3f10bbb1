/*
 * Shows one praise entry as a member row with an avatar, an optional certification badge and the
 * user name, and opens that user's home page when the row is tapped. The constructor inflates the
 * row layout and passes it both to a UserNameDataView, which fills the name, and to setView.
 * bindView fills the row from the item's user. memberClick reads the bound item back through
 * getData.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class PraiseDataView extends DataView<PraiseItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.sex)
    ImageView sexV;
    @BindView(R.id.item_member)
    @ClickAlpha
    View itemV;


    UserNameDataView nameDataView;
    public PraiseDataView(Context context) {
        super(context);
        View rootView = View.inflate(context, R.layout.circle_member_item, null);
        nameDataView = new UserNameDataView(context, rootView);
        setView(rootView);
    }

    @Override
    public void bindView(PraiseItem item) {
        // An item with no user returns early, leaving the row showing whatever it held before.
        if(item == null || item.getUser() == null){
            return;
        }
        headV.loadView(item.getUser().getHead(), R.color.grey_bg, true);
        // Both branches set the badge's visibility, so a row that is bound again never keeps a
        // badge from earlier data.
        if (TextUtils.isEmpty(item.getUser().getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(item.getUser().getCertPicUrl(), R.color.image_def);
        }
        nameDataView.setData(item.getUser());
    }

    @OnClick(R.id.item_member)
    public void memberClick(View v) {
        IUtil.touchAlpha(v);
        // The user id comes from the bound item itself, not from its nested user object.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
