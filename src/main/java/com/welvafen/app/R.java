package com.welvafen.app;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int loading_animation=0x7f050000;
        public static final int push_left_in=0x7f050001;
        public static final int push_left_out=0x7f050002;
        public static final int zoomin=0x7f050003;
        public static final int zoomout=0x7f050004;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int app_orange_two=0x7f070000;
        public static final int bantransparent=0x7f070001;
        public static final int bg_color=0x7f070002;
        public static final int bg_color_two=0x7f070003;
        public static final int blue=0x7f070004;
        public static final int blue_color_q=0x7f070005;
        public static final int colorAccent=0x7f070006;
        public static final int colorPrimary=0x7f070007;
        public static final int colorPrimaryDark=0x7f070008;
        public static final int gray_time=0x7f070009;
        public static final int line_color=0x7f07000a;
        public static final int maincolor=0x7f07000b;
        public static final int tab_one=0x7f07000c;
        public static final int text_color_q=0x7f07000d;
        public static final int textgray=0x7f07000e;
        public static final int white=0x7f07000f;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
        public static final int five=0x7f080002;
        public static final int four=0x7f080003;
        public static final int line_height=0x7f080004;
        public static final int one=0x7f080005;
        public static final int text_size_eight=0x7f080006;
        public static final int text_size_nine=0x7f080007;
        public static final int text_size_one=0x7f080008;
        public static final int text_size_two=0x7f080009;
        public static final int three=0x7f08000a;
        public static final int two=0x7f08000b;
    }
    public static final class drawable {
        public static final int blue_bg_shape=0x7f020000;
        public static final int blue_btn_selector=0x7f020001;
        public static final int bt_white_noshape_selector=0x7f020002;
        public static final int dialog_btn_left_selector=0x7f020003;
        public static final int dialog_btn_right_selector=0x7f020004;
        public static final int dialog_shape=0x7f020005;
        public static final int edittext__shape=0x7f020006;
        public static final int gray_bottom_left_shape=0x7f020007;
        public static final int gray_bottom_right_shape=0x7f020008;
        public static final int progressbar_mini=0x7f020009;
        public static final int title_right_selector=0x7f02000a;
        public static final int white_bg_shape=0x7f02000b;
        public static final int white_bottom_left_shape=0x7f02000c;
        public static final int white_bottom_right_shape=0x7f02000d;
    }
    public static final class id {
        public static final int ad_rl=0x7f0b0024;
        public static final int ad_view=0x7f0b002c;
        public static final int adv_pager=0x7f0b0025;
        public static final int dialog_view=0x7f0b004a;
        public static final int et_phone=0x7f0b0058;
        public static final int et_pwd=0x7f0b0059;
        public static final int et_pwdAgain=0x7f0b005b;
        public static final int et_qq=0x7f0b005e;
        public static final int et_question=0x7f0b005d;
        public static final int fl_menu_container=0x7f0b000e;
        public static final int i_menu_1=0x7f0b0003;
        public static final int i_menu_2=0x7f0b0006;
        public static final int i_menu_3=0x7f0b0009;
        public static final int i_menu_4=0x7f0b000c;
        public static final int img=0x7f0b004b;
        public static final int iv_back=0x7f0b0063;
        public static final int iv_chuandan=0x7f0b0038;
        public static final int iv_currentVersion=0x7f0b0055;
        public static final int iv_cuxiao=0x7f0b003a;
        public static final int iv_jiazheng=0x7f0b0036;
        public static final int iv_linshi=0x7f0b0034;
        public static final int iv_liyi=0x7f0b003c;
        public static final int iv_lookRecord=0x7f0b0051;
        public static final int iv_quertion=0x7f0b0053;
        public static final int iv_record=0x7f0b004f;
        public static final int iv_wenjuan=0x7f0b003e;
        public static final int ll_again=0x7f0b005a;
        public static final int ll_all=0x7f0b002b;
        public static final int ll_back=0x7f0b0062;
        public static final int ll_chuandan=0x7f0b0011;
        public static final int ll_content=0x7f0b0057;
        public static final int ll_cuxiao=0x7f0b0012;
        public static final int ll_jiazheng=0x7f0b0010;
        public static final int ll_limitFive=0x7f0b001d;
        public static final int ll_limitFour=0x7f0b001c;
        public static final int ll_limitOne=0x7f0b0019;
        public static final int ll_limitThree=0x7f0b001b;
        public static final int ll_limitTwo=0x7f0b001a;
        public static final int ll_linshi=0x7f0b000f;
        public static final int ll_liyi=0x7f0b0013;
        public static final int ll_login=0x7f0b004c;
        public static final int ll_recommendFour=0x7f0b0018;
        public static final int ll_recommendOne=0x7f0b0015;
        public static final int ll_recommendThree=0x7f0b0017;
        public static final int ll_recommendTwo=0x7f0b0016;
        public static final int ll_refrshInvite=0x7f0b0066;
        public static final int ll_wenjuan=0x7f0b0014;
        public static final int lv_listView=0x7f0b0028;
        public static final int menu_head=0x7f0b0061;
        public static final int progressBar1=0x7f0b0067;
        public static final int r_menu_1=0x7f0b0002;
        public static final int r_menu_2=0x7f0b0005;
        public static final int r_menu_3=0x7f0b0008;
        public static final int r_menu_4=0x7f0b000b;
        public static final int rl_chuandan=0x7f0b0037;
        public static final int rl_collect=0x7f0b004e;
        public static final int rl_currentVersion=0x7f0b0054;
        public static final int rl_cuxiao=0x7f0b0039;
        public static final int rl_jiazheng=0x7f0b0035;
        public static final int rl_linshi=0x7f0b0033;
        public static final int rl_liyi=0x7f0b003b;
        public static final int rl_look=0x7f0b0050;
        public static final int rl_question=0x7f0b0052;
        public static final int rl_wenjuan=0x7f0b003d;
        public static final int t_menu_1=0x7f0b0004;
        public static final int t_menu_2=0x7f0b0007;
        public static final int t_menu_3=0x7f0b000a;
        public static final int t_menu_4=0x7f0b000d;
        public static final int table=0x7f0b0001;
        public static final int tv_address=0x7f0b0048;
        public static final int tv_callPhone=0x7f0b0043;
        public static final int tv_change=0x7f0b002d;
        public static final int tv_close=0x7f0b002a;
        public static final int tv_companyName=0x7f0b0020;
        public static final int tv_content=0x7f0b0000;
        public static final int tv_diQu=0x7f0b0021;
        public static final int tv_fiveTime=0x7f0b0030;
        public static final int tv_fourTime=0x7f0b0031;
        public static final int tv_guimo=0x7f0b0045;
        public static final int tv_hangye=0x7f0b0047;
        public static final int tv_iKnow=0x7f0b0029;
        public static final int tv_introduce=0x7f0b0049;
        public static final int tv_jobDescription=0x7f0b0044;
        public static final int tv_lookNumber=0x7f0b0023;
        public static final int tv_money=0x7f0b001f;
        public static final int tv_oneTime=0x7f0b002e;
        public static final int tv_phone=0x7f0b0042;
        public static final int tv_publishTime=0x7f0b0022;
        public static final int tv_qqSubmit=0x7f0b005c;
        public static final int tv_relName=0x7f0b0041;
        public static final int tv_right=0x7f0b0065;
        public static final int tv_submitQuestion=0x7f0b005f;
        public static final int tv_threeTime=0x7f0b0032;
        public static final int tv_title=0x7f0b0064;
        public static final int tv_twoTime=0x7f0b002f;
        public static final int tv_userName=0x7f0b004d;
        public static final int tv_version=0x7f0b0056;
        public static final int tv_workTime=0x7f0b003f;
        public static final int tv_xingzhi=0x7f0b0046;
        public static final int tv_zhaoNumber=0x7f0b0040;
        public static final int tv_zhiweiName=0x7f0b001e;
        public static final int viewGroup=0x7f0b0026;
        public static final int viewGroup2=0x7f0b0027;
        public static final int viewpager=0x7f0b0060;
    }
    public static final class layout {
        public static final int account=0x7f040000;
        public static final int activity_home=0x7f040001;
        public static final int activity_main=0x7f040002;
        public static final int ad_cycle_view=0x7f040003;
        public static final int class_list_item=0x7f040004;
        public static final int classlist=0x7f040005;
        public static final int exit_dialog=0x7f040006;
        public static final int homelist=0x7f040007;
        public static final int invite=0x7f040008;
        public static final int job_detail=0x7f040009;
        public static final int line_px_hor=0x7f04000a;
        public static final int loading_dialog=0x7f04000b;
        public static final int more=0x7f04000c;
        public static final int notify=0x7f04000d;
        public static final int qq_coin=0x7f04000e;
        public static final int question=0x7f04000f;
        public static final int splash=0x7f040010;
        public static final int title=0x7f040011;
        public static final int update_dialog=0x7f040012;
        public static final int update_progress_dialog=0x7f040013;
        public static final int zhengce=0x7f040014;
    }
    public static final class mipmap {
        public static final int acount_checked=0x7f030000;
        public static final int acount_default=0x7f030001;
        public static final int back_button=0x7f030002;
        public static final int banner=0x7f030003;
        public static final int banner_dian_blur=0x7f030004;
        public static final int banner_dian_focus=0x7f030005;
        public static final int cicle_banner_dian_blur=0x7f030006;
        public static final int cicle_banner_dian_focus=0x7f030007;
        public static final int current_version=0x7f030008;
        public static final int go_arrow=0x7f030009;
        public static final int guide_bg_pic=0x7f03000a;
        public static final int guide_five=0x7f03000b;
        public static final int guide_four=0x7f03000c;
        public static final int guide_one=0x7f03000d;
        public static final int guide_three=0x7f03000e;
        public static final int guide_two=0x7f03000f;
        public static final int head=0x7f030010;
        public static final int home_checked=0x7f030011;
        public static final int home_default=0x7f030012;
        public static final int home_icon_employees=0x7f030013;
        public static final int home_icon_housekeeping=0x7f030014;
        public static final int home_icon_leaflets=0x7f030015;
        public static final int home_icon_model=0x7f030016;
        public static final int home_icon_shoppers=0x7f030017;
        public static final int home_icon_survey=0x7f030018;
        public static final int home_icon_time_limit=0x7f030019;
        public static final int ic_launcher=0x7f03001a;
        public static final int invitation_checked=0x7f03001b;
        public static final int invitation_default=0x7f03001c;
        public static final int lishijilu=0x7f03001d;
        public static final int more_checked=0x7f03001e;
        public static final int more_default=0x7f03001f;
        public static final int one_logo=0x7f030020;
        public static final int order_icon_browse=0x7f030021;
        public static final int order_icon_location=0x7f030022;
        public static final int order_icon_time=0x7f030023;
        public static final int publicloading=0x7f030024;
        public static final int shell_icon_refresh=0x7f030025;
        public static final int shoucan=0x7f030026;
        public static final int splash=0x7f030027;
        public static final int submit_question=0x7f030028;
        public static final int three_logo=0x7f030029;
        public static final int two_logo=0x7f03002a;
    }
    public static final class raw {
        public static final int gold=0x7f060000;
        public static final int hs=0x7f060001;
    }
    public static final class string {
        public static final int app_name=0x7f090000;
    }
    public static final class style {
        public static final int HeadStyle=0x7f0a0000;
        public static final int MyDialog=0x7f0a0001;
        public static final int ProgressBar_Mini=0x7f0a0002;
        public static final int TabBarStyle=0x7f0a0003;
        public static final int loading_dialog=0x7f0a0004;
    }
}
