package com.renteno.zoom;

public final class R {
    public static final class attr {
        /** Set the size for an ad.
         <p>May be one of the constant sizes (BANNER, MEDIUM_RECTANGLE, FULL_BANNER, LEADERBOARD,
         WIDE_SKYSCRAPER, SMART_BANNER), FLUID, or a custom size specified as
         {width}x{height}, such as: 320x50. 
         */
        public static final int adSize=0x7f010000;
        /** A list of sizes that can be used to request an ad.
         <p>For constant sizes, you can pass in as many as needed (e.g. BANNER, WIDE_SKYSCRAPER),
         but custom sizes must be specified one at a time (e.g. 320x50, 768x1024). 
         */
        public static final int adSizes=0x7f010001;
        /** The unique ad unit id from the AdMob dashboard.
         */
        public static final int adUnitId=0x7f010002;
        /** Style for the button bar container
         */
        public static final int buttonBarButtonStyle=0x7f010004;
        /** Style for the button bar (left & right buttons, and spacing)
         */
        public static final int buttonBarStyle=0x7f010003;
        /** Specify if the image should be cropped to a circle
         */
        public static final int circleCrop=0x7f010007;
        /** If using a set image size, the aspect ratio of the specified width and height.  This is
         needed for proper placement/sizing of images (so that background placeholders are
         the correct aspect ratio).
         */
        public static final int imageAspectRatio=0x7f010006;
        /** If using an image aspect ratio, whether to adjust it based on orientation.
         When true, if displayed in landscape the image's height will be set to match the
         view height, and padding will be added to ensure the correct aspect ratio of the image
         for the size it will be displayed (in landscape) on the screen.  When false the aspect
         ratio of the image will change depending on the orientation.
         */
        public static final int imageAspectRatioAdjust=0x7f010005;
    }
    public static final class bool {
        /** Track startActivity / stopActivity lifecycle calls. 
         If  set to true, simplifies additional manual reporting via sendView() calls.
         */
        public static final int ga_autoActivityTracking=0x7f060000;
        /** Track uncaught exceptions.
         If  set to true, the tracker reports uncaught exceptions to Google Analytics.
         */
        public static final int ga_reportUncaughtExceptions=0x7f060001;
    }
    public static final class color {
        public static final int black_overlay=0x7f070000;
    }
    public static final class drawable {
        public static final int black=0x7f020000;
        public static final int camera_icon=0x7f020001;
        public static final int flash=0x7f020002;
        public static final int flash_on=0x7f020003;
        public static final int galeria=0x7f020004;
        public static final int guzik1=0x7f020005;
        public static final int guzik2=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int ikona96=0x7f020008;
        public static final int pstryczek=0x7f020009;
        public static final int start=0x7f02000a;
    }
    public static final class id {
        public static final int adjust_height=0x7f090000;
        public static final int adjust_width=0x7f090001;
        public static final int button2=0x7f09000d;
        public static final int checkBox1=0x7f090005;
        public static final int imageView1=0x7f090003;
        public static final int imageView2=0x7f09000e;
        public static final int imageView3=0x7f09000f;
        public static final int ll1=0x7f090009;
        public static final int ll2=0x7f09000c;
        public static final int none=0x7f090002;
        public static final int rl1=0x7f090006;
        public static final int scrollView1=0x7f090008;
        public static final int seekBar1=0x7f090004;
        public static final int textView1=0x7f09000a;
        public static final int textView2=0x7f09000b;
        public static final int textView3=0x7f090007;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int activity_mirror=0x7f030000;
        public static final int okno_uea=0x7f030001;
        public static final int splash=0x7f030002;
        public static final int surface_zoomer=0x7f030003;
    }
    public static final class string {
        public static final int accept=0x7f040000;
        public static final int app_name=0x7f04000d;
        public static final int common_google_play_services_unknown_issue=0x7f040001;
        public static final int create_calendar_message=0x7f040002;
        public static final int create_calendar_title=0x7f040003;
        public static final int decline=0x7f040004;
        public static final int dopisek=0x7f040007;
        public static final int eu_accept=0x7f04000e;
        public static final int eu_exit=0x7f04000f;
        public static final int exit=0x7f040008;
        public static final int ga_trackingId=0x7f040010;
        public static final int info_eua=0x7f040009;
        public static final int info_eua2=0x7f04000a;
        public static final int info_eua_appbrain=0x7f04000b;
        public static final int info_eua_heyzap=0x7f04000c;
        public static final int no_cam=0x7f040011;
        public static final int store_picture_message=0x7f040005;
        public static final int store_picture_title=0x7f040006;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int Theme_IAPTheme=0x7f050001;
    }
    public static final class styleable {
        /** Attributes that can be used with the ButtonBarContainerTheme style.

greenDroid:buttonBarButtonStyle="style_ref" - default button bar button style (transparent for drawing a white background)

greenDroid:buttonBarStyle="style_ref" - (hack) default button bar style (+padding, transparent, etc) 
         */
        public static final int[] ButtonBarContainerTheme={
            0x7f010003, 0x7f010004
        };
        public static final int ButtonBarContainerTheme_buttonBarButtonStyle=1;
        /**
          <p>This symbol is the offset where the {@link com.renteno.zoom.R.attr#buttonBarStyle}
          attribute's value can be found in the {@link #ButtonBarContainerTheme} array.
          @attr description
         */
        public static final int ButtonBarContainerTheme_buttonBarStyle=0;
        /** Attributes that can be used with a LoadingImageView.
         * The imageAspectRatio can be used to specify the aspect ratio
         * (width / height) of the final image.  This is used to correctly display a
         * placeholder and is needed if you are using layout_width/layout_height to specify
         * the size of the image.  To not use an aspect ratio you can pass in a value of <=1.
         * For example, to specify that the imageView will display a 16x9 image size the
         * aspect ration should be 1.77 (or 16/9 == 1.77).
         * The imageAspectRatioAdjust specifies if the imageAspectRatio should be based on
         * the orientation the view is being displayed in.  When it is true and the view
         * is displayed in landscape, the imageAspectRatio will be flipped.  When it is false
         * or if it is displayed in portrait, the imageAspectRatio will be used as is.
         * The circleCrop parameter allows you to have the image displayed in a round circle
         * by cropping it.
         */
        public static final int[] LoadingImageView={
            0x7f010005, 0x7f010006, 0x7f010007
        };
        /**
          <p>This symbol is the offset where the {@link com.renteno.zoom.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr description
         */
        public static final int LoadingImageView_circleCrop=2;
        /**
          <p>This symbol is the offset where the {@link com.renteno.zoom.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr description
         */
        public static final int LoadingImageView_imageAspectRatio=1;
        /**
          <p>This symbol is the offset where the {@link com.renteno.zoom.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr description
         */
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        /** Declare common properties for Ads.
         <p>This contains a collection of attributes that can be shared across different Ad
         implementations.
         */
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.renteno.zoom.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr description
         */
        public static final int AdsAttrs_adSize=0;
        /**
          <p>This symbol is the offset where the {@link com.renteno.zoom.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr description
         */
        public static final int AdsAttrs_adSizes=1;
        /**
          <p>This symbol is the offset where the {@link com.renteno.zoom.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr description
         */
        public static final int AdsAttrs_adUnitId=2;
    };
}
