package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int upush_notification_content_color = 2131034250;

        public static final int upush_notification_title_color = 2131034251;

        private color() {
        }
    }

    public static final class id {
        public static final int upush_notification_banner;

        public static final int upush_notification_content;

        public static final int upush_notification_date;

        public static final int upush_notification_large_iv;

        public static final int upush_notification_shade_iv;

        public static final int upush_notification_small_icon;

        public static final int upush_notification_title;

        public static final int upush_notification_top_layout = 2131231003;

        public static final int upush_notification_content_layout = 2131230997;

        public static final int upush_notification_app_name;

        static {
            upush_notification_app_name = 2131230994;
            upush_notification_banner = 2131230995;
            upush_notification_content = 2131230996;
            upush_notification_date = 2131230998;
            upush_notification_large_iv = 2131230999;
            upush_notification_shade_iv = 2131231000;
            upush_notification_small_icon = 2131231001;
            upush_notification_title = 2131231002;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int upush_notification_banner_layout;

        public static final int upush_notification_shade_layout;

        private layout() {
        }

        static {
            upush_notification_banner_layout = 2131427400;
            upush_notification_shade_layout = 2131427401;
        }
    }

    public static final class string {
        public static final int app_name = 2131689500;

        private string() {
        }
    }
}
