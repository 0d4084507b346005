/*
 * Static helpers that point Fresco drawee views, or plain views' backgrounds, at images whose URIs
 * are mostly sized through DataClient. Most methods build one or two ImageRequests with local
 * thumbnail previews and progressive rendering, then wrap them in a controller built with the
 * view's old controller and set it on the view. The two-request variants show a low-res request
 * until the main one arrives. Some install a new hierarchy with a progress drawable and
 * placeholder, while others only change the placeholder or rounding of the existing hierarchy. The
 * background loaders fetch decoded bitmaps on TaskRunner.EXECUTOR and hand them to the subscriber
 * classes.
 */
package com.lorrarex.kratos.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.view.customview.PieProgressDrawable;
import com.lorrarex.kratos.view.customview.ProgressRingDrawable;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class ImageLoader {

  /**
   * Square request with both sides taken from the present_gift_item_size dimension. The view's
   * existing hierarchy, placeholder and rounding are left as they are.
   */
  public static void loadImage(Context context, String url, SimpleDraweeView simpleDraweeView) {
    int width = context.getResources().getDimensionPixelOffset(R.dimen.present_gift_item_size);
    int height = context.getResources().getDimensionPixelOffset(R.dimen.present_gift_item_size);

    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url, width, height, -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();

    // Handing over the old controller lets Fresco reuse it rather than build a fresh one, and
    // autoplay starts animated images once they load.
    com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
        .setAutoPlayAnimations(true)
        .setOldController(simpleDraweeView.getController())
        .build();

    simpleDraweeView.setController(controller);
  }

  /**
   * Replaces the view's hierarchy with one showing a pie progress drawable and the default_cover1
   * placeholder, so any rounding set earlier is dropped. It then requests a square whose side is
   * the given width.
   */
  public static void loadImageWithSize(Context context, String url, SimpleDraweeView simpleDraweeView, int width) {
    int height = width;

    com.facebook.drawee.generic.GenericDraweeHierarchy roundedHierarchy = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(context.getResources())
        .setProgressBarImage(new PieProgressDrawable())
        .build();
    roundedHierarchy.setPlaceholderImage(R.drawable.default_cover1);

    simpleDraweeView.setHierarchy(roundedHierarchy);

    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url, width, height, -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();

    com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
        .setAutoPlayAnimations(true)
        .setOldController(simpleDraweeView.getController())
        .build();

    simpleDraweeView.setController(controller);
  }

  /**
   * Uses the url unchanged, without DataClient sizing. The fresh hierarchy it installs carries
   * only the pie progress drawable, so no placeholder image is shown while loading.
   */
  public static void loadImageWithPlaceholder(Context context, String url, SimpleDraweeView simpleDraweeView) {
    com.facebook.drawee.generic.GenericDraweeHierarchy roundedHierarchy = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(context.getResources())
        .setProgressBarImage(new PieProgressDrawable())
        .build();

    simpleDraweeView.setHierarchy(roundedHierarchy);

    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();

    com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
        .setAutoPlayAnimations(true)
        .setOldController(simpleDraweeView.getController())
        .build();

    simpleDraweeView.setController(controller);
  }

  /**
   * The URI comes from buildHungerImageUriIfAbsent with zero sizes. Only the placeholder of the
   * existing hierarchy changes, so rounding set elsewhere stays.
   */
  public static void loadAvatar(String url, SimpleDraweeView avatarView) {
    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(DataClient.buildHungerImageUriIfAbsent(url, 0, 0, -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();

    com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
        .setAutoPlayAnimations(true)
        .setOldController(avatarView.getController())
        .build();


    // Set before the new controller is attached, so the empty avatar is what shows during the
    // load.
    avatarView.getHierarchy().setPlaceholderImage(R.drawable.avatar_empty);
    avatarView.setController(controller);
  }

  public static void loadOwnerAvatar(Context context, String url, SimpleDraweeView simpleDraweeView) {
    int margin = context.getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size_2);
    // Width of one of three equal columns separated by four margins. With a 1080 px screen and a
    // 12 px margin this is (1080 - 48) / 3 = 344.
    int widthAndHeight = (DisplayUtil.screenWidth() - margin * 4) / 3;

    com.facebook.drawee.generic.GenericDraweeHierarchy roundedHierarchy = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(context.getResources())
        .setProgressBarImage(new PieProgressDrawable())
        .build();
    roundedHierarchy.setPlaceholderImage(R.drawable.owner_avatar_empty);

    simpleDraweeView.setHierarchy(roundedHierarchy);

    // requestLow is the one passed to setImageRequest, so the displayed image is half the column
    // (172 px in the example). request, from buildSizedRequest, serves as the low-res preview at
    // 344 / 20 = 17 px.
    ImageRequest requestLow = ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url, widthAndHeight / 2, widthAndHeight / 2, -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();
    ImageRequest request = buildSizedRequest(url, widthAndHeight);

    com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
        .setLowResImageRequest(request)
        .setImageRequest(requestLow)
        .setAutoPlayAnimations(true)
        .setOldController(simpleDraweeView.getController())
        .build();

    simpleDraweeView.setController(controller);
  }

  /**
   * Same two-request scheme as loadOwnerAvatar, but for two columns with three margins, a ring
   * progress drawable and another placeholder. The listener receives the controller's load events.
   */
  public static void loadImageWithListener(Context context, String url, SimpleDraweeView simpleDraweeView, com.facebook.drawee.controller.ControllerListener listener) {

    int margin = context.getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size_2);
    // With a 1080 px screen and a 12 px margin this is (1080 - 36) / 2 = 522, giving a 261 px main
    // request and a 26 px preview.
    int widthAndHeight = (DisplayUtil.screenWidth() - margin * 3) / 2;

    com.facebook.drawee.generic.GenericDraweeHierarchy roundedHierarchy = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(context.getResources())
        .setProgressBarImage(new ProgressRingDrawable())
        .build();
    roundedHierarchy.setPlaceholderImage(R.drawable.img_loading_placeholder_1);

    simpleDraweeView.setHierarchy(roundedHierarchy);

    ImageRequest requestLow = ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url, widthAndHeight / 2, widthAndHeight / 2, -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();
    ImageRequest request = buildSizedRequest(url, widthAndHeight);

    com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
        .setLowResImageRequest(request)
        .setImageRequest(requestLow)
        .setAutoPlayAnimations(true)
        .setOldController(simpleDraweeView.getController())
        .setControllerListener(listener)
        .build();

    simpleDraweeView.setController(controller);
  }


  public static void loadRoundedImage(Context context, String url, SimpleDraweeView simpleDraweeView,
                                      int imageWidth, int height) {

    com.facebook.drawee.generic.GenericDraweeHierarchy roundedHierarchy = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(context.getResources())
        .setProgressBarImage(new ProgressRingDrawable())
        .build();
    // Corners are rounded by 10 dp converted to pixels.
    int dpConvertResult = DisplayUtil.dpToPx(10f);
    RoundingParams roundingParams = new RoundingParams();
    roundingParams.setCornersRadius((float) dpConvertResult);
    roundedHierarchy.setRoundingParams(roundingParams);
    roundedHierarchy.setPlaceholderImage(R.drawable.img_loading_placeholder_1);

    simpleDraweeView.setHierarchy(roundedHierarchy);

    // The main request is half of each given side, while the preview from buildSizedRequest uses
    // imageWidth for both sides. For 600 x 400 the main image is 300 x 200 and the preview 30 x
    // 30.
    ImageRequest requestLow = ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url, imageWidth / 2, height / 2, -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();
    ImageRequest request = buildSizedRequest(url, imageWidth);

    com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
        .setLowResImageRequest(request)
        .setImageRequest(requestLow)
        .setAutoPlayAnimations(true)
        .setOldController(simpleDraweeView.getController())
        .build();

    simpleDraweeView.setController(controller);
  }


  /**
   * Replaces the hierarchy with a pie progress drawable and no placeholder. It then loads a single
   * request whose URI buildHungerImageUriIfAbsent builds from the values shown.
   */
  public static void loadCover(Context context, String url, SimpleDraweeView simpleDraweeView) {
    com.facebook.drawee.generic.GenericDraweeHierarchy roundedHierarchy = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(context.getResources())
        .setProgressBarImage(new PieProgressDrawable())
        .build();
    simpleDraweeView.setHierarchy(roundedHierarchy);

    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(DataClient.buildHungerImageUriIfAbsent(url, -1, 1, -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();

    com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
        .setAutoPlayAnimations(true)
        .setOldController(simpleDraweeView.getController())
        .build();

    simpleDraweeView.setController(controller);
  }

  // Low-resolution preview request at a twentieth of the given size
  private static ImageRequest buildSizedRequest(String url, int widthAndHeight) {
    // The same value is used for width and height, so the preview is square, and integer division
    // turns any input below 20 into 0. For example, 522 becomes 26.
    return ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url, widthAndHeight / 20, widthAndHeight / 20, -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();
  }

  /**
   * Installs a ring progress hierarchy whose placeholder is img_loading_placeholder_1, scaled with
   * FIT_CENTER.
   */
  public static void loadPlaceholderImage(Context context, String url, SimpleDraweeView simpleDraweeView,
                                          int width, int height, int placeholder) {
    com.facebook.drawee.generic.GenericDraweeHierarchy roundedHierarchy = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(context.getResources())
        .setProgressBarImage(new ProgressRingDrawable())
        .setPlaceholderImage(R.drawable.img_loading_placeholder_1)
        .setPlaceholderImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER)
        .build();
    simpleDraweeView.setHierarchy(roundedHierarchy);

    int margin = context.getResources().getDimensionPixelOffset(R.dimen.smallest_margin_size_2);
    // The preview size comes from the two-column grid width, not from the width and height
    // arguments. Only the main request uses those, halved.
    int widthAndHeight = (DisplayUtil.screenWidth() - margin * 3) / 2;

    ImageRequest request = buildSizedRequest(url, widthAndHeight);
    ImageRequest requestLow = ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url, width / 2, height / 2, -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();

    com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
        .setLowResImageRequest(request)
        .setImageRequest(requestLow)
        .setAutoPlayAnimations(true)
        .setOldController(simpleDraweeView.getController())
        .build();

    simpleDraweeView.setController(controller);
  }

  /**
   * Requests half of each given value and leaves the view's hierarchy untouched.
   */
  public static void loadSizedImage(Context context, String url, SimpleDraweeView simpleDraweeView, int widthByDp, int heightByDp) {
    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url, widthByDp / 2, heightByDp / 2, -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();

    com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
        .setImageRequest(request)
        .setAutoPlayAnimations(true)
        .setOldController(simpleDraweeView.getController())
        .build();
    simpleDraweeView.setController(controller);
  }

  /**
   * Builds the same single half-size request as loadSizedImage.
   */
  public static void loadSizedImageWithTag(Context context, String url, SimpleDraweeView simpleDraweeView, int width, int height, int s) {

    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url, width / 2, height / 2, -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();

    com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
        .setImageRequest(request)
        .setAutoPlayAnimations(true)
        .setOldController(simpleDraweeView.getController())
        .build();
    simpleDraweeView.setController(controller);
  }

  /**
   * Loads the Uri as given, without DataClient sizing, and sets the black color resource as the
   * placeholder on the existing hierarchy.
   */
  public static void loadUri(Uri uri, SimpleDraweeView simpleDraweeView) {
    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();
    simpleDraweeView.getHierarchy().setPlaceholderImage(R.color.black);
    com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
        .setImageRequest(request)
        .setAutoPlayAnimations(true)
        .setOldController(simpleDraweeView.getController())
        .build();
    simpleDraweeView.setController(controller);
  }

  public static void loadThumbnail(String url, SimpleDraweeView simpleDraweeView) {
    ImageRequest lowRequest = buildRequest(url);
    // The main request is a quarter of the screen on each axis, and the preview from buildRequest
    // is a twelfth. On a 1080 x 1920 screen that is 270 x 480 and 90 x 160.
    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url, DisplayUtil.screenWidth() / 4, DisplayUtil.screenHeight() / 4, -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();

    com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
        .setLowResImageRequest(lowRequest)
        .setImageRequest(request)
        .setAutoPlayAnimations(true)
        .setOldController(simpleDraweeView.getController())
        .build();

    simpleDraweeView.setController(controller);
  }

  private static ImageRequest buildRequest(String url) {
    return ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url, DisplayUtil.screenWidth() / 12, DisplayUtil.screenHeight() / 12, -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();
  }

  /**
   * All setup sits inside the try, so any exception from building the request or updating the view
   * is printed and not rethrown. Steps completed before the failure stay applied.
   */
  public static void loadSmallAvatar(Context context, String url, SimpleDraweeView simpleDraweeView) {
    try {
      ImageRequest request = buildAvatarRequest(context, url);

      simpleDraweeView.getHierarchy().setPlaceholderImage(R.drawable.avatar_empty);
      simpleDraweeView.getHierarchy().setRoundingParams(RoundingParams.asCircle());

      com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
          .setImageRequest(request)
          .setOldController(simpleDraweeView.getController())
          .build();

      simpleDraweeView.setController(controller);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Request at half the live_viewer_avatar_size dimension on each side. The avatar loaders below
   * use it as their low-res preview, and loadSmallAvatar uses it as its only request.
   */
  private static ImageRequest buildAvatarRequest(Context context, String url) {
    return ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url,
        context.getResources().getDimensionPixelOffset(R.dimen.live_viewer_avatar_size) / 2,
        context.getResources().getDimensionPixelOffset(R.dimen.live_viewer_avatar_size) / 2, -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();
  }

  /**
   * The main request is the full live_viewer_avatar_size, and the preview is buildAvatarRequest at
   * half of it. Circle rounding and the empty avatar placeholder go on the existing hierarchy, and
   * animations are not auto-played.
   */
  public static void loadLiveViewerAvatar(Context context, String url,
                                          SimpleDraweeView simpleDraweeView) {
    ImageRequest lowRequest = ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url,
        context.getResources().getDimensionPixelOffset(R.dimen.live_viewer_avatar_size),
        context.getResources().getDimensionPixelOffset(R.dimen.live_viewer_avatar_size), -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();
    ImageRequest request = buildAvatarRequest(context, url);

    simpleDraweeView.getHierarchy().setPlaceholderImage(R.drawable.avatar_empty);
    simpleDraweeView.getHierarchy().setRoundingParams(RoundingParams.asCircle());

    com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
        .setLowResImageRequest(request)
        .setImageRequest(lowRequest)
        .setOldController(simpleDraweeView.getController())
        .build();

    simpleDraweeView.setController(controller);
  }

  /**
   * Body is identical to loadLiveViewerAvatar.
   */
  public static void loadLiveViewerAvatarAlt(Context context, String url,
                                             SimpleDraweeView simpleDraweeView) {
    ImageRequest lowRequest = ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url,
        context.getResources().getDimensionPixelOffset(R.dimen.live_viewer_avatar_size),
        context.getResources().getDimensionPixelOffset(R.dimen.live_viewer_avatar_size), -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();
    ImageRequest request = buildAvatarRequest(context, url);

    simpleDraweeView.getHierarchy().setPlaceholderImage(R.drawable.avatar_empty);
    simpleDraweeView.getHierarchy().setRoundingParams(RoundingParams.asCircle());

    com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
        .setLowResImageRequest(request)
        .setImageRequest(lowRequest)
        .setOldController(simpleDraweeView.getController())
        .build();

    simpleDraweeView.setController(controller);
  }

  /**
   * The main request is half of seat_avatar_size, while the preview is half of
   * live_viewer_avatar_size, so the two sizes come from different dimensions.
   */
  public static void loadSeatAvatar(Context context, String url,
                                    SimpleDraweeView simpleDraweeView) {
    ImageRequest lowRequest = ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url,
        context.getResources().getDimensionPixelOffset(R.dimen.seat_avatar_size) / 2,
        context.getResources().getDimensionPixelOffset(R.dimen.seat_avatar_size) / 2, -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();
    ImageRequest request = buildAvatarRequest(context, url);

    simpleDraweeView.getHierarchy().setPlaceholderImage(R.drawable.avatar_empty);
    simpleDraweeView.getHierarchy().setRoundingParams(RoundingParams.asCircle());

    com.facebook.drawee.controller.AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
        .setLowResImageRequest(request)
        .setImageRequest(lowRequest)
        .setOldController(simpleDraweeView.getController())
        .build();

    simpleDraweeView.setController(controller);
  }

  /**
   * Sizes use getDimensionPixelSize, which rounds and keeps a non-zero size at least one pixel;
   * the other methods use getDimensionPixelOffset, which truncates. No local thumbnail previews or
   * autoplay are set.
   */
  public static void loadChatGift(SimpleDraweeView giftView, String url) {
    ImageRequest gifRequest = ImageRequestBuilder.newBuilderWithSource(DataClient.
        buildHungerImageUriIfAbsent(url, KratosApplication.getAppContext().
                getResources().getDimensionPixelSize(R.dimen.chat_gift_item_size),
            KratosApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.chat_gift_item_size), -1))
        .setProgressiveRenderingEnabled(true)
        .build();

    com.facebook.drawee.controller.AbstractDraweeController cropGifController =
        Fresco.newDraweeControllerBuilder().setImageRequest(gifRequest)
            .setOldController(giftView.getController())
            .build();

    giftView.setController(cropGifController);
  }

  /**
   * Fetches a decoded bitmap at half seat_avatar_size, with the view as the pipeline's caller
   * context. BackgroundBitmapSubscriber is called on TaskRunner.EXECUTOR and sets the processed
   * result as the view's background.
   */
  public static void loadBlurredBackground(Context context, String url, View view) {
    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url,
        context.getResources().getDimensionPixelOffset(R.dimen.seat_avatar_size) / 2,
        context.getResources().getDimensionPixelOffset(R.dimen.seat_avatar_size) / 2, -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();

    Fresco.getImagePipeline().fetchDecodedImage(request, view).subscribe(new BackgroundBitmapSubscriber(context, view), TaskRunner.EXECUTOR);
  }

  /**
   * Same as loadBlurredBackground, except that processing also receives sourceBitmap through
   * BackgroundBitmapWithSourceSubscriber.
   */
  public static void loadBlurredBackgroundWithBitmap(Context context, String url, View view, Bitmap sourceBitmap) {
    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(DataClient.buildImageUri(url,
        context.getResources().getDimensionPixelOffset(R.dimen.seat_avatar_size) / 2,
        context.getResources().getDimensionPixelOffset(R.dimen.seat_avatar_size) / 2, -1))
        .setLocalThumbnailPreviewsEnabled(true)
        .setProgressiveRenderingEnabled(true)
        .build();

    Fresco.getImagePipeline().fetchDecodedImage(request, view).subscribe(new BackgroundBitmapWithSourceSubscriber(context, sourceBitmap, view), TaskRunner.EXECUTOR);
  }

  /**
   * Fetches the parsed uri with no resizing and delivers it to the given subscriber on
   * TaskRunner.EXECUTOR. object is the caller context passed to the pipeline.
   */
  public static void loadWithListener(String uri, com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber listener, Object object) {
    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri)).build();
    Fresco.getImagePipeline().fetchDecodedImage(request, object).subscribe(listener, TaskRunner.EXECUTOR);
  }
}
