package com.obtalor.sdk.module;

public final class R {
    private R() {}

    public static final class attr {
    }
    public static final class drawable {
        /** 2130837504 */
        public static final int app_icon= 0x7f020000;
        
        /** 2130837560 */
        public static final int icon = 0x7f020038;

        
        /** 2130837561 */
        public static final int jsdk_base_tips_board =0x7f020039;

        
        /** 2130837562 */
        public static final int jsdk_base_tips_close = 0x7f02003a;

        
        /** 2130837563 */
        public static final int layout_board = 0x7f02003b;

        
        /** 2130837566 */
        public static final int ltpay_close = 0x7f02003e;

        
        /** 2130837567 */
        public static final int ltpay_common2_btn_disable = 0x7f02003f;

        
        /** 2130837568 */
        public static final int ltpay_common2_btn_normal= 0x7f020040;

        
        /** 2130837569 */
        public static final int ltpay_common2_btn_pressed= 0x7f020041;

        
        /** 2130837570 */
        public static final int ltpay_drawable_btn_bg_color2= 0x7f020042;

        
        /** 2130837571 */
        public static final int ltpay_drawable_btn_text_color2= 0x7f020043;

        
        /** 2130837572 */
        public static final int ltpay_drawable_edit_color = 0x7f020044;

        
        /** 2130837573 */
        public static final int ltpay_drawable_ui_bg= 0x7f020045;

        
        /** 2130837575 */
        public static final int quicklogin_close= 0x7f020047;

        
        /** 2130837576 */
        public static final int sdk_back= 0x7f020048;

        
        /** 2130837577 */
        public static final int sdk_checked_bg= 0x7f020049;

        
        /** 2130837578 */
        public static final int sdk_close= 0x7f02004a;

        
        /** 2130837579 */
        public static final int sdk_drawable_1= 0x7f02004b;

        
        /** 2130837580 */
        public static final int sdk_drawable_2= 0x7f02004c;

        
        /** 2130837581 */
        public static final int sdk_drawable_round_input= 0x7f02004d;

        
        /** 2130837582 */
        public static final int sdk_logig_bg= 0x7f02004e;

        
        /** 2130837583 */
        public static final int sdk_nochecked_bg= 0x7f02004f;

        
        /** 2130837584 */
        public static final int sdk_pwd_notsee= 0x7f020050;

        
        /** 2130837585 */
        public static final int sdk_pwd_see= 0x7f020051;

        
        /** 2130837588 */
        public static final int unity_static_splash = 0x7f020054;

    }
    public static final class id {
        /** 2131296267 */
        public static final int ltcertifiaction_btn_submit = 0x7f09000b;
        
        /** 2131296266 */
        public static final int ltcertifiaction_cid = 0x7f09000a;
        
        /** 2131296264 */
        public static final int ltcertifiaction_close = 0x7f090008;
        
        /** 2131296265 */
        public static final int ltcertifiaction_edit_account = 0x7f090009;
        
        /** 2131296263 */
        public static final int ltcertifiaction_header = 0x7f090007;
        
        /** 2131296272 */
        public static final int ltlogin_btn_login = 0x7f090010;
        
        /** 2131296269 */
        public static final int ltlogin_edit_account = 0x7f09000d;
        
        /** 2131296270 */
        public static final int ltlogin_edit_password = 0x7f09000e;
        
        /** 2131296271 */
        public static final int ltlogin_getVerification_Code = 0x7f09000f;
        
        /** 2131296273 */
        public static final int ltlogin_guest_mode = 0x7f090011;
        
        /** 2131296279 */
        public static final int ltlogin_guestmode = 0x7f090017;
        
        /** 2131296268 */
        public static final int ltlogin_header = 0x7f09000c;
        
        /** 2131296278 */
        public static final int ltlogin_quick_reg = 0x7f090016;
        
        /** 2131296274 */
        public static final int ltlogin_quick_register = 0x7f090012;
        
        /** 2131296276 */
        public static final int ltlogin_quickregister_body = 0x7f090014;
        
        /** 2131296277 */
        public static final int ltlogin_start_game = 0x7f090015;
        
        /** 2131296258 */
        public static final int ltpay_header = 0x7f090002;
        
