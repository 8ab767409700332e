package xykj.lvzhi;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 2131034145;

    public static int colorWhite = 2131034173;

    public static int purple_200 = 2131034892;

    public static int purple_500 = 2131034893;

    public static int purple_700 = 2131034894;

    public static int teal_200 = 2131034907;

    public static int teal_700 = 2131034908;

    public static int white = 2131034913;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 2131099729;

    public static int activity_vertical_margin = 2131099730;

    public static int mediation_tool_layer = 2131100225;

    public static int mediation_tool_network = 2131100226;

    public static int splash_app_logo_width = 2131100439;

    public static int splash_button_txt = 2131100440;

    public static int splash_countdown_txt = 2131100441;

    public static int splash_desc_txt = 2131100442;

    public static int splash_holder_text_height = 2131100443;

    public static int splash_holder_text_top = 2131100444;

    public static int splash_holder_text_width = 2131100445;

    public static int splash_title_txt = 2131100446;

    private dimen() {}
  }

  public static final class drawable {
    public static int background_circle = 2131165306;

    public static int background_circle_blue = 2131165307;

    public static int delete_outline_white = 2131165318;

    public static int dimgray_un_selected_company = 2131165324;

    public static int dimgray_un_selected_flower = 2131165325;

    public static int dimgray_un_selected_garden = 2131165326;

    public static int dimgray_un_selected_mine = 2131165327;

    public static int dimgray_un_selected_watch_flower = 2131165328;

    public static int gdt_logo = 2131165331;

    public static int gdt_logo_white = 2131165332;

    public static int gdt_splash_holder = 2131165333;

    public static int gdt_splash_text = 2131165334;

    public static int ic_add_white = 2131165335;

    public static int ic_done_white = 2131165345;

    public static int ic_launcher_background = 2131165347;

    public static int ic_launcher_foreground = 2131165348;

    public static int ic_outline_bbxx = 2131165356;

    public static int ic_outline_lxwm = 2131165357;

    public static int ic_outline_lzgl = 2131165358;

    public static int ic_outline_lzsc = 2131165359;

    public static int ic_outline_sysm = 2131165360;

    public static int ic_outline_yszc = 2131165361;

    public static int ic_placeholder = 2131165362;

    public static int ic_star_selected = 2131165364;

    public static int ic_star_un_selected = 2131165365;

    public static int outline_add_circle_blueviolet = 2131165439;

    public static int outline_add_location_blueviolet = 2131165440;

    public static int outline_arrow_back_white = 2131165441;

    public static int outline_my_location_blueviolet = 2131165442;

    public static int stone_blue_selected_company = 2131165461;

    public static int stone_blue_selected_flower = 2131165462;

    public static int stone_blue_selected_garden = 2131165463;

    public static int stone_blue_selected_mine = 2131165464;

    public static int stone_blue_selected_watch_flower = 2131165465;

    private drawable() {}
  }

  public static final class id {
    public static int app_logo_container = 2131230801;

    public static int app_logo_landscape = 2131230802;

    public static int app_logo_vertical = 2131230803;

    public static int bannerContainer = 2131230811;

    public static int preload_view = 2131231105;

    public static int splash_container = 2131231162;

    public static int splash_holder = 2131231163;

    public static int splash_main = 2131231164;

    private id() {}
  }

  public static final class layout {
    public static int activity_gdt_splash = 2131427356;

    public static int activity_start = 2131427358;

    public static int gdt_banner = 2131427375;

    private layout() {}
  }

  public static final class mipmap {
    public static int banner64 = 2131558400;

    public static int bg_add_01 = 2131558401;

    public static int chushou = 2131558402;

    public static int company_category_base = 2131558403;

    public static int company_category_market = 2131558404;

    public static int company_category_park = 2131558405;

    public static int company_category_scenic = 2131558406;

    public static int company_category_ticket = 2131558407;

    public static int flower_category_aquatic = 2131558408;

    public static int flower_category_bedroom = 2131558409;

    public static int flower_category_dust = 2131558410;

    public static int flower_category_formaldehyde = 2131558411;

    public static int flower_category_herbaceous = 2131558412;

    public static int flower_category_hydroponics = 2131558413;

    public static int flower_category_indoor = 2131558414;

    public static int flower_category_new_house = 2131558415;

    public static int flower_category_outdoor = 2131558416;

    public static int flower_category_parlor = 2131558417;

    public static int flower_category_succulent = 2131558418;

    public static int flower_category_view_flower = 2131558419;

    public static int flower_category_view_leaf = 2131558420;

    public static int flower_category_woody = 2131558421;

    public static int guide_350_01 = 2131558422;

    public static int guide_350_02 = 2131558423;

    public static int guide_350_03 = 2131558424;

    public static int guide_350_04 = 2131558425;

    public static int huantu = 2131558426;

    public static int ic_launcher = 2131558427;

    public static int ic_launcher_foreground = 2131558428;

    public static int ic_launcher_round = 2131558429;

    public static int icon_default_user = 2131558433;

    public static int icon_lzhh_100 = 2131558434;

    public static int jia = 2131558440;

    public static int jiaoshui = 2131558441;

    public static int shifei = 2131558442;

    public static int splash_bg1 = 2131558443;

    public static int splash_bg2 = 2131558444;

    public static int splash_slogan = 2131558445;

    public static int sunhao = 2131558446;

    public static int water = 2131558447;

    public static int white_lzsc = 2131558448;

    public static int white_qblz = 2131558449;

    public static int white_qbsc = 2131558450;

    public static int white_qbwg = 2131558451;

    public static int white_scsc = 2131558452;

    public static int white_wgsc = 2131558453;

    public static int work = 2131558454;

    public static int ych = 2131558455;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131689500;

    public static int bbxx = 2131689502;

    public static int company = 2131689522;

    public static int copyright_info = 2131689523;

    public static int error_network = 2131689529;

    public static int flower = 2131689533;

    public static int garden = 2131689534;

    public static int gdtslogan = 2131689535;

    public static int lxwm = 2131689541;

    public static int lzsc = 2131689542;

    public static int mine = 2131689647;

    public static int qylzgl = 2131689719;

    public static int scsc = 2131689722;

    public static int splash_loading = 2131689730;

    public static int success_no_data = 2131689732;

    public static int sysm = 2131689734;

    public static int watch_flower = 2131689739;

    public static int wgsc = 2131689740;

    public static int yplzgl = 2131689741;

    public static int yszc = 2131689742;

    private string() {}
  }

  public static final class style {
    public static int Theme_LvZhi = 2131755570;

    public static int Theme_LvZhi_GDTAd = 2131755571;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2131886080;

    public static int data_extraction_rules = 2131886081;

    public static int file_provider_paths = 2131886082;

    public static int gdt_file_path = 2131886083;

    private xml() {}
  }
}
