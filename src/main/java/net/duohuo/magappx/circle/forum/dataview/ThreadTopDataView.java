/*
 * Shows one pinned thread as a single title row from the forum_head_top_item layout. Binding sets
 * the title text, and tapping the title records a browse entry with the thread's title and link
 * before opening that link.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ThreadContent;

public class ThreadTopDataView extends DataView<ThreadContent> {
    @BindView(R.id.name)
    TextView contentV;

    public ThreadTopDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.forum_head_top_item, null);
        setView(view);
        setAddWrapLayoutAble(false);
    }

    @Override
    public void bindView(ThreadContent threadContent) {
        contentV.setText(threadContent.getTitleSpannable());
    }

    @OnClick(R.id.name)
    public void contentClick(View view) {
        // The record is written before navigating, using the data from the latest bindView through
        // getData.
        BrowseRecords.browseRecords(getData().getTitle(),getData().getLink());
        UrlScheme.toUrl(context, getData().getLink());
    }
}