        /** 2131296275 */
        public static final int ltpay_title = 0x7f090013;
        
        /** 2131296282 */
        public static final int ltprevent_commit = 0x7f09001a;
        
        /** 2131296281 */
        public static final int ltprevent_content = 0x7f090019;
        
        /** 2131296280 */
        public static final int ltprevent_title = 0x7f090018;
        
        /** 2131296283 */
        public static final int sdk_agree_tv_comfirm = 0x7f09001b;
        
        /** 2131296284 */
        public static final int sdk_agree_tv_protocol = 0x7f09001c;
        
        /** 2131296291 */
        public static final int sdk_bind_phone_btn_smscode = 0x7f090023;
        
        /** 2131296288 */
        public static final int sdk_bind_phone_et_phone = 0x7f090020;
        
        /** 2131296289 */
        public static final int sdk_bind_phone_et_pwd = 0x7f090021;
        
        /** 2131296290 */
        public static final int sdk_bind_phone_et_smscode = 0x7f090022;
        
        /** 2131296287 */
        public static final int sdk_bind_phone_et_username = 0x7f09001f;
        
        /** 2131296286 */
        public static final int sdk_bind_phone_iv_back = 0x7f09001e;
        
        /** 2131296285 */
        public static final int sdk_bind_phone_rl_content = 0x7f09001d;
        
        /** 2131296292 */
        public static final int sdk_bind_phone_tv_commit = 0x7f090024;
        
        /** 2131296295 */
        public static final int sdk_confirm_tv_bind = 0x7f090027;
        
        /** 2131296294 */
        public static final int sdk_confirm_tv_pwd = 0x7f090026;
        
        /** 2131296296 */
        public static final int sdk_confirm_tv_start = 0x7f090028;
        
        /** 2131296293 */
        public static final int sdk_confirm_tv_username = 0x7f090025;
        
        /** 2131296302 */
        public static final int sdk_forget_btn_smscode = 0x7f09002e;
        
        /** 2131296303 */
        public static final int sdk_forget_et_newpwd = 0x7f09002f;
        
        /** 2131296300 */
        public static final int sdk_forget_et_phone = 0x7f09002c;
        
        /** 2131296301 */
        public static final int sdk_forget_et_smscode = 0x7f09002d;
        
        /** 2131296298 */
        public static final int sdk_forget_et_username = 0x7f09002a;
        
        /** 2131296297 */
        public static final int sdk_forget_iv_back = 0x7f090029;
        
        /** 2131296299 */
        public static final int sdk_forget_pwd_ll = 0x7f09002b;
        
        /** 2131296304 */
        public static final int sdk_forget_tv_commit = 0x7f090030;
        
        /** 2131296306 */
        public static final int sdk_login_et_pwd = 0x7f090032;
        
        /** 2131296305 */
        public static final int sdk_login_et_username = 0x7f090031;
        
        /** 2131296307 */
        public static final int sdk_login_iv_visiable = 0x7f090033;
        
        /** 2131296312 */
        public static final int sdk_login_tv_bindphone = 0x7f090038;
        
        /** 2131296308 */
        public static final int sdk_login_tv_commit = 0x7f090034;
        
        /** 2131296309 */
        public static final int sdk_login_tv_reg = 0x7f090035;
        
        /** 2131296310 */
        public static final int sdk_login_tv_updatepwd = 0x7f090036;
        
        /** 2131296311 */
        public static final int sdk_login_tv_guest = 0x7f090037;
        
        /** 2131296316 */
        public static final int sdk_reg_btn_protocol = 0x7f09003c;
        
        /** 2131296315 */
        public static final int sdk_reg_et_pwd = 0x7f09003b;
        
        /** 2131296314 */
        public static final int sdk_reg_et_username = 0x7f09003a;
        
        /** 2131296313 */
        public static final int sdk_reg_iv_back = 0x7f090039;
        
        /** 2131296319 */
        public static final int sdk_reg_tv_commit = 0x7f09003f;
        
        /** 2131296318 */
        public static final int sdk_reg_tv_private = 0x7f09003e;
        
        /** 2131296317 */
        public static final int sdk_reg_tv_server = 0x7f09003d;
        
