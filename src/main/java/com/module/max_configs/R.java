package com.module.max_configs;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int bg_ads = 2131231022;
    public static final int bg_blue_install = 2131231023;
    public static final int bg_border_native = 2131231024;
    public static final int bg_dialog = 2131231026;

    private drawable() {}
  }

  public static final class id {
    public static final int ad_advertiser = 2131361881;
    public static final int ad_app_icon = 2131361882;
    public static final int ad_body = 2131361883;
    public static final int ad_call_to_action = 2131361884;
    public static final int ad_choices_container_load = 2131361885;
    public static final int ad_headline = 2131361888;
    public static final int ad_media = 2131361890;
    public static final int ad_notification_view = 2131361891;
    public static final int ad_price = 2131361893;
    public static final int ad_stars = 2131361894;
    public static final int ad_store = 2131361895;
    public static final int advertiser_text_view = 2131361901;
    public static final int background = 2131361984;
    public static final int body_text_view = 2131362000;
    public static final int cta_button = 2131362088;
    public static final int icon_image_view = 2131362263;
    public static final int linearLayout5 = 2131362341;
    public static final int ln_banner = 2131362349;
    public static final int ln_native = 2131362369;
    public static final int loading_dialog_tv = 2131362388;
    public static final int media_view_container = 2131362602;
    public static final int native_ad_icon_load = 2131362642;
    public static final int native_ad_sponsored_label_load = 2131362643;
    public static final int native_ad_title = 2131362644;
    public static final int native_banner_ad_container = 2131362646;
    public static final int options_view = 2131362681;
    public static final int shimmer_banner = 2131362807;
    public static final int shimmer_native = 2131362808;
    public static final int spin_kit = 2131362832;
    public static final int star_rating_view = 2131362844;
    public static final int text_view = 2131362907;
    public static final int title_text_view = 2131362923;

    private id() {}
  }

  public static final class layout {
    public static final int dialog_white = 2131558489;
    public static final int layout_banner = 2131558512;
    public static final int layout_native = 2131558513;
    public static final int native_big_ga = 2131558630;
    public static final int native_center = 2131558631;
    public static final int native_custom_ad_view = 2131558632;
    public static final int native_full_screen = 2131558633;
    public static final int shimmer_banner = 2131558658;
    public static final int shimmer_native = 2131558659;

    private layout() {}
  }

  public static final class xml {
    public static final int remote_config_defaults = 2132082694;

    private xml() {}
  }
}
