package ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tapdaq.sdk.adnetworks.TDMediatedNativeAd;
import com.tapdaq.sdk.adnetworks.TDMediatedNativeAdImage;
import com.tapdaq.sdk.network.HttpClientBase;
import com.tapdaq.sdk.network.TClient;
import com.mitedex.tocaboca.ccplay.R;

/**
 * Renders a mediated native ad into a holder. The same instance may render again, so old content
 * is cleared first.
 */
public class NativeAdLayout extends RelativeLayout {

    public FrameLayout iconContainer;
    public TextView titleView;
    public TextView subtitleView;
    public TextView priceView;
    public TextView storeView;
    public ImageView imageView;
    public FrameLayout mediaContainer;
    public FrameLayout adContainer;
    public TextView bodyView;
    public Button ctaButton;
    public LayoutInflater inflater;
    public Context context;
    private TDMediatedNativeAd renderedAd;

    public NativeAdLayout(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.context=context;
    }


    /**
     * The layout is inflated into this view on the first render only; inflating with attachToRoot
     * true returns this view itself, which is what ends up in nativeHolder. A null ad only clears
     * the fields and leaves the holder unchanged.
     */
    public void render(TDMediatedNativeAd mediatedNativeAd, FrameLayout nativeHolder) {
        renderedAd = mediatedNativeAd;

        //inflate layout once
        View view = titleView == null ? inflater.inflate(R.layout.nativead_layout, this, true) : this;

        //find the views of the layout
        iconContainer = view.findViewById(R.id.icon_image_view);
        titleView = view.findViewById(R.id.title_textview);
        subtitleView = view.findViewById(R.id.subtitle_textview);
        priceView = view.findViewById(R.id.price_textview);
        storeView = view.findViewById(R.id.store_textview);
        imageView = view.findViewById(R.id.image_view);
        mediaContainer = view.findViewById(R.id.media_view);
        adContainer = view.findViewById(R.id.ad_view);
        bodyView = view.findViewById(R.id.body_textview);
        ctaButton = view.findViewById(R.id.cta_button);

        //clear any pre-existing values set by previous ads
        iconContainer.removeAllViews();
        titleView.setText("");
        subtitleView.setText("");
        priceView.setText("");
        storeView.setText("");
        imageView.setImageBitmap(null);
        mediaContainer.removeAllViews();
        adContainer.removeAllViews();
        bodyView.setText("");
        ctaButton.setText("");
        for (View field : new View[]{iconContainer, titleView, subtitleView, priceView, storeView, bodyView, ctaButton}) {
            field.setVisibility(VISIBLE);
        }

        //if doesn't return null
        if (mediatedNativeAd != null) {

            //ensure ad component align in center
            if (mediatedNativeAd.getAdView() != null) {
                // FILL_PARENT is the older name for MATCH_PARENT, so the supplied view fills its
                // container and is centered.
                LayoutParams mediaMatchParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
                mediaMatchParams.addRule(CENTER_IN_PARENT);
                adContainer.addView(mediatedNativeAd.getAdView(), mediaMatchParams);
            }

            //ensure ad component align in center
            if (mediatedNativeAd.getMediaView() != null) {
                LayoutParams mediaMatchParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
                mediaMatchParams.addRule(CENTER_IN_PARENT);
                mediaContainer.addView(mediatedNativeAd.getMediaView(), mediaMatchParams);
            }

            //set image or load from URL
            if (mediatedNativeAd.getImages() != null) {
                // Only the first image is used. A ready drawable is preferred, and the URL is
                // fetched only when there is none.
                TDMediatedNativeAdImage img = mediatedNativeAd.getImages().get(0);
                if(img.getDrawable() != null){

                    imageView.setImageDrawable(mediatedNativeAd.getImages().get(0).getDrawable());
                }
                else if (img.getUrl() != null) {
                    TClient client = new TClient();
                    // The bitmap arrives later through the handler, and is set only if no other ad
                    // was rendered meanwhile. On error nothing is set, so the image stays cleared.
                    client.executeImageGET(getContext(), img.getUrl(), 0, 0, new HttpClientBase.ResponseImageHandler() {

                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            if (renderedAd == mediatedNativeAd) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }

                        @Override
                        public void onError(Exception e) { }
                    });
                }
            }
            //set ad headline
            if (mediatedNativeAd.getTitle() == null) {
                // INVISIBLE keeps the title's space, while a missing subtitle below is made GONE
                // and collapses.
                titleView.setVisibility(INVISIBLE);
            } else {
                titleView.setText(mediatedNativeAd.getTitle());
            }

            //set sub-headline
            if (mediatedNativeAd.getSubtitle() == null) {
                subtitleView.setVisibility(GONE);
            } else {
                subtitleView.setText(mediatedNativeAd.getSubtitle());
            }

            //set ad body
            if (mediatedNativeAd.getBody() == null) {
                bodyView.setVisibility(INVISIBLE);
            } else {
                bodyView.setText(mediatedNativeAd.getBody());
            }

            //set ad call to action
            if (mediatedNativeAd.getCallToAction() == null) {
                ctaButton.setVisibility(INVISIBLE);
            } else {
                ctaButton.setText(mediatedNativeAd.getCallToAction());
            }

            //set ad price
            if (mediatedNativeAd.getPrice() == null) {
                priceView.setVisibility(INVISIBLE);
            } else {
                priceView.setText(mediatedNativeAd.getPrice());
            }

            //set ad store
            if (mediatedNativeAd.getStore() == null) {
                storeView.setVisibility(INVISIBLE);
            } else {
                storeView.setText(mediatedNativeAd.getStore());
            }

            // The icon comes from the mediated ad as a ready view rather than as an image.
            if (mediatedNativeAd.getAppIconView() != null) {
                iconContainer.addView(mediatedNativeAd.getAppIconView());
            } else {
                iconContainer.setVisibility(INVISIBLE);
            }

            //register the call to action
            mediatedNativeAd.registerView(ctaButton);

            //play the videos for mediated video ads
            if(mediatedNativeAd.getVideoController() != null && mediatedNativeAd.getVideoController().hasVideoContent()){
                // Playback starts only when a controller exists and reports video content.
                mediatedNativeAd.getVideoController().play();
            }
            mediatedNativeAd.trackImpression(context);

            //finally replace the holder's content with the current view
            nativeHolder.removeAllViews();
            // The holder was emptied just before, so it shows only this ad. If this view was
            // already in the holder, it was detached first and can be added again.
            nativeHolder.addView(view);
            nativeHolder.setVisibility(View.VISIBLE);
        }
    }
}