        /** 2131296321 */
        public static final int sdk_server_iv_confirm = 0x7f090041;
        
        /** 2131296320 */
        public static final int sdk_server_tv_content = 0x7f090040;
        
        /** 2131296323 */
        public static final int sdk_tip_iv_close = 0x7f090043;
        
        /** 2131296325 */
        public static final int sdk_tip_tv_comfirm = 0x7f090045;
        
        /** 2131296324 */
        public static final int sdk_tip_tv_text = 0x7f090044;
        
        /** 2131296322 */
        public static final int sdk_tip_tv_title = 0x7f090042;
        
        /** 2131296328 */
        public static final int sdk_updatepwd_et_pwd = 0x7f090048;
        
        /** 2131296330 */
        public static final int sdk_updatepwd_et_pwdagain = 0x7f09004a;
        
        /** 2131296327 */
        public static final int sdk_updatepwd_et_username = 0x7f090047;
        
        /** 2131296326 */
        public static final int sdk_updatepwd_iv_close = 0x7f090046;
        
        /** 2131296331 */
        public static final int sdk_updatepwd_iv_pwdagainvisiable =  0x7f09004b;
        
        /** 2131296329 */
        public static final int sdk_updatepwd_iv_pwdvisiable = 0x7f090049;
        
        /** 2131296332 */
        public static final int sdk_updatepwd_tv_commit = 0x7f09004c;
        
        /** 2131296261 */
        public static final int tips_body = 0x7f090005;
        
        /** 2131296262 */
        public static final int tips_button = 0x7f090006;
        
        /** 2131296260 */
        public static final int tips_colse = 0x7f090004;
        
        /** 2131296259 */
        public static final int tips_title = 0x7f090003;
        
    }
    public static final class layout {
        /** 2130903072 */
        public static final int jsdk_base_tips_dialog = 0x7f030020;
        
        /** 2130903073 */
        public static final int ltpay_layout_certifiaction = 0x7f030021;
        
        /** 2130903074 */
        public static final int ltpay_layout_certifiaction2 = 0x7f030022;
        
        /** 2130903075 */
        public static final int ltpay_layout_certifiaction3 = 0x7f030023;
        
        /** 2130903076 */
        public static final int ltpay_layout_login = 0x7f030024;
        
        /** 2130903077 */
        public static final int ltpay_layout_quickregister = 0x7f030025;
        
        /** 2130903078 */
        public static final int ltpay_layout_tip_quickregister = 0x7f030026;
        
        /** 2130903079 */
        public static final int ltpay_layout_tips = 0x7f030027;
        
        /** 2130903080 */
        public static final int ltpay_layout_tips2 = 0x7f030028;
        
        /** 2130903081 */
        public static final int sdk_agree_layout  = 0x7f030029;
        
        /** 2130903082 */
        public static final int sdk_bind_phone_layout = 0x7f03002a;
        
        /** 2130903083 */
        public static final int sdk_confirm_bind_phone_layout = 0x7f03002b;
        
        /** 2130903084 */
        public static final int sdk_forget_pwd_layout = 0x7f03002c;
        
        /** 2130903085 */
        public static final int sdk_login_layout = 0x7f03002d;
        
        /** 2130903086 */
        public static final int sdk_reg_layout = 0x7f03002e;
        
        /** 2130903087 */
        public static final int sdk_server_layout  = 0x7f03002f;
        
        /** 2130903088 */
        public static final int sdk_tip_layout  = 0x7f030030;
        
        /** 2130903089 */
        public static final int sdk_update_pwd_layout  = 0x7f030031;
        
    }
    public static final class string {
        private string() {}
        
        /** 2131427328 */
        public static final int app_name = 0x7f0b0000;
        
    }
    public static final class style {
        /** 2131230731 */
        public static final int UnityThemeSelector = 0x7f08000b;
        
    }
    public static final class xml {
        private xml() {}
        
        /** 2131034112 */
        public static final int network_security_config = 0x7f050000;
        
        /** 2131034114 */
        public static final int qihoo_game_sdk_authenticator = 0x7f050002;
        
        /** 2131034115 */
        public static final int qihoo_game_sdk_sync_adapter = 0x7f050003;
        
    }
}
