package com.d.lib.commenplayer;

public final class R {
    private R() {
    }

    public final static class drawable {
        //播放键
        public static final int lib_player_ic_aplayer = 2131231306;
        public static final int lib_player_ic_back = 2131231307;
        public static final int lib_player_ic_backward = 2131231308;
        public static final int lib_player_ic_brightness = 2131231309;
        public static final int lib_player_ic_forward = 2131231310;
        //全屏
        public static final int lib_player_ic_fullscreen_in = 2131231311;

        //缩放
        public static final int lib_player_ic_fullscreen_out = 2131231312;
        public static final int lib_player_ic_loading = 2131231313;
        public static final int lib_player_ic_play = 2131231315;
        //暂停
        public static final int lib_player_ic_pause = 2131231314;
        public static final int lib_player_ic_volume = 2131231316;

        public static final int lib_player_gradient_bg_top = 2131231305;
        public static final int lib_player_gradient_bg_bottom = 2131231304;
        public static final int lib_player_corner_bg_control = 2131231303;
        public static final int lib_player_seekbar_adjust = 2131231318;
        public static final int lib_player_seekbar_play = 2131231319;
        public static final int lib_player_seekbar_play_thumb = 2131231320;
        public static final int lib_player_corner_bg_6 = 2131231302;
        //加載
        public static final int lib_player_loading = 2131231317;

        private drawable() {
        }
    }

    public final static class string {
        public static final int lib_player_continue_playing = 2131886329;
        public static final int lib_player_mobile_data_continue = 2131886330;
        public static final int lib_player_replay = 2131886333;
        public static final int lib_player_retry = 2131886334;
        public static final int lib_player_play_failed_retry = 2131886332;
        public static final int lib_player_play_end_replay = 2131886331;

        public static final int app_name = 2131886162;
        public static final int ijkplayer_dummy = 2131886290;

        private string() {
        }
    }

    public final static class layout {
        public static final int lib_player_layout_control = 2131493522;
        public static final int lib_player_layout_player = 2131493523;
        public static final int lib_player_layout_touch = 2131493524;

        public static final int lib_player_layout_aplayer = 2131493521;

        private layout() {
        }
    }

    public final static class id {
        public static final int cl_control = 2131296743;
        public static final int ijkplayer = 2131297669;
        public static final int tl_touch = 2131299638;

        public static final int seek_player_progress = 2131299221;
        public static final int tv_player_total = 2131299789;
        public static final int tv_player_current = 2131299785;
        public static final int prb_player_loading = 2131298744;
        public static final int v_player_top_gradient = 2131300192;
        public static final int v_player_bottom_gradient = 2131300191;
        public static final int fl_thumbnail = 2131297367;
        public static final int iv_thumbnail_play = 2131298007;
        public static final int iv_thumbnail = 2131298006;
        public static final int prb_player_adj_prg = 2131298742;
        public static final int prb_player_adj_volume = 2131298743;
        public static final int tv_player_adj_prg = 2131299784;
        public static final int prb_player_adj_brightness = 2131298741;
        public static final int ll_player_adj_volume = 2131298235;
        public static final int ll_player_adj_brightness = 2131298233;
        public static final int ll_player_adj_prg = 2131298234;

        public static final int layout_player_tips = 2131298161;
        public static final int tv_player_tips_text = 2131299787;
        public static final int tv_player_tips_btn = 2131299786;

        public static final int iv_player_back = 2131298002;
        public static final int iv_player_play_pause = 2131298004;
        public static final int iv_player_fullscreen = 2131298003;
        public static final int tv_player_title = 2131299788;
        public static final int layout_player_bottom = 2131298160;
        public static final int layout_player_top = 2131298162;

        private id() {
        }
    }
}
