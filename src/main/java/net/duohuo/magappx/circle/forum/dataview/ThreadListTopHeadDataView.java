/*
 * Shows a forum's pinned threads as a vertical stack of title rows, each of which opens its
 * thread's link when tapped. Rows past a threshold, read from the "topcount" value, are folded
 * away. bindView rebuilds the whole stack on each call and keeps one ViewHolder per row in list
 * order. foldOrUnFold then hides or shows the rows from the threshold index onward, by position in
 * that holder list. When there are more threads than the threshold, an arrow view toggles the
 * folded state, and a grey spacer closes the block for any non-empty list.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ThreadContent;

public class ThreadListTopHeadDataView extends DataView<List<ThreadContent>> {

    /**
     * Root container passed to setView; the rows, the optional arrow and the spacer are all added
     * to it.
     */
    LinearLayout layout;
    /**
     * Index i holds the row for thread i, which foldOrUnFold relies on.
     */
    ArrayList<ViewHolder> viewHolders = new ArrayList<>();

    private boolean isClickOpen=false; //点击展开
    private int  foldSize = 4;         //折叠阈值

    public ThreadListTopHeadDataView(Context context) {
        super(context);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        setView(layout);
    }

    @Override
    public void bindView(final List<ThreadContent> threadContents) {
        // Clearing both the layout and the holder list first keeps them in step when the view is
        // rebound.
        layout.removeAllViews();
        viewHolders.clear();
        // A null or empty list leaves the block with no rows, arrow or spacer.
        if (threadContents == null || threadContents.size() == 0)
            return;

        for (int i = 0; i < threadContents.size(); i++) {
            final ThreadContent thread = threadContents.get(i);
            ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.forum_head_top_item, null);
            final ViewHolder holder = new ViewHolder(view);
            viewHolders.add(holder);

            holder.nameV.setText(thread.getTitleSpannable());
            // The divider under the last row is hidden, so the stack ends without a line above the
            // arrow or spacer.
            holder.lineV.setVisibility(i == threadContents.size() - 1 ? View.GONE : View.VISIBLE);
            holder.nameV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // thread is a per-iteration final variable, so each row opens its own link.
                    UrlScheme.toUrl(context, thread.getLink());
                }
            });
            layout.addView(view);
        }
        /**
         * 设置折叠阈值
         */
        foldSize = (Integer) get("topcount");
        // With 6 threads and topcount 4, rows 4 and 5 start hidden, and the next arrow tap opens them.
        isClickOpen = false;
        // Folds right after building, so rows beyond foldSize start hidden; with 3 threads and
        // topcount 4 the loop does nothing and no arrow is added.
        foldOrUnFold(false, threadContents.size());
        if (threadContents.size() > foldSize) {
            final ImageView imageView = new ImageView(context);
            imageView.setImageResource(R.drawable.arrow_down_more3x);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isClickOpen flips on every tap and the arrow image follows it: down while
                    // folded, up while open.
                    isClickOpen = !isClickOpen;
                    foldOrUnFold(isClickOpen, threadContents.size());
                    imageView.setImageResource(isClickOpen ? R.drawable.arrow_up_more3x : R.drawable.arrow_down_more3x);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The arrow row is 20dp high and the trailing spacer 5dp, both converted to pixels for
            // the current screen.
            params.height = IUtil.dip2px(context, 20.0F);
            layout.addView(imageView, params);
        }

        View v = new View(context);
        v.setBackgroundResource(R.color.grey_bg);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = IUtil.dip2px(context, 5.0F);
        layout.addView(v, params);

    }

    /**
     * 根据阈值折叠/展开视图
     *
     * @param isOpen
     * @param size
     */
    public void foldOrUnFold(boolean isOpen, int size) {
        // Only positions from foldSize up to size minus one change, and rows before the threshold
        // keep their visibility. size must not exceed the number of holders built by the last
        // bindView.
        for (int i = foldSize; i < size; i++) {
            viewHolders.get(i).nameV.setVisibility(isOpen ? View.VISIBLE : View.GONE);
            viewHolders.get(i).lineV.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Holds the title text and divider of one inflated forum_head_top_item row, bound by
     * ButterKnife from that row's own view.
     */
    static class ViewHolder {
        @BindView(R.id.name)
        TextView nameV;
        @BindView(R.id.line)
        View lineV;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
