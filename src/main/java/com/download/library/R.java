package com.download.library;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int download_click_open = 2131689747;
        public static final int download_coming_soon_download = 2131689748;
        public static final int download_current_downloaded_length = 2131689749;
        public static final int download_current_downloading_progress = 2131689750;
        public static final int download_download_fail = 2131689751;
        public static final int download_file_download = 2131689754;
        public static final int download_paused = 2131689758;
        public static final int download_tips = 2131689760;
        public static final int download_trickter = 2131689761;

        private string() {
        }
    }

    public static final class xml {
        public static final int download_files_public = 2131886080;

        private xml() {
        }
    }
}
