package ebook.generico.the.secret.of.success;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034901;

        private color() {
        }
    }

    public static final class dimen {
        public static int fab_margin = 2131099794;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bookcover = 2131165309;
        public static int ic_launcher_background = 2131165354;
        public static int ic_launcher_foreground = 2131165355;
        public static int icon = 2131165364;
        public static int index = 2131165366;
        public static int next = 2131165426;
        public static int next_disabled = 2131165427;
        public static int prev = 2131165443;
        public static int prev_disabled = 2131165444;
        public static int quit = 2131165445;
        public static int setup = 2131165446;
        public static int zoomin = 2131165450;
        public static int zoomin_disabled = 2131165451;
        public static int zoomout = 2131165452;
        public static int zoomout_disabled = 2131165453;

        private drawable() {
        }
    }

    public static final class id {
        public static int FirstFragment = 2131230725;
        public static int SecondFragment = 2131230733;
        public static int action_FirstFragment_to_SecondFragment = 2131230773;
        public static int action_SecondFragment_to_FirstFragment = 2131230774;
        public static int action_settings = 2131230791;
        public static int adView = 2131230795;
        public static int adView_webview = 2131230796;
        public static int appBarLayout = 2131230810;
        public static int appBarLayout_webview = 2131230811;
        public static int button_first = 2131230836;
        public static int button_second = 2131230837;
        public static int content_main_include = 2131230866;
        public static int guideline_start_indent = 2131230949;
        public static int iv_index = 2131230973;
        public static int iv_next = 2131230974;
        public static int iv_prev = 2131230975;
        public static int iv_setup = 2131230976;
        public static int iv_zoomin = 2131230977;
        public static int iv_zoomout = 2131230978;
        public static int link_textview = 2131230990;
        public static int nav_graph = 2131231056;
        public static int navigation_controls_layout = 2131231064;
        public static int recyclerView_links = 2131231121;
        public static int row_black_bg_white_text = 2131231129;
        public static int row_gray_bg_black_text = 2131231130;
        public static int row_white_bg_black_text = 2131231132;
        public static int splash_image = 2131231176;
        public static int textview_first = 2131231228;
        public static int textview_second = 2131231229;
        public static int toolbar = 2131231235;
        public static int toolbar_webview = 2131231236;
        public static int webview = 2131231265;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_splash = 2131427357;
        public static int activity_webview = 2131427358;
        public static int content_main = 2131427362;
        public static int dialog_color_scheme = 2131427379;
        public static int dialog_custom_title = 2131427380;
        public static int fragment_first = 2131427381;
        public static int fragment_second = 2131427382;
        public static int list_item_link = 2131427385;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class raw {
        public static int a000 = 2131820544;
        public static int a001 = 2131820545;
        public static int a002 = 2131820546;
        public static int a003 = 2131820547;
        public static int a004 = 2131820548;
        public static int a005 = 2131820549;
        public static int a006 = 2131820550;
        public static int a007 = 2131820551;
        public static int a008 = 2131820552;
        public static int a009 = 2131820553;
        public static int a010 = 2131820554;
        public static int rss = 2131820555;

        private raw() {
        }
    }

    public static final class string {
        public static int action_settings = 2131886107;
        public static int admobAdUnitBanner = 2131886108;
        public static int admobAdUnitInterstitial = 2131886109;
        public static int app_name = 2131886111;
        public static int continuarNaVersaoGratis = 2131886148;
        public static int first_fragment_label = 2131886159;
        public static int mensagemVersaoColaborador = 2131886201;
        public static int next = 2131886269;
        public static int packageNamePro = 2131886280;
        public static int previous = 2131886286;
        public static int second_fragment_label = 2131886298;
        public static int versaoColaboradorLabel = 2131886302;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_EvangelhoSegundoEspiritismo = 2131951705;
        public static int Theme_EvangelhoSegundoEspiritismo = 2131952168;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
