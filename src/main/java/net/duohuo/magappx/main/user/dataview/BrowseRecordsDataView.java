/*
 * One swipeable row of the browse-history list, backed by a BrowseRecordsDbBean. Tapping the text
 * opens the record's url through UrlScheme. The swipe menu's delete removes the record from the
 * injected DhDB, reloads the owning adapter and closes the menu.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.adapter.DbBeanAdapter;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;

public class BrowseRecordsDataView extends DataView<BrowseRecordsDbBean> {

    /**
     * Injected; when it is absent, deleteClick does nothing.
     */
    @Inject
    DhDB db;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    public BrowseRecordsDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.browse_record_item, null);
        setView(view);
    }

    @Override
    public void bindView(BrowseRecordsDbBean browseRecordsDbBean) {
        desV.setText(browseRecordsDbBean.getTitleSpannable());
    }

    @OnClick(R.id.des)
    public void desClick() {
        // Guards against a tap on a row that has not been bound to data yet.
        if (getData() != null) {
            UrlScheme.toUrl(getContext(), getData().url);
        }
    }

    @OnClick(R.id.delete)
    public void deleteClick() {
        if (db != null) {
            db.delete(getData());
            ((DbBeanAdapter) getAdapter()).refresh();
            swipeMenuLayoutV.quickClose();
        }
    }


}
