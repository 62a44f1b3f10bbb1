/*
 * Shows a popup holding one advert image, taken from the first picture of the first PicAd in the
 * list. The constructor inflates the layout, binds the views, sizes the image and loads it into
 * the view. It also asks the Fresco pipeline for a decoded copy of the same URL, and the popup
 * appears centred on the activity only once that decode returns a result. Tapping the image opens
 * the link stored in its tag and closes the popup; the close icon only closes it. The context must
 * be an Activity, because the decode callback casts it to one.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.PicAd;

public class AdvertPopupWindow extends PopupWindow {
    @BindView(R.id.img_ad)
    FrescoImageView imgadV;
    Context mContext;
    private AdvertPopupClickListener listener;
    public AdvertPopupWindow(final Context context, List<PicAd> picAds){
        // The layout is inflated with no parent, then used as content that is as wide as the
        // display and fills the height.
        super(LayoutInflater.from(context).inflate(R.layout.advert_pop_layout,null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must come first: imgadV is null until ButterKnife assigns it, and the sizing
        // code below uses it.
        ButterKnife.bind(this,getContentView());
        mContext = context;
        //点其他区域消失
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup.LayoutParams params = imgadV.getLayoutParams();
        // The image is 100dp narrower than the screen, and its height keeps a 380:500 ratio. For
        // example, width 980px gives 980*500/380 = 1289px. The multiplication comes first so
        // integer division loses less.
        params.width = IUtil.getDisplayWidth() - IUtil.dip2px(context, 100);
        params.height = params.width * 500/380;
        imgadV.setLayoutParams(params);
        imgadV.asCircle(IUtil.dip2px(context, 5));
        imgadV.setWidthAndHeight(params.width, params.height);
        // Only the first ad and its first picture are used, so an empty list of ads or pictures
        // throws here.
        String url = picAds.get(0).getPics().get(0).getUrlSmall();
        imgadV.loadView(picAds.get(0).getPics().get(0).getUrlSmall(), R.color.white_transparent);
        // imgadClick later reads the ad's link back from this tag.
        imgadV.setTag(picAds.get(0).getLink());
        // show the popup only once the image has been decoded
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        // This fetch is separate from loadView above and serves only to learn when the image has
        // decoded; the bitmap itself is not used.
        DataSource<CloseableReference<CloseableImage>> dataSource = ImagePipelineFactory.getInstance()
                .getImagePipeline().fetchDecodedImage(imageRequest, null);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // The callback runs on the UI thread, through the executor passed to subscribe.
                // The cast fails if the popup was built with a non-Activity context.
                AdvertPopupWindow.this.show((Activity) mContext);
            }

            @Override
            public void onCancellation(DataSource<CloseableReference<CloseableImage>> dataSource) {
                super.onCancellation(dataSource);

            }

            // On failure the popup is never shown.
            @Override
            public void onFailureImpl(DataSource dataSource) {

            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    public void show(Activity ac){
        // The popup is anchored to the activity's decor view and centred, with zero offset.
        showAtLocation(ac.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    @OnClick(R.id.iv_close_ad)
    public void adCloseClick(){
        dismiss();
    }

    @OnClick(R.id.img_ad)
    public void imgadClick(View view){
        // The tag is the link string set in the constructor; the popup is dismissed after the
        // navigation starts.
        UrlScheme.toUrl(mContext, (String) view.getTag());
        dismiss();
    }
    public void setListener(AdvertPopupClickListener listener) {
        this.listener = listener;
    }

    public interface AdvertPopupClickListener{
        void openPopAd(boolean isClick);
    }
}
