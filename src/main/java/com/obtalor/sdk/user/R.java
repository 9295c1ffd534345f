package com.obtalor.sdk.user;

public final class R {
    private R() {}

    public static final class attr {

    }
    public static final class drawable {
        public static final int layout_board=0x7f02003b;
        public static final int jsdk_base_tips_board=0x7f020039;
        public static final int jsdk_base_tips_close=0x7f02003a;
        public static final int ltpay_drawable_btn_text_color2=0x7f020043;
        public static final int ltpay_common2_btn_pressed=0x7f020041;
        public static final int ltpay_common2_btn_disable=0x7f02003f;
        public static final int ltpay_common2_btn_normal=0x7f020040;
        public static final int ltpay_drawable_edit_color=0x7f020044;
        public static final int ltpay_drawable_btn_bg_color2=0x7f020042;
        public static final int ltpay_drawable_ui_bg=0x7f020045;
        public static final int ltpay_close=0x7f02003e;
        public static final int icon=0x7f020038;
        public static final int app_icon=0x7f020000;
        public static final int unity_static_splash=0x7f020054;
        public static final int sdk_back=0x7f020048;
        public static final int sdk_checked_bg=0x7f020049;
        public static final int sdk_close=0x7f02004a;
        public static final int sdk_drawable_1=0x7f02004b;
        public static final int sdk_drawable_2=0x7f02004c;
        public static final int sdk_drawable_round_input=0x7f02004d;
        public static final int sdk_logig_bg=0x7f02004e;
        public static final int sdk_nochecked_bg=0x7f02004f;
        public static final int sdk_pwd_notsee=0x7f020050;
        public static final int sdk_pwd_see=0x7f020051;
        public static final int quicklogin_close=0x7f020047;
    }
    public static final class id {
        public static final int tips_title=0x7f090003;
        public static final int tips_body=0x7f090005;
        public static final int tips_button=0x7f090006;
        public static final int tips_colse=0x7f090004;
        public static final int ltpay_header=0x7f090002;
        public static final int ltpay_title=0x7f090013;
        public static final int ltcertifiaction_header=0x7f090007;
        public static final int ltcertifiaction_edit_account=0x7f090009;
        public static final int ltcertifiaction_btn_submit=0x7f09000b;
        public static final int ltcertifiaction_close=0x7f090008;
        public static final int ltcertifiaction_cid=0x7f09000a;
        public static final int ltlogin_header=0x7f09000c;
        public static final int ltlogin_getVerification_Code=0x7f09000f;
        public static final int ltlogin_edit_password=0x7f09000e;
        public static final int ltlogin_edit_account=0x7f09000d;
        public static final int ltlogin_btn_login=0x7f090010;
        public static final int ltlogin_guest_mode=0x7f090011;
        public static final int ltlogin_quick_register=0x7f090012;
        public static final int ltlogin_quickregister_body=0x7f090014;
        public static final int ltlogin_quick_reg=0x7f090016;
        public static final int ltlogin_guestmode=0x7f090017;
        public static final int ltlogin_start_game=0x7f090015;
        public static final int ltprevent_title=0x7f090018;
        public static final int ltprevent_content=0x7f090019;
        public static final int ltprevent_commit=0x7f09001a;
        public static final int sdk_agree_tv_comfirm=0x7f09001b;
        public static final int sdk_agree_tv_protocol=0x7f09001c;
        public static final int sdk_bind_phone_rl_content=0x7f09001d;
        public static final int sdk_bind_phone_iv_back=0x7f09001e;
        public static final int sdk_bind_phone_et_username=0x7f09001f;
        public static final int sdk_bind_phone_et_phone=0x7f090020;
        public static final int sdk_bind_phone_et_pwd=0x7f090021;
        public static final int sdk_bind_phone_et_smscode=0x7f090022;
        public static final int sdk_bind_phone_btn_smscode=0x7f090023;
        public static final int sdk_bind_phone_tv_commit=0x7f090024;
        public static final int sdk_confirm_tv_username=0x7f090025;
        public static final int sdk_confirm_tv_pwd=0x7f090026;
        public static final int sdk_confirm_tv_bind=0x7f090027;
        public static final int sdk_confirm_tv_start=0x7f090028;
        public static final int sdk_forget_iv_back=0x7f090029;
        public static final int sdk_forget_pwd_ll=0x7f09002b;
        public static final int sdk_forget_et_username=0x7f09002a;
        public static final int sdk_forget_et_phone=0x7f09002c;
        public static final int sdk_forget_et_smscode=0x7f09002d;
        public static final int sdk_forget_btn_smscode=0x7f09002e;
        public static final int sdk_forget_et_newpwd=0x7f09002f;
        public static final int sdk_forget_tv_commit=0x7f090030;
        public static final int sdk_login_et_username=0x7f090031;
        public static final int sdk_login_et_pwd=0x7f090032;
        public static final int sdk_login_iv_visiable=0x7f090033;
        public static final int sdk_login_tv_commit=0x7f090034;
        public static final int sdk_login_tv_reg=0x7f090035;
        public static final int sdk_login_tv_updatepwd=0x7f090036;
        public static final int sdk_login_tv_guest=0x7f090037;
        public static final int sdk_login_tv_bindphone=0x7f090038;
        public static final int sdk_reg_iv_back=0x7f090039;
        public static final int sdk_reg_et_username=0x7f09003a;
        public static final int sdk_reg_et_pwd=0x7f09003b;
        public static final int sdk_reg_btn_protocol=0x7f09003c;
        public static final int sdk_reg_tv_server=0x7f09003d;
        public static final int sdk_reg_tv_private=0x7f09003e;
        public static final int sdk_reg_tv_commit=0x7f09003f;
        public static final int sdk_server_tv_content=0x7f090040;
        public static final int sdk_server_iv_confirm=0x7f090041;
        public static final int sdk_tip_tv_title=0x7f090042;
        public static final int sdk_tip_iv_close=0x7f090043;
        public static final int sdk_tip_tv_text=0x7f090044;
        public static final int sdk_tip_tv_comfirm=0x7f090045;
        public static final int sdk_updatepwd_iv_close=0x7f090046;
        public static final int sdk_updatepwd_et_username=0x7f090047;
        public static final int sdk_updatepwd_et_pwd=0x7f090048;
        public static final int sdk_updatepwd_iv_pwdvisiable=0x7f090049;
        public static final int sdk_updatepwd_et_pwdagain=0x7f09004a;
        public static final int sdk_updatepwd_iv_pwdagainvisiable=0x7f09004b;
        public static final int sdk_updatepwd_tv_commit=0x7f09004c;
    }
    public static final class layout {
        public static final int ltpay_layout_login=0x7f030024;
        public static final int jsdk_base_tips_dialog=0x7f030020;
        public static final int ltpay_layout_tip_quickregister=0x7f030026;
        public static final int ltpay_layout_certifiaction=0x7f030021;
        public static final int ltpay_layout_quickregister=0x7f030025;
        public static final int ltpay_layout_tips2=0x7f030028;
        public static final int sdk_reg_layout=0x7f03002e;
        public static final int sdk_tip_layout=0x7f030030;
        public static final int sdk_server_layout=0x7f03002f;
        public static final int sdk_bind_phone_layout=0x7f03002a;
        public static final int sdk_forget_pwd_layout=0x7f03002c;
        public static final int sdk_confirm_bind_phone_layout=0x7f03002b;
        public static final int sdk_login_layout=0x7f03002d;
        public static final int sdk_update_pwd_layout=0x7f030031;
        public static final int ltpay_layout_certifiaction2=0x7f030022;
        public static final int ltpay_layout_certifiaction3=0x7f030023;
        public static final int ltpay_layout_tips=0x7f030027;
        public static final int sdk_agree_layout=0x7f030029;

    }
    public static final class string {
        private string() {}

        public static final int app_name = 0x7f0b0000;
    }
    public static final class style{
        public static final int UnityThemeSelector=0x7f08000b;
    }
    public static final class xml {
        private xml() {}

        public static final int qihoo_game_sdk_authenticator=0x7f050002;
        public static final int qihoo_game_sdk_sync_adapter=0x7f050003;
        public static final int network_security_config=0x7f050000;
    }
}
